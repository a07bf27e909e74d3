/*
 * Binds the views of the fragment_pairing_activate_pairing_one_button layout to typed final
 * fields. It looks up the same ten ids as the activate-display binding, except that
 * iv_rx2_activate_pairing_mode takes the place of iv_rx2_activate_the_display, and its root is a
 * LinearLayout rather than a RelativeLayout. Either inflate method inflates the layout and passes
 * the result to bind, which also accepts an already inflated view. An instance exists only when
 * all ten views were found.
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
public final class FragmentPairingActivatePairingOneButtonBinding implements ViewBinding {
  /**
   * Held for getRoot; the cast in bind fails with a ClassCastException if the layout's root is not
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbDisplaySwitchOn;

  @NonNull
  public final ImageView ivAutoModeIcon;

  /**
   * Must be an Indicator in the layout; findChildViewById returns whatever view has the id, and
   * the assignment here checks its type.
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

  private FragmentPairingActivatePairingOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull CheckBox cbDisplaySwitchOn, @NonNull ImageView ivAutoModeIcon,
      @NonNull Indicator ivProgressbar, @NonNull ImageView ivRx2ActivatePairingMode,
      @NonNull RelativeLayout llSerialNumberFound, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.cbDisplaySwitchOn = cbDisplaySwitchOn;
    this.ivAutoModeIcon = ivAutoModeIcon;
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

  /**
   * Same as calling the three-argument form with a null parent and false, so the root gets no
   * layout params from any parent.
   */
  @NonNull
  public static FragmentPairingActivatePairingOneButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingActivatePairingOneButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it while
    // still returning the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_pairing_activate_pairing_one_button, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingActivatePairingOneButtonBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; the error path below reads it to name the missing view.
    int id;
    // Checks run top to bottom and stop at the first null, so if several views are missing only
    // the first in this order is reported; e.g. with both bt_back and tv_title absent, the message
    // names bt_back.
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

      id = R.id.iv_auto_mode_icon;
      ImageView ivAutoModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoModeIcon == null) {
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

      // Reached only when all ten lookups returned non-null views.
      return new FragmentPairingActivatePairingOneButtonBinding((LinearLayout) rootView, btBack,
          btContinue, cbDisplaySwitchOn, ivAutoModeIcon, ivProgressbar, ivRx2ActivatePairingMode,
          llSerialNumberFound, rlContinue, tvDescription, tvTitle);
    }
    // getResourceName gives the full name, in the form package:id/entry, rather than the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with that name appended to the fixed message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
