/*
 * Gives typed, final references to the views of the fragment_pairing_overview layout, so callers
 * need neither casts nor ID lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up fourteen child views by ID and stops at the first
 * absent one; otherwise it hands all of them, with the root, to the private constructor. No state
 * exists beyond these references, each set once at construction, and getRoot returns the
 * LinearLayout that contains every one of them.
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

import com.google.android.material.textfield.TextInputEditText;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingOverviewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the View return type of the
   * ViewBinding contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final RelativeLayout cloudAccount;

  @NonNull
  public final ImageView ivOverviewIcon;

  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlSerialNumber;

  @NonNull
  public final RelativeLayout rlWifi;

  @NonNull
  public final TextView tvCloudAccount;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifi;

  /**
   * Unlike the other tv fields this is an editable TextInputEditText, whose getText returns an
   * Editable.
   */
  @NonNull
  public final TextInputEditText tvWifiPassword;

  private FragmentPairingOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btBack,
      @NonNull ImageButton btContinue, @NonNull RelativeLayout cloudAccount,
      @NonNull ImageView ivOverviewIcon, @NonNull Indicator ivProgressbar,
      @NonNull RelativeLayout rlContinue, @NonNull RelativeLayout rlPassword,
      @NonNull RelativeLayout rlSerialNumber, @NonNull RelativeLayout rlWifi,
      @NonNull TextView tvCloudAccount, @NonNull TextView tvSerialNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvWifi, @NonNull TextInputEditText tvWifiPassword) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.cloudAccount = cloudAccount;
    this.ivOverviewIcon = ivOverviewIcon;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.rlPassword = rlPassword;
    this.rlSerialNumber = rlSerialNumber;
    this.rlWifi = rlWifi;
    this.tvCloudAccount = tvCloudAccount;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
    this.tvWifi = tvWifi;
    this.tvWifiPassword = tvWifiPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the layout_
    // attributes on its XML root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching. Attaching by hand below keeps root as the layout's own root, which bind needs,
    // rather than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_pairing_overview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first absent ID in this
    // order. For example, if bt_back is found but bt_continue is not, the block exits with id
    // equal to R.id.bt_continue, and the remaining twelve views are never searched.
    missingId: {
      id = R.id.bt_back;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none has the ID. A view with the ID but of another class fails the assignment with
      // ClassCastException rather than breaking out.
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cloud_account;
      RelativeLayout cloudAccount = ViewBindings.findChildViewById(rootView, id);
      if (cloudAccount == null) {
        break missingId;
      }

      id = R.id.iv_overview_icon;
      ImageView ivOverviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOverviewIcon == null) {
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

      id = R.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_serial_number;
      RelativeLayout rlSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlSerialNumber == null) {
        break missingId;
      }

      id = R.id.rl_wifi;
      RelativeLayout rlWifi = ViewBindings.findChildViewById(rootView, id);
      if (rlWifi == null) {
        break missingId;
      }

      id = R.id.tv_cloud_account;
      TextView tvCloudAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudAccount == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_password;
      TextInputEditText tvWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiPassword == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentPairingOverviewBinding((LinearLayout) rootView, btBack, btContinue,
          cloudAccount, ivOverviewIcon, ivProgressbar, rlContinue, rlPassword, rlSerialNumber,
          rlWifi, tvCloudAccount, tvSerialNumber, tvTitle, tvWifi, tvWifiPassword);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
