/*
 * Records whether the user allows usage tracking, then closes.
 */
package de.branemex.scoutrx2.ui.activities

import android.os.Bundle

import de.branemex.scoutrx2.databinding.ActivityTrackingBinding
import de.branemex.scoutrx2.utils.Setting

/**
 * Asks whether the app may track its use (analytics). The answer is stored under
 * "tracking_accept", which the app reads when it starts.
 */
class TrackingActivity : ScoutBaseActivity() {

    private lateinit var binding: ActivityTrackingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.accept.setOnClickListener {
            setAccept(true)
        }

        binding.decline.setOnClickListener {
            setAccept(false)
        }
    }

    /**
     * Both buttons end the same way: the choice is saved first, then RESULT_OK is set and the
     * screen closes. The result code is the same for accept and decline, so the caller must read
     * the setting to learn the choice.
     */
    private fun setAccept(accept: Boolean) {
        Setting.set("tracking_accept", accept)
        setResult(RESULT_OK)
        finish()
    }
}
