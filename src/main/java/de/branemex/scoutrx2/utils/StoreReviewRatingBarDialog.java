/*
 * Shows a star-rating dialog whose two buttons share one caller-supplied click listener. Each
 * change on the rating bar stores its array of checked flags. That array tints the send button
 * gray when no star is set and orange otherwise. getStarCount counts the stored flags for the
 * caller.
 */
package de.branemex.scoutrx2.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.primitives.Booleans;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ui.controls.RatingBarStoreReview;

import timber.log.Timber;

public class StoreReviewRatingBarDialog extends Dialog {
    @BindView(R.id.bt_store_review_not_now) Button notNowButton;
    @BindView(R.id.bt_store_review_send) Button sendButton;
    @BindView(R.id.rb_store_review) RatingBarStoreReview ratingBar;

    private View.OnClickListener listener;
    /**
     * Null until the rating bar first reports a change.
     */
    private boolean[] stars;

    public interface StoreReviewListener {
        void onEvent(View view, int starCount);
    }

    public StoreReviewRatingBarDialog(Context context, View.OnClickListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_store_review);
        ButterKnife.bind(this);

        notNowButton.setOnClickListener(listener);
        sendButton.setOnClickListener(listener);
        ratingBar.setListener((checks) -> {
            Timber.d("checks" + checks);
            this.stars = checks;
            // Only the button's background changes with an empty rating; the send button keeps
            // calling the listener.
            if (!Booleans.contains(checks, true)) {
                sendButton.setBackgroundResource(R.drawable.border_bt_gray_background);
            } else {
                sendButton.setBackgroundResource(R.drawable.border_bt_orange_background);
            }
        });
    }

    /**
     * Returns -1 before any rating change, or else the number of true flags: [true, true, false,
     * false, false] gives 2.
     */
    public int getStarCount() {
        if (stars == null) {
            return -1;
        }
        int starCount = 0;
        for (boolean star : stars) {
            starCount += star ? 1 : 0;
        }
        return starCount;
    }

}
