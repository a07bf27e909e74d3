/*
 * Error screen for a pairing that failed on the Wi-Fi password. It offers retry, start over, or
 * changing the Wi-Fi credentials. Changing them picks its next step from the location setting:
 * with location off, the user goes to network selection first; with it on, straight to password
 * entry.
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
import de.branemex.scoutrx2.utils.NetworkUtils;

public class ErrorPairingFailedWiFiPassWord extends AddApplianceBaseFragment {

    public ErrorPairingFailedWiFiPassWord() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_error_pairing_failed_wifi_password, container, false);
        // Binding sets mStartOver, so it must come before the underline call below.
        ButterKnife.bind(this, layout);
        // Underline the start-over link
        mStartOver.setPaintFlags(mStartOver.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        return layout;
    }

    @OnClick(R.id.bt_start_over)
    public void onStartOver() {
        base().reset();
        base().setSummaryPageActivated(false);
        base().pushFragment("pairing-start");
    }

    @OnClick(R.id.bt_change_wifi_password)
    public void onChangeWifiPassword() {
        // Read at click time, so changing the location setting between visits changes the route.
        // False leads to select-wifi-ssid; true leads to select-wifi-password.
        if (!NetworkUtils.isLocationEnabled()) {
            base().pushFragment("select-wifi-ssid");
        } else {
            base().pushFragment("select-wifi-password");
        }
    }

    @OnClick(R.id.bt_retry)
    public void onContinue() {
        // Retry returns to the connect-to-robot step without resetting anything.
        base().pushFragment("connect-to-robot");
    }

    @BindView(R.id.bt_start_over)
    TextView mStartOver;
}
