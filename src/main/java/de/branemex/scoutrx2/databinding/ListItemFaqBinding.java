/*
 * Connects the list_item_faq layout to a binding holding one TextView with the id title. Both
 * inflate overloads end in bind, which looks up that view below a LinearLayout root and throws a
 * NullPointerException naming it if it is absent.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ListItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with title already found.
   */
  private ListItemFaqBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; the addView below attaches
    // it when requested.
    View root = inflater.inflate(R.layout.list_item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqBinding bind(@NonNull View rootView) {
    // A single lookup, so a plain if is used instead of a labelled block.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title != null) {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemFaqBinding((LinearLayout) rootView, title);
    }
    // title is the only view that can be missing, so its id is named directly.
    String missingId = rootView.getResources().getResourceName(R.id.title);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
