/*
 * Binds the pairing screen for connecting the phone to Wi-Fi, whose root is a RelativeLayout, to
 * seven required child views. Both inflate overloads inflate fragment_pairing_wifi_ssid_connect
 * and hand the root to bind. bind checks each child id in field order and constructs the binding
 * only after all seven lookups succeed. A missing child produces a NullPointerException whose
 * message names that child's resource.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingWifiSsidConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final ImageView ivConnectPhoneToWifi;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * A nested RelativeLayout found by id among the root's descendants; it is not the root, which is
   * held separately in rootView.
   */
  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so that bind is the only way to create an instance, and every field it receives has
   * passed a null check.
   */
  private FragmentPairingWifiSsidConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull ImageView ivConnectPhoneToWifi, @NonNull Indicator ivProgressbar,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.ivConnectPhoneToWifi = ivConnectPhoneToWifi;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingWifiSsidConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved at inflation time, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingWifiSsidConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent used only for layout parameters, then attaches
    // manually if asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pairing_wifi_ssid_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingWifiSsidConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the seven lookups in order and breaks at the first null, leaving id
    // on that view. For example, if bt_back is missing, no other id is searched, and bt_back is
    // the name in the exception.
    missingId: {
      id = R.id.bt_back;
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_connect_phone_to_wifi;
      // Cast by the assignment target; a view with this id but another type throws
      // ClassCastException instead of the missing-id error.
      ImageView ivConnectPhoneToWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectPhoneToWifi == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.rl_continue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentPairingWifiSsidConnectBinding((RelativeLayout) rootView, btBack, btContinue,
          ivConnectPhoneToWifi, ivProgressbar, rlContinue, tvDescription, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the resource name names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
