/*
 * Turns the fragment_video_key_pairing_two_button layout into a typed holder for its views. The
 * inflate overloads create the view tree, bind finds ten required child views under the root, and
 * the private constructor stores them with the LinearLayout root in final fields. Calls run from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind(root) to the constructor,
 * and bind can also be called directly on a tree inflated elsewhere. Each binding holds the views
 * of the one tree it was built from and never reassigns them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class FragmentVideoKeyPairingTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbDisplaySwitchOn;

  @NonNull
  public final ImageView ivBaseModeIcon;

  @NonNull
  public final ImageView ivPlayModeIcon;

  @NonNull
  public final ImageView ivRx2ActivatePairingMode;

  @NonNull
  public final RelativeLayout llSerialNumberFound;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind, after every view has been found, so none of the arguments is null when
   * the fields are set.
   */
  private FragmentVideoKeyPairingTwoButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btContinue, @NonNull CheckBox cbDisplaySwitchOn,
      @NonNull ImageView ivBaseModeIcon, @NonNull ImageView ivPlayModeIcon,
      @NonNull ImageView ivRx2ActivatePairingMode, @NonNull RelativeLayout llSerialNumberFound,
      @NonNull RelativeLayout rlContinue, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.cbDisplaySwitchOn = cbDisplaySwitchOn;
    this.ivBaseModeIcon = ivBaseModeIcon;
    this.ivPlayModeIcon = ivPlayModeIcon;
    this.ivRx2ActivatePairingMode = ivRx2ActivatePairingMode;
    this.llSerialNumberFound = llSerialNumberFound;
    this.rlContinue = rlContinue;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoKeyPairingTwoButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoKeyPairingTwoButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false, so the inflater can still build layout
    // params from it while the view stays detached. Attaching happens only through the addView
    // below, and a true flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_key_pairing_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated layout that lacks any required id fails here with the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoKeyPairingTwoButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names exactly
    // the view that was missing; reaching the return skips the throw. For example, if bt_continue
    // is found but cb_display_switch_on is not, id is R.id.cb_display_switch_on at the break, and
    // the eight later ids are never looked up.
    missingId: {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast requires the passed root to be a LinearLayout; any other view type fails with a
      // ClassCastException, even after all ten lookups succeed.
      return new FragmentVideoKeyPairingTwoButtonBinding((LinearLayout) rootView, btContinue,
          cbDisplaySwitchOn, ivBaseModeIcon, ivPlayModeIcon, ivRx2ActivatePairingMode,
          llSerialNumberFound, rlContinue, toolbar, tvDescription, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
