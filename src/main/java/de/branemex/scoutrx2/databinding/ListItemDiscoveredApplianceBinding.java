/*
 * Connects the list_item_discovered_appliance layout to a binding holding its single TextView.
 * Both inflate overloads end in bind, which looks up txt below a LinearLayout root and throws a
 * NullPointerException naming txt when the lookup finds nothing. With only one view to find, bind
 * uses a single if instead of the labelled block the other bindings use.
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

public final class ListItemDiscoveredApplianceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txt;

  /**
   * Private, so bind is the only way to create an instance, and txt is always non-null.
   */
  private ListItemDiscoveredApplianceBinding(@NonNull LinearLayout rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiscoveredApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDiscoveredApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.list_item_discovered_appliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscoveredApplianceBinding bind(@NonNull View rootView) {
    // Searches below rootView; a match on the root itself is not expected here.
    TextView txt = ViewBindings.findChildViewById(rootView, R.id.txt);
    if (txt != null) {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListItemDiscoveredApplianceBinding((LinearLayout) rootView, txt);
    }
    // The only view that can be missing is txt, so its id is named directly.
    String missingId = rootView.getResources().getResourceName(R.id.txt);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
