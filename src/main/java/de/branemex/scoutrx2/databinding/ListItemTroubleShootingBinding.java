/*
 * Binds the list_item_trouble_shooting layout. The inflate overloads build the view tree and pass
 * it to bind, which finds a Guideline and a title TextView by ID and wraps them with the
 * ConstraintLayout root. All fields are final and set once in the private constructor, and bind
 * throws rather than return a binding with a missing child.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ListItemTroubleShootingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glTroubleShootingTitle;

  @NonNull
  public final TextView title;

  private ListItemTroubleShootingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glTroubleShootingTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.glTroubleShootingTitle = glTroubleShootingTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTroubleShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTroubleShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout parameters suited to that
    // parent while still returning the layout's own root. The addView call attaches only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_trouble_shooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTroubleShootingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.gl_trouble_shooting_title;
      Guideline glTroubleShootingTitle = ViewBindings.findChildViewById(rootView, id);
      if (glTroubleShootingTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The title is looked up after
      // the guideline, so if both are absent the error names gl_trouble_shooting_title.
      return new ListItemTroubleShootingBinding((ConstraintLayout) rootView,
          glTroubleShootingTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
