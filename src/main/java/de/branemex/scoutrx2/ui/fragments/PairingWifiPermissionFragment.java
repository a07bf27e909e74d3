/*
 * Registers a multiple-permission launcher in onCreate and decides the next page from the
 * permission state. Continue moves on at once when NetworkUtils already reports the location
 * permission; otherwise it launches the request for the permissions NetworkUtils lists. Once
 * granted, the flow goes to "add-robot" when the manager already sees a robot in the Wi-Fi, and to
 * "select-wifi" otherwise.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import de.branemex.scoutrx2.databinding.FragmentPairingWifiPermissionBinding;
import de.branemex.scoutrx2.interfaces.PairingManager;
import de.branemex.scoutrx2.utils.NetworkUtils;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Asks for the location permission the Wi-Fi scan needs ("check-location-permission"); a refusal
 * leads to the page that opens the app's system settings.
 */
public class PairingWifiPermissionFragment extends AddApplianceBaseFragment {

    @Inject
    PairingManager mPairingManager;

    private FragmentPairingWifiPermissionBinding binding;

    /**
     * Null until onCreate has run.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen while the fragment is being created, because calling it later
        // throws, so it cannot move into onContinue.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    Timber.d("location permission result : %s", result);
                    // The result map is only logged and the decision comes from NetworkUtils, so a
                    // map with one permission granted and another refused leads wherever
                    // hasLocationPermission says.
                    if (NetworkUtils.hasLocationPermission()) {
                        onPermissionGranted();
                    } else {
                        // Any outcome without the permission lands here, including a dialog
                        // dismissed without an answer.
                        base().pushFragment("location-permission-disabled");
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPairingWifiPermissionBinding.inflate(inflater, container, false);
        // mPairingManager is set here, after onCreate has registered the launcher and before any
        // click can reach onPermissionGranted.
        app_.getSessionComponent().inject(this);

        binding.btBack.setOnClickListener(v -> onBack());
        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    public void onBack() {
        getActivity().onBackPressed();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        if (NetworkUtils.hasLocationPermission()) {
            onPermissionGranted();
        } else {
            // This relies on onCreate having run, because permissionLauncher is null before that.
            permissionLauncher.launch(NetworkUtils.getRequiredLocationPermissions());
        }
    }

    private void onPermissionGranted() {
        // A robot already visible in the Wi-Fi skips the network selection.
        if (mPairingManager.anyRX2InWifi()) {
            base().pushFragment("add-robot");
        } else {
            base().pushFragment("select-wifi");
        }
    }
}
