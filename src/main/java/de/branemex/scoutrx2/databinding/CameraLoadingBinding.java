/*
 * Binds the camera_loading layout, keeping only its LinearLayout root because the binding declares
 * no child views. Both inflate overloads delegate to bind, which rejects null and casts the root.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

public final class CameraLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CameraLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraLoadingBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so this check is what stops a binding with a
    // null root. A root that is not a LinearLayout instead fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CameraLoadingBinding((LinearLayout) rootView);
  }
}
