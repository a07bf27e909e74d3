/*
 * One step of the add-appliance flow, built from its layout binding in onCreateView. Back passes
 * to the activity's own back handling, and continue pushes the "connect-to-robot" page through
 * base(). The checkbox is the only gate, since nothing on this page queries the robot.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxCompoundButton;

import de.branemex.scoutrx2.databinding.FragmentWifiActivatedInfoBinding;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Asks the user to check that the Wi-Fi symbol on the robot is lit ("wifi-activated-info");
 * continue, allowed once confirmed, connects to the robot.
 */
public class WiFiActivatedInfoFragment extends AddApplianceBaseFragment {

    // Injected with the page, not read here.
    @Inject
    PairingManager pairingManager;

    private FragmentWifiActivatedInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWifiActivatedInfoBinding.inflate(inflater, container, false);
        app_.getSessionComponent().inject(this);

        binding.btBack.setOnClickListener(v -> onBack());
        // checkedChanges emits the current state on subscribe, so with an unticked box continue is
        // disabled before the view is returned.
        binding.btContinue.setOnClickListener(v -> onContinue());

        // Continue follows the checkbox.
        RxCompoundButton.checkedChanges(binding.cbWifiSimbolOn).subscribe(checked -> binding.btContinue.setEnabled(checked));

        return binding.getRoot();
    }

    public void onBack() {
        Timber.d("UI: Back clicked");
        getActivity().onBackPressed();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        base().pushFragment("connect-to-robot");
    }
}
