/*
 * Waits for the phone to join a Wi-Fi network, then moves pairing on, either by itself or when the
 * user taps continue. onFragmentResume starts a once-per-second poll that stops at the first tick
 * where Wi-Fi is both enabled and connected and then calls onContinue on the main thread.
 * onContinue ends the poll, fetches a TAN first in cloud mode, and picks the next page from the
 * location check and whether a robot is already on the network.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.NetworkUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class PairingWifiSsidConnectFragment extends AddApplianceBaseFragment {

    @BindView(R.id.bt_back)
    ImageButton mBack;

    @BindView(R.id.bt_continue)
    ImageButton mContinue;

    @Inject
    PairingManager mPairingManager;

    /**
     * The running poll; replaced on each resume and ended on continue and when the view is
     * destroyed.
     */
    Subscription detectSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_pairing_wifi_ssid_connect, container, false);
        ButterKnife.bind(this, v);
        app_.getSessionComponent().inject(this);

        return v;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Ends the previous poll so resuming twice does not leave two pollers each able to call
        // onContinue.
        if (detectSubscription != null) {
            detectSubscription.unsubscribe();
        }
        // interval ticks on a background scheduler, so the checks in the filter run off the main
        // thread; only the first matching tick is moved to the main thread.
        detectSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .filter(aLong -> {
                    boolean enabled = NetworkUtils.isWifiEnabled();
                    boolean connected = NetworkUtils.isConnectedWifi();
                    Timber.d("wifi enabled : %s", enabled);
                    Timber.d("wifi connected : %s", connected);
                    return enabled && connected;
                })
                .first()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    onContinue();
                }, app_.logOnErrorHandler);
    }

    @Override
    public void onDestroyView() {
        if (detectSubscription != null) {
            detectSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.bt_back)
    public void onBack() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.bt_continue)
    public void onContinue() {
        if (detectSubscription != null) {
            detectSubscription.unsubscribe();
        }
        // In cloud mode the TAN is stored on the pairing manager before routing; if the request
        // fails, the flow goes to the TAN error page instead.
        if (isCloudMode()) {
            ((CloudConnectionChannel) apiChannel()).getTAN()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tanResponse -> {
                        mPairingManager.setTan(tanResponse.tan);
                        if(!NetworkUtils.canScanWifiList()){
                            base().pushFragment("check-location-permission");
                        } else if (mPairingManager.anyRX2InWifi()) {
                            base().pushFragment("add-robot");
                        } else {
                            base().pushFragment("select-wifi");

                        }
                    }, error -> {Timber.d(error, "error get tan"); base().pushFragment("error-request-tan");});
        }else if(!NetworkUtils.canScanWifiList()){
            base().pushFragment("check-location-permission");
        } else if (mPairingManager.anyRX2InWifi()) {
            base().pushFragment("add-robot");
        } else {
            base().pushFragment("select-wifi");

        }
    }
}
