/*
 * Shows a confirmation for the robot's software update and, when the user agrees, asks the robot
 * to start it and reports the outcome. onCreate inflates the question into the container and lets
 * both cancel buttons close the screen. startUpdate shows a spinner, calls api().startUpdate() and
 * turns its pair of flags, or its error, into a dialog.
 */
package de.branemex.scoutrx2.ui.activities;

import android.os.Bundle;

import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.databinding.ActivityAskUpdateBinding;
import de.branemex.scoutrx2.databinding.DialogSoftwareUpdateBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;

import timber.log.Timber;

/**
 * Asks whether to start the software update of the connected robot and starts it on the robot.
 */
public class SoftWareUpdateActivity extends ScoutBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAskUpdateBinding binding = ActivityAskUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The question layout is attached to binding.container, so it appears inside the
        // activity's own layout.
        DialogSoftwareUpdateBinding question = DialogSoftwareUpdateBinding.inflate(getLayoutInflater(), binding.container, true);
        question.tvSoftwareUpdateSubtitle.setText(getLocaleString(R.string.version_confirm_update));

        binding.toolbarCancel.setOnClickListener(v -> finish());
        question.btSoftwareUpdateCancel.setOnClickListener(v -> finish());
        question.btSoftwareUpdateExecute.setOnClickListener(v -> startUpdate());
    }

    private void startUpdate() {
        showProgress(getLocaleString(R.string.please_wait));
        Timber.d(">>>> start update <<<");
        addSubscription(
                api().startUpdate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(this::dismissProgress)
                        .subscribe(p -> {
                            // hasUpdate and lowPower together pick one of four messages; the screen
                            // closes after confirmation unless both are false.
                            boolean hasUpdate = p.first;
                            boolean lowPower = p.second;
                            // Worked cases: (true, true) shows version_update_success, (true,
                            // false) version_update_failed, (false, true) version_robot_updating
                            // and (false, false) version_cannot_update. Only the last leaves the
                            // screen open after the button is pressed.
                            String str = hasUpdate
                                    ? (getLocaleString(lowPower ? R.string.version_update_success : R.string.version_update_failed))
                                    : (getLocaleString(lowPower ? R.string.version_robot_updating : R.string.version_cannot_update));
                            app_.showConfirmDialog(str, null, false, (dialog, which) -> {
                                if (hasUpdate || lowPower) {
                                    app_.resetDiscoveredItems();
                                    finish();
                                }
                            });
                        }, e -> {
                            Timber.e(e, "failed to update");
                            // startUpdate signals a "timeout" status with an IllegalStateException,
                            // which is shown as an update timeout rather than a general failure.
                            if (Exceptions.getFinalCause(e) instanceof IllegalStateException) {
                                app_.showErrorDialog(getLocaleString(R.string.update_timeout));
                                return;
                            }
                            // Any other error shows the general update error. Neither error path
                            // calls finish, so the screen stays open for another try.
                            app_.showErrorDialog(getLocaleString(R.string.version_error_update));
                        }));
    }
}
