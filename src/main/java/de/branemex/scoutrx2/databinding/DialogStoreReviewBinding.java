/*
 * Binds the store-review dialog, whose root is a ConstraintLayout: two buttons, a rating bar of
 * the app's own RatingBarStoreReview type, a RelativeLayout container and a title. inflate
 * produces the view tree and passes it to bind, which looks up all five children by id and builds
 * the binding only when each of them is found. The first missing view stops the lookups and raises
 * a NullPointerException naming that view's resource.
 */
package de.branemex.scoutrx2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.controls.RatingBarStoreReview;

/**
 * A view binding for the dialog_store_review layout.
 */
public final class DialogStoreReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStoreReviewNotNow;

  @NonNull
  public final Button btStoreReviewSend;

  @NonNull
  public final RatingBarStoreReview rbStoreReview;

  @NonNull
  public final RelativeLayout rlStoreReviewController;

  @NonNull
  public final TextView tvStoreReviewTitle;

  private DialogStoreReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStoreReviewNotNow, @NonNull Button btStoreReviewSend,
      @NonNull RatingBarStoreReview rbStoreReview,
      @NonNull RelativeLayout rlStoreReviewController, @NonNull TextView tvStoreReviewTitle) {
    this.rootView = rootView;
    this.btStoreReviewNotNow = btStoreReviewNotNow;
    this.btStoreReviewSend = btStoreReviewSend;
    this.rbStoreReview = rbStoreReview;
    this.rlStoreReviewController = rlStoreReviewController;
    this.tvStoreReviewTitle = tvStoreReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_store_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreReviewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first missing view decides the error. For example,
    // if both buttons are missing, the exception names bt_store_review_not_now, not
    // bt_store_review_send.
    missingId: {
      id = R.id.bt_store_review_not_now;
      Button btStoreReviewNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btStoreReviewNotNow == null) {
        break missingId;
      }

      id = R.id.bt_store_review_send;
      Button btStoreReviewSend = ViewBindings.findChildViewById(rootView, id);
      if (btStoreReviewSend == null) {
        break missingId;
      }

      id = R.id.rb_store_review;
      // findChildViewById is generic, so its result is assigned to the custom rating-bar type
      // without a visible cast. A view of another class under this id fails with a
      // ClassCastException at this assignment.
      RatingBarStoreReview rbStoreReview = ViewBindings.findChildViewById(rootView, id);
      if (rbStoreReview == null) {
        break missingId;
      }

      id = R.id.rl_store_review_controller;
      // The container is required like the other views, so a layout variant without it fails here
      // even when both buttons were found.
      RelativeLayout rlStoreReviewController = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreReviewController == null) {
        break missingId;
      }

      id = R.id.tv_store_review_title;
      TextView tvStoreReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReviewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot then returns with that type.
      return new DialogStoreReviewBinding((ConstraintLayout) rootView, btStoreReviewNotNow,
          btStoreReviewSend, rbStoreReview, rlStoreReviewController, tvStoreReviewTitle);
    }
    // id still holds the failed lookup's id, and it is resolved to a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
