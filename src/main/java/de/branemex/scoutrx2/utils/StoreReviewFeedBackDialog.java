/*
 * Shows a titled dialog whose two buttons, "not now" and "send", both report to one
 * caller-supplied click listener, which can tell them apart by view id. The type string is only
 * stored so the caller can read it back through getType.
 */
package de.branemex.scoutrx2.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.branemex.scoutrx2.R;

public class StoreReviewFeedBackDialog extends Dialog {
    @BindView(R.id.tv_store_review_feedback_title) TextView titleTextView;
    @BindView(R.id.bt_store_review_feedback_not_now) Button notNowButton;
    @BindView(R.id.bt_store_review_feedback_send) Button sendButton;

    private View.OnClickListener listener;
    private String title;
    private String type;

    public interface StoreReviewFeedBackListener {
        void onEvent(View view, String reasonValue);
    }

    public StoreReviewFeedBackDialog(Context context, String title, String type, View.OnClickListener listener) {
        super(context);

        this.title = title;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_store_review_feedback);
        // Binding must follow setContentView, because the views are looked up in that content.
        ButterKnife.bind(this);

        titleTextView.setText(title);
        notNowButton.setOnClickListener(listener);
        sendButton.setOnClickListener(listener);
    }

    public String getType() {
        return type;
    }
}
