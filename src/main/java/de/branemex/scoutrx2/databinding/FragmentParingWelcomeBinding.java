/*
 * Binds R.layout.fragment_paring_welcome to six typed child fields plus a LinearLayout root.
 * inflate creates the view tree and bind looks up each child by ID in declaration order. bind
 * creates an instance only when all six children are present, and otherwise throws a
 * NullPointerException with the resource name of the first one that is missing.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentParingWelcomeBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, because bind casts the given view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final LinearLayout llInfoWifiPasswordReady;

  @NonNull
  public final LinearLayout llTurnOnRobot;

  /**
   * Bound to the plain resource ID R.id.title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  /**
   * Callers reach this only through bind, which passes views it has already checked for null.
   */
  private FragmentParingWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivRx2,
      @NonNull LinearLayout llInfoWifiPasswordReady, @NonNull LinearLayout llTurnOnRobot,
      @NonNull TextView title, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivRx2 = ivRx2;
    this.llInfoWifiPasswordReady = llInfoWifiPasswordReady;
    this.llTurnOnRobot = llTurnOnRobot;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent's layout params are applied while the returned
    // root stays the layout's own top view. bind then receives that view.
    View root = inflater.inflate(R.layout.fragment_paring_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParingWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Any failed lookup breaks out here with id left at that view's ID, so only the first missing
    // view is named.
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_rx2;
      ImageView ivRx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRx2 == null) {
        break missingId;
      }

      id = R.id.ll_info_wifi_password_ready;
      LinearLayout llInfoWifiPasswordReady = ViewBindings.findChildViewById(rootView, id);
      if (llInfoWifiPasswordReady == null) {
        break missingId;
      }

      id = R.id.ll_turn_on_robot;
      LinearLayout llTurnOnRobot = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOnRobot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes that rootView is a LinearLayout.
      return new FragmentParingWelcomeBinding((LinearLayout) rootView, btContinue, ivRx2,
          llInfoWifiPasswordReady, llTurnOnRobot, title, tvDescription);
    }
    // For example, if the continue button is absent, the message carries the resource name ending
    // in id/bt_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
