/*
 * Binds the views of the fragment_pairing_activate_display layout to typed final fields. Both
 * inflate methods end in bind, and bind can also be given an existing view directly. bind looks up
 * ten required children by id in a fixed order and throws at the first one that is absent, so
 * every instance holds all ten. The root must be a RelativeLayout, because bind casts it to that
 * type.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

@SuppressWarnings("ALL")
public final class FragmentPairingActivateDisplayBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; the cast in bind guarantees it is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbDisplaySwitchOn;

  @NonNull
  public final ImageView ivAutoModeIcon;

  /**
   * Typed as the app's Indicator, so the view with id iv_progressbar must be an Indicator, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final ImageView ivRx2ActivateTheDisplay;

  @NonNull
  public final RelativeLayout llSerialNumberFound;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances; it stores the references without checking them.
   */
  private FragmentPairingActivateDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull CheckBox cbDisplaySwitchOn, @NonNull ImageView ivAutoModeIcon,
      @NonNull Indicator ivProgressbar, @NonNull ImageView ivRx2ActivateTheDisplay,
      @NonNull RelativeLayout llSerialNumberFound, @NonNull RelativeLayout rlContinue,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.cbDisplaySwitchOn = cbDisplaySwitchOn;
    this.ivAutoModeIcon = ivAutoModeIcon;
    this.ivProgressbar = ivProgressbar;
    this.ivRx2ActivateTheDisplay = ivRx2ActivateTheDisplay;
    this.llSerialNumberFound = llSerialNumberFound;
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
  public static FragmentPairingActivateDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingActivateDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // and returns the layout's own root rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pairing_activate_display, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingActivateDisplayBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block and skips the return, landing on the error path
    // below; e.g. if bt_back and bt_continue exist but cb_display_switch_on does not, the third
    // check breaks with id equal to R.id.cb_display_switch_on, and the later ids are never looked
    // up.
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

      id = R.id.iv_rx2_activate_the_display;
      ImageView ivRx2ActivateTheDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivRx2ActivateTheDisplay == null) {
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

      return new FragmentPairingActivateDisplayBinding((RelativeLayout) rootView, btBack,
          btContinue, cbDisplaySwitchOn, ivAutoModeIcon, ivProgressbar, ivRx2ActivateTheDisplay,
          llSerialNumberFound, rlContinue, tvDescription, tvTitle);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
