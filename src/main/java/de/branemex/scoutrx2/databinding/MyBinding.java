/*
 * Wraps the inflated R.layout.my tree: a RelativeLayout holding a MapView, two toolbars and a set
 * of image and toggle buttons, with each child exposed as a final field. inflate creates the tree
 * and hands it to bind. bind resolves every child by id, then either builds the binding through
 * the private constructor or throws when a child is absent. The class keeps no state beyond these
 * view references.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.map.MapView;

/**
 * Instances come only from bind, so every field is non-null once an instance is returned.
 */
public final class MyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btn0;

  @NonNull
  public final ImageButton btn1;

  @NonNull
  public final ImageButton btn2;

  @NonNull
  public final ToggleButton btnBlocksMode;

  @NonNull
  public final ImageButton btnCenter;

  @NonNull
  public final ImageButton btnEditMode;

  @NonNull
  public final ImageButton btnFit;

  @NonNull
  public final ToggleButton btnLabelsMode;

  @NonNull
  public final ImageButton btnNormalMode;

  @NonNull
  public final ImageButton btnRotate;

  @NonNull
  public final ImageButton btnToggleBlocks;

  @NonNull
  public final ImageButton btnToggleLabels;

  /**
   * MapView is the app's own view class from the map package, looked up the same way as the
   * platform widgets.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout toolbarEdit;

  @NonNull
  public final LinearLayout toolbarNormal;

  /**
   * Private so that the lookups and null checks in bind cannot be skipped.
   */
  private MyBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btn0,
      @NonNull ImageButton btn1, @NonNull ImageButton btn2, @NonNull ToggleButton btnBlocksMode,
      @NonNull ImageButton btnCenter, @NonNull ImageButton btnEditMode, @NonNull ImageButton btnFit,
      @NonNull ToggleButton btnLabelsMode, @NonNull ImageButton btnNormalMode,
      @NonNull ImageButton btnRotate, @NonNull ImageButton btnToggleBlocks,
      @NonNull ImageButton btnToggleLabels, @NonNull MapView mapView,
      @NonNull LinearLayout toolbarEdit, @NonNull LinearLayout toolbarNormal) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnBlocksMode = btnBlocksMode;
    this.btnCenter = btnCenter;
    this.btnEditMode = btnEditMode;
    this.btnFit = btnFit;
    this.btnLabelsMode = btnLabelsMode;
    this.btnNormalMode = btnNormalMode;
    this.btnRotate = btnRotate;
    this.btnToggleBlocks = btnToggleBlocks;
    this.btnToggleLabels = btnToggleLabels;
    this.mapView = mapView;
    this.toolbarEdit = toolbarEdit;
    this.toolbarNormal = toolbarNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is the layout's outermost
    // view.
    return rootView;
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated unattached and is added with addView only when requested. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    // bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before searching, so breaking out of this labeled block leaves id
    // holding the view that failed. When several views are missing, this order decides which one
    // is reported.
    missingId: {
      id = R.id.btn0;
      ImageButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      ImageButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_blocks_mode;
      ToggleButton btnBlocksMode = ViewBindings.findChildViewById(rootView, id);
      if (btnBlocksMode == null) {
        break missingId;
      }

      id = R.id.btn_center;
      ImageButton btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_edit_mode;
      ImageButton btnEditMode = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMode == null) {
        break missingId;
      }

      id = R.id.btn_fit;
      ImageButton btnFit = ViewBindings.findChildViewById(rootView, id);
      if (btnFit == null) {
        break missingId;
      }

      id = R.id.btn_labels_mode;
      ToggleButton btnLabelsMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLabelsMode == null) {
        break missingId;
      }

      id = R.id.btn_normal_mode;
      ImageButton btnNormalMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalMode == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_toggle_blocks;
      ImageButton btnToggleBlocks = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleBlocks == null) {
        break missingId;
      }

      id = R.id.btn_toggle_labels;
      ImageButton btnToggleLabels = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleLabels == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar_edit;
      LinearLayout toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbar_normal;
      LinearLayout toolbarNormal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNormal == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the root given to bind to
      // be a RelativeLayout, or it throws a ClassCastException.
      return new MyBinding((RelativeLayout) rootView, btn0, btn1, btn2, btnBlocksMode, btnCenter,
          btnEditMode, btnFit, btnLabelsMode, btnNormalMode, btnRotate, btnToggleBlocks,
          btnToggleLabels, mapView, toolbarEdit, toolbarNormal);
    }
    // getResourceName turns the numeric id into its resource name, so a missing btn_fit is
    // reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
