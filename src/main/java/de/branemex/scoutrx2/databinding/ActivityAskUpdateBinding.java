/*
 * Binds the update prompt layout, whose top view is a FlexboxLayout, to typed references for a
 * FrameLayout container, a Toolbar, an Iconify IconTextView and a title TextView. Inflation goes
 * through bind. bind checks the four ids in order and builds the holder only when all are found,
 * so a caller never sees a partly filled holder.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.joanzapata.iconify.widget.IconTextView;

import de.branemex.scoutrx2.R;

public final class ActivityAskUpdateBinding implements ViewBinding {
  /**
   * Typed as FlexboxLayout, so bind's final cast fails if the layout's root is changed to another
   * view group.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IconTextView toolbarCancel;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityAskUpdateBinding(@NonNull FlexboxLayout rootView, @NonNull FrameLayout container,
      @NonNull Toolbar toolbar, @NonNull IconTextView toolbarCancel,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarCancel = toolbarCancel;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; inflation itself never attaches, and the
   * one addView call does.
   */
  @NonNull
  public static ActivityAskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below the root, not the root itself, so a view carrying one of
   * these ids on the root would not be matched.
   */
  @NonNull
  public static ActivityAskUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_cancel;
      IconTextView toolbarCancel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityAskUpdateBinding((FlexboxLayout) rootView, container, toolbar,
          toolbarCancel, toolbarTitle);
    }
    // Only the first missing id, in the order container, toolbar, cancel, title, reaches the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
