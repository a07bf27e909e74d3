/*
 * Binds the views of a second pairing layout with a ConstraintLayout root, exposing the same seven
 * typed children under the same ids as the other connect screens. Callers get an instance from
 * either inflate overload, which inflates the layout and forwards the root to bind, or by passing
 * an already inflated view to bind. bind checks each required id in a fixed order and fails with a
 * NullPointerException naming the first one missing, so every field of a returned binding is set.
 * The private constructor makes bind the only way in.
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

public final class FragmentPairingConnectToScoutHuaweiBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot with the narrower ConstraintLayout type so callers can use
   * it without a cast.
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
   * Assigned from a generic lookup, so a different view class at iv_progressbar throws a
   * ClassCastException inside bind rather than returning a binding.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvLocationPermissionDisabledDesc;

  @NonNull
  public final TextView tvLocationPermissionDisabledTitle;

  private FragmentPairingConnectToScoutHuaweiBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPairingConnectToScoutHuaweiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater builds no layout params from a container, so the root's
    // layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingConnectToScoutHuaweiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout
    // root itself for bind; the parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_pairing_connect_to_scout_huawei, parent, false);
    if (attachToParent) {
      // Taken only when attachToParent is true; a null parent then throws a NullPointerException,
      // so that flag needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingConnectToScoutHuaweiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id before every lookup keeps the failing id available after a break; with only
      // bt_back present, the break comes at the second step and id holds bt_continue.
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

      // Only reached once all seven views were found; the cast throws a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new FragmentPairingConnectToScoutHuaweiBinding((ConstraintLayout) rootView, btBack,
          btContinue, ivLocationPermissionDisabledIcon, ivProgressbar, rlContinue,
          tvLocationPermissionDisabledDesc, tvLocationPermissionDisabledTitle);
    }
    // getResourceName yields the package:type/entry form of the id, giving a readable view name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
