/*
 * Gives typed access to the views of one inflated pairing screen whose root is a ConstraintLayout,
 * so callers can reach its seven children without repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind, and a caller holding an already inflated view can call
 * bind directly. bind looks up every required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so any binding it returns has every
 * field set. The constructor is private, which leaves bind as the only place instances are built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingConnectToScoutDenyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final ImageView ivLocationPermissionDisabledIcon;

  /**
   * The lookup in bind is generic, so a layout that puts another view class at iv_progressbar
   * fails with a ClassCastException when bind assigns it here.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvLocationPermissionDisabledDesc;

  @NonNull
  public final TextView tvLocationPermissionDisabledTitle;

  private FragmentPairingConnectToScoutDenyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull ImageView ivLocationPermissionDisabledIcon, @NonNull Indicator ivProgressbar,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvLocationPermissionDisabledDesc,
      @NonNull TextView tvLocationPermissionDisabledTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.ivLocationPermissionDisabledIcon = ivLocationPermissionDisabledIcon;
    this.ivProgressbar = ivProgressbar;
    this.rlContinue = rlContinue;
    this.tvLocationPermissionDisabledDesc = tvLocationPermissionDisabledDesc;
    this.tvLocationPermissionDisabledTitle = tvLocationPermissionDisabledTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingConnectToScoutDenyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingConnectToScoutDenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is left to the check below; this way root stays the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_pairing_connect_to_scout_deny, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that flag requires a non-null parent or this
      // line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingConnectToScoutDenyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so after a break id still holds the id that
      // failed; if bt_back and bt_continue are found but iv_location_permission_disabled_icon is
      // not, id ends as that third id.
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

      // Reached only when all seven lookups succeeded; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentPairingConnectToScoutDenyBinding((ConstraintLayout) rootView, btBack,
          btContinue, ivLocationPermissionDisabledIcon, ivProgressbar, rlContinue,
          tvLocationPermissionDisabledDesc, tvLocationPermissionDisabledTitle);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
