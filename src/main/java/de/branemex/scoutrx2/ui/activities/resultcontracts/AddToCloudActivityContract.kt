/*
 * Launches AddRobotToCloudActivity with no input and reports its outcome as a Boolean taken only
 * from the result code.
 */
package de.branemex.scoutrx2.ui.activities.resultcontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity

class AddToCloudActivityContract : ActivityResultContract<Void?, Boolean>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, AddRobotToCloudActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // False only for RESULT_OK; any other code, including a cancel, gives true. The returned
        // intent is ignored.
        return resultCode != Activity.RESULT_OK
    }

}
