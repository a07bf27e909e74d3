/*
 * Starts NotificationQuestionActivity with no input and reduces its outcome to a Boolean taken
 * from the result code alone.
 */
package de.branemex.scoutrx2.ui.activities.resultcontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.ui.activities.NotificationQuestionActivity

class NotificationQuestionActivityContract : ActivityResultContract<Void?, Boolean>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // Yields false only when the activity returned RESULT_OK; a cancel or any other code
        // yields true.
        return resultCode != Activity.RESULT_OK
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, NotificationQuestionActivity::class.java)
    }

}
