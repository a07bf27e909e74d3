/*
 * Runs the main screen of a session with a connected appliance. It loads a config file, gets its
 * managers by injection, shows the dashboard, and stacks further screens (map, camera, pairing,
 * version, settings) into one container through fragment transactions that go on the back stack. A
 * back-stack listener keeps the title and the resume callback in step with the top fragment, and
 * handleBack either pops that stack or, when it is empty, closes the session and finishes. Each
 * resume subscribes to events of the current data channel and of each later connection and shows
 * dialogs for them; onPause ends that subscription and closes the session.
 */
package de.branemex.scoutrx2.ui.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.trello.rxlifecycle.android.ActivityEvent
import de.branemex.scoutrx2.Events
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.appliance.ApplianceManagerListener
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.events.Event
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.interfaces.PairingManager
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.service.RestfulSignalingManager
import de.branemex.scoutrx2.ui.fragments.CameraFragment
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment
import de.branemex.scoutrx2.ui.fragments.EventedFragment
import de.branemex.scoutrx2.ui.fragments.FavoriteAreaNameSelectFragment
import de.branemex.scoutrx2.ui.fragments.MapFragment
import de.branemex.scoutrx2.ui.fragments.RobotSettingFragment
import de.branemex.scoutrx2.ui.fragments.VersionFragment
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingOneButtonFragment
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingTwoButtonFragment
import de.branemex.scoutrx2.ui.fragments.WifiSettingFragment
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.Maps
import de.branemex.scoutrx2.utils.RatingManager
import de.branemex.scoutrx2.utils.Setting
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.functions.Action2
import rx.subjects.PublishSubject
import timber.log.Timber

class MainActivity : ScoutBaseActivity() {
    var handler_: Handler = Handler()
    var prevDiscoveredHostnames_: String? = null
    /**
     * While false, handleBack returns at once, so neither back nor the home button leaves the
     * screen; onResume sets it to true again.
     */
    var canGoBack_ = true
    /**
     * Stays -1 when the starting intent carries no "peer_id" extra.
     */
    var peerId_ = -1

    /**
     * Maps each tag to the fragment last shown under it, so a later show with the same tag
     * overwrites the entry; showFragment(String) stores null for a tag it does not know.
     */
    var fragments_: MutableMap<String, Fragment?> = HashMap()

    var actionBar_: ActionBar? = null

    /**
     * Set only by the show methods, not by back-stack pops, so after a pop it can still name a
     * fragment that is gone; onConfigurationChanged reads it.
     */
    var currentFragment_: Fragment? = null
    var mapFragment_: Fragment? = null

    var settings_: Map<String, Any> = HashMap()

    // Each connection builds a new data channel; the channel of each connection is handed on here.
    private val connectedChannels = PublishSubject.create<IChannel>()
    private val connectionListener = object : ApplianceManagerListener {
        // The listener ignores its argument and sends app_.dataChannel, the application's channel
        // at the moment of connection.
        override fun onApplianceConnected(app: Appliance) = connectedChannels.onNext(app_.dataChannel)
    }

    /**
     * In offline mode this returns a fixed map with only RX24HourMode set to true, whatever
     * settings_ holds.
     */
    val settings: Map<String, Any>
        get() = if (app_.isOfflineMode) {
            Maps.of("RX24HourMode", true)
        } else settings_

    @Inject
    lateinit var applianceManager: ApplianceManager

    @Inject
    lateinit var mapManager: MapManager

    @Inject
    lateinit var applianceCapabilities: ApplianceCapabilities

    @Inject
    lateinit var mPairingManager: PairingManager

    var hostname: String? = null
    var hwVersion: Int = 0
    var config: Properties? = null
    var isConnected = AtomicBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        config = Properties()
        try {
            // If the asset is missing or unreadable, the error is logged and config stays an empty
            // Properties.
            config!!.load(assets.open("config.properties"))
        } catch (e: Exception) {
            Timber.e("failed to load config")
        }
        setContentView(R.layout.activity_main)
        ButterKnife.bind(this)

        // app_ must be set before inject, and inject must run before applianceManager is used when
        // the listener is registered below.
        app_ = ScoutApplication.getInstance()
        app_.sessionComponent.inject(this)

        val fm = supportFragmentManager

        // Registered here and unregistered in onDestroy, so connections made while this activity
        // exists feed connectedChannels.
        applianceManager.registerListeners(connectionListener)

        // Runs after every push or pop: it refreshes the options menu, lets an EventedFragment on
        // top resume, and sets the title for three known fragment types; any other type keeps the
        // previous title.
        fm.addOnBackStackChangedListener {
            invalidateOptionsMenu()

            val count = fm.backStackEntryCount


            Timber.d("backstackchange - $count")



            if (count > 0) {
                val backEntry = fm.getBackStackEntryAt(count - 1)
                Timber.d("backstackchange - " + backEntry.name)
            }

            if (count > 0) {

                // findFragmentById returns the fragment added to the container most recently,
                // which is the one now on top.
                val f = fm.findFragmentById(R.id.main_container)
                if (f is EventedFragment) {
                    f.onFragmentResume()
                }

                if (f is WifiSettingFragment) {
                    title = getLocaleString(R.string.wifi_setting_title)
                } else if (f is VersionFragment) {
                    title = getLocaleString(R.string.version_title)
                } else if (f is RobotSettingFragment) {
                    title = getLocaleString(R.string.setting_title_setting)
                }

            } else {
                // With an empty back stack only the dashboard is showing, so the title falls back
                // to the offline text or the device name of the channel.
                title = if (app_.isOfflineMode) app_.getLocaleString(R.string.tit_status_rx)
                else app_.dataChannel!!.deviceName()


            }
        }


        // "status" replaces the container without a back-stack entry, so a back-stack count of 0
        // means the dashboard is on screen.
        showFragment("status")

        Timber.d("<M> activity_main activity created")

        prevDiscoveredHostnames_ = intent.getStringExtra("previous_robot_hostnames")
        peerId_ = intent.getIntExtra("peer_id", -1)

        // Force Cloud Connection Mechanism
        if (!Setting["force_update_cloud_popup_not_show", false]) {
            try {
                if (applianceCapabilities.supportsCorrectSSLCloudConnection()) {
                    if (app_.connectionMode == ScoutApplication.ConnectionMode.CLIENT) {
                        showCloudConnectPopup()
                    }
                }
            } catch (e: Exception) {

            }

        }

    }

    @JvmOverloads
    fun showFavoriteSelectionFragment(schedule: Boolean = false, action: Action2<Int?, List<Int?>?>? = null) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val f = MapFragment()
        val args = Bundle()
        args.putInt("mode", 1000)
        if (schedule) {
            args.putBoolean("schedule", schedule)
        }
        f.arguments = args


        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
        // Uses the same "map" tag as showFragment("map"), so fragments_["map"] now points to this
        // instance.
        ft.add(R.id.main_container, f, "map")
        ft.addToBackStack("map")

        fragments_["map"] = f
        currentFragment_ = f

        ft.commit()
    }

    /**
     * Unlike the other show methods, this one does not record its fragment in fragments_ or
     * currentFragment_.
     */
    fun showFavoriteAreaNameSelectFragment() {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val f = FavoriteAreaNameSelectFragment()
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
        ft.add(R.id.main_container, f, SHOW_FAVORITE_AREA_NAME_SELECT_FRAGMENT)
        ft.addToBackStack(SHOW_FAVORITE_AREA_NAME_SELECT_FRAGMENT)
        ft.commit()
    }

    /**
     * "map" and "video" are added on top with a back-stack entry named like their tag, which lets
     * lastFragmentOnStack find them. Any other text commits an empty transaction and stores null.
     */
    fun showFragment(txt: String) {

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        var f: Fragment? = null
        when (txt) {
            "status" -> {
                f = DashboardRX3Fragment()
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
                ft.replace(R.id.main_container, f!!, txt)
            }
            "map" -> {
                f = MapFragment()
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
                ft.add(R.id.main_container, f!!, txt)
                ft.addToBackStack(txt)
            }
            "video" -> {
                f = CameraFragment()
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
                ft.add(R.id.main_container, f!!, txt)
                ft.addToBackStack(txt)
            }
        }

        fragments_[txt] = f
        currentFragment_ = f

        ft.commit()
    }

    /**
     * The tag serves as both the fragment tag and the back-stack name, which keeps
     * lastFragmentOnStack able to look the fragment up.
     */
    fun showFragment(f: Fragment, tag: String) {
        val ft = supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_right)
        ft.add(R.id.main_container, f, tag)
        ft.addToBackStack(tag)
        fragments_[tag] = f
        currentFragment_ = f
        ft.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        Timber.d("UI: Options Item clicked")

        // The fragment on top gets first go at the item; only when it returns false does the
        // activity handle settings or home.
        val fv = supportFragmentManager.findFragmentById(R.id.main_container)

        if (fv != null) {
            if (fv.onOptionsItemSelected(item)) {
                return true
            }

        }

        when (item.itemId) {
            R.id.settings -> {
                // In offline mode the settings screen is not opened; a dialog explains why
                // instead.
                if (app_.isOfflineMode) {
                    app_.showConfirmDialog(getLocaleString(R.string.err_offline_no_setting), null, false, null)
                } else {

                    goSetting()

                }
                return true
            }
            android.R.id.home -> {

                // The home button follows the same path as the back key, including the canGoBack_
                // check.
                handleBack()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        Timber.d("destroying activity_main activity (offline:%b)", app_.isOfflineMode)
        applianceManager.unregisterListeners(connectionListener)
        if (app_.isOfflineMode) {


        }
        super.onDestroy()

    }

    override fun onBackPressed() {
        Timber.d("UI: Back clicked")
        handleBack()
    }

    fun popFragment() {
        val fm = supportFragmentManager
        // The dashboard sits at index 0 and each back-stack entry adds one fragment above it. With
        // dashboard plus map, the list has two entries and the count is 1, so index 1 picks the
        // map.
        val f = fm.fragments[fm.backStackEntryCount] // top of the stack

        // The removal is committed, and then the back-stack entry is popped so the count drops
        // along with the fragment.
        fm.beginTransaction().remove(f).commit()
        fm.popBackStack()
    }

    fun setCanGoBack(b: Boolean) {
        canGoBack_ = b
    }

    fun showCloudConnectPopup() {
        val promptsView = LayoutInflater.from(this).inflate(R.layout.force_update_cloud_connect_popup, null)

        // The dialog cannot be cancelled, so it closes only through its buttons.
        val alertDialogBuilder = AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(promptsView)
        val dialog = alertDialogBuilder.create()
        // Each click on the checkbox saves its state at once, before any button is pressed.
        promptsView.findViewById<View>(R.id.chk_do_not_show).setOnClickListener { view -> Setting["force_update_cloud_popup_not_show"] = (view as CheckBox).isChecked }
        promptsView.findViewById<View>(R.id.btn_signin).setOnClickListener {
            val intent = Intent(this@MainActivity, WelcomeActivity::class.java)
            intent.putExtra("start_signin", true)
            // These flags clear the current task, so this activity and its session screens are
            // discarded when sign-in starts.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        promptsView.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun lastFragmentOnStack(): Fragment? {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount == 0) {
            return null
        }

        val backEntry = fm.getBackStackEntryAt(fm.backStackEntryCount - 1)
        // Looks up the entry's name as a fragment tag and returns null when no fragment carries
        // that tag.
        return fm.findFragmentByTag(backEntry.name)
    }

    fun handleBack() {
        if (!canGoBack_) {
            return
        }

        val fm = supportFragmentManager
        val count = fm.backStackEntryCount

        Timber.d("fragment stack count : " + count)

        if (count > 0) {

            val f = fm.findFragmentById(R.id.main_container)

            var b = true
            if (f is EventedFragment) {
                // An EventedFragment can cancel the back step by returning false from
                // onBeforeFragmentOut.
                b = f.onBeforeFragmentOut()
            }

            if (b) popFragment()

        } else {

            // With nothing stacked, back leaves the session: the connection is closed and the
            // activity finishes.
            closeSession()

            finish()
        }

    }

    fun showError(message: String?) {
        app_.showConfirmDialog(message, null, false) { dialog, which -> }
    }

    fun showErrorAndFinishSession(message: String?) {
        // Confirming the dialog closes the session with auto-login still allowed.
        app_.showConfirmDialog(message, null, false, { dialog, which -> closeSession() }, false, true)
    }

    fun goVideoKeyPairing(hostname_: String?) {

        var fragment: Fragment? = null

        // Two-button pairing is chosen over one-button pairing when the appliance supports both.
        if (applianceCapabilities.supportsTwoButtonPairing()) {
            fragment = VideoKeyPairingTwoButtonFragment()
        } else if (applianceCapabilities.supportsOneButtonPairing()) {
            fragment = VideoKeyPairingOneButtonFragment()
        }

        val args = Bundle()
        args.putString("hostname", hostname_)

        if (fragment != null) {
            fragment.arguments = args
        }


        val ft = supportFragmentManager.beginTransaction()
        // The fragment is placed above the current screen and gets a back-stack entry, so back
        // returns to the screen below.
        ft.add(R.id.main_container, fragment!!, "pairing")
                .addToBackStack("pariring")
                .commit()

    }

    fun softwareUpdate() {

        val intent = Intent(this, SoftWareUpdateActivity::class.java)
        startActivity(intent)

    }

    fun goVersion() {

        val f = VersionFragment()
        supportFragmentManager.beginTransaction().add(R.id.main_container, f, "version")
                .addToBackStack("version")
                .commit()

    }

    fun goSetting() {

        val f = RobotSettingFragment()
        supportFragmentManager.beginTransaction()
                .add(R.id.main_container, f, "activity_robot_setting")
                .addToBackStack("activity_robot_setting")
                .commit()

    }

    fun goAppSetting() {

        val intent = Intent(this, AppSettingActivity::class.java)
        startActivity(intent)

    }

    override fun onPause() {
        Timber.d("main activity pause")

        // A CLOSE rating event is recorded on every pause, paired with the START event added in
        // onResume.
        RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.CLOSE)

        // The session is closed on each pause, not only when the activity finishes.
        closeSession()

        super.onPause()
    }

    override fun onResume() {
        Timber.d("main activity resume")
        super.onResume()

        // Events of the current channel and then of each connected one are delivered only until the
        // next onPause and on the main thread, so dialogs are shown from the UI thread; since onPause
        // also closes the session, nothing here reacts while paused, and each resume subscribes again.
        addSubscription(connectedChannels.startWith(app_.dataChannel!!).switchMap { it.events() }
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Event> { o ->
                    if (o is Events.SignalEvent) {
                        // The error codes 1 to 8 pick the matching help text; for example, error 3
                        // shows help_f3_desc. Any other code makes the index fail, the catch drops
                        // it, and no dialog appears.
                        try {
                            app_.showConfirmDialog(
                                    intArrayOf(
                                            R.string.help_f1_desc,
                                            R.string.help_f2_desc,
                                            R.string.help_f3_desc,
                                            R.string.help_f4_desc,
                                            R.string.help_f5_desc,
                                            R.string.help_f6_desc,
                                            R.string.help_f7_desc,
                                            R.string.help_f8_desc)[o.error - 1])
                        } catch (e: Exception) {

                        }

                    }
                    if (o is RestfulSignalingManager.ByeEvent) {
                        // On a bye event the session closes with preventAutoLogin set, so it does
                        // not log in again on its own.
                        app_.showConfirmDialog(getLocaleString(R.string.err_forbidden), null, false,
                                { dialog, which -> closeSession(true) })
                    }
                    if (o is Events.ServerDisconnectedEvent) {
                        Timber.d("Server disconnected")
                        app_.showConfirmDialog(getLocaleString(R.string.err_check_robot), null, false,
                                { dialog, which -> closeSession() })
                    }
                }, app_.logOnErrorHandler))

        // Allows back again in case a screen had turned it off before the pause.
        canGoBack_ = true

        val fm = supportFragmentManager
        val f = fm.findFragmentById(R.id.main_container)
        Timber.d("resumed fragment " + f)

        // The back-stack listener fires only on stack changes, so a dashboard on top is told about
        // the resume here.
        if (f is DashboardRX3Fragment) {
            f.onFragmentResume()
        }

        RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.START)
    }

    fun enableTouches(e: Boolean) {

        // When e is false the overlay becomes visible and catches touches, which blocks input to
        // the screen below.
        findViewById<View>(R.id.overlay_touch).visibility = if (e) View.GONE else View.VISIBLE

    }

    fun setActionBarTitle(tit: String?) {
        if (tit != null) {
            title = tit
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val rotation = newConfig.orientation

        // Only a camera or map fragment gets the new orientation; for any other current fragment
        // nothing happens.
        if (currentFragment_ != null) {
            if (currentFragment_ is CameraFragment) {
                val cf = currentFragment_ as CameraFragment?
                cf!!.updateOrientation(newConfig.orientation)
            } else if (currentFragment_ is MapFragment) {
                val cf = currentFragment_ as MapFragment?
                cf!!.updateOrientation(newConfig.orientation)
            }
        }
    }

    fun closeSession(preventAutoLogin: Boolean = false) {

        // closeConnection returns an observable that is subscribed here, and this subscription
        // starts the close; success and failure are only logged, so callers get no result.
        applianceManager.closeConnection(preventAutoLogin).subscribe({ timber.log.Timber.d("session closed") }, { throwable -> timber.log.Timber.d("session closing failed") })
    }

    fun isFavoriteEnabled(): Boolean = applianceCapabilities.supportsFavoriteAreas()

    fun getDataChannel(): IChannel? {
        return app_.dataChannel
    }

    companion object {

        const val KEY_HW_VERSION = "key.hw_version"
        const val KEY_SW_VERSION = "key.sw_version"
        const val KEY_HOSTNAME = "key.hostname"
        const val TIMER_RTC_CONNECTION = "timer.rtcconnection"
        const val RESULT_FINISH = 1002
        const val SHOW_FAVORITE_AREA_NAME_SELECT_FRAGMENT = "show_favorite_area_name_select_fragment"
        const val DLG_CONFIRM_DISCOVERED = 1
    }
}
