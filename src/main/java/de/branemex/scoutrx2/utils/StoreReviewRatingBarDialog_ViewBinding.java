/*
 * Binds the rating dialog's two buttons and custom rating bar by id into its fields, and clears
 * them again on unbind. The one-argument constructor searches the dialog window's decor view. A
 * missing id or a wrong view type makes findRequiredViewAsType fail. A repeated unbind throws
 * IllegalStateException.
 */
package de.branemex.scoutrx2.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.controls.RatingBarStoreReview;

public class StoreReviewRatingBarDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind, and null afterwards.
   */
  private StoreReviewRatingBarDialog target;

  @UiThread
  public StoreReviewRatingBarDialog_ViewBinding(StoreReviewRatingBarDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreReviewRatingBarDialog_ViewBinding(StoreReviewRatingBarDialog target, View source) {
    this.target = target;

    target.notNowButton = Utils.findRequiredViewAsType(source, R.id.bt_store_review_not_now, "field 'notNowButton'", Button.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.bt_store_review_send, "field 'sendButton'", Button.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_store_review, "field 'ratingBar'", RatingBarStoreReview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreReviewRatingBarDialog target = this.target;
    // Clearing target first makes any later unbind call fail instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notNowButton = null;
    target.sendButton = null;
    target.ratingBar = null;
  }
}
