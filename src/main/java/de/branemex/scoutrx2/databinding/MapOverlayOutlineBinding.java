/*
 * Gives typed access to the close button and checkbox of the map_overlay_outline layout, whose
 * root is a FlexboxLayout. Both inflate overloads end in bind. bind resolves the two children in
 * order and returns a holder only when it finds both. A missing child stops the lookup and raises
 * a NullPointerException carrying that child's resource name.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class MapOverlayOutlineBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CheckBox chkNoMapOverlay;

  /**
   * The only constructor is private, so a holder exists only after bind has found both children.
   */
  private MapOverlayOutlineBinding(@NonNull FlexboxLayout rootView, @NonNull Button btnClose,
      @NonNull CheckBox chkNoMapOverlay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.chkNoMapOverlay = chkNoMapOverlay;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOverlayOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOverlayOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps the returned root the layout's own
    // view; a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.map_overlay_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOverlayOutlineBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // btn_close is tried before chk_no_map_overlay, so when both are absent the error names
      // btn_close.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.chk_no_map_overlay;
      CheckBox chkNoMapOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chkNoMapOverlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FlexboxLayout, even when both
      // children exist.
      return new MapOverlayOutlineBinding((FlexboxLayout) rootView, btnClose, chkNoMapOverlay);
    }
    // Reached only through a break, so id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
