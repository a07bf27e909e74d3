/*
 * Drives a live video and remote-control screen for a robot appliance. On each resume it loads the
 * robot state, sets up the toolbar, and then does one of two things: it starts an RTC video
 * session when the appliance has a camera and a stored video key, or it falls back to control-only
 * mode. State updates from the view model become dock, cleaning and pause flags, and these flags
 * decide which toolbar lock item is shown. Direction and stop events are sent to the robot through
 * apiChannel(). Leaving the screen finishes the session, sends a clean command if the robot is
 * paused, and stops status updates.
 */
package de.branemex.scoutrx2.ui.fragments

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.RXExceptions
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.databinding.FragCameraBinding
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.PairingManager
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder
import de.branemex.scoutrx2.msgs.GoRequest
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.dismissCancelProgress
import de.branemex.scoutrx2.utils.showCancelProgress
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.videoutils.VideoStreamsView
import de.branemex.scoutrx2.viewmodel.CameraViewModel

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import retrofit.RetrofitError

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Every exit path from this screen runs the same teardown: cancel startSessionSubscription_, call
 * finishSession(), send a clean command if paused, and call stopUpdateStatus(). The toolbar
 * navigation handler and onBeforeFragmentOut each run this sequence.
 */
class CameraFragment: EventedFragment() {

    private lateinit var binding: FragCameraBinding

    /**
     * Result type of getProgramPhase. Only three programPhase codes map to named phases; ETC
     * covers every other code and a null state.
     */
    enum class ProgramPhase{
        CHARGING, BASE, CLEANING,ETC
    }
    /**
     * Result type of getRobotStatus. PAUSE is chosen only for status 6, and ETC for everything
     * else, including null.
     */
    enum class RobotState{
        PAUSE, ETC
    }

    @Inject
    lateinit var globalDiscoveryManager: GlobalDiscoveryManager
    @Inject
    lateinit var pairingManager_: PairingManager
    @Inject
    lateinit var cloudConnectionInfo: CloudConnectionInfo
    @Inject
    lateinit var appliancesStore: AppliancesStore
    @Inject
    lateinit var cloudInterfaceBuilder: CloudInterfaceBuilder
    @Inject
    lateinit var restBuilder: RestInterfaceBuilder
    @Inject
    lateinit var appliancesManager: ApplianceManager
    @Inject
    lateinit var applianceCapabilities: ApplianceCapabilities
    @Inject
    lateinit var applianceManager: ApplianceManager


    /**
     * Created only when startSession completes; until then updateOrientation returns without doing
     * anything.
     */
    private var vsv_: VideoStreamsView? = null

    private var overlayText_: TextView? = null

    /**
     * Cancelled and set to null in both teardown paths before finishSession runs.
     */
    private var startSessionSubscription_: Subscription? = null
    /**
     * Unsubscribed and cleared by finishSession, so calling finishSession twice does not
     * unsubscribe twice.
     */
    private var fpsSubscription: Subscription? = null
    private var programID: Int = 0
    /**
     * Set in onCreateView from the appliance capabilities. It selects the video matrix in
     * startSession and the layout branch in updateOrientation.
     */
    private var hdVersion_:Boolean = false

    // view model
    val viewModel: CameraViewModel by lazy {
        // The view model is built on first access. That access needs app_.dataChannel to be
        // non-null (the !! throws otherwise) and every injected field to be set, so inject must
        // run before anything reads viewModel.
        ViewModelProvider(this,CameraViewModelFactory(app_.dataChannel!!, appliancesStore, globalDiscoveryManager, cloudInterfaceBuilder, cloudConnectionInfo
                , applianceManager)).get(CameraViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()?.title = toLocaleString(R.string.tab_home_view)
    }

    /**
     * The orientation argument is only logged. The layout depends on hdVersion_, the display width
     * and this fragment's view size. The method does nothing unless the video view exists and the
     * activity has a visible fragment tagged "video".
     */
    fun updateOrientation(orientation: Int) {
        Timber.d("updateOrientation $orientation")
        if (vsv_ == null) {
            return
        }

        val fm = requireActivity().supportFragmentManager
        val frag = fm.findFragmentByTag("video")
        if (frag == null || !frag.isVisible) {
            return
        }

        val mainActivity = activity as MainActivity?
        val display = Point()
        mainActivity!!.windowManager.defaultDisplay.getSize(display)

        val lp: RelativeLayout.LayoutParams
        val parentSize = Point(requireView().width, requireView().height)
        lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        val margin = (5 * requireActivity().resources.displayMetrics.density).toInt()
        lp.setMargins(margin, margin, 0, 0)

        Timber.d("HD VERSION : $hdVersion_")
        if (!hdVersion_) {
            // Non-HD video fills the display width with a fixed 480:320 ratio. For example, a 1080
            // px wide display gives a height of 1080 / 480 × 320 = 720 px.
            lp.width = display.x
            lp.height = (display.x.toFloat() / 480f * 320f).toInt()
            lp.setMargins(0, 0, 0, 0)
            vsv_!!.layoutParams = lp
        } else {
            // HD video treats the frame as 720 × 1280 and scales it into the parent view. For a
            // 1080 × 1700 parent, the scale is min(1.5, 1.328) = 1.328, giving 956 × 1700, which
            // is then centred horizontally.
            val nsz = scaleToFit(Point(720, 1280), parentSize)
            lp.width = nsz.x
            lp.height = nsz.y
            lp.setMargins(0, 0, 0, 0)
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
            vsv_!!.layoutParams = lp
        }
    }

    /**
     * Uses one factor, the smaller of the two axis ratios, so the aspect ratio is kept and neither
     * side exceeds the bound. The result is truncated to whole pixels.
     */
    private fun scaleToFit(imgSize: Point, bound: Point): Point {
        val s = Math.min(bound.x.toDouble() / imgSize.x,
                bound.y.toDouble() / imgSize.y)
        return Point((imgSize.x * s).toInt(), (imgSize.y * s).toInt())
    }

    /**
     * Touches and back navigation are disabled until the session start completes, fails or is
     * unsubscribed; each of those paths turns them back on. The progress dialog shown in
     * onFragmentResume is dismissed either 500 ms after success or in the error handler.
     */
    private fun startSession() {
        Timber.d("starting rtc session")

        val t0 = System.currentTimeMillis()

        getMainActivity(this).enableTouches(false)
        getMainActivity(this).setCanGoBack(false)

        // If startRTCSession does not complete within 30 seconds, the stream fails with a
        // TimeoutException. The error handler then shows the connection-timeout dialog.
        addSubscription( apiChannel().startRTCSession()
                .timeout(30000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted{
                    try {
                        Timber.d("rtc session started.")
                        val display = Point()
                        requireActivity().windowManager.defaultDisplay.getSize(display)
                        val r240 = floatArrayOf(0f, 1f, 1f, 1f, 0.0f, 0.0f, 1f, 0.0f)
                        val r320 = floatArrayOf(0.5f, 1f, 1f, 1f, 0.5f, 0f, 1f, 0f)
                        // The choice between the two matrices depends only on hdVersion_. The
                        // chosen array is passed unchanged to VideoStreamsView.
                        val videoMtx = if (!hdVersion_) r320 else r240
                        vsv_ = VideoStreamsView(activity, display,
                            videoMtx)
                        val lp: RelativeLayout.LayoutParams=
                            RelativeLayout.LayoutParams(display.x,
                                (display.x.toFloat() / 480f * 320f).toInt())


                        val loadingView = View(activity)
                        loadingView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.background))
                        // The wrapper is hidden as soon as the video view is added and is shown
                        // again 700 ms later. That is 200 ms after the view mode switches to video
                        // at 500 ms.
                        binding.videoViewWrapper.visibility = View.INVISIBLE
                        binding.videoViewWrapper.addView(vsv_, lp)

                        Handler().postDelayed({
                            dismissCancelProgress()

                            viewModel.viewMode.value = CameraViewModel.VIEW_MODE_VIDEO
                        }, 500)
                        Handler().postDelayed({
                            binding.videoViewWrapper.visibility = View.VISIBLE
                        }, 700)
                        // Called after the view is added, so vsv_ is non-null and the HD or non-HD
                        // layout replaces the initial width-based layout params.
                        updateOrientation(resources.configuration.orientation)
                        apiChannel().setVideoView(vsv_)

                        (activity as MainActivity).setCanGoBack(true)
                        (activity as MainActivity).enableTouches(true)

                        // The elapsed time from the start of startSession to completion is
                        // reported as the success duration.
                        val t1 = System.currentTimeMillis()
                        Analytics.logEventHomeVisionSuccess(t1 - t0)
                    } catch (e: Exception) {
                        Timber.e(e, "error after video session start")
                        Analytics.logEventHomeVisionFailure(e.message)
                    }

                }
                .doOnUnsubscribe {
                    Timber.d( "doOnUnsubscribe" )

                    // Exceptions from re-enabling touches and back navigation are swallowed here
                    // and in the error handler, so these calls cannot interrupt the rest of the
                    // handling.
                    try {
                        getMainActivity(this).setCanGoBack(true)
                        getMainActivity(this).enableTouches(true)
                    } catch (e: Exception) {
                    }
                }
                .subscribe({
                }, {
                    t: Throwable? ->
                    dismissCancelProgress()

                    try {
                        getMainActivity(this).setCanGoBack(true)
                        getMainActivity(this).enableTouches(true)
                    } catch (e: Exception) {
                    }
                    try {
                        Timber.e(t, "start session failed")
                        Analytics.logEventHomeVisionFailure(t?.message)
                        // Every failure switches to the fail view mode. A dialog then follows only
                        // for a timeout, an IllegalStateException whose message is exactly
                        // "conflict", a 403 or 409 HTTP RetrofitError, or an error of any type not
                        // listed here. A non-HTTP RetrofitError and an HTTP error with any other
                        // status show no dialog.
                        requireActivity()!!.runOnUiThread {
                            viewModel.viewMode.value = CameraViewModel.VIEW_MODE_FAIL
                            if (t is TimeoutException) {
                                app_!!.showErrorDialog(R.string.err_video_connection_timeout)
                                Timber.d("start session timeout")

                            } else if (t is IllegalStateException) {
                                if (t.message == "conflict") {
                                    app_!!.showErrorDialog(R.string.err_video_conflict)
                                }
                            }else if (t is RXExceptions.ForbiddenException) {
                                // Video key error occurred.
                                finishSession()
                                // The key is deleted only after finishSession has run. This means
                                // handleNoVideoKey re-detects the robot with no stored key, and
                                // the next init will also find none.
                                appliancesStore.deleteVideoKey(hostname())
                                handleNoVideoKey()
                            } else if (t is RetrofitError) {
                                if (t.kind == RetrofitError.Kind.HTTP) {
                                    when (t.response.status) {
                                        409 -> {
                                            app_!!.showErrorDialog(R.string.err_video_conflict)
                                        }
                                        // Video key error occurred.
                                        403 -> {
                                            finishSession()
                                            appliancesStore.deleteVideoKey(hostname())
                                            handleNoVideoKey()
                                        }
                                    }
                                }
                            }
                            else {
                                // For any other error type, the dialog cannot be cancelled, and
                                // confirming it closes the whole session through MainActivity.
                                app_.showConfirmDialog(R.string.err_check_robot, null, false) { _, _ ->
                                    getMainActivity(this).closeSession()
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } )
    )

    }

    private fun finishSession() {

        // Removes the video view from the wrapper, but vsv_ keeps its reference.
        binding.videoViewWrapper.removeAllViews()
        fpsSubscription?.let {
            it.unsubscribe()
            fpsSubscription = null
        }


        // The finish request is sent on every call, whether or not a session was started. Both its
        // success and its failure are only logged.
        apiChannel().finishRTCSession().subscribe({
            Timber.d("Finishing RTC done")
        }, {
            Timber.e(it, "Finishing RTC done")
        } )


    }

    /**
     * Returns early when the current appliance has no hostname. Otherwise it asks pairingManager_
     * to detect the robot by hostname and shows one of two dialogs, depending on whether detection
     * returned a value.
     */
    private fun handleNoVideoKey() {
        Timber.d("HANDLE-no video key")
        val hostname =hostname()
        if (hostname == null) {
            Timber.e("hostname is null")
            return
        }
        dismissCancelProgress()
        pairingManager_.detectRobotWithHostname(hostname)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            optionalDNS ->
                    val alertDialogBuilder = AlertDialog.Builder(requireActivity())
                    // An empty result leads to the same-Wi-Fi message. Both buttons only switch to
                    // control mode.
                    if(!optionalDNS.isPresent){
                        alertDialogBuilder.setMessage(R.string.need_same_wifi)
                                .setPositiveButton(getLocaleString(android.R.string.yes)) { dialog, _ ->
                                    // what happens when the positive button is clicked
                                    viewModel.viewMode.value = CameraViewModel.VIEW_MODE_CONTROL
                                }
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(android.R.string.no) { _, _ ->
                                    viewModel.viewMode.value = CameraViewModel.VIEW_MODE_CONTROL
                                }
                    }
                    else{
                        Analytics.logEventHomeVisionPairingRequired()
                        alertDialogBuilder.setMessage(R.string.activate_home_vision)
                                .setPositiveButton(getLocaleString(android.R.string.yes)) { dialog, _ ->
                                    // what happens when the positive button is clicked
                                    viewModel.viewMode.value = CameraViewModel.VIEW_MODE_CONTROL
                                    // Only this branch starts video key pairing, passing the
                                    // hostname captured above. Cancelling also falls back to
                                    // control mode.
                                    getMainActivity(this)?.goVideoKeyPairing(hostname)
                                    dialog.dismiss()
                                }
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setNegativeButton(android.R.string.no) { _, _ ->
                                    viewModel.viewMode.value = CameraViewModel.VIEW_MODE_CONTROL
                                }
                    }
                    alertDialogBuilder.create().show()

                },{generalOnErrorHandler.call(it)})

    }

    /**
     * Throws if there is no current appliance. It returns null when the appliance has no hostname,
     * which handleNoVideoKey checks for.
     */
    private fun hostname(): String? {
        return applianceManager.currentAppliance!!.hostname
    }

    /**
     * Called from onFragmentResume on every resume. Because of this, the helpers it calls remove
     * earlier observers and menu items before adding new ones.
     */
    fun init( v: View) {
        // Video status
        initGetState()
        initToolBar()

        if (applianceCapabilities.hasCamera()) {

            // Check whether a video key is stored for this host
            val videoKey = appliancesStore.getVideoKeyByHostname(hostname())
            // A missing key leads to the pairing or same-Wi-Fi dialog instead of a session start.
            if (!videoKey.isPresent){
                handleNoVideoKey()
            }else{
                // A key paired since the connection is not yet in the appliance the channel signs with.
                applianceManager.currentAppliance!!.videoKey = videoKey.get()
                startSession()
            }
        } else {
            // Appliances without a camera skip video entirely; no progress dialog was shown for
            // them in onFragmentResume.
            viewModel.viewMode.value = CameraViewModel.VIEW_MODE_CONTROL
        }

    }

    private fun initGetState() {
        viewModel.updateStatus()

        // Removing earlier observers first prevents repeated init calls from stacking duplicate
        // observers on stateInfo.
        viewModel.stateInfo.removeObservers(viewLifecycleOwner)
        viewModel.stateInfo.observe(viewLifecycleOwner){state ->
            if (state != null) {
                // Robot status (clean, charging, pause ...)
                viewModel.isInDock.value = getProgramPhase(state) == ProgramPhase.CHARGING ||
                        getProgramPhase(state) == ProgramPhase.BASE
                // A null state is skipped. Otherwise, for example, programPhase 5904 maps to BASE,
                // so isInDock becomes true and isCleaning becomes false. Then updateMenuIcon
                // recomputes which items are visible.
                viewModel.isCleaning.value = getProgramPhase(state) == ProgramPhase.CLEANING
                viewModel.isPause.value = getRobotStatus(state) == RobotState.PAUSE
                updateMenuIcon()
            }
        }
    }

    /**
     * Safe-call on state means a null state, or a null programPhase, falls to ETC.
     */
    private fun getProgramPhase(state: State?): ProgramPhase{
        return when (state?.programPhase) {
            5889-> ProgramPhase.CLEANING
            5904-> ProgramPhase.BASE
            5903-> ProgramPhase.CHARGING
            else -> ProgramPhase.ETC
        }
    }

    /**
     * Only status 6 counts as pause; any other status, or a null state, gives ETC.
     */
    private fun getRobotStatus(state: State?): RobotState{

        if (state?.status == 6){
            return RobotState.PAUSE
        }else{
            return RobotState.ETC
        }
    }

    private fun initToolBar() {
        val toolbar = setupToolbar()!!
        // Clearing first keeps repeated init calls from inflating the home_vision items more than
        // once.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.home_vision)

        toolbar.setNavigationOnClickListener { view ->

            if (viewModel.isPause.value!!){
                viewModel.sendCleanCommand()
            }
            viewModel.stopUpdateStatus()

            startSessionSubscription_?.let {
                it.unsubscribe()
                startSessionSubscription_ = null
            }

            finishSession()

            // Pops the back stack only after the teardown above has run.
            requireActivity().supportFragmentManager.popBackStack()
        }

        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_home_vision_lock -> {
                    // Choosing the lock item sets isLocked to false, and the unlock item sets it
                    // to true. updateMenuIcon then shows the opposite item, so the two items take
                    // turns.
                    viewModel.isLocked.value = false
                }
                R.id.item_home_vision_unlock -> {
                    viewModel.isLocked.value = true
                }
                else -> {
                    Timber.d("unknown options item selected");
                }
            }
            updateMenuIcon()

            true

        }

        // Cleared before observing for the same reason as stateInfo. Confirming the dialog unlocks
        // the controls and refreshes the menu.
        viewModel.showUnLockDialog.removeObservers(viewLifecycleOwner)
        viewModel.showUnLockDialog.observe(viewLifecycleOwner) {
            app_.showConfirmDialog(getLocaleString(R.string.info_manual_control), getLocaleString(R.string.title_manual_control))
            { _, _ ->
                viewModel.isLocked.value = false
                updateMenuIcon()
            }
        }

    }

    // Update menu icon
    private fun updateMenuIcon() {
        // Does nothing when the view is gone. Both items are hidden unless the robot is cleaning
        // or paused. In those states exactly one item is visible: lock when isLocked is true,
        // unlock when it is false. All three flags are unwrapped with !!, so they need values
        // first.
        val view =  getView()
        view?.let {
            val menu = it.findViewById<Toolbar>(R.id.toolbar).menu
            if (!viewModel.isCleaning.value!!  && !viewModel.isPause.value!!) {
                menu.findItem(R.id.item_home_vision_lock).isVisible = false
                menu.findItem(R.id.item_home_vision_unlock).isVisible = false
            } else {
                menu.findItem(R.id.item_home_vision_lock).isVisible = viewModel.isLocked.value!!
                menu.findItem(R.id.item_home_vision_unlock).isVisible = !viewModel.isLocked.value!!
            }
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        Timber.d("fragment resume")

        Analytics.logScreenView(javaClass, "homevision_remote")

        if (applianceCapabilities.hasCamera()) {
            // The cancel action re-enables back navigation, runs the activity's back handling, and
            // dismisses the dialog. This gives the user a way out while the session is still
            // starting.
            showCancelProgress(getMainActivity(this), getLocaleString(R.string.camera_loading_connection)) {
                (activity as MainActivity).setCanGoBack(true)
                (activity as MainActivity).handleBack()
                dismissCancelProgress()
            }
        }

        // Runs after the progress dialog is shown, so startSession or handleNoVideoKey can dismiss
        // it later.
        init(requireView())
    }

    override fun onBeforeFragmentOut(): Boolean {
        Timber.d("onBeforeFragmentOut");

        // Follows the same teardown order as the navigation handler, but leaves the fragment
        // transaction to the superclass, whose result is returned.
        startSessionSubscription_?.let {
            it.unsubscribe()
            startSessionSubscription_ = null
        }

        finishSession()

        if (viewModel.isPause.value!!){
            viewModel.sendCleanCommand()
        }
        viewModel.stopUpdateStatus()

        return super.onBeforeFragmentOut()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection has to happen before binding.viewModel is assigned, because that assignment
        // creates the lazy view model from the injected fields.
        app_.sessionComponent.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.frag_camera, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        val view = binding.root
        ButterKnife.bind(this, view)



        // Read once per view creation. Later capability changes are not seen until the view is
        // created again.
        hdVersion_ = applianceCapabilities.supportsHDCamera()

        // Each direction event sends one go request. Forward uses the value 1000, and every other
        // direction uses 360. A failure shows the check-robot error dialog.
        viewModel.controlLiveData.observe( viewLifecycleOwner){ direction ->
            apiChannel()
                .go(direction,
                    if (direction == GoRequest.Direction.FORWARD){
                        1000
                    }else{
                        360
                    }
                )
                .subscribe({
                    Timber.d("Sending GO done")
                }, {
                    Timber.e(it, "Sending GO failed")
                    app_.showErrorDialog(R.string.err_check_robot)
                })
        }

        // Observed with the fragment as lifecycle owner, unlike controlLiveData, which uses the
        // view lifecycle.
        viewModel.controlStop.observe( this ){
            apiChannel()
                .stop()
                .subscribe({
                    Timber.d("Sending STOP done")
                }, {
                    Timber.e(it, "Sending STOP failed")
                    app_.showErrorDialog(R.string.err_check_robot)
                })
        }

        // The message defaults to check-robot. It switches to the forbidden text only when the
        // event is a RetrofitError whose message contains "403". Confirming either dialog closes
        // the session.
        viewModel.rtcSessionClosed.observe( this ){
            Timber.d("rtc session closed event.")

            var msg:String = getLocaleString( R.string.err_check_robot )
            if (it is RetrofitError) {
                val eps = it.message!!

                if (eps.indexOf("403") >= 0) {
                    msg = getLocaleString( R.string.err_forbidden )
                }
            }
            app_.showConfirmDialog(msg, null, false){ _, _ ->
                (activity as MainActivity).closeSession()
            }
        }
        return view
    }
    override fun onPause() {
        super.onPause()
        val lastFragment = getMainActivity(this)?.lastFragmentOnStack()
        // Identity comparison: the pop happens only when this exact fragment instance is on top of
        // the activity's stack.
        if (lastFragment === this) {
            getMainActivity(this)?.popFragment()
        }
    }
}
