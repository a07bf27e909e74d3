/*
 * Hosts the consent settings screen, binding a ConsentManagementViewModel built by the injected
 * factory to the layout. Three text views open the tracking, newsletter and appliance data consent
 * screens. The view model reloads on every resume, so changes made on those screens show up on
 * return. Errors published by the view model go through handleError, which picks messages the same
 * way as the appliance consent page but leaves this screen open.
 */
package de.branemex.scoutrx2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.ActivityConsentManagementBinding
import de.branemex.scoutrx2.interfaces.MalformedRequestException
import de.branemex.scoutrx2.viewmodel.ConsentManagementViewModel

import javax.inject.Inject

import retrofit.RetrofitError
import retrofit.mime.TypedByteArray

import timber.log.Timber

class ConsentManagementActivity : ScoutBaseActivity() {

    companion object {
        const val CALLING_ACTIVITY = "calling_activity"
    }

    @Inject
    lateinit var  viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so that access must come
     * after inject.
     */
    private val viewModel: ConsentManagementViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede the first viewModel access, which happens at the binding assignment below.
        app_.getSessionComponent().inject(this)

        val binding = DataBindingUtil.setContentView<ActivityConsentManagementBinding>(
            this,
            R.layout.activity_consent_management
        )

        binding.vm = viewModel
        // A lifecycle owner is needed for LiveData-backed bindings in the layout to update.
        binding.lifecycleOwner = this

        val myToolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(myToolbar)
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        setTitle(R.string.settings_consent_item)

        // The observer is bound to this activity's lifecycle, so errors are only delivered while
        // it is started.
        viewModel.onError.observe(this) { t: Throwable -> handleError(t) }

        binding.tvStatusDesc.setOnClickListener {
            val intent: Intent = Intent(this, TrackingActivity::class.java)
            startActivity(intent)
        }
        binding.tvNewsLetterInformation.setOnClickListener {
            val intent: Intent = Intent(this, NewsLetterActivity::class.java)
            startActivity(intent)
        }

        binding.tvAppDataConsentMore.setOnClickListener {
            // Started without a result request, so that screen's result code is ignored and the
            // next onResume load picks up the change.
            val intent: Intent = Intent(this, ApplianceDataUsageConsentActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start too, so no separate load in onCreate is needed.
        viewModel.load()
    }

    /**
     * Uses the same message choice as the appliance consent page: a 400 body's "message", a
     * MalformedRequestException message, otherwise server-unavailable. Here the dialogs have no
     * callback, so the screen stays open.
     */
    private fun handleError(throwable: Throwable) {
        try {
            if (throwable is RetrofitError) {
                val response = throwable.response
                var responseBodyString: String? = null
                try {
                    val typedInput = response.body as TypedByteArray
                    val responseBytes = typedInput.getBytes()
                    responseBodyString = String(responseBytes)
                } catch (e: Exception) {
                    Timber.e(e, "error parsing retrofit exception")
                }

                if (response != null && response.status == 400) {
                    if (responseBodyString != null) {
                        val gson = Gson()
                        val responseBody = gson.fromJson<Map<String, Any>>(
                            responseBodyString,
                            object : TypeToken<Map<String, Any>>() {
                            }.type
                        )

                        val message = responseBody["message"] as String?
                        app_.showConfirmDialog(message)
                    } else {
                        app_.showConfirmDialog(R.string.err_server_unavailable)
                    }
                } else {
                    app_.showConfirmDialog(R.string.err_server_unavailable)
                }
            } else if (throwable is MalformedRequestException) {
                val message = throwable.message
                app_.showConfirmDialog(message)
            } else {
                app_.showConfirmDialog(R.string.err_server_unavailable)
            }
        } catch (ex: Exception) {
            // Reached when reading the error fails, for example when a 400 body is not a JSON
            // object.
            app_.showConfirmDialog(R.string.new_password_save_failed)
        }
    }
}
