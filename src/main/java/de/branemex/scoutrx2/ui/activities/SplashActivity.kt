/*
 * Shows the splash layout with the app version, waits one second and then routes the user through
 * a chain of screens before opening the app. Four result launchers registered in onCreate hand off
 * to one another: country selection leads to the agreement screen, agreement leads to tracking or
 * back to countries, tracking leads to the app-data-usage consent screen or WelcomePreActivity,
 * and that consent screen ends in startApp. The timer branch enters this chain at the first step
 * that is still open, using the stored "agreement" and "tracking_accept" settings and the cloud
 * tokens. startApp opens AddApplianceActivity when no appliances are loaded and MainActivity
 * otherwise.
 */
package de.branemex.scoutrx2.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.BranemexLocale
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.CloudConnectionInterface
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.ui.activities.resultcontracts.AgreementActivityContract
import de.branemex.scoutrx2.ui.fragments.CountriesActivityContract
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.StaticContent
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import timber.log.Timber

class SplashActivity : ScoutBaseActivity() {

    @Inject
    lateinit var applianceManager: ApplianceManager

    @Inject
    lateinit var cloudConnectionInfo: CloudConnectionInfo

    @Inject
    lateinit var cloudInterfaceBuilder: CloudInterfaceBuilder

    private var agreementActivityResult: ActivityResultLauncher<Void?>? = null
    private var countriesActivityResult: ActivityResultLauncher<Int>? = null
    lateinit var appDataUsageConsentActivity: ActivityResultLauncher<Intent>
    lateinit var trackingActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting splash layout
        setContentView(R.layout.splash)

        // Injection must come first, because loadFromSettings below and every callback use the
        // injected fields.
        app_.sessionComponent.inject(this)

        Timber.d(Build.BRAND)
        Timber.d(Build.HARDWARE)
        Timber.d(Build.MANUFACTURER)

        // Restores the stored tokens, so hasValidAppToken in the callbacks reflects the saved
        // session.
        cloudConnectionInfo.loadFromSettings()

        // All four launchers are registered here in onCreate, because AndroidX requires
        // registration before the activity is started. This callback routes on the stored
        // agreement setting, not on its own parameter.
        agreementActivityResult = registerForActivityResult(AgreementActivityContract()) { agreed: Boolean ->
            if (isAgreed) {
                trackingActivity.launch(Intent(this, TrackingActivity::class.java))
            } else {
                countriesActivityResult!!.launch(100)
            }
        }
        // A null locale means no country came back, so the splash closes. Otherwise the country
        // code is stored. If the agreement is already stored, nothing more is launched from this
        // callback.
        countriesActivityResult = registerForActivityResult(CountriesActivityContract()) { locale: BranemexLocale? ->
            if (locale == null) {
                finish()
                return@registerForActivityResult
            }

            StaticContent.setSelectedCountryName(context, locale.code)
            if (!isAgreed) {
                agreementActivityResult!!.launch(null)
            }
        }
        // The result is ignored. Only a valid app token decides between the consent screen and
        // WelcomePreActivity.
        trackingActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (cloudConnectionInfo.hasValidAppToken()) {
                appDataUsageConsentActivity.launch(Intent(this, ApplianceDataUsageConsentActivity::class.java))
            } else {
                startActivity(Intent(this, WelcomePreActivity::class.java))
            }
        }

        // The consent screen's result is not checked, so any return continues into startApp.
        appDataUsageConsentActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            startApp()
        }

        // Waiting one second an switching to next Activity
        try {
            // If the lookup fails, the exception is swallowed and the layout's default version
            // text stays.
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            val txtVersion = findViewById<TextView>(R.id.txt_version)
            txtVersion.text = "Version $version"

        } catch (e: Exception) {

        }
        // Emits once after 1000 ms. Errors from the timer go to the application's logging handler.
        Observable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    if (isAgreed) {
                        if (cloudConnectionInfo.hasValidAppToken()) {
                            cloudConnectionInfo
                                .cloudInterface()
                                .getConsentList("APD")
                                .map { list: List<CloudConnectionInterface.ConsentResponse> ->
                                    var appDataConsent = false
                                    // The last entry of type "APD" decides the value, and an empty
                                    // list leaves it false. For example, entries with active true
                                    // and then active false give false.
                                    list.stream().forEach { consentResponse ->
                                        if (consentResponse.type == "APD") {
                                            appDataConsent = consentResponse.active
                                        }
                                    }
                                    appDataConsent
                                }.subscribe(
                                    { consent: Boolean ->
                                        val trackingConsent = Setting.get("tracking_accept", false)
                                        Timber.d("check consents - $trackingConsent - $consent")
                                        // Tracking consent is checked before app-data consent. The
                                        // consent screen is reached directly only when tracking
                                        // was already accepted.
                                        if (!trackingConsent) {
                                            trackingActivity.launch(Intent(this, TrackingActivity::class.java))
                                        } else if (!consent) {
                                            appDataUsageConsentActivity.launch(Intent(this, ApplianceDataUsageConsentActivity::class.java))
                                        } else {
                                            startApp()
                                        }
                                    },
                                    { e: Throwable? ->
                                        cloudConnectionInfo.invalidateTokens()
                                        val intent = Intent(this, WelcomeActivity::class.java)
                                        startActivity(intent)
                                        finish()
                                    }
                                )
                        } else {
                            val intent = Intent(this, WelcomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // Without a stored agreement, country selection comes first and its
                        // callback then launches the agreement screen.
                        countriesActivityResult!!.launch(100)
                    }
                }, ScoutApplication.getInstance().logOnErrorHandler
            )

        // Clears the stored "extra.locale" value each time the splash is created.
        Setting.remove("extra.locale")
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(this.javaClass, "splash")
    }

    fun startApp() {
        // first() takes only the first emitted appliance list and then ends the subscription. An
        // empty list sends the user to appliance setup, and any other list sends them to
        // MainActivity. The splash finishes in both cases.
        applianceManager.loadAppliances().first().subscribe({ devices ->
            Timber.d("apps : ${devices.size}")
            if (devices.isEmpty()) {
                startActivity(Intent(this, AddApplianceActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
        }, { e ->
            // A failed load still routes on; the dashboard loads the list again and reports the error.
            Timber.e(e, "failed to load appliances")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })
    }

    /**
     * Reads the stored "agreement" setting on every access and defaults to false when it is unset.
     */
    val isAgreed: Boolean
        get() = Setting.get("agreement", false)

}
