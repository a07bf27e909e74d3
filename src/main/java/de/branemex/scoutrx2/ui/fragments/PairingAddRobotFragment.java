/*
 * Lets the user choose between the robot found by discovery and setting up another one. Each
 * resume disables the use button and subscribes to pairingManager's DNS-service stream on the main
 * thread. Every emitted service is kept in foundRobot, its name is shown and the button is enabled
 * again. Either choice sets base()'s home-network flag before pushing the next page, so later
 * pages know which route was taken.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentPairingAddRobotBinding;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.interfaces.PairingManager;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Offers the robot already found in the phone's Wi-Fi ("add-robot"): use it, which pairs it
 * inside the home network, or set up a different robot through its own access point.
 */
public class PairingAddRobotFragment extends AddApplianceBaseFragment {

    @Inject
    PairingManager pairingManager;

    private FragmentPairingAddRobotBinding binding;

    /**
     * Null until the discovery stream emits. Each emission overwrites it, so if several services
     * arrive, the one shown and used is the latest.
     */
    private DnsService foundRobot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPairingAddRobotBinding.inflate(inflater, container, false);
        // pairingManager is null until this call, so nothing above it may use the manager.
        app_.getSessionComponent().inject(this);

        binding.btUseThisRobot.setOnClickListener(v -> onUseThisRobot());
        binding.btAddDifferentRobot.setOnClickListener(v -> onAddDifferentRobot());

        return binding.getRoot();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Using the robot waits until it has been discovered.
        binding.btUseThisRobot.setEnabled(false);
        // Errors are only logged, which leaves the use button disabled while the different-robot
        // path stays open.
        addSubscription(pairingManager.getDnsService()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(service -> {
                    foundRobot = service;
                    // This runs on the main thread because of observeOn above, so touching the
                    // views here is allowed.
                    binding.tvAddRobotRobotName.setText(service.getName());
                    binding.btUseThisRobot.setEnabled(true);
                }, e -> Timber.e(e, "Error discovering robot")));
    }

    public void onUseThisRobot() {
        Timber.d("UI: Use this robot clicked");
        // The button is enabled only in the same callback that sets foundRobot, so a click here
        // passes the service last shown.
        pairingManager.setCurrentAppliance(foundRobot);
        base().setInHomeNetwork(true);
        // The robot's software decides how it is put into pairing mode.
        if (base().isNewPairingProcess()) {
            base().pushFragment("activate-pairing-one-button");
        } else {
            base().pushFragment("activate-pairing-two-button");
        }
    }

    public void onAddDifferentRobot() {
        Timber.d("UI: Add different robot clicked");
        // False marks the access-point route, which starts at the network selection page.
        base().setInHomeNetwork(false);
        base().pushFragment("select-wifi");
    }
}
