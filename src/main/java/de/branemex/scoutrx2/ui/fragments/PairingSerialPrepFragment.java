/*
 * Injects pairingManager while the view is built. On continue it checks whether a robot model has
 * been chosen: without one it pushes the model picker, with one it pushes the barcode scanner.
 * Back goes through the activity.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentPairingSerialPrepBinding;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Shows where the robot's serial number is found ("serial-number-info-open"); continue opens the
 * choice between scanning and typing it in, once the robot's model has been picked.
 */
public class PairingSerialPrepFragment extends AddApplianceBaseFragment {

    @Inject
    PairingManager pairingManager;

    private FragmentPairingSerialPrepBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPairingSerialPrepBinding.inflate(inflater, container, false);
        // This runs before the listeners are set, so onContinue never sees a null pairingManager.
        app_.getSessionComponent().inject(this);

        binding.btBack.setOnClickListener(v -> onBack());
        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    public void onBack() {
        Timber.d("UI: Back clicked");
        getActivity().onBackPressed();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // The model names the robot's access point that the serial number opens; the model page
        // comes back here.
        if (pairingManager.getSelectedModel() == null) {
            // Null is the only test, so any chosen model at all leads to the scanner.
            base().pushFragment("select-model");
        } else {
            base().pushFragment("barcode-scanner");
        }
    }
}
