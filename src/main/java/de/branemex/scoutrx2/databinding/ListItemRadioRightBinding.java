/*
 * Holds typed references to the right-aligned radio list item layout. Its root is a
 * CheckableLinearLayout and it contains one required TextView. inflate produces the layout and
 * delegates to bind. bind looks up the TextView by id and throws with the resource name of the id
 * when it is missing, so instances are only created with both views present.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.controls.CheckableLinearLayout;

public final class ListItemRadioRightBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final TextView text;

  private ListItemRadioRightBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRadioRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRadioRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields the layout root itself with parent layout
    // params applied. Attachment is then an explicit addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_radio_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRadioRightBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets the lookup fall through to one error exit that names the missing id.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root view must be a CheckableLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ListItemRadioRightBinding((CheckableLinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
