/*
 * Opens SignInActivity with an optional email to prefill, then packs the returned result code and
 * appliance count into a SigninActivityResult.
 */
package de.branemex.scoutrx2.ui.activities.resultcontracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.ui.activities.SignInActivity

class SigninActivityContract : ActivityResultContract<String?, SigninActivityResult>() {

    override fun createIntent(context: Context, input: String?): Intent {
        val intent = Intent(context, SignInActivity::class.java)
        intent.putExtra("extra.email", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): SigninActivityResult {
        // The count defaults to 0 both when the intent is null and when "key.appliances_count" is
        // absent, while the result code is passed through unchanged.
        val appliancesCount = intent?.getIntExtra(
            "key.appliances_count",
            0
        ) ?: 0
        return SigninActivityResult(resultCode, appliancesCount)
    }

}
