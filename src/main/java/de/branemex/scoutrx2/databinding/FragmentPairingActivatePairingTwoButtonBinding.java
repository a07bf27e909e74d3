/*
 * Binds the views of the fragment_pairing_activate_pairing_two_button layout to typed final
 * fields. It matches the one-button binding except that two views, iv_base_mode_icon and
 * iv_play_mode_icon, take the place of iv_auto_mode_icon, making eleven required children. inflate
 * creates the layout and hands it to bind. bind looks up each child in a fixed order, throws at
 * the first one missing, and otherwise builds the binding around a LinearLayout root.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import de.branemex.scoutrx2.utils.Indicator;

@SuppressWarnings("ALL")
public final class FragmentPairingActivatePairingTwoButtonBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbDisplaySwitchOn;

  /**
   * One of the two mode icons this layout has in place of the single auto-mode icon of the
   * one-button screen.
   */
  @NonNull
  public final ImageView ivBaseModeIcon;

  @NonNull
  public final ImageView ivPlayModeIcon;

  /**
   * Typed as Indicator; a view of another type under iv_progressbar makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final ImageView ivRx2ActivatePairingMode;

  @NonNull
  public final RelativeLayout llSerialNumberFound;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentPairingActivatePairingTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull CheckBox cbDisplaySwitchOn, @NonNull ImageView ivBaseModeIcon,
      @NonNull ImageView ivPlayModeIcon, @NonNull Indicator ivProgressbar,
      @NonNull ImageView ivRx2ActivatePairingMode, @NonNull RelativeLayout llSerialNumberFound,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.cbDisplaySwitchOn = cbDisplaySwitchOn;
    this.ivBaseModeIcon = ivBaseModeIcon;
    this.ivPlayModeIcon = ivPlayModeIcon;
    this.ivProgressbar = ivProgressbar;
    this.ivRx2ActivatePairingMode = ivRx2ActivatePairingMode;
    this.llSerialNumberFound = llSerialNumberFound;
    this.rlContinue = rlContinue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingActivatePairingTwoButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no
    // parent-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingActivatePairingTwoButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params, and the return value
    // is the inflated root.
    View root = inflater.inflate(R.layout.fragment_pairing_activate_pairing_two_button, parent, false);
    // Attaching by hand keeps root as the value passed to bind; this branch needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingActivatePairingTwoButtonBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path knows which id came back null.
    int id;
    // A break from any check jumps past the return to the throw; e.g. with iv_base_mode_icon
    // missing, the break leaves id at R.id.iv_base_mode_icon, and the later ids, such as
    // iv_play_mode_icon, are never looked up.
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

      id = R.id.cb_display_switch_on;
      CheckBox cbDisplaySwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (cbDisplaySwitchOn == null) {
        break missingId;
      }

      id = R.id.iv_base_mode_icon;
      ImageView ivBaseModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_mode_icon;
      ImageView ivPlayModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayModeIcon == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_rx2_activate_pairing_mode;
      ImageView ivRx2ActivatePairingMode = ViewBindings.findChildViewById(rootView, id);
      if (ivRx2ActivatePairingMode == null) {
        break missingId;
      }

      id = R.id.ll_serial_number_found;
      RelativeLayout llSerialNumberFound = ViewBindings.findChildViewById(rootView, id);
      if (llSerialNumberFound == null) {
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

      // Only reached once all eleven views are non-null; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentPairingActivatePairingTwoButtonBinding((LinearLayout) rootView, btBack,
          btContinue, cbDisplaySwitchOn, ivBaseModeIcon, ivPlayModeIcon, ivProgressbar,
          ivRx2ActivatePairingMode, llSerialNumberFound, rlContinue, tvDescription, tvTitle);
    }
    // Resolves the int id to a readable resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
