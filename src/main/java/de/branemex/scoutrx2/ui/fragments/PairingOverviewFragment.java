/*
 * Shows the pairing summary: the cloud account e-mail (in cloud mode), the chosen Wi-Fi SSID, the
 * stored router password, and the access-point password shown in the serial number row. Tapping a
 * row pushes the step that edits it. onResume reloads the password and serial number so changes
 * show after returning. onContinue releases the access-point config for the selected model, saves
 * the password, then scans Wi-Fi once to see whether a robot access point is already visible.
 * mWifiListSubscription holds that scan so onBeforeFragmentOut can cancel it when the user leaves.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.Setting;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingOverviewFragment extends AddApplianceBaseFragment {

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;

    @BindView(R.id.tv_cloud_account)
    TextView mCloudAccount;

    @BindView(R.id.tv_wifi)
    TextView mWiFi;

    @BindView(R.id.tv_wifi_password)
    TextView wiFiPassword;

    @BindView(R.id.tv_serial_number)
    TextView mSerialNumber;

    @Inject
    IChannel channel_;

    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    /**
     * This is non-null only while a continue-triggered scan is pending or after one has run.
     * onBeforeFragmentOut sets it back to null.
     */
    private Subscription mWifiListSubscription;
    @Inject
    PairingManager pairingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_pairing_overview, container, false);
        ButterKnife.bind(this, view);

        // Injection must come before the cloud branch, because that branch reads channel_ and
        // cloudConnectionInfo.
        app_.getSessionComponent().inject(this);
        if (app_.getConnectionMode() == ScoutApplication.ConnectionMode.CLOUD) {
            // The cast relies on the injected IChannel being a CloudConnectionChannel whenever the
            // mode is CLOUD; any other type throws ClassCastException here.
            CloudConnectionChannel cloudChannel = (CloudConnectionChannel) channel_;
            cloudChannel.getCurrentUser();

            // The e-mail is set only in cloud mode; in other modes the view keeps whatever the
            // layout gives it.
            mCloudAccount.setText(cloudConnectionInfo.getEmail());
        }

        // The SSID is shown only after a Wi-Fi was chosen in an earlier step; otherwise the row is
        // left unset.
        if (base().getSelcetdWiFiInfo() != null) {
            mWiFi.setText(base().getSelcetdWiFiInfo().getSsid());
        }

        base().setSummaryPageActivated(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Analytics.logScreenView(this.getClass(), "pairing_overview");
        // Reads the same Setting key that onContinue writes, so a password saved on an earlier
        // pass shows again, masked by the password input type.
        wiFiPassword.setText(Setting.get("home_router_password"));
        wiFiPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The serial number row shows the base's current AP password and is refreshed each resume,
        // for example after the barcode scanner step returns.
        mSerialNumber.setText(base().getCurrentAPPassword());
    }

    @OnClick(R.id.tv_wifi)
    public void onSelectWifiSsid() {
        base().pushFragment("select-wifi");
    }

    @OnClick(R.id.tv_wifi_password)
    public void onSelectWifiPassword() {
        // With location off, the flow goes to SSID selection instead of straight to password
        // entry.
        if(!NetworkUtils.isLocationEnabled()){
           base().pushFragment("select-wifi-ssid");
       }else {
            base().pushFragment("select-wifi-password");
        }
    }

    @OnClick(R.id.tv_serial_number)
    public void onSelectSerialNumber() {
        base().pushFragment("barcode-scanner");
    }

    @OnClick(R.id.bt_back)
    public void onBack() {

        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_continue)
    public void onContinue() {
        Timber.d("UI: Continue clicked");

        // If releasing the AP config for the selected model fails, a warning dialog shows and
        // nothing is saved or pushed.
        if(!NetworkUtils.releaseAPConnection(pairingManager.getSelectedModel())) {
            app_.showConfirmDialog(R.string.warning_delete_ap_config);
            return;
        }

        // save password
        String password = wiFiPassword.getText().toString();
        // The password is stored under "home_router_password" for the next onResume, and also
        // given to the base for the pairing flow.
        Setting.set("home_router_password", password);
        base().setWiFiPassword(password);

        // Progress is shown before both branches; each branch must dismiss it on its own path.
        showProgress();
        if (NetworkUtils.isLocationEnabled()) {
            // first() takes only the first scan list, then completes. doOnTerminate dismisses
            // progress on both success and error. The match is an exact SSID comparison: if the
            // selected model string is M and any result has SSID M, the flow goes to
            // "connect-to-scout-info"; otherwise it goes to "activate-display-info".
            mWifiListSubscription = NetworkUtils.wifiList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .first()
                    .doOnTerminate(this::dismissProgress)
                    .subscribe((list) -> {
                        if (Iterables2.any(list, result -> result.SSID.equals(pairingManager.getSelectedModel()))) {
                            Timber.d("A robot with activated AP was found");
                            base().pushFragment("connect-to-scout-info");
                        } else {
                            Timber.d("No robot with activated AP found");
                            base().pushFragment("activate-display-info");
                        }
                    }, (e) -> Timber.e(e, "Error checking if a robot is already in AP mode."));
        } else {
            // With location off, no Wi-Fi scan is made here, so the flow assumes no active robot
            // access point and shows activation info.
            base().pushFragment("activate-display-info");
            dismissProgress();
        }
    }

    @Override
    public boolean onBeforeFragmentOut() {
        // Cancelling the pending scan keeps its callback from pushing a fragment after this screen
        // has been left.
        if (mWifiListSubscription != null) {
            mWifiListSubscription.unsubscribe();
            mWifiListSubscription = null;
        }
        return super.onBeforeFragmentOut();
    }
}
