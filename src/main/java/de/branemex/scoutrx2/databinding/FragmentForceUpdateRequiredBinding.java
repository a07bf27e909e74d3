/*
 * Gives typed access to the views of fragment_force_update_required, whose root must be a
 * LinearLayout. Both inflate methods inflate the layout without attaching it, optionally add the
 * root to parent, then pass the root to bind. bind looks up eight child views by id in a fixed
 * order and builds the binding only when all of them are found. The first id that is not found is
 * turned into its resource name and reported in a NullPointerException.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentForceUpdateRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final ImageView ivRx2;

  @NonNull
  public final LinearLayout llInfoWifiPasswordReady;

  @NonNull
  public final LinearLayout llTurnOnRobot;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentForceUpdateRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue, @NonNull ImageView ivRx2,
      @NonNull LinearLayout llInfoWifiPasswordReady, @NonNull LinearLayout llTurnOnRobot,
      @NonNull RelativeLayout rlContinue, @NonNull TextView title,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.ivRx2 = ivRx2;
    this.llInfoWifiPasswordReady = llInfoWifiPasswordReady;
    this.llTurnOnRobot = llTurnOnRobot;
    this.rlContinue = rlContinue;
    this.title = title;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and the inflater has no parent to resolve the
    // root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets parent still supply layout
    // params, while root stays the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_force_update_required, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateRequiredBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.bt_back;
      // findChildViewById searches below rootView, so the views need not be direct children of the
      // root.
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentForceUpdateRequiredBinding((LinearLayout) rootView, btBack, btContinue,
          ivRx2, llInfoWifiPasswordReady, llTurnOnRobot, rlContinue, title, tvDescription);
    }
    // Example: if bt_continue is absent, id still holds R.id.bt_continue and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
