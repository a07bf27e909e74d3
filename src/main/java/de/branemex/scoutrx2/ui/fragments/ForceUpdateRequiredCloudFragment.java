/*
 * Inflates the page's view binding and wires its one button. Continue reaches the hosting activity
 * through base(), sets the cancel result and finishes it, so whoever started the add-appliance
 * flow sees the pairing as not completed.
 */
package de.branemex.scoutrx2.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.branemex.scoutrx2.databinding.FragmentForceUpdateRequiredCloudBinding;

import timber.log.Timber;

/**
 * Shown when the robot's software is too old to be added to the cloud
 * ("force-update-required-cloud"); continue ends the pairing flow.
 */
public class ForceUpdateRequiredCloudFragment extends AddApplianceBaseFragment {

    private FragmentForceUpdateRequiredCloudBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForceUpdateRequiredCloudBinding.inflate(inflater, container, false);

        binding.btContinue.setOnClickListener(v -> onContinue());

        return binding.getRoot();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // setResult must come before finish(), because finish() is when the result is handed back
        // to the caller.
        base().setResult(Activity.RESULT_CANCELED);
        base().finish();
    }
}
