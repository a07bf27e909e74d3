/*
 * Launches WifiSelectionActivity and copies the returned network extras into a WiFiInfo, which it
 * pairs with the raw result code.
 */
package de.branemex.scoutrx2.ui.activities.resultcontracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.dto.WiFiInfo
import de.branemex.scoutrx2.ui.activities.WifiSelectionActivity

class WifiSelectionActivityContract : ActivityResultContract<Void?, WifiSelectionResult>() {

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, WifiSelectionActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): WifiSelectionResult {
        val wifiName = intent?.getStringExtra("wifi_name")
        val securityType = intent?.getStringExtra("wifi_security_type")
        // A null intent or a missing extra leaves the frequency at -1 and the string fields null.
        val freq = intent?.getIntExtra("wifi_frequency", -1) ?: -1
        val securityAlg = intent?.getStringExtra("wifi_security_algorithm")
        // A WiFiInfo is created on every path, even for a cancel with no intent, so wifiInfo is
        // never null here; callers should check resultCode instead.
        val wifi = WiFiInfo().apply {
            ssid = wifiName
            this.securityType = securityType
            frequency = freq
            this.securityAlg = securityAlg
        }
        return WifiSelectionResult(resultCode, wifi)
    }

}
