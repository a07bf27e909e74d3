/*
 * Shows the notification settings screen. On create it loads the current push settings through the
 * view model behind a progress indicator, sets the master switch and the status and error switches
 * from them, and only then attaches the listeners. The master switch forces both sub-switches to
 * its own state and greys them out when off. Continue sends all three switch states back through
 * the view model. A load or save failure is logged and ends in a confirm dialog that finishes the
 * activity.
 */
package de.branemex.scoutrx2.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.ActivityNotificationSettingsBinding
import de.branemex.scoutrx2.dto.PushSettings
import de.branemex.scoutrx2.viewmodel.NotificationSettingsViewModel
import timber.log.Timber

class NotificationSettingsActivity : ScoutBaseActivity() {

    private lateinit var binding : ActivityNotificationSettingsBinding
    private val model : NotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        showProgress(getLocaleString(R.string.please_wait))
        model.getPushSettings().subscribe({ settings : PushSettings? ->

            // no settings means push notifications are switched off
            binding.scAll.isChecked = settings != null

            // updateControls sets both sub-switches to the master state, so the per-device values
            // below must come after it or they would be overwritten. For example, settings whose
            // devices are all info devices leave status on and error off.
            updateControls(settings != null)

            settings?.let {
                binding.scStatus.isChecked = settings.devices.any { it.isInfo() }
                binding.scError.isChecked = settings.devices.any { it.isError() }
            }

            dismissProgress()

            // The listener is attached only after the initial checked state is set, so loading
            // does not trigger it. Toggling the master switch resets both sub-switches and
            // discards individual choices.
            binding.scAll.setOnCheckedChangeListener { buttonView, isChecked ->
                updateControls(isChecked)
            }

            binding.btContinue.setOnClickListener {_  -> onContinue() }

        }, { e : Throwable ->
            Timber.e(e, "Error getting push config")
            dismissProgress()
            app_.currentActivity = this
            app_.showConfirmDialog(R.string.err_failed_to_connect_branemex) { _, _ -> finish() }
        })
    }

    private fun updateControls(allToggleChecked : Boolean) {
        val colorGray = ContextCompat.getColor(this, R.color.text_gray)
        val colorDisabled = ContextCompat.getColor(this, R.color.text_disabled)
        val colorEnabled = ContextCompat.getColor(this, R.color.text_regular)

        // Checked and enabled always follow the master switch together. When enabled, titles use
        // the regular color and descriptions use gray.
        binding.scError.isChecked = allToggleChecked
        binding.scError.isEnabled = allToggleChecked
        binding.tvErrorTitle.setTextColor(if (allToggleChecked) colorEnabled else colorDisabled)
        binding.tvErrorDesc.setTextColor(if (allToggleChecked) colorGray else colorDisabled)

        binding.scStatus.isChecked = allToggleChecked
        binding.scStatus.isEnabled = allToggleChecked
        binding.tvStatusTitle.setTextColor(if (allToggleChecked) colorEnabled else colorDisabled)
        binding.tvStatusDesc.setTextColor(if (allToggleChecked) colorGray else colorDisabled)
    }

    private fun onContinue() {
        showProgress(getLocaleString(R.string.please_wait))
        addSubscription(
            model.adjustPushSettings(binding.scAll.isChecked,
                        binding.scStatus.isChecked,
                        binding.scError.isChecked)
                .subscribe({
                    dismissProgress()
                    finish()
                }, { e : Throwable ->
                    Timber.e(e, "Error saving push config")
                    dismissProgress()
                    // On a save failure the dialog's button also finishes the screen, so the
                    // switch states are not kept.
                    app_.showConfirmDialog(R.string.err_failed_to_connect_branemex) { _, _ -> finish() }
                })
        )
    }
}
