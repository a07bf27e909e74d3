/*
 * Inflates or wraps the map edit toolbar layout and keeps direct references to its two toggle
 * buttons and one image button under a FlexboxLayout root. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and stops at the first one it cannot find.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import de.branemex.scoutrx2.R;

public final class FragMapEditToolbarBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ToggleButton btnEditBlocks;

  @NonNull
  public final ToggleButton btnEditLabels;

  @NonNull
  public final ImageButton testButton;

  private FragMapEditToolbarBinding(@NonNull FlexboxLayout rootView,
      @NonNull ToggleButton btnEditBlocks, @NonNull ToggleButton btnEditLabels,
      @NonNull ImageButton testButton) {
    this.rootView = rootView;
    this.btnEditBlocks = btnEditBlocks;
    this.btnEditLabels = btnEditLabels;
    this.testButton = testButton;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMapEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMapEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the view is added to the parent afterwards.
    // This way bind always receives the layout's own root, not the parent. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.frag_map_edit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMapEditToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the last id tried, so the error names the exact view that was missing.
    missingId: {
      id = R.id.btn_edit_blocks;
      ToggleButton btnEditBlocks = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBlocks == null) {
        break missingId;
      }

      id = R.id.btn_edit_labels;
      ToggleButton btnEditLabels = ViewBindings.findChildViewById(rootView, id);
      if (btnEditLabels == null) {
        break missingId;
      }

      id = R.id.testButton;
      ImageButton testButton = ViewBindings.findChildViewById(rootView, id);
      if (testButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FlexboxLayout; any other root type throws
      // ClassCastException here.
      return new FragMapEditToolbarBinding((FlexboxLayout) rootView, btnEditBlocks, btnEditLabels,
          testButton);
    }
    // Converts the numeric id to its resource name, so a missing button is reported by name rather
    // than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
