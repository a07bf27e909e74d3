/*
 * Gives typed access to the activity_trouble_shooting_description layout: a ConstraintLayout root
 * with a LinearLayout and a Toolbar beneath it. Both inflate paths end in bind. bind looks up the
 * two children and either returns a filled instance or throws a NullPointerException naming the
 * first one it could not find.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;

public final class ActivityTroubleShootingDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFaqDescription;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTroubleShootingDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFaqDescription, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llFaqDescription = llFaqDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroubleShootingDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTroubleShootingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trouble_shooting_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTroubleShootingDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_faq_description;
      LinearLayout llFaqDescription = ViewBindings.findChildViewById(rootView, id);
      if (llFaqDescription == null) {
        break missingId;
      }

      // This line is reached only after ll_faq_description was found. So when the toolbar alone is
      // missing, the toolbar is what the exception reports; if both are absent, ll_faq_description
      // is reported instead.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTroubleShootingDescriptionBinding((ConstraintLayout) rootView,
          llFaqDescription, toolbar);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
