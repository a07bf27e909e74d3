/*
 * Suggests the network the phone is joined to as the robot's Wi-Fi, resolves its security type,
 * and lets the user pick another network instead. onCreateView keeps continue disabled, turns
 * Wi-Fi on if needed and calls setConnectedNetwork; when the phone is on a band above 2500, that
 * first looks in the scan list for the same name at or below 2500. setSecurityInformation then
 * reads the scan result's capabilities into selectedWifiInfo and enables continue, and a result
 * from the selection activity overwrites selectedWifiInfo the same way. onContinue hands
 * selectedWifiInfo to the pairing activity and picks the next page.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.dto.WiFiInfo;
import de.branemex.scoutrx2.firebase.Analytics;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.ui.activities.resultcontracts.WifiSelectionActivityContract;
import de.branemex.scoutrx2.ui.activities.resultcontracts.WifiSelectionResult;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingWifiSsidSuggestFragment extends AddApplianceBaseFragment {

    @BindView(R.id.tv_selected_wifi)
    TextView mSelectedWiFi;

    @BindView(R.id.bt_select_another_wifi)
    Button mSelectOtherWiFi;

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;

    @Inject
    PairingManager mPairingManager;

    /**
     * Both subscriptions are kept so onDestroyView can end a scan still running when the page
     * goes.
     */
    private Subscription wifiListSubscription;
    private Subscription scanResultSubscription;

    /**
     * Set by whichever finishes last, the security lookup or the selection activity; it stays null
     * until one of them succeeds.
     */
    private WiFiInfo selectedWifiInfo;
    /**
     * Read once in setConnectedNetwork, where it serves both as the suggested name and as the
     * match key in the scan list.
     */
    private String currentSsid;

    /**
     * Band boundary in the units of ScanResult.frequency: a connected 5180 is above it and starts
     * the search, while a scanned 2412 is at or below it and counts as a match.
     */
    private final int TWOGHZFREQUENCY = 2500;
    private ActivityResultLauncher<Void> wifiSelectionAcitivty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_pairing_wifi_ssid_suggest, container, false);
        ButterKnife.bind(this, v);
        app_.getSessionComponent().inject(this);
        wifiSelectionAcitivty = registerForActivityResult(new WifiSelectionActivityContract(), new ActivityResultCallback<WifiSelectionResult>() {
            @Override
            public void onActivityResult(WifiSelectionResult result) {
                // Only a confirmed choice replaces the name and info; a cancelled selection leaves
                // the earlier suggestion and the continue state as they were.
                if(result.getResultCode() == Activity.RESULT_OK) {
                    mSelectedWiFi.setText(result.getWifiInfo().getSsid());
                    selectedWifiInfo = result.getWifiInfo();

                    mContinue.setEnabled(true);
                }
            }
        });

        // Continue stays off until a network's security info is known, except on an emulator,
        // where it is enabled at once.
        mContinue.setEnabled(false);

        if(Utils.isEmulator())
            mContinue.setEnabled(true);
        // If Wi-Fi is off, the user is told and it is switched on before setConnectedNetwork runs.
        if (!mPairingManager.isWifiEnabled()) {
            Toast
                    .makeText(getActivity().getApplicationContext(), "wifi is disabled..making it enabled", Toast.LENGTH_LONG)
                    .show();
            mPairingManager.setWifiEnabled(true);
        }

        setConnectedNetwork();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreenView(getClass(), "pairing_ssid_select");
    }

    private void setSecurityInformation(String ssid) {


        Timber.d("Getting security information for ssid '%s'", ssid);
        showProgress();
        // Takes the first matching scan result; each attempt has eight seconds and retry(2)
        // resubscribes up to twice, so a network that never shows up fails after three attempts,
        // about 24 seconds.
        scanResultSubscription = mPairingManager
                .getScanResult(ssid)
                .take(1)
                .timeout(8, TimeUnit.SECONDS)
                .retry(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Index 0 of the parsed capabilities becomes the security type and index 1 the
                    // algorithm; the frequency is taken from the scan result.
                    String[] cap = NetworkUtils.parseCapabilities(result.capabilities);
                    WiFiInfo w = new WiFiInfo();
                    w.setSsid(ssid);
                    w.setSecurityType(cap[0]);
                    w.setSecurityAlg(cap[1]);
                    w.setFrequency(result.frequency);
                    selectedWifiInfo = w;
                    Timber.d("Security information received: %s", w);
                    mContinue.setEnabled(true);
                    dismissProgress();
                }, e -> {
                    Timber.e(e,"Could not determine Wifi security information for ssid: %s", ssid);
                    dismissProgress();
                    // Clears the shown SSID on the UI thread.
                    base().runOnUiThread( () -> mSelectedWiFi.setText(""));
                    app_.showErrorDialog(R.string.pairing_select_wifi_info);
                });
    }

    private void setConnectedNetwork(){

        Timber.d("Trying to find current WiFi network");
        showProgress();
        currentSsid = mPairingManager.getCurrentWifiSsid();
        Timber.d("Current ssid: %s", currentSsid);
        // Three cases: on a band above 2500 the same name must also be seen at or below 2500; with
        // no name outside an emulator nothing is suggested; otherwise the joined network is
        // suggested as is, even an empty name on an emulator.
        int connectedFrequency = NetworkUtils.getSelectedWifiFrequency();
        if (connectedFrequency > TWOGHZFREQUENCY) {
            Timber.d("Checking if corresponding 2.4 Ghz network is available");
            wifiListSubscription = NetworkUtils
                    .wifiList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(wifiList -> {
                        // Scan names may be quoted, so quotes are removed before comparing:
                        // "\"Home\"" at 2412 matches a currentSsid of Home, but the same name at
                        // 5180 does not.
                        List<ScanResult> scanResults = Lists.newArrayList(Iterables2.filter(wifiList, result -> result != null && (result.SSID.replace("\"", "")).equals(currentSsid) && (result.frequency <= TWOGHZFREQUENCY)));
                        if (!scanResults.isEmpty()) {
                            Timber.d("Corresponding 2.4 Ghz network found");
                            mSelectedWiFi.setText(currentSsid);
                            setSecurityInformation(currentSsid);
                        } else {
                            Timber.w("No corresponding 2.4 Ghz network found!");
                            dismissProgress();
                        }
                    }, e -> {
                        Timber.e(e,"Could not determine alternative Wifi for ssid: %s", currentSsid);
                        dismissProgress();
                        base().runOnUiThread( () -> mSelectedWiFi.setText(""));
                        app_.showErrorDialog(R.string.pairing_select_wifi_info);
                    });
        }  else if (TextUtils.isEmpty(currentSsid) && !Utils.isEmulator()) {
            dismissProgress();
        } else {
            mSelectedWiFi.setText(currentSsid);
            setSecurityInformation(currentSsid);
        }
    }

    @OnClick(R.id.bt_select_another_wifi)
    public void onShowWiFiList() {
        Analytics.logEventSelect(Analytics.ContentType.PAIRING_BUTTON, "pairing_select_ssid");

        // The contract takes no input; the result arrives in the callback registered in
        // onCreateView.
        wifiSelectionAcitivty.launch(null);
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_continue)
    public void onContinue() {
        Timber.d("Continue using selected WiFi : %s", selectedWifiInfo);

        // Passes selectedWifiInfo as it stands, null if neither the lookup nor the selection
        // activity has set it.
        base().setSelectedWiFiInfo(selectedWifiInfo);
        // currentSsid comes from the connected network, not the chosen one, so this dialog depends
        // on what the phone is joined to; a null currentSsid matches neither name.
        if("Branemex Scout RX2".equals(currentSsid) || "Branemex Scout RX3".equals(currentSsid)) {

            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                    .setTitle("Exhibition Mode")
                    .setMessage("The phone is connected to Branemex Scout Access Point. The Robot will be set up in Exhibition Mode.")
                    .setNegativeButton(R.string.txt_cancel, (dialog, which) -> base().pushFragment("pairing-start"))
                    .setPositiveButton(R.string.next, (dialog, which) -> base().pushFragment("send-data"))
                    .create()
                    .show();
        }
        else {
            Analytics.logEventSelect(Analytics.ContentType.PAIRING_BUTTON, "pairing_continue_ssid");
            // Outside exhibition mode the password page comes next unless the summary page is
            // active.
            if (base().isSummaryPageActivated()) {
                base().pushFragment("summary");
            } else {
                base().pushFragment("select-wifi-password");
            }
        }

    }

    @Override
    public void onDestroyView() {

        // Ended when the page's view goes, not in onBeforeFragmentOut, which the activity also
        // calls on every pause. Clears the fields so a repeat call does nothing.
        if(wifiListSubscription != null){
            wifiListSubscription.unsubscribe();
            wifiListSubscription = null;
        }
        if(scanResultSubscription != null){
            scanResultSubscription.unsubscribe();
            scanResultSubscription = null;
        }

        super.onDestroyView();
    }
}
