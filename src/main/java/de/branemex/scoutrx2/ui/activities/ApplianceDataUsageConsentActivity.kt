/*
 * Shows a consent page for appliance data usage that the user must answer with accept or decline.
 * The consent text gets a clickable privacy link, and either button sends one consent entry under
 * the key "APD" to the cloud interface. On success the page sets RESULT_OK and finishes. On
 * failure handleError picks a dialog message, and confirming that dialog sets RESULT_CANCELED and
 * finishes. Back presses are ignored, so the page is left only through the cloud answer or an
 * error dialog.
 */
package de.branemex.scoutrx2.ui.activities

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.ActivityApplianceDataUsageContentBinding
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.interfaces.CloudConnectionInterface
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.MalformedRequestException
import de.branemex.scoutrx2.utils.StaticContent

import javax.inject.Inject

import retrofit.RetrofitError
import retrofit.mime.TypedByteArray

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class ApplianceDataUsageConsentActivity : ScoutBaseActivity() {

    @Inject
    lateinit var cloudConnectionInfo: CloudConnectionInfo

    @Inject
    lateinit var cloudInterfaceBuilder: CloudInterfaceBuilder

    private lateinit var binding: ActivityApplianceDataUsageContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_appliance_data_usage_content)
        // Injection must run before setAccept, because the cloudConnectionInterface getter reads
        // both injected fields.
        app_.getSessionComponent().inject(this)

        // Logs the top activity of each of this app's tasks at debug level; nothing else reads
        // these values.
        val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.getAppTasks()
        for (task in tasks) {
            Timber.d("A1008 " + task.taskInfo.topActivity)
        }

        // the <object> placeholder in the consent text becomes a clickable privacy link
        val title = getLocaleString(R.string.title_data_privacy)
        val text =
            getLocaleString(R.string.APP__USAGE_DATA_CONSENT_TEXT__INFO).replace(Regex("<object.*>"), title)
        // The span covers the first occurrence of the title: if the title is "Privacy" and it
        // starts at index 40, the span runs from 40 to 47.
        val start = text.indexOf(title)
        val end = start + title.length

        val ssb = SpannableString(text)

        val goToPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent =
                    Intent(this@ApplianceDataUsageConsentActivity, StaticContentActivity::class.java)
                intent.putExtra("title", StaticContent.getTitle(StaticContent.Page.PRIVACY))
                intent.putExtra("url", StaticContent.getUrl(StaticContent.Page.PRIVACY))
                intent.putExtra("backEnabled", true)
                startActivity(intent)
            }
        }

        ssb.setSpan(goToPrivacyPolicy, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onClick would never fire.
        binding.tvConsentText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvConsentText.setText(ssb)

        // The page closes once the cloud has taken the answer; an error is shown on it.
        binding.accept.setOnClickListener {
            setAccept(true)
        }

        binding.decline.setOnClickListener {
            setAccept(false)
        }
    }

    private fun setAccept(accept: Boolean) {
        showProgress(getLocaleString(R.string.please_wait))
        // The list holds exactly one entry, which carries the user's choice for the "APD" consent.
        val consentRequests = Lists.newArrayList(
            CloudConnectionInterface.ConsentRequest(
                "APD", accept
            )
        )

        // Each read of cloudConnectionInterface builds a new interface. Results are moved to the
        // main thread so that finish and the dialogs run on the UI thread. The progress dialog is
        // dismissed when the subscription ends, which also happens after success or error.
        cloudConnectionInterface.setConsentList(consentRequests)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnUnsubscribe { dismissProgress() }
            .subscribe({
                setResult(RESULT_OK)
                finish()
            }) { throwable ->
                handleError(throwable)
            }
    }

    /**
     * Computed on every read and never cached.
     */
    private val cloudConnectionInterface: CloudConnectionInterface
        get() = cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo)

    /**
     * Not calling super swallows the back key.
     */
    override fun onBackPressed() {
        //do nothing, user must decide
    }

    /**
     * Maps the failure to a confirm dialog. An HTTP 400 with a readable body shows the JSON
     * "message" field. Other Retrofit failures show the server-unavailable text, a
     * MalformedRequestException shows its own message, and anything else shows server-unavailable.
     * Every dialog's button cancels and closes the page.
     */
    private fun handleError(throwable: Throwable) {
        try {
            if (throwable is RetrofitError) {
                val response = throwable.response
                var responseBodyString: String? = null
                // The body is read in its own try, so a null response or a body that is not a
                // TypedByteArray leaves responseBodyString null instead of aborting.
                try {
                    val typedInput = response.body as TypedByteArray
                    val responseBytes = typedInput.getBytes()
                    // Kotlin's String(ByteArray) decodes as UTF-8.
                    responseBodyString = String(responseBytes)
                } catch (e: Exception) {
                    Timber.e(e, "error parsing retrofit exception")
                }

                if (response != null && response.status == 400) {
                    if (responseBodyString != null) {
                        val gson = Gson()
                        // For example, the body {"message":"Invalid value"} shows "Invalid value".
                        // A missing key gives null, and a non-string value makes the cast throw
                        // into the outer catch.
                        val responseBody = gson.fromJson<Map<String, Any>>(
                            responseBodyString,
                            object : TypeToken<Map<String, Any>>() {
                            }.type
                        )

                        val message = responseBody["message"] as String?
                        app_.showConfirmDialog(message) { dialog, _ ->
                            setResult(RESULT_CANCELED)
                            this@ApplianceDataUsageConsentActivity.finish()
                        }
                    } else {
                        app_.showConfirmDialog(R.string.err_server_unavailable) { dialog, _ ->
                            setResult(RESULT_CANCELED)
                            this@ApplianceDataUsageConsentActivity.finish()
                        }
                    }
                } else {
                    app_.showConfirmDialog(R.string.err_server_unavailable) { dialog, _ ->
                        setResult(RESULT_CANCELED)
                        this@ApplianceDataUsageConsentActivity.finish()
                    }
                }
            } else if (throwable is MalformedRequestException) {
                val message = throwable.message
                app_.showConfirmDialog(message) { dialog, _ ->
                    setResult(RESULT_CANCELED)
                    this@ApplianceDataUsageConsentActivity.finish()
                }
            } else {
                app_.showConfirmDialog(R.string.err_server_unavailable) { dialog, _ ->
                    setResult(RESULT_CANCELED)
                    this@ApplianceDataUsageConsentActivity.finish()
                }
            }
        } catch (ex: Exception) {
            // Reached when parsing or casting fails, for example when the body is not a JSON
            // object.
            app_.showConfirmDialog(R.string.new_password_save_failed) { dialog, _ ->
                setResult(RESULT_CANCELED)
                this@ApplianceDataUsageConsentActivity.finish()
            }
        }
    }
}
