/*
 * Gives typed access to the eight child views of a pairing layout with a ConstraintLayout root,
 * including a plain Button alongside the back and continue image buttons. Either inflate overload
 * inflates this layout and hands the root to bind, and bind can also wrap a view the caller
 * already has. bind checks each required id in a fixed order and throws a NullPointerException
 * naming the first one missing, so a returned binding never holds a null field. The constructor is
 * private, so every instance comes from bind.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingLocationPermissionDisabledBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot as a ConstraintLayout, so callers can use
   * constraint-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  /**
   * Unlike the image buttons, this is a plain Button; a layout that declares another view class at
   * this id makes bind throw a ClassCastException on assignment.
   */
  @NonNull
  public final Button btLocationPermissionDisabledOpenSetting;

  @NonNull
  public final ImageView ivLocationPermissionDisabledIcon;

  /**
   * Filled from a generic lookup, so a different view class at iv_progressbar also surfaces as a
   * ClassCastException inside bind.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvLocationPermissionDisabledDesc;

  @NonNull
  public final TextView tvLocationPermissionDisabledTitle;

  private FragmentPairingLocationPermissionDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull Button btLocationPermissionDisabledOpenSetting,
      @NonNull ImageView ivLocationPermissionDisabledIcon, @NonNull Indicator ivProgressbar,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvLocationPermissionDisabledDesc,
      @NonNull TextView tvLocationPermissionDisabledTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.btLocationPermissionDisabledOpenSetting = btLocationPermissionDisabledOpenSetting;
    this.ivLocationPermissionDisabledIcon = ivLocationPermissionDisabledIcon;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.tvLocationPermissionDisabledDesc = tvLocationPermissionDisabledDesc;
    this.tvLocationPermissionDisabledTitle = tvLocationPermissionDisabledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is the view bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentPairingLocationPermissionDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nowhere to take layout params from, so the root's layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingLocationPermissionDisabledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // while still returning the layout's own root, the view bind needs; attaching is handled
    // below.
    View root = inflater.inflate(R.layout.fragment_pairing_location_permission_disabled, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws a
      // NullPointerException, so that flag requires a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingLocationPermissionDisabledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Recording id before each lookup keeps the failing id after a break; if the two image
      // buttons exist but bt_location_permission_disabled_open_setting does not, the break comes
      // at the third step and id holds that id.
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

      id = R.id.bt_location_permission_disabled_open_setting;
      Button btLocationPermissionDisabledOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btLocationPermissionDisabledOpenSetting == null) {
        break missingId;
      }

      id = R.id.iv_location_permission_disabled_icon;
      ImageView ivLocationPermissionDisabledIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPermissionDisabledIcon == null) {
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

      id = R.id.tv_location_permission_disabled_desc;
      TextView tvLocationPermissionDisabledDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionDisabledDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_disabled_title;
      TextView tvLocationPermissionDisabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionDisabledTitle == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeed; the cast throws a ClassCastException when the
      // root is not a ConstraintLayout, and the arguments follow the constructor's parameter
      // order.
      return new FragmentPairingLocationPermissionDisabledBinding((ConstraintLayout) rootView, btBack, btContinue,
          btLocationPermissionDisabledOpenSetting, ivLocationPermissionDisabledIcon, ivProgressbar,
          rlContinue, tvLocationPermissionDisabledDesc, tvLocationPermissionDisabledTitle);
    }
    // Maps the int id to its package:type/entry resource name so the thrown message identifies
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
