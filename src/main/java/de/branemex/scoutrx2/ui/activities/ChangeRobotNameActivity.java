/*
 * Screen that renames the connected robot. It shows the channel's current name; on save it trims
 * the input, rejects an empty result, then writes the new name to the robot's ident under
 * "DeviceName" through the channel. Only after the robot confirms does it update the channel's
 * cached name and, for a home network appliance, the stored copy, then close the screen. Failures
 * skip all of these updates and go to generalOnErrorHandler.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.databinding.ActivityChangeRobotNameBinding;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.interfaces.RestAPIChannel;
import de.branemex.scoutrx2.store.AppliancesStore;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Renames the connected robot: the name is written to the robot's ident, then to the channel and,
 * for a robot of the home network, to the stored appliance.
 */
public class ChangeRobotNameActivity extends ScoutBaseActivity {

    @Inject
    AppliancesStore appliancesStore;

    @Inject
    IChannel channel;

    @Inject
    ApplianceManager applianceManager;

    private ActivityChangeRobotNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeRobotNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        app_.getSessionComponent().inject(this);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both the label and the edit field start with the name the channel holds now.
        String deviceName = channel.deviceName();
        binding.ivChangeRobotNameName.setText(deviceName);
        binding.ivChangeRobotNameEdit.setText(deviceName);

        binding.btChangeRobotNameSave.setOnClickListener(v -> save());
    }

    private void save() {
        // The input is trimmed first, so a name of only spaces counts as empty; for example "
        // Robo " is saved as "Robo".
        String name = binding.ivChangeRobotNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            app_.showConfirmDialog(R.string.register_field_mandatory);
            return;
        }

        showProgress(getLocaleString(R.string.please_wait));
        addSubscription(channel.updateIdent("DeviceName", name)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::dismissProgress)
                .subscribe(() -> {
                    Timber.d("robot name changed to %s", name);
                    channel.setDeviceName(name);
                    // A RestAPIChannel knows its own appliance; any other channel falls back to
                    // the manager's current appliance.
                    Appliance appliance = channel instanceof RestAPIChannel
                            ? ((RestAPIChannel) channel).getAppliance() : applianceManager.getCurrentAppliance();
                    // Home network robots keep their name in the store; cloud robots are listed
                    // by the cloud.
                    if (appliance instanceof GroupModeAppliance) {
                        // The record is looked up by hostname, so the stored copy, not the one in
                        // memory, is renamed and upserted.
                        GroupModeAppliance stored = appliancesStore.findAppliance(((GroupModeAppliance) appliance).getHostname());
                        stored.setDeviceName(name);
                        appliancesStore.upsert(stored);
                    }
                    finish();
                }, generalOnErrorHandler));
    }
}
