/*
 * Supplies typed access to the seven required child views of the fragment_pairing_serial_prep
 * layout beneath its LinearLayout root. An inflate overload inflates that layout and calls bind,
 * or a caller binds an already inflated tree directly. bind finds each child by ID and stops at
 * the first absent one with a NullPointerException naming it. Otherwise it returns an instance
 * whose final fields stay fixed.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPairingSerialPrepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btBack;

  @NonNull
  public final ImageButton btContinue;

  /**
   * Typed as the app's Indicator class, so the view found at iv_progressbar must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Indicator ivProgressbar;

  @NonNull
  public final ImageView ivSerialNumberInfo;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only references it has
   * checked for null.
   */
  private FragmentPairingSerialPrepBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btBack, @NonNull ImageButton btContinue,
      @NonNull Indicator ivProgressbar, @NonNull ImageView ivSerialNumberInfo,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btContinue = btContinue;
    this.ivProgressbar = ivProgressbar;
    this.ivSerialNumberInfo = ivSerialNumberInfo;
    this.rlContinue = rlContinue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingSerialPrepBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params from one; add getRoot to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingSerialPrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for the root's layout params. Attaching, if asked for, happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_pairing_serial_prep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingSerialPrepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With id set before each lookup, a tree that has bt_back and bt_continue but lacks
    // iv_progressbar throws for iv_progressbar without searching the four IDs after it.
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

      id = R.id.iv_progressbar;
      Indicator ivProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_serial_number_info;
      ImageView ivSerialNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSerialNumberInfo == null) {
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

      // Requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPairingSerialPrepBinding((LinearLayout) rootView, btBack, btContinue,
          ivProgressbar, ivSerialNumberInfo, rlContinue, tvDescription, tvTitle);
    }
    // The message carries the resource name of the first absent view, so a layout that lacks
    // tv_title reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
