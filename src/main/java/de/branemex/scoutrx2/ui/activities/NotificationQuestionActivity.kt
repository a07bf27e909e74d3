/*
 * Asks the user whether to turn on push notifications. Accept sends the push configuration through
 * the view model while a progress indicator is shown, then closes the screen. Decline and
 * up-navigation close it without sending anything.
 */
package de.branemex.scoutrx2.ui.activities

import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.ActivityNotificationQuestionBinding
import de.branemex.scoutrx2.viewmodel.NotificationSettingsViewModel

import timber.log.Timber

class NotificationQuestionActivity : ScoutBaseActivity() {

    private lateinit var binding: ActivityNotificationQuestionBinding
    private val model by viewModels<NotificationSettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_question)
        setSupportActionBar(binding.toolbar)
        // Relies on the toolbar having been set as the action bar on the line above; without that,
        // supportActionBar is null and this throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.btNotificationAccept.setOnClickListener{
            showProgress(getLocaleString(R.string.please_wait))
            // The subscription is passed to the base activity's addSubscription rather than being
            // held here.
            this.addSubscription(
                model.sendPushConfig(true, true)
                    .subscribe({
                        dismissProgress()
                        finish()
                    }, { error ->
                        Timber.e(error,"Error saving push config")
                        dismissProgress()
                        // Finishing in the dialog's callback means the screen closes after a
                        // failure too, once the user confirms the error.
                        app_.showConfirmDialog(R.string.err_failed_to_connect_branemex) { _, _ -> finish() }
                    })
            )
        }

        binding.btNotificationDecline.setOnClickListener{
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
