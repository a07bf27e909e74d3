/*
 * Binds the Wi-Fi permission pairing layout, whose root is a RelativeLayout, to seven required
 * child views with view binding. Both inflate overloads inflate fragment_pairing_wifi_permission
 * and pass the resulting root to bind. bind looks up the children one by one in field order and
 * returns a populated binding only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first absent id. Callers get the container from getRoot and the
 * children from the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.utils.Indicator;

public final class FragmentPairingWifiPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  @NonNull
  public final ImageView ivLocationPermission;

  @NonNull
  public final Indicator ivProgressbar;

  /**
   * A child layout of the same type as the root. It is looked up by id among the root's
   * descendants like the other views, never as the root itself.
   */
  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views already confirmed non-null.
   */
  private FragmentPairingWifiPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull ImageView ivLocationPermission, @NonNull Indicator ivProgressbar,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.ivLocationPermission = ivLocationPermission;
    this.ivProgressbar = ivProgressbar;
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
  public static FragmentPairingWifiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the returned root to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingWifiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent only provides layout parameters. Attaching
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pairing_wifi_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingWifiPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds seven lookups in field order. The first one that returns null breaks
    // out with id set to its id. If rl_continue and tv_title are both absent, rl_continue is
    // reported and tv_title is never searched.
    missingId: {
      id = R.id.bt_back;
      // The lookup is typed by the assignment target; a view with this id but an incompatible type
      // fails with ClassCastException rather than a missing-id error.
      ImageButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.bt_continue;
      ImageButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_location_permission;
      ImageView ivLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPermission == null) {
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

      // Casting the root requires the layout's top view to be a RelativeLayout.
      return new FragmentPairingWifiPermissionBinding((RelativeLayout) rootView, btBack, btContinue,
          ivLocationPermission, ivProgressbar, rlContinue, tvDescription, tvTitle);
    }
    // Only reached through a break, so id holds the first missing view's id, and its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
