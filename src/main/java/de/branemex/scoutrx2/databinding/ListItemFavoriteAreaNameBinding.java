/*
 * Connects the list_item_favorite_area_name layout to a binding holding one TextView with the id
 * title. Both inflate overloads end in bind, which looks up that view below a LinearLayout root.
 * bind builds the object when the view is found and throws a NullPointerException naming title
 * when it is not.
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

public final class ListItemFavoriteAreaNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances, and title is always non-null.
   */
  private ListItemFavoriteAreaNameBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteAreaNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteAreaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is done separately by addView.
    View root = inflater.inflate(R.layout.list_item_favorite_area_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteAreaNameBinding bind(@NonNull View rootView) {
    // The search runs below rootView; the root itself is not expected to carry this id.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title != null) {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemFavoriteAreaNameBinding((LinearLayout) rootView, title);
    }
    // Only one view can be missing here, so the message always names title.
    String missingId = rootView.getResources().getResourceName(R.id.title);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
