/*
 * Gives typed access to the back button, the linear layout and the toolbar of the
 * activity_help_description_app_overview layout, using the IDs bt_faq_back, ll_faq_description and
 * toolbar. inflate builds the views, and bind finds the three children in that order. The private
 * constructor is reached only when all three exist; otherwise bind throws with the name of the
 * first missing ID.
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

public final class ActivityHelpDescriptionAppOverviewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFaqBack;

  @NonNull
  public final LinearLayout llFaqDescription;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHelpDescriptionAppOverviewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityHelpDescriptionAppOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDescriptionAppOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater still uses it for layout params but never attaches; the
    // flag check below decides attachment.
    View root = inflater.inflate(R.layout.activity_help_description_app_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDescriptionAppOverviewBinding bind(@NonNull View rootView) {
    int id;
    // For example, a missing toolbar leaves id at R.id.toolbar after both earlier lookups succeed,
    // and the exception message then names that ID.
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

      return new ActivityHelpDescriptionAppOverviewBinding((ConstraintLayout) rootView, btFaqBack,
          llFaqDescription, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
