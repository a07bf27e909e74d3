/*
 * Builds the launch intent for AddApplianceActivity, carrying a home-network flag, and turns the
 * activity's result code into a Boolean for the caller.
 */
package de.branemex.scoutrx2.ui.activities.resultcontracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity

/**
 * ActivityResultContract for [AddApplianceActivity].
 * It parses the result code of the activity.
 */
class AddApplianceActivityContract : ActivityResultContract<Boolean, Boolean>() {

    override fun createIntent(context: Context, isInHomeNetwork: Boolean): Intent {
        val intent = Intent(context, AddApplianceActivity::class.java)
        // The flag is stored under the key "extra.homenetwork", so the launched activity must read
        // that exact key to see it.
        intent.putExtra("extra.homenetwork", isInHomeNetwork)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // True for any code other than RESULT_OK, such as RESULT_CANCELED; false only for
        // RESULT_OK.
        return resultCode != Activity.RESULT_OK
    }

}
