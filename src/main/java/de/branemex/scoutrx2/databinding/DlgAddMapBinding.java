/*
 * Gives typed access to the single EditText for a map title in the add-map dialog, under a
 * LinearLayout root. The binding is produced by inflating the layout or by binding an existing
 * view, and it fails with the id's resource name if the text field is missing.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

/**
 * A view binding for the dlg_add_map layout.
 */
public final class DlgAddMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mapTitle;

  private DlgAddMapBinding(@NonNull LinearLayout rootView, @NonNull EditText mapTitle) {
    this.rootView = rootView;
    this.mapTitle = mapTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAddMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAddMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the view is added afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dlg_add_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAddMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single required lookup. If map_title is missing, the error below reports this id.
      id = R.id.map_title;
      EditText mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new DlgAddMapBinding((LinearLayout) rootView, mapTitle);
    }
    // Reached only when the lookup failed, and it converts the id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
