/*
 * Binds the camera_control layout. It exposes no child views, so the binding holds only its
 * RelativeLayout root. inflate creates the tree and passes it to bind, which checks for null and
 * casts.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.branemex.scoutrx2.R;

public final class CameraControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CameraControlBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControlBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the cast unchanged and
    // getRoot would return null. With it, the call fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CameraControlBinding((RelativeLayout) rootView);
  }
}
