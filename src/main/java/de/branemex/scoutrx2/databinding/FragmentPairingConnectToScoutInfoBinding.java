/*
 * Holds typed references to the seven child views of a further pairing layout with a
 * ConstraintLayout root, using the same ids as the other connect screens. Either inflate overload
 * inflates this layout and passes its root to bind, and bind can also wrap a view the caller
 * inflated elsewhere. bind looks up the required children in a fixed order and throws a
 * NullPointerException naming the first absent id, so a binding that comes back has no null
 * fields. With the constructor private, bind is the single path that creates instances.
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

public final class FragmentPairingConnectToScoutInfoBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot as a ConstraintLayout, the narrowed type sparing
   * callers a cast.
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
   * The generic lookup in bind casts to this type, so a layout that uses another class at
   * iv_progressbar makes bind throw a ClassCastException.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvLocationPermissionDisabledDesc;

  @NonNull
  public final TextView tvLocationPermissionDisabledTitle;

  private FragmentPairingConnectToScoutInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPairingConnectToScoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for layout params, so the root's layout_
    // attributes are discarded and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingConnectToScoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params while attachToRoot stays false, which makes
    // inflate return the layout root itself, the view bind expects; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_pairing_connect_to_scout_info, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, and a null parent then throws a
      // NullPointerException, so callers must pair that flag with a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingConnectToScoutInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id ahead of each lookup means a break leaves the failing id in place; if every
      // view up to iv_progressbar exists but rl_continue does not, id ends as rl_continue.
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

      // Reached only after all seven lookups succeed; the cast throws a ClassCastException when
      // the root is not a ConstraintLayout.
      return new FragmentPairingConnectToScoutInfoBinding((ConstraintLayout) rootView, btBack,
          btContinue, ivLocationPermissionDisabledIcon, ivProgressbar, rlContinue,
          tvLocationPermissionDisabledDesc, tvLocationPermissionDisabledTitle);
    }
    // Converts the int id to its package:type/entry resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
