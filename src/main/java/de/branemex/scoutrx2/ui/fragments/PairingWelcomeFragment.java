/*
 * Injects its dependencies while the view is built and has a single action. Continue resets
 * mPairingManager, clears base()'s summary page flag and pushes the Wi-Fi check page.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentParingWelcomeBinding;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * First page of every pairing flow ("pairing-start"); continue starts with the Wi-Fi check.
 */
public class PairingWelcomeFragment extends AddApplianceBaseFragment {

    @Inject
    PairingManager mPairingManager;

    // Injected with the page, not read here.
    @Inject
    CloudConnectionInfo cloudConnectionInfo;

    private FragmentParingWelcomeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentParingWelcomeBinding.inflate(inflater, container, false);
        // Runs before the button gets its listener, so mPairingManager is set by the time continue
        // can be clicked.
        app_.getSessionComponent().inject(this);

        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // A new flow starts from a clean pairing state.
        mPairingManager.reset();
        // With the flag cleared, the password page goes on to the serial number step instead of
        // jumping to the summary.
        base().setSummaryPageActivated(false);
        base().pushFragment("check-wifi-connect");
    }
}
