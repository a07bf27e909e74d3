/*
 * Inflates the page binding and wires back and continue. An RxBinding stream keeps the continue
 * button's enabled state equal to the checkbox state. checkedChanges emits the current state as
 * soon as it is subscribed, so continue starts disabled while the box is unchecked. Continue
 * pushes the next page by name through base().
 */
package de.branemex.scoutrx2.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.widget.RxCompoundButton;

import de.branemex.scoutrx2.databinding.FragmentActivateWifiBinding;

import timber.log.Timber;

/**
 * Asks the user to switch on the robot's Wi-Fi with the home button ("activate-wifi-info");
 * continue is allowed once the user confirms it with the checkbox.
 */
public class PairingActivateWifiFragment extends AddApplianceBaseFragment {

    private FragmentActivateWifiBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivateWifiBinding.inflate(inflater, container, false);

        binding.btBack.setOnClickListener(v -> onBack());
        binding.btContinue.setOnClickListener(v -> onContinue());

        // Continue follows the checkbox.
        RxCompoundButton.checkedChanges(binding.cbPressHomeButton).subscribe(checked -> binding.btContinue.setEnabled(checked));

        return binding.getRoot();
    }

    public void onBack() {
        Timber.d("UI: Back clicked");
        // Back leaves the step through the activity's normal back handling rather than through
        // base().
        getActivity().onBackPressed();
    }

    public void onContinue() {
        Timber.d("UI: Continue clicked");
        // Only the user's confirmation is checked here; the robot's Wi-Fi itself is not tested
        // before the next page.
        base().pushFragment("wifi-activated-info");
    }
}
