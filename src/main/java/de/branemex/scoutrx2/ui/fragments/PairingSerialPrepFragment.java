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
 * choice between scanning and typing it in.
 */
public class PairingSerialPrepFragment extends AddApplianceBaseFragment {

    // Injected with the page, not read here.
    @Inject
    PairingManager pairingManager;

    private FragmentPairingSerialPrepBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPairingSerialPrepBinding.inflate(inflater, container, false);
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
        base().pushFragment("barcode-scanner");
    }
}
