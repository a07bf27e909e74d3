/*
 * Gives typed access to the back button, the linear layout and the toolbar of the
 * activity_faq_description layout. inflate creates the view tree and hands it to bind. bind finds
 * the three children by ID and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityFaqDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFaqBack;

  @NonNull
  public final LinearLayout llFaqDescription;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after confirming that none of the three views is null.
   */
  private ActivityFaqDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFaqBack, @NonNull LinearLayout llFaqDescription,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btFaqBack = btFaqBack;
    this.llFaqDescription = llFaqDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_faq_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, linear layout, toolbar, so a layout missing both the button
    // and the toolbar reports only the button's ID.
    missingId: {
      id = R.id.bt_faq_back;
      Button btFaqBack = ViewBindings.findChildViewById(rootView, id);
      if (btFaqBack == null) {
        break missingId;
      }

      id = R.id.ll_faq_description;
      LinearLayout llFaqDescription = ViewBindings.findChildViewById(rootView, id);
      if (llFaqDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFaqDescriptionBinding((ConstraintLayout) rootView, btFaqBack,
          llFaqDescription, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
