/*
 * Binds the feedback variant of the store-review dialog, whose root is a ConstraintLayout: a
 * not-now button, a send button, a RelativeLayout container and a title text view. Either inflate
 * entry point ends in bind, which resolves the four children by id and returns a binding only when
 * all of them exist. Otherwise it throws a NullPointerException naming the first id in lookup
 * order that has no view. After construction the binding holds final references and does no
 * further work.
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

/**
 * A view binding for the dialog_store_review_feedback layout.
 */
public final class DialogStoreReviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStoreReviewFeedbackNotNow;

  @NonNull
  public final Button btStoreReviewFeedbackSend;

  @NonNull
  public final RelativeLayout rlStoreReviewFeedbackController;

  @NonNull
  public final TextView tvStoreReviewFeedbackTitle;

  private DialogStoreReviewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStoreReviewFeedbackNotNow, @NonNull Button btStoreReviewFeedbackSend,
      @NonNull RelativeLayout rlStoreReviewFeedbackController,
      @NonNull TextView tvStoreReviewFeedbackTitle) {
    this.rootView = rootView;
    this.btStoreReviewFeedbackNotNow = btStoreReviewFeedbackNotNow;
    this.btStoreReviewFeedbackSend = btStoreReviewFeedbackSend;
    this.rlStoreReviewFeedbackController = rlStoreReviewFeedbackController;
    this.tvStoreReviewFeedbackTitle = tvStoreReviewFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and addView is called separately. A null parent
    // together with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_store_review_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreReviewFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the view that was not found. For example, if only
    // the title is missing, all three earlier lookups succeed and the message names
    // tv_store_review_feedback_title.
    missingId: {
      id = R.id.bt_store_review_feedback_not_now;
      Button btStoreReviewFeedbackNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btStoreReviewFeedbackNotNow == null) {
        break missingId;
      }

      id = R.id.bt_store_review_feedback_send;
      Button btStoreReviewFeedbackSend = ViewBindings.findChildViewById(rootView, id);
      if (btStoreReviewFeedbackSend == null) {
        break missingId;
      }

      id = R.id.rl_store_review_feedback_controller;
      // The RelativeLayout is resolved like the buttons. A view of a different class at this id
      // gives a ClassCastException here instead of the missing-view error.
      RelativeLayout rlStoreReviewFeedbackController = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreReviewFeedbackController == null) {
        break missingId;
      }

      id = R.id.tv_store_review_feedback_title;
      TextView tvStoreReviewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreReviewFeedbackTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws before any binding is returned.
      return new DialogStoreReviewFeedbackBinding((ConstraintLayout) rootView,
          btStoreReviewFeedbackNotNow, btStoreReviewFeedbackSend,
          rlStoreReviewFeedbackController, tvStoreReviewFeedbackTitle);
    }
    // Only reached through a break, so id is always one of the four lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
