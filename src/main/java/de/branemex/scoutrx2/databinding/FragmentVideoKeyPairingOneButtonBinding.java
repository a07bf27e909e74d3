/*
 * Binds the views of the fragment_video_key_pairing_one_button layout to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up nine child views by id, in a
 * fixed order, and stops with a NullPointerException naming the first id it cannot find. Once
 * built, the binding just holds the found views and the root for the fragment to use.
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

/**
 * Every field is set once, in a private constructor that only bind calls, so no instance can exist
 * with one of its nine views absent.
 */
public final class FragmentVideoKeyPairingOneButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbDisplaySwitchOn;

  @NonNull
  public final ImageView ivAutoModeIcon;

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

  private FragmentVideoKeyPairingOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btContinue, @NonNull CheckBox cbDisplaySwitchOn,
      @NonNull ImageView ivAutoModeIcon, @NonNull ImageView ivRx2ActivatePairingMode,
      @NonNull RelativeLayout llSerialNumberFound, @NonNull RelativeLayout rlContinue,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.cbDisplaySwitchOn = cbDisplaySwitchOn;
    this.ivAutoModeIcon = ivAutoModeIcon;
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
    // Returns the view bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVideoKeyPairingOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoKeyPairingOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the parent supply layout
    // params, and attaching is done by hand below. attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_key_pairing_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoKeyPairingOneButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching below rootView. A null result breaks out of this
    // labelled block, leaving id naming the view that is missing; only the first missing view is
    // reported.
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

      id = R.id.iv_auto_mode_icon;
      ImageView ivAutoModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoModeIcon == null) {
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

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new FragmentVideoKeyPairingOneButtonBinding((LinearLayout) rootView, btContinue,
          cbDisplaySwitchOn, ivAutoModeIcon, ivRx2ActivatePairingMode, llSerialNumberFound,
          rlContinue, toolbar, tvDescription, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
