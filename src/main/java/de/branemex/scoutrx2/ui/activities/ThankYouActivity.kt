/*
 * Shows a thank-you screen whose subtitle text from the layout is used as a format template. It is
 * filled with the terms-of-use, data-protection and consent-item titles, and each title is then
 * coloured yellow. The back button is disabled, so the continue button is the only way forward,
 * and it opens AddApplianceActivity with an extra marking where the user came from.
 */
package de.branemex.scoutrx2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.interfaces.PairingManager
import javax.inject.Inject

class ThankYouActivity: ScoutBaseActivity() {
    @Inject
    lateinit var pairingManager: PairingManager
    @BindView(R.id.tv_thank_you_subtitle)
    lateinit var subtitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thankyou)
        ButterKnife.bind(this)

        // ButterKnife.bind must run first, so that subtitle is set. The subtitle's layout text
        // must hold three format placeholders, filled in the order shown.
        val text = SpannableString(
            String.format(
                subtitle.text.toString(), getString(R.string.title_terms_of_use),
                getString(R.string.title_data_protection), getString(R.string.settings_consent_item)
            )
        )
        // indexOf finds the first occurrence of each title. Each title must appear in the
        // formatted text, because a -1 start would make the span range invalid. If the same words
        // occur earlier in the text, that earlier spot is coloured instead.
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.tabbar_text_dashboard_yellow)),
            text.indexOf(getString(R.string.title_terms_of_use)),
            text.indexOf(getString(R.string.title_terms_of_use)) + getString(R.string.title_terms_of_use).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.tabbar_text_dashboard_yellow)),
            text.indexOf(getString(R.string.title_data_protection)),
            text.indexOf(getString(R.string.title_data_protection)) + getString(R.string.title_data_protection).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.tabbar_text_dashboard_yellow)),
            text.indexOf(getString(R.string.settings_consent_item)),
            text.indexOf(getString(R.string.settings_consent_item)) + getString(R.string.settings_consent_item).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        subtitle.text = text
    }

    /**
     * The empty override swallows back presses, so the user cannot return to the previous screen.
     */
    override fun onBackPressed() {}

    @OnClick(R.id.btn_continue)
    fun onContinue() {
        val intent = Intent(this, AddApplianceActivity::class.java)
        // With CLEAR_TOP, an AddApplianceActivity already in the task is brought forward and the
        // activities above it are removed.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("from_thank_you_activity", "ThankYouActivity")
        startActivity(intent)
    }
}
