/*
 * Inflates its binding and routes back to the activity's back handling. Continue goes to the page
 * named "connect-to-robot", which base() pushes onto the pairing flow. The page keeps no state of
 * its own, so a retry is simply the connect page shown again.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentPairingConnectToScoutDenyBinding;

import timber.log.Timber;

/**
 * Shown when the user refused the phone's request to join the robot's Wi-Fi
 * ("connect-to-scout-deny"); continue tries the connection again.
 */
public class PairingConnectToScoutDenyFragment extends AddApplianceBaseFragment {

    private FragmentPairingConnectToScoutDenyBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPairingConnectToScoutDenyBinding.inflate(inflater, container, false);

        binding.btBack.setOnClickListener(v -> onBack());
        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    public void onBack() {
        // Back leaves the refusal page the same way the system back key would.
        getActivity().onBackPressed();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // The same connect page is requested again, so the user gets another system prompt to join
        // the robot's Wi-Fi.
        base().pushFragment("connect-to-robot");
    }
}
