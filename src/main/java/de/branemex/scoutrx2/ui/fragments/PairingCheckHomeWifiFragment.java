/*
 * Reads the home network chosen earlier from base() and shows its SSID. Continue compares that
 * SSID with the phone's current one from pairingManager and moves to the robot wait page only on
 * an exact match. pairingManager is injected in onCreateView, before the buttons get their
 * listeners.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentParingCheckHomeWifiBinding;
import de.branemex.scoutrx2.dto.WiFiInfo;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shown when the phone did not return to the home Wi-Fi after the robot got its settings
 * ("check-home-wifi"); it names that network, and continue goes back to waiting for the robot
 * once the phone is on it.
 */
public class PairingCheckHomeWifiFragment extends AddApplianceBaseFragment {

    @Inject
    PairingManager pairingManager;

    private FragmentParingCheckHomeWifiBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentParingCheckHomeWifiBinding.inflate(inflater, container, false);
        app_.getSessionComponent().inject(this);

        // With no network selected, the label shows an empty string.
        binding.tvRecommendWifiName.setText(homeSsid());

        binding.btBack.setOnClickListener(v -> onBack());
        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    /**
     * Recomputed on every call rather than cached, so onContinue sees a selection made after the
     * view was built.
     */
    private String homeSsid() {
        WiFiInfo wifiInfo = base().getSelcetdWiFiInfo();
        return wifiInfo != null ? wifiInfo.getSsid() : "";
    }

    public void onBack() {
        // Nothing is checked on the way back.
        getActivity().onBackPressed();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked, connected to %s", pairingManager.getCurrentWifiSsid());
        // Stays here until the phone is in the home network again.
        if (homeSsid().equals(pairingManager.getCurrentWifiSsid())) {
            base().pushFragment("wait-for-robot");
        }
    }
}
