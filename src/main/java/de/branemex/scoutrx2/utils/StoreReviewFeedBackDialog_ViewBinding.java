/*
 * Binds the feedback dialog's title view and two buttons by id into its fields, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view, so the
 * window must already have its content. findRequiredViewAsType fails if an id is missing or the
 * view has another type. Calling unbind a second time throws IllegalStateException.
 */
package de.branemex.scoutrx2.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;

/**
 * Holds the dialog until unbind, and null afterwards.
 */
public class StoreReviewFeedBackDialog_ViewBinding implements Unbinder {
  private StoreReviewFeedBackDialog target;

  @UiThread
  public StoreReviewFeedBackDialog_ViewBinding(StoreReviewFeedBackDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreReviewFeedBackDialog_ViewBinding(StoreReviewFeedBackDialog target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_store_review_feedback_title, "field 'titleTextView'", TextView.class);
    target.notNowButton = Utils.findRequiredViewAsType(source, R.id.bt_store_review_feedback_not_now, "field 'notNowButton'", Button.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.bt_store_review_feedback_send, "field 'sendButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreReviewFeedBackDialog target = this.target;
    // Clearing target first makes any later unbind call fail instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.notNowButton = null;
    target.sendButton = null;
  }
}
