/*
 * Shows the Wi-Fi name chosen earlier in the pairing flow and offers three ways on. Each way
 * pushes a named page of AddApplianceActivity: connect-to-robot, select-wifi or factory-reset.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentErrorRobotNotFoundBinding;
import de.branemex.scoutrx2.dto.WiFiInfo;

import timber.log.Timber;

/**
 * Error screen when the robot's access point was not found ("error-robot-not-found"): retry the
 * connection, pick another Wi-Fi, or reset the robot.
 */
public class ErrorRobotNotFoundFragment extends AddApplianceBaseFragment {

    private FragmentErrorRobotNotFoundBinding binding;

    public ErrorRobotNotFoundFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentErrorRobotNotFoundBinding.inflate(inflater, container, false);

        // The shared selection can be null; the title then keeps the text from the layout.
        WiFiInfo wifiInfo = base().getSelcetdWiFiInfo();
        if (wifiInfo != null) {
            binding.tvWifiNameTitle.setText(wifiInfo.getSsid());
        }

        binding.btRetry.setOnClickListener(v -> onRetry());
        binding.btChangeWifi.setOnClickListener(v -> onChangeWifi());
        binding.btResetRobot.setOnClickListener(v -> onResetRobot());

        return binding.getRoot();
    }

    /**
     * Public so they can also be called outside the button listeners; each one only logs and
     * pushes the next page by its key.
     */
    public void onRetry() {
        Timber.d("UI: Retry clicked");
        base().pushFragment("connect-to-robot");
    }

    public void onChangeWifi() {
        Timber.d("UI: Change Wi-Fi clicked");
        base().pushFragment("select-wifi");
    }

    public void onResetRobot() {
        Timber.d("UI: Reset robot clicked");
        base().pushFragment("factory-reset");
    }
}
