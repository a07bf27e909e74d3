/*
 * Error screen for a failed pairing, with two choices. Retry pushes the connect-to-robot step.
 * Start over resets the host, turns off its summary page and pushes the pairing start screen. The
 * start-over button is a TextView that gets underlined after binding.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;

public class ErrorPairingFailed extends AddApplianceBaseFragment {

    public ErrorPairingFailed() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_error_pairing_failed, container, false);
        // mStartOver is null until this bind call, so the bind must come before the underline
        // step.
        ButterKnife.bind(this, layout);
        // Underline the start-over link
        mStartOver.setPaintFlags(mStartOver.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        return layout;
    }

    @OnClick(R.id.bt_start_over)
    public void onStartOver() {
        // Reset and summary-off come before the push, matching the start-over order on the other
        // error screens.
        base().reset();
        base().setSummaryPageActivated(false);
        base().pushFragment("pairing-start");
    }

    @OnClick(R.id.bt_retry)
    public void onContinue() {
        base().pushFragment("connect-to-robot");
    }

    @BindView(R.id.bt_start_over)
    TextView mStartOver;
}
