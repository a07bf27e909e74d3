/*
 * Error screen shown when connecting fails, with three ways forward: change the serial number
 * through the barcode scanner, retry the connection, or start over. Each choice pushes a named
 * fragment on the host. Starting over first resets the host and turns off its summary page.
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

public class ErrorConnectionFailed extends AddApplianceBaseFragment {

    public ErrorConnectionFailed() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_error_connection_failed, container, false);
        // Must run before mStartOver is touched below, because the field stays null until the
        // binder sets it.
        ButterKnife.bind(this, layout);
        // Underline the start-over link
        mStartOver.setPaintFlags(mStartOver.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        return layout;
    }

    @OnClick(R.id.bt_change_serial_number)
    public void onChangeSerialNumber() {
        base().pushFragment("barcode-scanner");
    }

    @OnClick(R.id.bt_start_over)
    public void onStartOver() {
        // Same start-over sequence as the other error screens here: reset the host, turn off the
        // summary page, and only then push the start screen.
        base().reset();
        base().setSummaryPageActivated(false);
        base().pushFragment("pairing-start");
    }

    /**
     * Handles bt_retry by returning to the connect-to-robot step.
     */
    @OnClick(R.id.bt_retry)
    public void onContinue() {
        base().pushFragment("connect-to-robot");
    }

    @BindView(R.id.bt_start_over)
    TextView mStartOver;

}
