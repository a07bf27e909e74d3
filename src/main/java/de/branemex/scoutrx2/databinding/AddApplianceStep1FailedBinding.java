/*
 * Wraps the add_appliance_step1_failed layout, whose root is a ViewFlipper and which has no child
 * views to look up.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

public final class AddApplianceStep1FailedBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  /**
   * Only the root is held, so getRoot is the sole way into the tree.
   */
  private AddApplianceStep1FailedBinding(@NonNull ViewFlipper rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static AddApplianceStep1FailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddApplianceStep1FailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_appliance_step1_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddApplianceStep1FailedBinding bind(@NonNull View rootView) {
    // With no child ids to check, bind's only test is for a null rootView. The cast below then
    // requires the root to be a ViewFlipper, or a ClassCastException is thrown.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AddApplianceStep1FailedBinding((ViewFlipper) rootView);
  }
}
