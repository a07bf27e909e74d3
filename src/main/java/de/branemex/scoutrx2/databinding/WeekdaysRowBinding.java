/*
 * Binds the weekdays row layout, whose LinearLayout root has no child views referenced here, so
 * the binding only wraps and returns that root.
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

import java.util.Objects;

public final class WeekdaysRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WeekdaysRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekdaysRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekdaysRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.weekdays_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekdaysRowBinding bind(@NonNull View rootView) {
    // This null check is the only test before the cast; a root that is not a LinearLayout throws
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new WeekdaysRowBinding((LinearLayout) rootView);
  }
}
