/*
 * Binds the fragment_error_pairing_failed layout, a RelativeLayout root with five required
 * children, to typed public fields. Both inflate overloads hand the inflated tree to bind. bind
 * checks each child in field order and either builds a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentErrorPairingFailedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btStartOver;

  @NonNull
  public final LinearLayout llPhoneCloserToRobot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameTitle;

  private FragmentErrorPairingFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btRetry, @NonNull Button btStartOver,
      @NonNull LinearLayout llPhoneCloserToRobot, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiNameTitle) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.btStartOver = btStartOver;
    this.llPhoneCloserToRobot = llPhoneCloserToRobot;
    this.tvTitle = tvTitle;
    this.tvWifiNameTitle = tvWifiNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorPairingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorPairingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters; addView then attaches the root and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_pairing_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorPairingFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the missing child; for a
    // layout lacking only tv_wifi_name_title, the first four checks pass and the fifth breaks.
    missingId: {
      id = R.id.bt_retry;
      Button btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.bt_start_over;
      Button btStartOver = ViewBindings.findChildViewById(rootView, id);
      if (btStartOver == null) {
        break missingId;
      }

      id = R.id.ll_phone_closer_to_robot;
      LinearLayout llPhoneCloserToRobot = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCloserToRobot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_title;
      TextView tvWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameTitle == null) {
        break missingId;
      }

      // Built only after all five children were found; the cast to RelativeLayout throws if the
      // root has another type.
      return new FragmentErrorPairingFailedBinding((RelativeLayout) rootView, btRetry, btStartOver,
          llPhoneCloserToRobot, tvTitle, tvWifiNameTitle);
    }
    // Resolves the int id to a name such as package:id/tv_wifi_name_title, so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
