/*
 * Binds the fragment_error_pairing_failed_wifi_password layout, a LinearLayout root with seven
 * required children, to public final fields. The inflate overloads create the view tree and pass
 * it to bind, which callers may also call directly with a view they inflated themselves. bind
 * looks the children up in field order and constructs the binding only when all seven are present.
 * Otherwise it throws a NullPointerException that carries the resource name of the first missing
 * id.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentErrorPairingFailedWifiPasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btChangeWifiPassword;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btStartOver;

  @NonNull
  public final LinearLayout llPhoneCloserToRouter;

  @NonNull
  public final LinearLayout llWrongRouterWifiNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiNameTitle;

  /**
   * Private; reached only from bind with children already checked for null.
   */
  private FragmentErrorPairingFailedWifiPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btChangeWifiPassword, @NonNull Button btRetry, @NonNull Button btStartOver,
      @NonNull LinearLayout llPhoneCloserToRouter, @NonNull LinearLayout llWrongRouterWifiNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvWifiNameTitle) {
    this.rootView = rootView;
    this.btChangeWifiPassword = btChangeWifiPassword;
    this.btRetry = btRetry;
    this.btStartOver = btStartOver;
    this.llPhoneCloserToRouter = llPhoneCloserToRouter;
    this.llWrongRouterWifiNumber = llWrongRouterWifiNumber;
    this.tvTitle = tvTitle;
    this.tvWifiNameTitle = tvWifiNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorPairingFailedWifiPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, with its layout_ attributes not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorPairingFailedWifiPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false resolves the root's layout parameters against it;
    // the addView below performs the attachment and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_error_pairing_failed_wifi_password, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorPairingFailedWifiPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each of the seven lookups, so after a break it holds the id that
    // failed; bt_change_wifi_password is searched first, so a layout missing it and tv_title
    // reports bt_change_wifi_password.
    missingId: {
      id = R.id.bt_change_wifi_password;
      Button btChangeWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (btChangeWifiPassword == null) {
        break missingId;
      }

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

      id = R.id.ll_phone_closer_to_router;
      LinearLayout llPhoneCloserToRouter = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCloserToRouter == null) {
        break missingId;
      }

      id = R.id.ll_wrong_router_wifi_number;
      LinearLayout llWrongRouterWifiNumber = ViewBindings.findChildViewById(rootView, id);
      if (llWrongRouterWifiNumber == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentErrorPairingFailedWifiPasswordBinding((LinearLayout) rootView,
          btChangeWifiPassword, btRetry, btStartOver, llPhoneCloserToRouter,
          llWrongRouterWifiNumber, tvTitle, tvWifiNameTitle);
    }
    // Example: with ll_wrong_router_wifi_number absent, id equals
    // R.id.ll_wrong_router_wifi_number, and the message ends with its
    // package:id/ll_wrong_router_wifi_number name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
