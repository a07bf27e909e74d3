/*
 * Gives typed access to R.layout.progressbar_rx2_animation, whose root RelativeLayout is also
 * exposed as rlAnimationBackground. inflate builds the layout, and bind wraps it after a null
 * check and a cast, with no child lookup.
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

public final class ProgressbarRx2AnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlAnimationBackground;

  private ProgressbarRx2AnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlAnimationBackground) {
    this.rootView = rootView;
    this.rlAnimationBackground = rlAnimationBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarRx2AnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarRx2AnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.progressbar_rx2_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarRx2AnimationBinding bind(@NonNull View rootView) {
    // Fails early with a message naming rootView when null is passed despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlAnimationBackground and the root are one view; a root of another type throws a
    // ClassCastException here.
    RelativeLayout rlAnimationBackground = (RelativeLayout) rootView;

    return new ProgressbarRx2AnimationBinding((RelativeLayout) rootView, rlAnimationBackground);
  }
}
