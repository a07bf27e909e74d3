/*
 * Launches AgreementActivity without input and maps its result code to a Boolean; nothing in the
 * returned intent is read.
 */
package de.branemex.scoutrx2.ui.activities.resultcontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.ui.activities.AgreementActivity

class AgreementActivityContract : ActivityResultContract<Void?, Boolean>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // RESULT_OK gives false; any other code gives true.
        return resultCode != Activity.RESULT_OK
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, AgreementActivity::class.java)
    }

}
