/*
 * Binds the map_overlay_edit_warning layout, a FlexboxLayout root with a close button and a
 * checkbox, to a holder with final typed fields. inflate creates the tree and passes it to bind.
 * bind finds btn_close first and chk_no_map_overlay second, and builds the holder only when both
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class MapOverlayEditWarningBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final CheckBox chkNoMapOverlay;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private MapOverlayEditWarningBinding(@NonNull FlexboxLayout rootView, @NonNull Button btnClose,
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
  public static MapOverlayEditWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOverlayEditWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always gets the layout root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.map_overlay_edit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOverlayEditWarningBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // If both ids are missing, only btn_close is reported because it is checked first.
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

      // The root cast throws ClassCastException if the view is not a FlexboxLayout.
      return new MapOverlayEditWarningBinding((FlexboxLayout) rootView, btnClose,
          chkNoMapOverlay);
    }
    // id still holds the last lookup tried, which is the one that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
