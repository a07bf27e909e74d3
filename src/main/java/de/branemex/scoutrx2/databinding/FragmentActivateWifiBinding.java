/*
 * Binds the wifi activation layout, rooted in a RelativeLayout, to typed references for its two
 * image buttons, a checkbox, images, a progress Indicator, two nested relative layouts and two
 * text views. Both inflate overloads create the view tree and hand its root to bind. bind resolves
 * the ten children in a fixed order and either builds the binding or throws naming the first ID it
 * could not find. The finished object keeps no other state; the public fields are the only way in
 * to the child views.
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

public final class FragmentActivateWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final CheckBox cbPressHomeButton;

  @NonNull
  public final ImageView ivBaseIcon;

  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout llSerialNumberFound;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final ImageView rx2ActivateWifi;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentActivateWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull CheckBox cbPressHomeButton, @NonNull ImageView ivBaseIcon,
      @NonNull Indicator ivProgressbar, @NonNull RelativeLayout llSerialNumberFound,
      @NonNull RelativeLayout rlContinue, @NonNull ImageView rx2ActivateWifi,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.cbPressHomeButton = cbPressHomeButton;
    this.ivBaseIcon = ivBaseIcon;
    this.ivProgressbar = ivProgressbar;
    this.llSerialNumberFound = llSerialNumberFound;
    this.rlContinue = rlContinue;
    this.rx2ActivateWifi = rx2ActivateWifi;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind expects; attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_activate_wifi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateWifiBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup jumps past the return, and id still holds the ID that failed.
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

      id = R.id.cb_press_home_button;
      CheckBox cbPressHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (cbPressHomeButton == null) {
        break missingId;
      }

      id = R.id.iv_base_icon;
      ImageView ivBaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseIcon == null) {
        break missingId;
      }

      id = R.id.iv_progressbar;
      // findChildViewById is generic and takes its type from the assignment. A view of another
      // class under this ID therefore throws ClassCastException here; it does not give null.
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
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

      id = R.id.rx2_activate_wifi;
      ImageView rx2ActivateWifi = ViewBindings.findChildViewById(rootView, id);
      if (rx2ActivateWifi == null) {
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

      // All ten lookups passed; the root must be a RelativeLayout or this cast throws.
      return new FragmentActivateWifiBinding((RelativeLayout) rootView, btBack, btContinue,
          cbPressHomeButton, ivBaseIcon, ivProgressbar, llSerialNumberFound, rlContinue,
          rx2ActivateWifi, tvDescription, tvTitle);
    }
    // Example: with every view up to cb_press_home_button present but that one absent, id equals
    // R.id.cb_press_home_button, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
