/*
 * Collects a name, e-mail address and message, and sends them with an optional device summary as a
 * customer-service form over the cloud channel. onCreate records the current connection mode and
 * switches the app to CLOUD, and finish switches it back, so the mode is held for the whole life
 * of the form. Text watchers copy each field into a property and recolour the send button. The
 * send click reads those properties, builds the locale argument and metadata, and reports the
 * outcome on the main thread.
 */
package de.branemex.scoutrx2.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.jakewharton.rxbinding.view.RxView

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.databinding.ActivityFeedbackAsEmailBinding
import de.branemex.scoutrx2.dto.BranemexLocale
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel
import de.branemex.scoutrx2.utils.Setting

import rx.android.schedulers.AndroidSchedulers

class FeedbackAsEmailActivity : ScoutBaseActivity() {

    private lateinit var binding: ActivityFeedbackAsEmailBinding

    /**
     * These mirror the three edit fields and stay null until that field's text first changes.
     */
    private var name:String? = null
    private var email:String? = null
    private var message:String? = null
    private val subject = "Give Feedback"
    /**
     * Holds the mode that was active before this screen forced CLOUD; it is null if a restored
     * bundle lacked it.
     */
    private var connectionModeFound: ScoutApplication.ConnectionMode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is sent to the cloud, whatever channel the robot was reached on; the mode found
        // here is set back when the form closes.
        connectionModeFound = if (savedInstanceState == null) app_.connectionMode
            else savedInstanceState.getSerializable("connection_mode_found") as? ScoutApplication.ConnectionMode
        // The mode is captured before this switch, so the saved value is the one in use before the
        // form opened.
        app_.setConnectionMode(ScoutApplication.ConnectionMode.CLOUD)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_feedback_as_email
            )

        // The toolbar cancel button only calls finish, which also restores the saved connection
        // mode.
        RxView.clicks(findViewById(R.id.toolbar_cancel)).subscribe {
            finish()
        }

        initTextChangedListener()

        val textPrivacyPolicy = "privacy policy"
        // The description resource is used as a format string with one placeholder; for example,
        // "Read our %s" becomes "Read our privacy policy".
        val mText = String.format(binding.tvFeedbackAsEmailDesc2.text.toString(), textPrivacyPolicy)
        val ssb = SpannableString(mText)
        // Both spans run from the first "privacy" to the end of the text, so the phrase is
        // expected to close the description; in the example above, the span covers indices 9 to
        // 23.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.tabbar_text_dashboard_yellow)),
            mText.indexOf("privacy"), mText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Tapping the phrase opens AgreementActivity with a flag asking it to show only the
        // privacy policy.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(baseContext, AgreementActivity::class.java)
                intent.putExtra("privacy_policy_only", true)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour from the span above but drops the underline that
                // ClickableSpan draws by default.
                ds.isUnderlineText = false
            }
        }, mText.indexOf("privacy"), mText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.tvFeedbackAsEmailDesc2.movementMethod = LinkMovementMethod.getInstance()
        binding.tvFeedbackAsEmailDesc2.text = ssb

        binding.btFeedbackAsEmailSend.setOnClickListener {
            showProgress(getString(R.string.please_wait))

            val cultureCode = (Setting.get("extra.branemex_locale", BranemexLocale::class.java) as BranemexLocale).code
            // A code like "de_DE" splits into ["de", "DE"], and only the second part (the region)
            // is sent, so the stored code must contain an underscore.
            val cultureCodes = cultureCode.split("_").toTypedArray()

            (api() as CloudConnectionChannel)
                .customerServiceForm(cultureCodes[1], name, email, subject, message, getMetadata())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dismissProgress() }
                .subscribe(
                    {
                       // Any error, whatever its cause, shows the same prompt to correct the
                       // e-mail address, and doOnTerminate dismisses the progress dialog on both
                       // paths.
                       Toast.makeText(this, "e-mail is sent.", Toast.LENGTH_SHORT).show()
                    },
                    { app_.showConfirmDialog(R.string.please_input_correct_email) }
                )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After recreation, app_.connectionMode would already be CLOUD, so the original mode is
        // carried in the bundle instead of being read again.
        outState.putSerializable("connection_mode_found", connectionModeFound)
    }

    override fun finish() {
        // Restores whatever mode was captured or restored in onCreate, including null, before the
        // activity closes.
        app_.setConnectionMode(connectionModeFound)
        super.finish()
    }

    private fun getMetadata():String{
        /* Example */
        // Metadata:
        // appversion: {appVersion} {buildVersion}, platform: android, systemversion: 5.0, device: Galaxy Nexus
        var metaData = ""
        // When the additional-info switch is off, an empty string is sent as metadata.
        if (binding.scFeedbackAsEmailAdditionalInfo.isChecked){
            metaData = "appversion: ${getApplicationName(context)} 2.2.0, platform: android, systemversion: " +
                    "${Build.VERSION.SDK_INT}, device: ${Build.MANUFACTURER}, ${Build.MODEL}"
        }
        return metaData
    }

    // to get app name which is displayed on app list
    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label was given as a literal, so nonLocalizedLabel is used
        // instead of a string resource.
        return if (stringId == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else context.getString(stringId)
    }

    private fun initTextChangedListener(){

        binding.etFeedbackAsEmailName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                name = s.toString()
                sendButtonEnable()
            }
        })
        binding.etFeedbackAsEmailEmail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                email = s.toString()
                sendButtonEnable()
            }
        })
        binding.etFeedbackAsEmailMessage.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                message = s.toString()
                sendButtonEnable()
            }
        })
    }

    private fun sendButtonEnable(){
        // Only the e-mail and message fields decide the colour; the name is never checked, so the
        // button turns orange once both of those fields are non-empty.
        if (email != null && email?.length!! > 0 && message != null && message?.length!! > 0){
            binding.btFeedbackAsEmailSend.setBackgroundResource(R.drawable.border_bt_orange_background)
        } else {
            binding.btFeedbackAsEmailSend.setBackgroundResource(R.drawable.border_bt_gray_background)
        }
    }
}
