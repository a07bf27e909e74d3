/*
 * Uses ButterKnife to bind five views and two click handlers to the inflated layout. The SSID of
 * the selected network from base() is shown at creation and again on every resume. Continue reads
 * the typed password and records it both in Setting under "home_router_password" and on base(). It
 * then picks the next page from base()'s summary page flag.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.WiFiInfo;
import de.branemex.scoutrx2.utils.Setting;

import timber.log.Timber;

/**
 * Asks for the password of the Wi-Fi picked on the previous page ("select-wifi-password") and
 * stores it on the base activity.
 */
public class PairingWifiPwFragment extends AddApplianceBaseFragment {

    /**
     * Bound but never written to by this page.
     */
    @BindView(R.id.tv_wifi_name_subtitle)
    TextView subtitle;

    @BindView(R.id.tv_pairing_wifi_pw_description_title)
    TextView mSelectedWiFi;

    @BindView(R.id.et_wifi_password)
    EditText mWifiPassword;

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wifi_pw, container, false);
        // Binding must come before showSelectedWifi, which writes into mSelectedWiFi.
        ButterKnife.bind(this, v);

        showSelectedWifi();

        return v;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The page instance is shared, so the network may have changed since it was created.
        showSelectedWifi();
    }

    /**
     * Reads the selection from base() each time rather than keeping a copy, so the label follows
     * later changes.
     */
    private void showSelectedWifi() {
        WiFiInfo wifiInfo = base().getSelcetdWiFiInfo();
        // With no selection, the title keeps its earlier text, either the layout's own text or a
        // previously shown SSID.
        if (wifiInfo != null) {
            mSelectedWiFi.setText(wifiInfo.getSsid());
        }
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        Timber.d("UI: Back clicked");
        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_continue)
    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // An empty field gives an empty password, which is stored and passed on like any other
        // value.
        String password = mWifiPassword.getText().toString();
        // The summary page shows and sends the stored router password, so it is kept there too.
        Setting.set("home_router_password", password);
        base().setWiFiPassword(password);

        // With the summary page activated the serial-number step is skipped.
        if (base().isSummaryPageActivated()) {
            base().pushFragment("summary");
        } else {
            // This is PairingSerialPrepFragment's page, which leads on to the model picker or the
            // barcode scanner.
            base().pushFragment("serial-number-info-open");
        }
    }
}
