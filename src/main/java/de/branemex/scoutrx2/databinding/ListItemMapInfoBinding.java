/*
 * Holds typed references to the map-info list item layout, whose root is a FlexboxLayout with one
 * required TextView. The inflate overloads create the layout and pass its root to bind. bind can
 * also be called on an existing view. It looks up the TextView by id and throws if the view is
 * absent, so a returned instance always has both references set.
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

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class ListItemMapInfoBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView txtMapname;

  private ListItemMapInfoBinding(@NonNull FlexboxLayout rootView, @NonNull TextView txtMapname) {
    this.rootView = rootView;
    this.txtMapname = txtMapname;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachToParent is false so the
    // returned view is the layout root that bind expects. Attaching is then done by hand, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.list_item_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMapInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every missing-view check one shared exit, which reports the
    // resource name of the absent id.
    missingId: {
      id = R.id.txt_mapname;
      TextView txtMapname = ViewBindings.findChildViewById(rootView, id);
      if (txtMapname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a FlexboxLayout.
      return new ListItemMapInfoBinding((FlexboxLayout) rootView, txtMapname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
