package de.branemex.scoutrx2.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import de.branemex.scoutrx2.dto.BranemexLocale
import de.branemex.scoutrx2.ui.activities.CountriesActivity

class CountriesActivityContract : ActivityResultContract<Int, BranemexLocale?>() {

    /**
     * Returns null for any non-OK result, a missing intent, or an extra that is absent or not a
     * BranemexLocale.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): BranemexLocale? {
        if (resultCode != Activity.RESULT_OK) return null

        return intent?.run {
            getSerializableExtra("extra.branemex_locale") as? BranemexLocale
        }
    }

    override fun createIntent(context: Context, input: Int): Intent {
        // Launches CountriesActivity with no extras.
        return Intent(context, CountriesActivity::class.java)
    }
}
