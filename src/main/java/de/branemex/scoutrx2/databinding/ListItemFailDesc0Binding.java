/*
 * Wraps the list_item_fail_desc_0 layout, which has no child views to look up, in a binding that
 * holds only its LinearLayout root. Both inflate overloads end in bind, which checks only that the
 * root is not null and that it can be cast to LinearLayout.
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

public final class ListItemFailDesc0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which rejects a null root.
   */
  private ListItemFailDesc0Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFailDesc0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFailDesc0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.list_item_fail_desc_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFailDesc0Binding bind(@NonNull View rootView) {
    // Throws straight away with the message "rootView", since there is no child lookup that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ListItemFailDesc0Binding((LinearLayout) rootView);
  }
}
