/*
 * Sends the user's newsletter choice to the cloud and closes with RESULT_OK once the request
 * succeeds. onCreate injects the cloud builder and connection info from the session component,
 * then wires both buttons to setAccept. setAccept shows a spinner and sends one consent request
 * through the cloud interface. On failure it passes the error to handleError, which picks a dialog
 * and keeps the screen open for another try.
 */
package de.branemex.scoutrx2.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.widget.Toolbar

import com.google.common.collect.Lists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.interfaces.CloudConnectionInterface
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.MalformedRequestException

import javax.inject.Inject

import retrofit.RetrofitError
import retrofit.mime.TypedByteArray

import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Explains the newsletter and lets the user subscribe to it or unsubscribe: the choice is sent
 * to the cloud as the newsletter consent ("ENL").
 */
class NewsLetterActivity : ScoutBaseActivity() {

    /**
     * Set by the session component's inject call in onCreate; reading either field before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cloudInterfaceBuilder: CloudInterfaceBuilder

    @Inject
    lateinit var cloudConnectionInfo: CloudConnectionInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_letter)
        // Injection happens before the click listeners are set, so setAccept always finds both
        // fields assigned.
        app_.getSessionComponent().inject(this)

        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.settings_consent_item)

        (findViewById<View>(R.id.accept) as Button).setOnClickListener {
            setAccept(true)
        }

        (findViewById<View>(R.id.decline) as Button).setOnClickListener {
            setAccept(false)
        }
    }

    /**
     * Sends a single consent entry of the newsletter type carrying the user's choice; the screen
     * closes once the cloud has taken it.
     */
    private fun setAccept(accept: Boolean) {
        showProgress(getLocaleString(R.string.please_wait))
        val consentRequests = Lists.newArrayList(
            CloudConnectionInterface.ConsentRequest(
                CloudConnectionInterface.KEY_CONSENT_NEWSLETTER, accept
            )
        )

        // doOnUnsubscribe hides the spinner whenever the subscription ends: after success, after
        // an error, or when it is cut short.
        addSubscription(
            cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo)
                .setConsentList(consentRequests)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe { dismissProgress() }
                .subscribe({
                    setResult(RESULT_OK)
                    finish()
                }) { throwable ->
                    handleError(throwable)
                }
        )
    }

    /**
     * Same error mapping as the other consent screens; the dialogs leave the screen open. Only a
     * 400 response with a body shows the server's "message" field.
     */
    private fun handleError(throwable: Throwable) {
        try {
            if (throwable is RetrofitError) {
                val response = throwable.response
                var responseBodyString: String? = null
                try {
                    // A missing response, or a body that is not a TypedByteArray, throws here. The
                    // error is logged and responseBodyString stays null, which leads to the
                    // server-unavailable dialog below.
                    val typedInput = response.body as TypedByteArray
                    responseBodyString = String(typedInput.bytes)
                } catch (e: Exception) {
                    Timber.e(e, "error parsing retrofit exception")
                }

                if (response != null && response.status == 400 && responseBodyString != null) {
                    // Example: a 400 whose body is {"message":"Invalid"} shows Invalid. A 500, or
                    // a 400 without a readable body, shows err_server_unavailable.
                    val responseBody = Gson().fromJson<Map<String, Any>>(
                        responseBodyString,
                        object : TypeToken<Map<String, Any>>() {
                        }.type
                    )
                    app_.showConfirmDialog(responseBody["message"] as String?)
                } else {
                    app_.showConfirmDialog(R.string.err_server_unavailable)
                }
            } else if (throwable is MalformedRequestException) {
                app_.showConfirmDialog(throwable.message)
            } else {
                app_.showConfirmDialog(R.string.err_server_unavailable)
            }
        } catch (ex: Exception) {
            // Reached when the mapping itself throws, for example on a body Gson cannot read as a
            // JSON object, or on a message value that is not a string and so fails the cast.
            app_.showConfirmDialog(R.string.new_password_save_failed)
        }
    }
}
