/*
 * Shows the robot dashboard: status title and subtitle, robot picture or animation, battery, Wi-Fi
 * and the remote-control buttons, and routes taps to the view model, the data channel and other
 * screens. onCreateView binds the layout and subscribes to the view model's LiveData; a new state
 * goes through updateUIFromStateChange and a new view mode through updateUIFromViewModeChange,
 * both ending in updateUI, which redraws under lock with the cached tempState and tempSchedule.
 * Sign-in runs through chained activity-result launchers, countries picker first and sign-in
 * second. Map and favourite flows register a fragment result listener before pushing the next
 * screen. Dependencies are injected in onCreate, which has to happen before viewModel is first
 * read.
 */
package de.branemex.scoutrx2.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.jakewharton.rxbinding.view.RxView
import de.branemex.scoutrx2.BuildConfig
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.appliance.ApplianceManager.ConnectionEvent
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.CloudModeAppliance
import de.branemex.scoutrx2.dto.GroupModeAppliance
import de.branemex.scoutrx2.dto.PackageUpdate
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.firebase.Analytics.ConnectionType.AP
import de.branemex.scoutrx2.firebase.Analytics.ConnectionType.CLOUD
import de.branemex.scoutrx2.firebase.Analytics.ConnectionType.GROUP
import de.branemex.scoutrx2.interfaces.AuthFailureException
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.HostFailureException
import de.branemex.scoutrx2.interfaces.HostUnreachableException
import de.branemex.scoutrx2.interfaces.PairingManager
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder
import de.branemex.scoutrx2.interfaces.ServerFailureException
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.tooltip.GroupToCloudTooltipView
import de.branemex.scoutrx2.tooltip.TooltipView
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity
import de.branemex.scoutrx2.ui.activities.FeedbackAsEmailActivity
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.ui.activities.resultcontracts.SigninActivityContract
import de.branemex.scoutrx2.ui.adapters.DashboardListAdapter
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import de.branemex.scoutrx2.utils.RatingManager
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.Toaster
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult
import de.branemex.scoutrx2.utils.Utils
import de.branemex.scoutrx2.utils.attachToLifecycle
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel
import de.branemex.scoutrx2.viewmodel.TooltipInfo
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONObject
import retrofit.RetrofitError
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Casts the host activity to MainActivity, so reading it from a fragment in another activity, or
 * one with no activity, throws.
 */
val Fragment.mainActivity get() = activity as MainActivity

/**
 * Builds on EventedFragment, whose app_, addSubscription, showProgress, dismissProgress and
 * onFragmentResume are used throughout.
 */
class DashboardRX3Fragment : EventedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The viewModels delegate is lazy and calls this factory lambda on first read, so
     * viewModelFactory has to be injected before then; onCreate does that first.
     */
    internal val viewModel: DashboardRX3ViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var restBuilder: RestInterfaceBuilder

    @Inject
    lateinit var cloudInterfaceBuilder: CloudInterfaceBuilder

    @Inject
    lateinit var cloudConnectionInfo: CloudConnectionInfo

    @Inject
    lateinit var mapManager: MapManager

    @Inject
    lateinit var appliancesStore: AppliancesStore

    @Inject
    lateinit var applianceCapabilities: ApplianceCapabilities

    @Inject
    lateinit var pairingManager: PairingManager

    @Inject
    lateinit var globalDiscoveryManager: GlobalDiscoveryManager

    @Inject
    lateinit var names: Set<@JvmSuppressWildcards String>

    private lateinit var binding: FragmentDashboardRx3Binding

    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Starts empty; start() clears it and onAppliancesLoaded fills it with the appliance list.
     */
    private lateinit var viewAdapter: DashboardListAdapter

    /**
     * Last non-null state seen by updateUIFromStateChange; the schedule observer redraws with it,
     * and the mode sheet does not open while it is null.
     */
    private var tempState: State? = null
    /**
     * Last schedule list with nulls removed, passed to updateRobotStatusTitle so a standby
     * subtitle can name the next planned cleaning.
     */
    private var tempSchedule: List<Schedule>? = null

    /**
     * Set each time the mode sheet opens; onSendCleaningMode dismisses it, so it has to have been
     * assigned before a mode event arrives.
     */
    lateinit var bottomSheetFragment: BottomSheetFragment

    /**
     * Non-null while a cloud tooltip is on screen; showGroupToCloudTooltip ignores calls until
     * destroyGroupToCloudTooltip clears it.
     */
    private var groupToCloudTooltipView: GroupToCloudTooltipView? = null
    /**
     * The walkthrough tooltip now shown; showTooltipOverlay replaces it and destroyTooltip removes
     * and clears it.
     */
    var tooltipView: TooltipView? = null

    /**
     * The three battery icons updateBatteryUI chooses from.
     */
    enum class BatteryStrength {
        EMPTY, HALF, FULL
    }

    /**
     * Read by updateBatteryUI to shift the empty threshold; starting at FULL, neither shift
     * applies, as one needs HALF and the other EMPTY.
     */
    private var previousBatteryStrength: BatteryStrength = BatteryStrength.FULL

    /**
     * Monitor held by updateUI, so two redraws of the status views do not interleave.
     */
    val lock = Object()

    /**
     * Launchers are created as field initialisers because registerForActivityResult has to be
     * called before the fragment reaches CREATED; this one only logs the sign-in result.
     */
    val signinActivityResult =
        registerForActivityResult(SigninActivityContract()) { signinActivityResult ->
            Timber.d("signin result : $signinActivityResult")
        }

    // Opens the add-appliance flow when the signed-in account has no appliances yet
    val signinAndPairingActivityResult =
        registerForActivityResult(SigninActivityContract()) { signinActivityResult ->
            if (signinActivityResult?.appliancesCount == 0)
                Intent(activity, AddApplianceActivity::class.java).apply {
                    // FLAG_ACTIVITY_NO_USER_ACTION keeps the current activity from receiving
                    // onUserLeaveHint as the add-appliance screen starts.
                    flags = Intent.FLAG_ACTIVITY_NO_USER_ACTION
                }.also {
                    requireActivity().startActivity(it)
                }
        }

    /**
     * Countries picker behind requiresSignin and relaunchCountries; a chosen locale launches
     * sign-in with the stored "prev_email" value as input, while a cancel or missing locale gives
     * null and ends the chain.
     */
    val countriesActivityResult =
        registerForActivityResult(CountriesActivityContract()) { countriesActivityResult ->
            Timber.d("LOCALE :: $countriesActivityResult")
            if (countriesActivityResult != null) {
                signinActivityResult.launch(Setting.get("prev_email"))
            }
        }

    /**
     * Same chain for the register tooltip's link, but it ends in signinAndPairingActivityResult,
     * so an account with no appliances goes on to AddApplianceActivity.
     */
    val countriesAndPairingActivityResult =
        registerForActivityResult(CountriesActivityContract()) { countriesActivityResult ->
            if (countriesActivityResult != null) {
                signinAndPairingActivityResult.launch(Setting.get("prev_email"))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, since reading viewModel builds it through
        // the injected factory; the host activity is then handed to the view model.
        app_.getSessionComponent().inject(this)
        viewModel.activity = getMainActivity()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Setting lifecycleOwner lets layout expressions bound to viewModel follow its LiveData
        // while this fragment is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_rx3, container, false)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val root = binding.root;

        // ButterKnife binds this fragment's annotated views against the same root the data binding
        // inflated.
        ButterKnife.bind(this, root)

        val recyclerView = root.findViewById<RecyclerView>(R.id.sliding_list)

        // The list starts with no items; the adapter also gets viewModel.
        viewAdapter = DashboardListAdapter(emptyList(), viewModel)
        viewManager = LinearLayoutManager(activity)

        recyclerView.adapter = viewAdapter
        recyclerView.layoutManager = viewManager

        // Any exception from updateTitle is discarded so view creation goes on; the
        // onApplianceChanged observer sets the action bar title again later.
        try {
            updateTitle()
        } catch (e: Exception) {
        }

        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // opens one schedule screen, not two.
        RxView.clicks(root.findViewById(R.id.rl_dashboard_schedule))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({

                    // The listener is registered before the push so the schedule screen's result
                    // is caught; its sign-in callback calls requiresSignin and its other callback
                    // does nothing here.
                    setFragmentResultListener(ScheduleListFragment.REQUEST_KEY, ScheduleResultListener({ requiresSignin() }, { })) // result listener
                    pushFragment(ScheduleListFragment(), ScheduleListFragment.REQUEST_KEY)

                }, { Timber.e(it, "error(trace)") })

        RxView.clicks(root.findViewById(R.id.rl_dashboard_maps))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ showMapView() }, { Timber.e(it, "error(trace)") })


        // The home-vision tile asks MainActivity for its "video" screen, the same throttle
        // applying.
        RxView.clicks(root.findViewById(R.id.rl_dashboard_homevision))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    (activity as MainActivity).showFragment("video")
                }, { Timber.e(it, "error(trace)") })


        val manager = requireActivity().supportFragmentManager
        // These two observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not pile up across view recreation.
        viewModel.softwareUpdatesRequire.observe(viewLifecycleOwner, Observer { it ->
            val f = ForceUpdateRequiredFragment()
            // Continuing from either forced-update screen signs the user out through the view
            // model; both screens are pushed the same way.
            f.onClickContinue { viewModel.forceSignOut() }
            pushFragment(f, "update_required")
        })
        viewModel.softwareUpdatesSameNetworkRequire.observe(viewLifecycleOwner, Observer { it ->
            val f = ForceUpdateRequiredSameNetworkFragment()
            f.onClickContinue { viewModel.forceSignOut() }
            pushFragment(f, "update_required")
        })

        binding.viewModel!!.apply {

            // A new view mode redraws with the current state; a new state sets the view mode first
            // and then redraws.
            viewMode.observe(viewLifecycleOwner, Observer { updateUIFromViewModeChange(it) })

            getStateInfo().observe(viewLifecycleOwner, Observer { updateUIFromStateChange(it) })
        }

        // isCloudMode picks the connected or disconnected cloud icon; updateModeType needs a
        // non-null value because of its !!.
        viewModel.isCloudMode().observe(viewLifecycleOwner, Observer { updateModeType(it) })

        viewModel.isSettings.observe(viewLifecycleOwner, Observer { onSetting() })

        // A choose-mode event opens the cleaning-mode sheet, as long as a state has arrived.
        viewModel.chooseModeEvents.observe(viewLifecycleOwner, Observer { showBottomSheetDialogFragment() })

        // Each play/pause event runs the tag-driven logic in onPlayPause.
        viewModel.isPlayPause.observe(viewLifecycleOwner, Observer { onPlayPause() })

        viewModel.isApplianceSelectedEvent.observe(viewLifecycleOwner, Observer { onApplianceSelected(it) })
        viewModel.isListVisible.observe(viewLifecycleOwner, Observer { onListVisibilityChanged(it) })

        // true sends a dock command; false sends nothing.
        viewModel.isDockOperating.observe(viewLifecycleOwner, Observer { onBackToBase(it) })

        // Handled by onSendCleaningMode, where 4 only closes the sheet and other values are sent
        // as the cleaning option.
        viewModel.onSendCleaningMode.observe(viewLifecycleOwner, Observer { onSendCleaningMode(it) })

        viewModel.onSoftWareUpdate.observe(viewLifecycleOwner, Observer { onSoftWareUpdate(it) })

        viewModel.flashMessage.observe(viewLifecycleOwner, Observer {
            Toaster.showShort(requireActivity(), it)
        })

        // A changed appliance redraws with its state and puts its name in both the action bar and
        // the robot name label; this needs viewMode to hold a value already, or the !! throws.
        viewModel.onApplianceChanged.observe(viewLifecycleOwner, Observer {
            it?.run {
                updateUI(state, viewModel.viewMode.value!!)

                getMainActivity(this@DashboardRX3Fragment).setActionBarTitle(deviceName)
                binding.tvDashboardRobotName.text = it.deviceName
            }
        })

        viewModel.requiresSignIn.observe(viewLifecycleOwner, Observer {
            requiresSignin()
        })

        viewModel.applianceConnected.observe(viewLifecycleOwner, Observer {
            binding.tvDashboardRobotName.text = it.deviceName
        })

        // Schedules are cached and the title redrawn with the last cached state; a null list
        // leaves the cache as it was.
        viewModel.getScheduleInfo().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                tempSchedule = it.filterNotNull()
                updateRobotStatusTitle(tempState, viewModel.viewMode.value!!, tempSchedule)
                Timber.d("schedules : " + it)
            }

        })

        // Versions are copied into the shared applianceCapabilities first, then
        // favoriteAreaEnabled takes its supportsFavoriteAreas answer; hasCamera and isStateApiV2
        // elsewhere here read the same object.
        viewModel.connectionInfo.observe(viewLifecycleOwner, Observer {
            Timber.d("connection info set : %s", it)
            it?.let {
                applianceCapabilities.swVersion = it.swVersion
                applianceCapabilities.hwVersion = it.hwVersion
                viewModel.favoriteAreaEnabled.setValue(applianceCapabilities.supportsFavoriteAreas())
            }

        })

        // The activity-wide progress bar follows isLoading.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            de.branemex.scoutrx2.utils.Utils.showHideProgressBar(activity = requireActivity(), visible = it)
        })

        // This second visibility observer slides slidingView to 0 over 500 ms when shown and 700
        // px down over 1000 ms when hidden.
        viewModel.isListVisible.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                binding.slidingView
                        .animate()
                        .translationY(0f)
                        .setDuration(500)
                        .start()
            } else {
                binding.slidingView
                        .animate()
                        .translationY(700f)
                        .setDuration(1000)
                        .start()
            }
        })

        // Connection analytics run in onConnectionEvent before the result is logged here.
        viewModel.connectionEvent.observe(viewLifecycleOwner, Observer {
            onConnectionEvent(it)
            when (it.result) {
                ConnectionResult.SUCCESS -> {
                    Timber.d("connection event to appliance")

                }
                ConnectionResult.FAILURE -> {
                    Timber.d("disconnected from appliance")
                }
                else -> {

                }
            }
        })

        // A finished appliance list fills the list.
        viewModel.applianceListUpdated.observe(viewLifecycleOwner, Observer {
            onAppliancesLoaded(it.filterNotNull())
        })

        // Any appliance-list error shows the same fixed timeout toast.
        viewModel.applianceListError.observe(viewLifecycleOwner, Observer {
            Toaster.showShort(requireActivity(), "Timeout, please try again")
        })

        // A cloud-connect popup request also starts the countries and sign-in chain.
        viewModel.requiresCloudConnectPopup.observe(viewLifecycleOwner, Observer {
            requiresSignin()
        })

        // The cloud setup process opens CloudSetupFragment with viewOriginalSetup set, under its
        // own tag.
        viewModel.requiresCloudConnectProcess.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).showFragment(CloudSetupFragment(viewOriginalSetup = true), CloudSetupFragment.TAG)
        })

        // Lottie assets start loading now so the first status animation appears sooner, and the
        // mode and base tiles are sized once the binding exists.
        preloadAnimations()

        setControlButtonHalf()

        return binding.root
    }

    private fun onAppliancesError(e: Throwable) {
        handleListAppliancesError(e)
    }

    private fun onAppliancesLoaded(list: List<Appliance>) {
        viewAdapter.updateItems(list)
    }

    private fun onShowCloudConnect(o: Any) {
        showCloudConnectTooltip()
    }

    private fun onAddRobot(o: Any) {
        addRobotToCloud()
    }

    /**
     * Labels the connection for analytics as cloud, soft-AP group or other group; an appliance
     * that is neither CloudModeAppliance nor GroupModeAppliance makes the cast throw.
     */
    private fun onConnectionEvent(event: ConnectionEvent) {
        val type = if (event.appliance is CloudModeAppliance) {
            CLOUD
        } else if ((event.appliance as GroupModeAppliance).isSoftAP()){
            AP
        } else {
            GROUP
        }

        when(event.result) {
            ConnectionResult.SUCCESS -> {
                Analytics.logEventConnectSuccess(type, event.duration)
                // On success a timer thread checks 4 s later whether RatingManager wants the
                // rating popup, and shows it on the UI thread; with no activity by then nothing is
                // shown.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        if (RatingManager.getInstance().isShowRatingPopup) {
                            activity?.runOnUiThread { initStoreReviewDialog() }
                        }
                    }
                }, 4_000)
            }
            ConnectionResult.CONFLICT -> {
                Analytics.logEventConnectConflict(type)
            }
            ConnectionResult.FAILURE -> {
                Analytics.logEventConnectFailure(type, event.failure)
            }
            else -> {}
        }
    }

    private fun onLoadingChanged(text: String?) {
        Timber.d("isLoading $text")
        if (text == null) { dismissProgress() }
        else {
            showProgress(text)
        }
    }

    /**
     * Opening the list logs a tap on the robot name before the list animates.
     */
    private fun onListVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "robot_name")
        }
        toggleList(isVisible)
    }

    /**
     * The hardware version goes into analytics, then the view model connects to the appliance.
     */
    private fun onApplianceSelected(appliance: Appliance) {
        Analytics.logEventSelect(Analytics.ContentType.APPLIANCE_LIST_ITEM, appliance.hwVersion.toString())
        viewModel.connectToAppliance(appliance)
    }

    /**
     * A non-null tooltip is shown; null removes the current one.
     */
    private fun onTooltipChanged(info: TooltipInfo?) {
        if (info != null) {
            showTooltipOverlay(info)
        } else {
            destroyTooltip()
        }
    }

    /**
     * Without a camera the tile becomes the live-control tile with its icon and label; with one it
     * is the home-view tile.
     */
    private fun updateHomeVisionUI() {
        if(!this.applianceCapabilities.hasCamera()) {
            binding.ivDashboardHomevision.setImageResource(R.drawable.ic_dashboard_homevision_live_controll)
            binding.tvDashboardHomevision.setText(app_.getLocaleString(R.string.tab_control))
        }
        else {
            binding.ivDashboardHomevision.setImageResource(R.drawable.ic_homevision_rx3)
            binding.tvDashboardHomevision.setText(app_.getLocaleString(R.string.camera_overlay_home_view))
        }
    }

    /**
     * The six-step walkthrough is built only while "tooltip_dashboard" is true (true when unset);
     * setting the first step on currrenTooltip makes its observer show it.
     */
    private fun setupTooltips() {
        if(!Setting.get("tooltip_dashboard", true)){
            return
        }

        // The home-vision step's title and text follow hasCamera, as updateHomeVisionUI does for
        // the tile; the settings step passes an extra argument 1.
        viewModel.tooltips =
            listOf(
                TooltipInfo(
                    toLocaleString(R.string.tooltip_schedule_title),
                    toLocaleString(R.string.tooltip_schedule_desc),
                    binding.rlDashboardSchedule
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_maps_title),
                    toLocaleString(R.string.tooltip_maps_desc),
                    binding.rlDashboardMaps
                ),
                TooltipInfo(
                    toLocaleString (
                        if (this.applianceCapabilities.hasCamera()) {
                            R.string.tooltip_homevision_title
                        } else {
                            R.string.tooltip_control_title
                        }
                    ),
                    toLocaleString(
                        if (this.applianceCapabilities.hasCamera()) {
                            R.string.tooltip_homevision_desc
                        } else {
                            R.string.tooltip_control_desc
                        }
                    ),
                    binding.rlDashboardHomevision
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_cleaningmode_title),
                    toLocaleString(R.string.tooltip_cleaningmode_desc),
                    binding.tvDashboardMode
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_startbutton_title),
                    toLocaleString(R.string.tooltip_startbutton_desc),
                    binding.ibDashboardRemoteControlPlayPause
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_settings_title),
                    toLocaleString(R.string.tooltip_settings_desc),
                    binding.ivDashboardSetting,
                    1
                )
            )

        viewModel.currrenTooltip.value = viewModel.tooltips[0]
    }

    /**
     * Observes currrenTooltip with the view lifecycle, then posts setupTooltips to the main looper
     * so it runs after the work now on the main thread; it is called from both onViewCreated and
     * onFragmentResume.
     */
    fun initTooltips() {
        viewModel.currrenTooltip.observe(
            viewLifecycleOwner
        ) { info: TooltipInfo? -> this.onTooltipChanged(info) }
        Handler(
            Looper.getMainLooper()
        ).post {
            setupTooltips()
        }
    }

    /**
     * Each resume logs the screen, reloads through start() and sets up the tooltips again. The
     * register tooltip shows only when signed out, after the walkthrough is done and once the
     * "cloud_tooltip_disable_until" pause written by CloudRegisterTooltipDisable has expired.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        Analytics.logScreenView(javaClass, "dashboard")
        Timber.d("fragment resume")
        this.start()
        this.initTooltips()

        val isTooltipsDisplayed = Setting.get("tooltip_dashboard", true)
        val cloudTooltipPauseExpired = Setting.isExpired("cloud_tooltip_disable_until")

        if(!cloudConnectionInfo.isLoggedIn() && !isTooltipsDisplayed && cloudTooltipPauseExpired) {
            showCloudRegisterTooltip()
        }
    }

    /**
     * Offline mode shows the fixed status title; otherwise the device name from apiChannel() is
     * used.
     */
    private fun updateTitle() {
        Timber.d("update title")
        if (!app_.isOfflineMode()) {
            (activity as MainActivity).setActionBarTitle(apiChannel().deviceName())
        } else {
            (activity as MainActivity).setActionBarTitle(
                app_.getLocaleString(R.string.tit_status_rx)
            )
        }
    }

    /**
     * Showing starts the list transparent and one full height above, then slides it to 0 while
     * fading in and turns the chevron; hiding reverses this and sets INVISIBLE only in the end
     * action, so the fade stays visible. The background fades alongside.
     */
    private fun toggleList(visible: Boolean) {
        val slidingView = binding.slidingView

        if (visible) {
            slidingView.alpha = 0f
            slidingView.visibility = View.VISIBLE
            slidingView.translationY = -slidingView.height.toFloat()
            slidingView.animate()
                .translationY(0f)
                .alpha(1f)
                .setListener(null)
            binding.chevron.animate().rotation(-180f)
        } else {
            slidingView.animate()
                .translationY(-slidingView.height.toFloat() + 0f)
                .alpha(0f)
                .withEndAction{hideSlidingView(slidingView)}
            binding.chevron.animate().rotation(0f)
        }

        val llListBackground = binding.llListBackground;
        if (visible) {
            llListBackground.alpha = 0f
            llListBackground.visibility = View.VISIBLE
            llListBackground.animate()
                .alpha(1f)
                .setListener(null)
        } else {
            llListBackground.animate()
                .alpha(0f)
                .withEndAction {
                    hideListBackground(llListBackground)
                }
        }
    }

    private fun hideSlidingView(view: LinearLayout) {
        view.visibility = View.INVISIBLE
    }

    private fun hideListBackground(view: LinearLayout) {
        view.visibility = View.INVISIBLE
    }

    /**
     * Starts the countries and sign-in chain; the 0 input is ignored by
     * CountriesActivityContract.createIntent.
     */
    fun requiresSignin() {
        countriesActivityResult.launch(0);
    }

    // A 401 response or a protocol error means the sign-in is no longer valid
    fun handleListAppliancesError(err: Throwable) {
        var unauthorized = false
        if (err is RetrofitError) {
            if (err.response?.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                unauthorized = true
            }
        }
        if (unauthorized || err is ProtocolException) {
            Timber.e(err, "ERR-Z-101")
            // Any button of the dialog relaunches the countries picker, since relaunchCountries
            // ignores its arguments. Logout starts at once, not after the dialog; onErrorComplete
            // turns a logout error into completion, so onLogoutComplete still runs.
            app_.showConfirmDialog(
                R.string.sign_in_error_unauthorized
            ) { dialog: DialogInterface?, buttonId: Int ->
                relaunchCountries(
                    dialog,
                    buttonId
                )
            }
            viewModel.logout().onErrorComplete()
                .subscribe { this.onLogoutComplete() }
        }
    }

    /*
        After the unauthorized dialog, the countries list is launched again
     */
    private fun relaunchCountries(dialog: DialogInterface?, buttonId: Int) {
        countriesActivityResult.launch(0);
    }

    private fun onLogoutComplete() {
        //Now that we are logged out- update and retry
        requireView().post(Runnable { this@DashboardRX3Fragment.start() })
    }

    /**
     * Resets the robot name label to the default text and clears the list before the view model
     * starts again; attachToLifecycle ties that work to this fragment's lifecycle.
     */
    fun start() {
        binding.tvDashboardRobotName.setText("Branemex Scout RX")
        viewAdapter.updateItems(emptyList())
        viewModel.start().attachToLifecycle(this)
    }

    /**
     * Setting viewMode notifies its observer, which redraws with getStateInfo().value; tempState
     * is cached after that and updateUI runs again with this state. Any status other than 255 sets
     * NORMAL, replacing modes such as CONFLICT or NEED_PAIRING.
     */
    private fun updateUIFromStateChange(state: State?) {
        if (state == null) {
            return;
        }
        // status 0xff marks the robot as offline
        if (state.status == STATUS_OFFLINE) {
            viewModel.viewMode.setValue(DashboardRX3ViewModel.VIEW_MODE_OFFLINE);
        } else {
            viewModel.viewMode.setValue(DashboardRX3ViewModel.VIEW_MODE_NORMAL);
        }

        tempState = state;
        val viewMode: Int? = viewModel.viewMode.value
        updateUI(state, viewMode!!)
    }

    private fun updateUIFromViewModeChange(viewMode: Int) {
        // The dummy view consumes touches unless the robot needs pairing
        binding.llDashboardDummyView.setOnTouchListener { view, event ->
            viewModel.viewMode.value == null || viewModel.viewMode.value!! != DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING
        }

        // The offline overlay consumes every touch, so the controls under it cannot be used.
        binding.llDashboardOffline.setOnTouchListener { view, event ->
            true
        }

        // Redraws with the state the view model holds now, which may be null.
        updateUI(viewModel.getStateInfo().value, viewMode)
    }

    /**
     * Title and animation are drawn even with a null state; the rest needs one.
     * updateRobotAnimation applies the blanket enable or disable first, and updateRemoteController
     * then adjusts the mode, base, play and area buttons to the state; in the reverse order the
     * blanket enable would win.
     */
    private fun updateUI(state: State?, viewMode: Int) {
        var tmpState = state
        synchronized(lock) {
            updateHomeVisionUI()
            updateRobotStatusTitle(tmpState, viewMode, tempSchedule)
            updateRobotAnimation(tmpState, viewMode)

            if (tmpState != null) {
                updateRemoteController(tmpState)

                updateWifiStrength(tmpState)

                // The hardware version comes from MainActivity; any non-zero batteryCharge counts
                // as charging.
                val hwVersion = (activity as MainActivity).hwVersion
                val charging = tmpState.batteryCharge != 0
                updateBatteryUI(hwVersion, tmpState.batteryLoad, charging)

                // Debug builds also show CPU usage and the computed rating score.
                if (app_.isDebugMode) {
                    updateCpuUsage(tmpState)
                    showRatingContainer()
                }
            }
        }
    }

    /**
     * Needs a non-null flag; the home-vision tile is refreshed too, since the cloud mode may
     * change what applianceCapabilities reports.
     */
    private fun updateModeType(connected: Boolean?) {
        if (connected!!) {
            binding.ivDashboardModeType.setImageResource(R.drawable.ic_dashboard_cloud_connected)
        } else {
            binding.ivDashboardModeType.setImageResource(R.drawable.ic_dashboard_cloud_disconnected)
        }

        updateHomeVisionUI()
    }

    private fun updateBatteryUI(
        hwVersion: Int,
        level: Int,
        charging: Boolean,
    ) {
        // Empty threshold by hardware version: 21 for 1, 3, 5, 6, 7, 31 for 0, 2, 4, and 11 for
        // any other value.
        val HW_VERSIONS_AT_21 = arrayOf(1, 3, 5, 6, 7)
        val HW_VERSIONS_AT_31 = arrayOf(0, 2, 4)

        var lowLevel = 11
        if (listOf(*HW_VERSIONS_AT_21).contains(hwVersion)) {
            lowLevel = 21
        } else if (listOf(*HW_VERSIONS_AT_31).contains(hwVersion)) {
            lowLevel = 31
        }

        // Shift the empty threshold depending on the previously shown strength
        if (charging) {
            // While charging from HALF, a level outside lowLevel..lowLevel+10 raises the threshold
            // by 10: hardware 3, level 15 gives 31 and so EMPTY, while level 25 keeps 21 and so
            // HALF.
            if (previousBatteryStrength == BatteryStrength.HALF) {
                if (level < lowLevel || level > lowLevel + 10) {
                    lowLevel += 10
                }
            }
        } else {
            // While discharging from EMPTY, a level within lowLevel..lowLevel+10 raises it by 10:
            // hardware 3, level 25 gives 31, so it stays EMPTY instead of becoming HALF.
            if (previousBatteryStrength == BatteryStrength.EMPTY) {
                if (level in lowLevel..(lowLevel + 10)) {
                    lowLevel += 10
                }
            }
        }

        // Below the threshold is EMPTY, below 60 HALF, otherwise FULL; the label always shows the
        // raw level, such as "25%".
        val strength =
            if (level < lowLevel) {
                BatteryStrength.EMPTY
            } else {
                if (level < 60) {
                    BatteryStrength.HALF
                } else {
                    BatteryStrength.FULL
                }
            }

        when (strength) {
            BatteryStrength.EMPTY -> {
                binding.ivDashboardBattery.setImageResource(R.drawable.ic_dashboard_battery_empty)
            }

            BatteryStrength.HALF -> {
                binding.ivDashboardBattery.setImageResource(R.drawable.ic_dashboard_battery_half)
            }

            else -> {
                binding.ivDashboardBattery.setImageResource(R.drawable.ic_dashboard_battery_full)
            }
        }

        binding.tvDashboardBatteryText.text = "$level%"
    }

    /**
     * A state with no extended state leaves the Wi-Fi row as it was.
     */
    private fun updateWifiStrength(state: State) {
        if (state.extendedState == null) {
            Timber.d("extendedState is null")
            return
        }

        // The direct signal wins; only when it gives -1 is "WiFiSig" read from the extended
        // state's JSON, and a parse error hides the row.
        val wifiStrength =
            try {
                if (getWifiSigInState(state) != -1) {
                    getWifiSigInState(state)
                } else if (state.extendedState!!.isNotEmpty()) {
                    getWifiSigInExtendedState(state)
                } else {
                    -1
                }
            } catch (e: Exception) {
                binding.llDashboardWifi.visibility = View.GONE
                -1
            }

        // -1 hides the row. Otherwise -50 and above is full, down to -70 medium, down to -90 low,
        // and below that no signal: -65 gives medium and the label "-65 dB".
        if (wifiStrength == -1) {
            binding.llDashboardWifi.visibility = View.GONE
        } else {
            binding.llDashboardWifi.visibility = View.VISIBLE
            if (wifiStrength >= -50) {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_full)
            } else if (wifiStrength >= -70) {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_medium)
            } else if (wifiStrength >= -90) {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_low)
            } else {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_no_signal)
            }

            binding.tvDashboardWifiText.text = wifiStrength.toString() + " dB"
        }
    }

    /**
     * Null state or null signal gives -1, which updateWifiStrength treats as no reading.
     */
    private fun getWifiSigInState(state: State?): Int {
        return state?.getWifiSig()?.toInt() ?: -1
    }

    /**
     * The extended state is a hex string decoded to JSON; a missing or non-numeric "WiFiSig"
     * throws and is caught by updateWifiStrength.
     */
    private fun getWifiSigInExtendedState(state: State): Int {
        val extendedState = hexToString(state.extendedState!!)
        return JSONObject(extendedState).getString("WiFiSig").toInt()
    }

    /**
     * The CPU row is made visible first and hidden again if the hex or JSON parse throws; a null
     * extended state leaves the row as it was.
     */
    private fun updateCpuUsage(state: State) {
        if (state.extendedState == null) {
            Timber.d("extendedState is null")
            return
        }

        try {
            binding.llDashboardCpuUsage.visibility = View.VISIBLE
            val cpuUsage = getCpuUsage(state)
            binding.tvDashboardCpuUsageText.text = cpuUsage.toString() + "%"
        } catch (e: Exception) {
            binding.llDashboardCpuUsage.visibility = View.GONE
        }
    }

    private fun getCpuUsage(state: State): Int {
        val extendedState = hexToString(state.extendedState!!)
        return JSONObject(extendedState).getString("CPUUsage").toInt()
    }

    /**
     * Disabled controls are dimmed to half alpha, except those kept usable in offline mode.
     */
    private fun setDisableDashBoardViews() {
        setDashBoardViews(false, 0.5f)
    }

    private fun setEnableDashBoardViews() {
        setDashBoardViews(true, 1.0f)
    }

    private fun setDashBoardViews(
        isEnabled: Boolean,
        alpha: Float,
    ) {
        // In offline (demo) mode Maps (the demo map), play and Back to base stay touchable: the
        // commands answer with the offline warning. They are never disabled on the way, as the
        // list reload each second comes here and a disabled view drops the click it has yet to run.
        val offline = app_.isOfflineMode
        binding.rlDashboardSchedule.isEnabled = isEnabled
        binding.rlDashboardSchedule.alpha = alpha

        binding.rlDashboardMaps.isEnabled = isEnabled || offline
        binding.rlDashboardMaps.alpha = if (offline) 1.0f else alpha

        binding.rlDashboardHomevision.isEnabled = isEnabled
        binding.rlDashboardHomevision.alpha = alpha

        // The area group dims as a whole; its two radio buttons change only their enabled state.
        binding.rgDashboardArea.isEnabled = isEnabled
        binding.rgDashboardArea.alpha = alpha
        binding.rbSelectedAreas.isEnabled = isEnabled
        binding.rbSelectedAreasAll.isEnabled = isEnabled
        binding.rlDashboardMode.isEnabled = isEnabled
        binding.rlDashboardMode.alpha = alpha
        binding.ibDashboardRemoteControlPlayPause.isEnabled = isEnabled || offline
        binding.ibDashboardRemoteControlPlayPause.alpha = if (offline) 1.0f else alpha

        binding.rlDashboardBase.isEnabled = isEnabled || offline
        binding.rlDashboardBase.alpha = if (offline) 1.0f else alpha
    }

    /**
     * Offline mode shows a no-settings dialog instead of opening app settings.
     */
    private fun onSetting() {
        if (app_.isOfflineMode) {
            app_.showConfirmDialog(getLocaleString(R.string.err_offline_no_setting), null, false, null)
        } else {
            (activity as MainActivity).goAppSetting()
        }
    }

    /**
     * Conflict and need-pairing show fixed texts whatever the state. Otherwise standby,
     * programmed, pause and offline use getTitle, running and failure the phase-based title, and
     * any other or null status clears both texts.
     */
    private fun updateRobotStatusTitle(
        state: State?,
        viewMode: Int,
        list: List<Schedule>?,
    ) {
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONFLICT) {
            val title = getLocaleString(R.string.status_rx_conflicted_title)
            val description = getLocaleString(R.string.status_rx_conflicted_desc)
            setStatusTitle(title, description)
            return
        } else if (viewMode == DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING) {
            val title = getLocaleString(R.string.status_rx_no_robot_title)
            val description = getLocaleString(R.string.status_rx_no_robot_desc)
            setStatusTitle(title, description)
            return
        } else {
            val status = state?.status
            if (status == STATUS_STANDBY || status == STATUS_PROGRAMMED || status == STATUS_PROGRAMMED2) {
                setStatusTitle(getTitle(state), getSubTitle(state, list))
            } else if (status == STATUS_RUNNING || status == STATUS_FAILURE) {
                setStatusTitle(getSecondaryTitle(state), getSubTitle(state, list))
            } else if (status == STATUS_PAUSE || status == STATUS_OFFLINE) {
                setStatusTitle(getTitle(state), getSubTitle(state, list))
            } else {
                setStatusTitle("", "")
            }
        }
    }

    // Works out the dashboard status title, subtitle and robot animation from the appliance state
    // and its schedules.
    private fun setStatusTitle(title: String, subtitle: String) {
        // Returns early when both texts already match, so repeated state updates neither set the
        // views nor log again.
        if (title == binding.tvDashboardTitle.text && subtitle == binding.tvDashboardStateSubtitle.text) {
            return
        }
        Timber.d("set status : $title - $subtitle")

        binding.tvDashboardTitle.text = title
        binding.tvDashboardStateSubtitle.text = subtitle
    }

    /**
     * Offline, unreachable, conflict and need-pairing each set the picture, disable the controls
     * and return before the state is read; need-pairing also hides the robot name. Connecting
     * changes only the picture. Otherwise controls are enabled and the status picks the picture;
     * an unlisted status keeps the previous one.
     */
    private fun updateRobotAnimation(
        state: State?,
        viewMode: Int,
    ) {
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_OFFLINE) {
            updateAnimationImage("offline", viewMode)
            binding.tvDashboardRobotName.visibility = View.VISIBLE
            setDisableDashBoardViews()
            return
        }
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_NOT_REACHABLE) {
            updateAnimationImage("offline", viewMode)
            binding.tvDashboardRobotName.visibility = View.VISIBLE
            setDisableDashBoardViews()
            return
        }
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONFLICT) {
            updateAnimationImage("error", viewMode)
            binding.tvDashboardRobotName.visibility = View.VISIBLE
            setDisableDashBoardViews()
            return
        }

        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING) {
            updateAnimationImage("add", viewMode)
            binding.tvDashboardRobotName.visibility = View.GONE
            setDisableDashBoardViews()
            return
        }

        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONNECTING) {
            updateAnimationImage("connecting", viewMode)
            return
        }
        binding.tvDashboardRobotName.visibility = View.VISIBLE
        setEnableDashBoardViews()

        when (state?.status) {
            // Standby states
            STATUS_STANDBY, STATUS_PROGRAMMED, STATUS_PROGRAMMED2 -> updateNormalAnimationStatus(state, viewMode)
            // Running
            STATUS_RUNNING -> updateRunningAnimationStatus(state, viewMode)
            // Pause
            STATUS_PAUSE -> updateAnimationImage("paused", viewMode)
            // error
            STATUS_FAILURE -> updateAnimationImage("error", viewMode)
            // Offline
            STATUS_OFFLINE -> updateAnimationImage("offline", viewMode)
        }
    }

    /**
     * 2, 3 and 4 are the same values as STATUS_STANDBY, STATUS_PROGRAMMED and STATUS_PROGRAMMED2;
     * a null or unknown status gives "".
     */
    private fun getTitle(state: State?): String {
        return when (state?.status) {
            // Standby states
            2,
            3,
            4,
            -> getNormalStatusTitle(state)
            // Running, error
            STATUS_RUNNING, STATUS_FAILURE -> getSecondaryTitle(state)
            // Pause
            STATUS_PAUSE -> getLocaleString(R.string.status_rx_pause_title)
            // Offline
            STATUS_OFFLINE -> getLocaleString(R.string.status_rx_offline)
            else -> ""
        }
    }

    /**
     * Always the standby text, whatever the state.
     */
    private fun getNormalStatusTitle(state: State?): String {
        return getLocaleString(R.string.status_rx_standby)
    }

    /**
     * Cleaning, waiting, relocation and driving all share the cleaning title; moving to base has
     * its own, and any other phase falls to the error titles.
     */
    private fun getSecondaryTitle(state: State?): String {
        return when (state?.programPhase) {
            // 5889 cleaning
            // 5891 waiting in between
            // 5892 relocation
            // 5910 driving
            PROGRAM_PHASE_CLEAN, PROGRAM_PHASE_IN_BETWEEN_CHARGING, PROGRAM_PHASE_RELOC, PROGRAM_PHASE_DRIVING -> getLocaleString(R.string.status_rx_cleaning_title)

            // 5890 moving to base
            PROGRAM_PHASE_BACK_TO_BASE -> getLocaleString(R.string.status_rx_moving_to_base_title)

            // error
            else -> getErrorTitle(state)
        }
    }

    /**
     * Standby subtitles may show charging or the next cleaning; running and failure use the phase
     * subtitle; an unknown status gives "".
     */
    private fun getSubTitle(
        state: State?,
        schedules: List<Schedule>?,
    ): String {
        return when (state?.status) {
            // Standby states
            2,
            3,
            4,
            -> getNormalSubtitle(state, schedules)
            // Pause
            STATUS_PAUSE -> getLocaleString(R.string.status_rx_pause_desc)
            // Running, error
            STATUS_RUNNING, STATUS_FAILURE -> getSecondarySubTitle(state)
            // Offline
            STATUS_OFFLINE -> getLocaleString(R.string.status_rx_info_switch_on_robot)
            else -> ""
        }
    }

    /**
     * Charging text wins over the schedule; with no upcoming active schedule the subtitle is
     * empty.
     */
    private fun getNormalSubtitle(
        state: State?,
        schedules: List<Schedule>?,
    ): String {
        return if (shouldShowChargingBattery(state)) {
            getLocaleString(R.string.status_rx_charging)
        } else {
            getScheduleSubTitle(schedules)
        }
    }

    /**
     * Null load or charge gives false. State API v2: true only in the charging or on-base phase
     * with load at most 80, so on base at 80 gives true and at 81 false. Older API: batteryCharge
     * must be 1 and load at most 80.
     */
    private fun shouldShowChargingBattery(state: State?): Boolean {
        val batteryLoad = state?.batteryLoad ?: return false
        val batteryCharge = state.batteryCharge ?: return false
        return if (applianceCapabilities.isStateApiV2()) {
            val programPhase = state.programPhase
            // docked phases
            if (programPhase == PROGRAM_PHASE_ROBOT_IS_CHARGING ||
                programPhase == PROGRAM_PHASE_ROBOT_IS_ON_BASE
            ) {
                batteryLoad <= 80
            } else {
                false
            }
        } else {
            batteryCharge == 1 && batteryLoad <= 80
        }
    }

    /**
     * v2 checks for the two docked phases, older states for batteryCharge 1; the as Int casts need
     * the value to be present.
     */
    private fun robotDocked(state: State?): Boolean {
        return if (applianceCapabilities.isStateApiV2()) {
            val programPhase = state?.programPhase as Int
            programPhase == PROGRAM_PHASE_ROBOT_IS_CHARGING ||
                programPhase == PROGRAM_PHASE_ROBOT_IS_ON_BASE
        } else {
            (state?.batteryCharge as Int) == 1
        }
    }

    /**
     * Only active schedules with a next date count, and the earliest wins: Tue 09:00 and Mon 18:00
     * give Mon 18:00. A null or empty list, or none active, gives "".
     */
    private fun getScheduleSubTitle(schedules: List<Schedule>?): String {
        if (schedules.isNullOrEmpty()) return ""
        var nearest: Date? = null

        // earliest next clean date of the active schedules
        for (s in schedules) {
            if (s.isActive) {
                val sNext = s.nextCleanDate
                if (sNext != null) {
                    if (nearest == null || nearest.after(sNext)) {
                        nearest = s.nextCleanDate
                    }
                }
            }
        }

        return if (nearest == null) {
            ""
        } else {
            getLocaleString(R.string.status_next_planned_cleaning) + ": " + getScheduleTimeBy24Mode(
                nearest,
            )
        }
    }

    /**
     * Each running phase has its own subtitle; any other phase falls to the error subtitles.
     */
    private fun getSecondarySubTitle(state: State?): String {
        return when (state?.programPhase) {
            // 5889 cleaning
            PROGRAM_PHASE_CLEAN -> getLocaleString(R.string.status_rx_cleaning_desc)
            // 5890 moving to base
            PROGRAM_PHASE_BACK_TO_BASE -> getLocaleString(R.string.status_rx_moving_to_base_desc)
            // 5891 waiting in between
            PROGRAM_PHASE_IN_BETWEEN_CHARGING -> getLocaleString(R.string.status_rx_inbetween_desc)
            // 5892 relocation
            PROGRAM_PHASE_RELOC -> getLocaleString(R.string.status_rx_relocation_desc)
            // 5910 driving
            PROGRAM_PHASE_DRIVING -> getLocaleString(R.string.status_rx_driving)

            // error
            else -> getErrorSubTitle(state)
        }
    }

    /**
     * F1 to F10 are the consecutive phases 5893 to 5902; any other phase gives "".
     */
    private fun getErrorTitle(state: State?): String {
        return when (state?.programPhase) {
            PROGRAM_PHASE_F1 -> getLocaleString(R.string.help_rx_f1_title)
            PROGRAM_PHASE_F2 -> getLocaleString(R.string.help_rx_f2_title)
            PROGRAM_PHASE_F3 -> getLocaleString(R.string.help_rx_f3_title)
            PROGRAM_PHASE_F4 -> getLocaleString(R.string.help_rx_f4_title)
            PROGRAM_PHASE_F5 -> getLocaleString(R.string.help_rx_f5_title)
            PROGRAM_PHASE_F6 -> getLocaleString(R.string.help_rx_f6_title)
            PROGRAM_PHASE_F7 -> getLocaleString(R.string.help_rx_f7_title)
            PROGRAM_PHASE_F8 -> getLocaleString(R.string.help_rx_f8_title)
            PROGRAM_PHASE_F9 -> getLocaleString(R.string.help_rx_f9_title)
            PROGRAM_PHASE_F10 -> getLocaleString(R.string.help_rx_f10_title)
            else -> ""
        }
    }

    /**
     * Same phase-to-help mapping as getErrorTitle, for the subtitle texts.
     */
    private fun getErrorSubTitle(state: State?): String {
        return when (state?.programPhase) {
            PROGRAM_PHASE_F1 -> getLocaleString(R.string.help_rx_f1_subtitle)
            PROGRAM_PHASE_F2 -> getLocaleString(R.string.help_rx_f2_subtitle)
            PROGRAM_PHASE_F3 -> getLocaleString(R.string.help_rx_f3_subtitle)
            PROGRAM_PHASE_F4 -> getLocaleString(R.string.help_rx_f4_subtitle)
            PROGRAM_PHASE_F5 -> getLocaleString(R.string.help_rx_f5_subtitle)
            PROGRAM_PHASE_F6 -> getLocaleString(R.string.help_rx_f6_subtitle)
            PROGRAM_PHASE_F7 -> getLocaleString(R.string.help_rx_f7_subtitle)
            PROGRAM_PHASE_F8 -> getLocaleString(R.string.help_rx_f8_subtitle)
            PROGRAM_PHASE_F9 -> getLocaleString(R.string.help_rx_f9_subtitle)
            PROGRAM_PHASE_F10 -> getLocaleString(R.string.help_rx_f10_subtitle)
            else -> ""
        }
    }

    /**
     * Charging takes priority over docked ("ready"), and docked over the plain "normal" picture.
     */
    private fun updateNormalAnimationStatus(
        state: State, viewMode: Int
    ) {
        if (shouldShowChargingBattery(state))
            updateAnimationImage("charging", viewMode)
        else if (robotDocked(state))
            updateAnimationImage("ready", viewMode)
        else
            updateAnimationImage("normal", viewMode)
    }

    /**
     * Moving to base shows "base", waiting to charge in between shows "charging", any other
     * running phase "cleaning".
     */
    private fun updateRunningAnimationStatus(
        state: State,
        viewMode: Int,
    ) {
        when (state.programPhase) {
            PROGRAM_PHASE_BACK_TO_BASE -> updateAnimationImage(
                "base",
                viewMode
            )
            PROGRAM_PHASE_IN_BETWEEN_CHARGING -> updateAnimationImage(
                "charging",
                viewMode
            )
            else -> updateAnimationImage("cleaning", viewMode)
        }
    }

    /**
     * Starts loading five of the Lottie assets; LottieCompositionFactory caches compositions by
     * asset name, so later loads of the same file resolve from the cache.
     */
    private fun preloadAnimations() {
        LottieCompositionFactory.fromAsset(context, "rx_animation_base.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_cleaning.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_charging.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_error.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_paused.json")
    }

    /**
     * Lottie names load asynchronously, and the listener installs a new looping drawable once the
     * composition is ready. For "connecting" the static normal icon is shown and the animation
     * view hidden. Static names map to drawables; any other static name keeps the current image.
     */
    private fun updateAnimationImage(animation: String, viewMode: Int) {
        val drawable = LottieDrawable()
        val filename = "rx_animation_$animation.json"

        if (isLottieAnimation(animation)) {
            LottieCompositionFactory.fromAsset(context, filename)
                .addListener { result ->
                    drawable.setComposition(result)
                    drawable.repeatCount = LottieDrawable.INFINITE
                    drawable.playAnimation()
                    binding.ivDashboardRobotStatusAnimation.setImageDrawable(
                        drawable
                    )
                }
            if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONNECTING) {
                binding.ivDashboardRobotStatusAnimation.visibility = View.GONE
                binding.ivDashboardRobotStatus.visibility = View.VISIBLE
                binding.ivDashboardRobotStatus.setImageResource(R.drawable.rx_robot_icon_normal)
            } else {
                binding.ivDashboardRobotStatusAnimation.visibility = View.VISIBLE
                binding.ivDashboardRobotStatus.visibility = View.GONE
            }
        } else {
            when (animation) {
                "offline" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_offline
                )
                "normal" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_normal
                )
                "add" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_add
                )
                "ready" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_ready
                )
            }
            binding.ivDashboardRobotStatus.visibility = View.VISIBLE
            binding.ivDashboardRobotStatusAnimation.visibility = View.GONE
        }
    }

    /**
     * Only these names have Lottie assets; "offline", "normal", "add" and "ready" use static
     * drawables.
     */
    private fun isLottieAnimation(animation: String): Boolean {
        return animation == "charging" ||
            animation == "paused" ||
            animation == "error" ||
            animation == "base" ||
            animation == "cleaning" ||
            animation == "connecting"
    }

    /**
     * All four remote-control parts are derived from the same state.
     */
    private fun updateRemoteController(state: State) {
        updateModeButton(state)
        updateBaseButton(state)
        updatePlayButton(state)
        updateAreaButton(state)
    }

    /**
     * The mode label and icon follow programID (1 auto, 2 spot, 3 turbo, 4 silent, others auto);
     * the mode button is disabled while running, paused or failed.
     */
    private fun updateModeButton(state: State) {
        binding.tvDashboardMode.setText(getCleaningModeText(state.programID))
        binding.tvDashboardMode.isAllCaps = true
        binding.ivDashboardMode.setImageResource(getCleaningModeImage(state.programID))
        // update button according to robot status
        when (state.status) {
            STATUS_RUNNING, STATUS_PAUSE, STATUS_FAILURE ->
                setModeButtonEnabled(false)
            else ->
                setModeButtonEnabled(true)
        }
    }

    /**
     * Base is disabled on failure, while moving to base and once on base.
     */
    private fun updateBaseButton(state: State) {
        if (state.status == STATUS_FAILURE) {
            setBaseButtonEnabled(false)
        } else if (state.programPhase == PROGRAM_PHASE_BACK_TO_BASE ||
            state.programPhase == PROGRAM_PHASE_ROBOT_IS_ON_BASE
        ) {
            setBaseButtonEnabled(false)
        } else {
            setBaseButtonEnabled(true)
        }
    }

    /**
     * Area choice is locked while running, paused or failed.
     */
    private fun updateAreaButton(state: State) {
        // update button according to robot status
        when (state.status) {
            STATUS_RUNNING, STATUS_PAUSE, STATUS_FAILURE ->
                setMapAreaButtonEnabled(false)
            else ->
                setMapAreaButtonEnabled(true)
        }
    }

    private fun setModeButtonEnabled(enabled: Boolean) {
        binding.rlDashboardMode.isEnabled = enabled
        binding.rlDashboardMode.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun setBaseButtonEnabled(enabled: Boolean) {
        binding.rlDashboardBase.isEnabled = enabled
        binding.rlDashboardBase.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * Uses isClickable rather than isEnabled, so it works apart from the enabled state
     * setDashBoardViews gives these buttons.
     */
    private fun setMapAreaButtonEnabled(enabled: Boolean) {
        binding.rbSelectedAreasAll.isClickable = enabled
        binding.rbSelectedAreasAll.alpha = if (enabled) 1.0f else 0.5f
        binding.rbSelectedAreas.isClickable = enabled
        binding.rbSelectedAreas.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * The tag names the command the next tap sends through sendPlayPauseCommand: "play" when
     * paused, "check" on failure (which returns before the phase is read), otherwise "pause". The
     * phase then sets the image: clean shows pause, back to base shows stop with tag "stop",
     * others show play and keep the tag.
     */
    private fun updatePlayButton(state: State) {
        when (state.status) {
            STATUS_PAUSE -> {
                binding.ibDashboardRemoteControlPlayPause.tag = "play"
            }

            STATUS_FAILURE -> {
                binding.ibDashboardRemoteControlPlayPause.
                    setImageResource(R.drawable.rx3_dashboard_remote_control_check)
                binding.ibDashboardRemoteControlPlayPause.tag = "check"
                // the check state is not overridden by the program phase
                return
            }

            else -> binding.ibDashboardRemoteControlPlayPause.tag = "pause"
        }

        when (state.programPhase) {
            PROGRAM_PHASE_CLEAN -> {
                binding.ibDashboardRemoteControlPlayPause.
                    setImageResource(R.drawable.rx3_dashboard_remote_control_pause)
                binding.ibDashboardRemoteControlPlayPause.isEnabled = true
            }

            PROGRAM_PHASE_BACK_TO_BASE -> {
                binding.ibDashboardRemoteControlPlayPause.
                    setImageResource(R.drawable.rx3_dashboard_remote_control_stop)
                binding.ibDashboardRemoteControlPlayPause.tag = "stop"
                binding.ibDashboardRemoteControlPlayPause.isEnabled = true
            }
            else -> binding.ibDashboardRemoteControlPlayPause.
                setImageResource(R.drawable.rx3_dashboard_remote_control_play)
        }
    }

    /**
     * Offline mode only warns; otherwise a true shouldDock sends the dock command through the data
     * channel, with errors going to handleError.
     */
    private fun onBackToBase(shouldDock: Boolean) {
        Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "back_to_base")
        if (ScoutApplication.getInstance().isOfflineMode) {
            warnOffline()
        } else {
            if (!ScoutApplication.getInstance().isOfflineMode) {
                if (shouldDock)
                    addSubscription(
                        ScoutApplication.getInstance().dataChannel!!.dock()
                            .subscribe({ response ->
                                Timber.d("docking command sent : %s", response)
                            }) { throwable: Throwable ->
                                handleError(
                                    throwable
                                )
                            }
                    )
            }
        }
    }

    /**
     * The analytics label covers 1 to 4, anything else logs "auto". Offline mode warns without
     * closing the sheet.
     */
    private fun onSendCleaningMode(cleaning_option: Int) {
        Analytics.logEventSelect(
            Analytics.ContentType.CLEANING_MODE_ITEM,
            when (cleaning_option) {
                1 -> "auto"
                2 -> "spot"
                3 -> "turbo"
                4 -> "silent"
                else -> "auto"
            }
        )
        if (ScoutApplication.getInstance().isOfflineMode) {
            warnOffline()
        } else {
            // 4 comes from the sheet's close button and only dismisses it; other values dismiss
            // and are sent with setCleaningOption.
            if (cleaning_option == 4) {
                bottomSheetFragment.dismiss()
                return
            }
            bottomSheetFragment.dismiss()
            addSubscription(
                app_.dataChannel!!.setCleaningOption(cleaning_option)
                    .subscribe({
                        Timber.d("cleaning command sent: %s", cleaning_option)
                    }) { throwable: Throwable -> handleError(throwable) }
            )
        }
    }

    /**
     * Hands the software update over to MainActivity.
     */
    private fun onSoftWareUpdate(packageUpdate: PackageUpdate) {
        val mainActivity = activity as MainActivity?
        mainActivity!!.softwareUpdate()
    }

    /**
     * Adds f over main_container (not a replace) with the tag and back-stack name "fg", sliding in
     * from the right and out to the right both ways, so Back removes it.
     */
    private fun pushFragment(f: Fragment, tag: String) {
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_right
        )
        transaction.add(R.id.main_container, f, "fg")
        transaction.addToBackStack("fg")
        transaction.commit()
    }

    /**
     * Saved map selected: play favourites or ask for areas. Saved map not selected: pick a map
     * first. No saved map: show the cached robot map, or ask the user to create a map.
     */
    private fun onPlayFavorite() {
        Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "play_favorite")
        if (mapManager.hasSavedMap()) {
            if (mapManager.isSavedMapSelected()) {
                if (mapManager.hasFavorites(mapManager.currentMapId)) {
                    selectAreasForFavCleaning(mapManager.currentMapId)
                } else {
                    showAreaCreationGuidance()
                }
            } else {
                selectMapForFavCleaning()
            }
        } else {
            if (mapManager.robotMap.hasCache()) {
                showMapView()
            } else {
                showMapCreationGuidance()
            }
        }
    }

    private fun selectMapForFavCleaning() {
        // Set the listener FIRST
        setFragmentResultListener(MapListFragment.REQUEST_KEY) { _, result ->
            val mapId = result.getInt(MapListFragment.MAP_ID)

            // Show progress while loading map
            showProgress()

            // Load the selected map
            val mapObservable = mapManager.loadMapToCurrent(mapId)

            // The observable signals success through onCompleted rather than onNext, so area
            // selection starts only once the map is fully loaded; dismissProgress runs via
            // doOnCompleted on success and in the error handler on failure.
            mapObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { dismissProgress() }
                .subscribe(
                    { selectAreasForFavCleaning(mapId) }, // onCompleted
                    { exception ->
                        // doOnCompleted never fires on error, so the progress indicator is
                        // dismissed here.
                        dismissProgress()
                        app_.showErrorDialog(R.string.err_load_map)
                        Timber.e(exception, "Error loading map")
                    }
                )
        }

        // Launch the picker
        MapListFragment().run {
            this@DashboardRX3Fragment.pushFragment(this, "fg")
        }
    }

    /**
     * The picker's result is read as a list of favourite ids and handed to playFavorites; a map
     * with no favourites leads to the area guidance.
     */
    private fun selectAreasForFavCleaning(mapId: Int) {
        if (mapManager.hasFavorites(mapId)) {
            // Setup the listener FIRST
            setFragmentResultListener(FavoriteSelectFragment.REQUEST_KEY) { _, result ->
                @Suppress("UNCHECKED_CAST")
                val favoritesIds = result[FavoriteSelectFragment.FAVORITE_IDS] as List<Int>
                viewModel.playFavorites(favoritesIds)
            }

            // Launch the picker
            FavoriteSelectFragment().run {
                this@DashboardRX3Fragment.pushFragment(this, "fg")
            }
            return
        }

        // User does not have areas for this map => Ask user to create favorites for this map
        showAreaCreationGuidance()
    }

    /**
     * Confirming the guidance opens the map view so areas can be drawn.
     */
    private fun showAreaCreationGuidance() {
        // Setup the listener FIRST
        setFragmentResultListener(FavoriteAreaUserGuidanceFragment.REQUEST_KEY) {_, result ->
            showMapView()
        }

        // Launch the guidance
        FavoriteAreaUserGuidanceFragment().run {
            this@DashboardRX3Fragment.pushFragment(this, "fg")
        }
    }


    /**
     * Confirming this guidance starts cleaning and opens the map screen, with errors going to
     * handleError.
     */
    private fun showMapCreationGuidance() {
        // Setup the listener FIRST
        setFragmentResultListener(FavoriteAreaUserGuidanceCreateMapFragment.REQUEST_KEY) {_, result ->
            addSubscription(viewModel.startCleaning()
                .subscribe(
                    { Timber.d("Cleaning started") },
                    { throwable -> handleError(throwable) }
                ))
            (activity as MainActivity).showFragment("map")
        }

        FavoriteAreaUserGuidanceCreateMapFragment().run {
            this@DashboardRX3Fragment.pushFragment(this, "fg")
        }
    }

    private fun showMapView() {
        (activity as MainActivity).showFragment("map")
    }

    /**
     * Offline mode only warns. In favourite mode with an idle status (2, 3 or 4) the favourite
     * flow runs; otherwise the tag read here drives both calls, and it is read before
     * updatePlayPauseButtonUI changes it.
     */
    private fun onPlayPause() {
        if (ScoutApplication.getInstance().isOfflineMode) {
            warnOffline()
            return
        }
        val status = (binding.ibDashboardRemoteControlPlayPause.tag as String)
        val stateInfo: State? = viewModel.getStateInfo().value
        val currentStatus = stateInfo?.status

        val isFavoriteModeCleaning = viewModel.favoriteModeCleaning.value == true
        val isActive = currentStatus == STATUS_STANDBY || currentStatus == STATUS_PROGRAMMED || currentStatus == STATUS_PROGRAMMED2

        if (isFavoriteModeCleaning && isActive) {
            onPlayFavorite()
        } else {
            updatePlayPauseButtonUI(status)
            sendPlayPauseCommand(status)
        }
    }

    /**
     * Gives feedback before the robot answers: "play" and "pause" disable the button at half alpha
     * until the next state redraw enables it again, and "pause" also locks the area buttons; each
     * case swaps the tag.
     */
    private fun updatePlayPauseButtonUI(status: String) {
        when (status) {
            "play" -> {
                binding.ibDashboardRemoteControlPlayPause.isEnabled = false
                binding.ibDashboardRemoteControlPlayPause.alpha = 0.5f
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_play)
                binding.ibDashboardRemoteControlPlayPause.tag = "pause"
            }
            "stop" -> {
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_play)
                binding.ibDashboardRemoteControlPlayPause.tag = "pause"
            }
            "check" -> {
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_play)
                binding.ibDashboardRemoteControlPlayPause.tag = "pause"
            }
            "pause" -> {
                binding.ibDashboardRemoteControlPlayPause.isEnabled = false
                binding.ibDashboardRemoteControlPlayPause.alpha = 0.5f
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_pause)
                binding.ibDashboardRemoteControlPlayPause.tag = "play"
                setMapAreaButtonEnabled(false)
            }
        }
    }

    /**
     * Sends the command named by the tag; play, check and pause are logged to analytics, and every
     * error goes to handleError.
     */
    private fun sendPlayPauseCommand(status: String) {
        when (status) {
            "play" -> {
                Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "play")
                addSubscription(viewModel.startCleaning()
                    .subscribe(
                        { Timber.d("Cleaning started") },
                        { throwable -> handleError(throwable) }
                    ))
            }
            "stop" -> {
                addSubscription(viewModel.stopCleaning()
                    .subscribe(
                        { Timber.d("Cleaning stopped") },
                        { throwable -> handleError(throwable) }
                    ))
            }
            "check" -> {
                Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "confirm_error")
                addSubscription(viewModel.confirmError()
                    .subscribe(
                        { Timber.d("Failure state confirmed ") },
                        { throwable -> handleError(throwable) }
                    ))
            }
            "pause" -> {
                Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "pause")
                addSubscription(viewModel.pauseCleaning()
                    .subscribe(
                        { Timber.d("Cleaning paused") },
                        { throwable -> handleError(throwable) }
                    ))
            }
        }
    }

    /**
     * Each tile gets half the screen width minus 15 dp: on a 1080 px screen where 15 dp is 45 px,
     * 540 - 45 = 495 px.
     */
    private fun setControlButtonHalf() {
        val display = requireActivity().windowManager.defaultDisplay
        val realSize = Point()
        display.getSize(realSize)
        val width = realSize.x / 2 - Utils.convertDpToPixel(15f, context)
        binding.rlDashboardMode.setWidth(width)
        binding.rlDashboardBase.setWidth(width)
    }

    /**
     * Does nothing when the view has no layout params; assigning them back makes the view lay out
     * again at the new width.
     */
    private fun View.setWidth(
        value: Int,
    ) {
        // Here we get the LayoutParams of the view
        val layoutParams: ViewGroup.LayoutParams? = this.layoutParams

        if (layoutParams != null) {

            // Changing layout params width
            layoutParams.width = value
            this.layoutParams = layoutParams
        }
    }

    /**
     * The tap is logged even when no state has arrived; the current programID goes under
     * "choosemode" so the sheet checks the mode now set.
     */
    private fun showBottomSheetDialogFragment() {
        Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "cleaning_mode")
        if (tempState == null) {
            return
        }
        bottomSheetFragment = BottomSheetFragment(viewModel)
        val bundle = Bundle()
        bundle.putInt("choosemode", tempState!!.programID)
        bottomSheetFragment.setArguments(bundle)
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            bottomSheetFragment.getTag()
        )
    }

    private fun hexToString(hex: String): String {
        // step 1: Parse our hex string into a BigInteger
        // step 2: Output the BigInteger as a byte array
        val byteArray = BigInteger(hex, 16).toByteArray()

        /**
        step 3: Here we convert the byte array into a String using
         the constructor String(byte[] bytes, Charset charset)
         Note that you should always specify a charset and not rely on the default
         as this can change between platforms
         **/
        return String(byteArray, Charsets.UTF_8)
    }

    /**
     * Auth, unreachable-host and server failures end the session with a message, a host failure
     * only shows an error, and anything else is logged; with no MainActivity attached nothing is
     * shown.
     */
    private fun handleError(throwable: Throwable) {
        val activity = activity as MainActivity? ?: return
        when (throwable) {
            is AuthFailureException -> {
                activity.showErrorAndFinishSession(getLocaleString(R.string.sign_in_error_unauthorized))
            }
            is HostUnreachableException -> {
                activity.showErrorAndFinishSession(getLocaleString(R.string.err_rest_request_timeout))
            }
            is ServerFailureException -> {
                activity.showErrorAndFinishSession(getLocaleString(R.string.err_server_unavailable))
            }
            is HostFailureException -> {
                activity.showError(getLocaleString(R.string.status_err_mode))
            }
            else -> {
                Timber.e(throwable, "Unknown error: %s", throwable.message)
            }
        }
    }

    /** Context aware date format, as defined in user locale specific settings **/
    private fun getScheduleTimeBy24Mode(nearest: Date) =
        if (DateFormat.is24HourFormat(context))
            /**
             * 24-hour setting gives, for example, "Mon 14:30"; otherwise "Mon 02:30 PM".
             */
            SimpleDateFormat("EEE HH:mm").format(nearest)
        else
            SimpleDateFormat("EEE hh:mm aa").format(nearest)

    /**
     * Read from the build flag DEBUG_VIEW; updateUI uses app_.isDebugMode instead.
     */
    val isDebugMode: Boolean
        get() = BuildConfig.DEBUG_VIEW

    /**
     * A rating of 3 or more leads to the store thanks and the Play Store page; below 3 leads to
     * the email feedback screen. Each choice and cancel is logged, and a failure to open the store
     * shows a toast.
     */
    private fun initStoreReviewDialog() {
        showStoreReviewRatingBarDialog { v, rating ->
            dismissStoreReviewRatingBarDialog()

            if (v.id == R.id.bt_store_review_send) {
                val title: String
                val type: String
                if (rating >= 3) {
                    title = getLocaleString(R.string.store_rating_thanks_android)
                    type = "store"
                } else {
                    title = getLocaleString(R.string.store_rating_thanks_email)
                    type = "email"
                }
                Analytics.logEventRatingPopup(Analytics.PopupResult.OKAY, rating)
                showStoreReviewFeedBackDialog(title, type) { fv, t ->
                    dismissStoreReviewFeedBackDialog()
                    if (fv.id == R.id.bt_store_review_feedback_send) {
                        if (t == "store") {
                            Analytics.logEventRatingPopupSubmitStore(Analytics.PopupResult.OKAY)
                            try {
                                val packageName: String? = activity?.packageManager?.getPackageInfo(
                                    requireActivity().packageName,
                                    0
                                )
                                    ?.packageName
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$packageName")
                                    )
                                )
                            } catch (anfe: Exception) {
                                Toast.makeText(
                                    activity,
                                    "PackageName is different compare to app in Play Store",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        if (t == "email") {
                            Analytics.logEventRatingPopupSubmitFeedback(Analytics.PopupResult.OKAY)
                            val intent = Intent(activity, FeedbackAsEmailActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        if (t == "store") {
                            Analytics.logEventRatingPopupSubmitStore(Analytics.PopupResult.CANCEL)
                        }
                        if (t == "email") {
                            Analytics.logEventRatingPopupSubmitFeedback(Analytics.PopupResult.CANCEL)
                        }
                    }
                }
            } else {
                Timber.d("else in store review dialog")
                Analytics.logEventRatingPopup(Analytics.PopupResult.CANCEL)
            }
        }
    }

    private fun showRatingContainer() {
        binding.llDashboardRatingPopupContainer.visibility = View.VISIBLE
        val calculatedStarsValue = RatingManager.getInstance().calculateUserSatisfaction()

        // Rounds to two decimals: 3.456 gives round(345.6) = 346, so 3.46.
        val roundedValue = Math.round(calculatedStarsValue * 100).toFloat() / 100

        binding.tvDashboardRatingPopupText.text = "$roundedValue"
    }

    /**
     * Tooltips are set up once the view exists, since initTooltips observes with
     * viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTooltips()
    }

    /**
     * Removes the tooltip from dashboardMain and clears the reference, so a second call does
     * nothing.
     */
    fun destroyTooltip() {
        tooltipView?.destroy(binding.dashboardMain)
        tooltipView = null
    }

    /**
     * The new tooltip is shown before the old one is removed, and the removal is posted, so there
     * is no gap between them. Steps are numbered from 1 by position in viewModel.tooltips.
     * Finishing the last step or closing turns both walkthrough flags off.
     */
    fun showTooltipOverlay(tooltipInfo: TooltipInfo) {
        val previousTooltipView = tooltipView

        tooltipView = TooltipView(requireActivity(), null).apply {
            show(
                binding.dashboardMain,
                tooltipInfo.targetView,
                tooltipInfo,
                viewModel.tooltips.indexOf(tooltipInfo) + 1,
                viewModel.tooltips.size,
            )
            onNext = {
                viewModel.nextTooltip()
                if (viewModel.currrenTooltip.value == null) {
                    // All tooltips have been shown, don't show them again
                    Setting.set("tooltip_dashboard", false)
                    Setting.set("tooltip_setting", false)
                }
            }
            onClose = {
                destroyTooltip()
                viewModel.currrenTooltip.value = null
                Setting.set("tooltip_dashboard", false)
                Setting.set("tooltip_setting", false)
            }
            // Remove the previous tooltip once the new one is posted
            post {
                previousTooltipView?.destroy(binding.dashboardMain)
            }
        }
    }

    /**
     * Only one cloud tooltip at a time; link and close each remove it before their callback runs.
     */
    private fun showGroupToCloudTooltip(
        title: String,
        desc: String,
        linkText: String,
        onLink: () -> Unit,
        onClose: (() -> Unit)? = null,
    ) {
        if (groupToCloudTooltipView != null) {
            return
        }
        groupToCloudTooltipView = GroupToCloudTooltipView(requireActivity(), null).also {
            it.show(
                binding.dashboardMain,
                binding.ivDashboardModeType,
                title, desc, linkText
            )
            it.onLink = {
                destroyGroupToCloudTooltip()
                onLink()
            }
            it.onClose = {
                destroyGroupToCloudTooltip()
                onClose?.invoke()
            }
        }
    }

    private fun destroyGroupToCloudTooltip() {
        groupToCloudTooltipView?.destroy(binding.dashboardMain)
        groupToCloudTooltipView = null
    }

    /**
     * The connect tooltip's link opens AddRobotToCloudActivity.
     */
    private fun showCloudConnectTooltip() {
        showGroupToCloudTooltip(
            title = getLocaleString(R.string.tooltip_connect_title),
            desc = getLocaleString(R.string.tooltip_connect_desc),
            linkText = getLocaleString(R.string.tooltip_connect_link),
            onLink = ::addRobotToCloud,
            onClose = {}
        )
    }

    /**
     * The register tooltip's link starts the countries, sign-in and pairing chain.
     */
    private fun showCloudRegisterTooltip() {
        showGroupToCloudTooltip(
            title = getLocaleString(R.string.tooltip_register_title),
            desc = getLocaleString(R.string.tooltip_register_desc),
            linkText = getLocaleString(R.string.tooltip_register_link),
            onLink = { countriesAndPairingActivityResult.launch(0) },
            onClose = {}
        )
    }

    fun addRobotToCloud() {
        startActivity(Intent(requireActivity(), AddRobotToCloudActivity::class.java))
    }

    @DrawableRes
    private fun getCleaningModeImage(mode: Int): Int {
        // programID to icon: 1 auto, 2 spot, 3 turbo, 4 silent, any other value auto.
        return when (mode) {
            1 -> R.drawable.ic_dashboard_choose_mode_auto
            2 -> R.drawable.ic_dashboard_choose_mode_spot
            3 -> R.drawable.ic_dashboard_choose_mode_turbo
            4 -> R.drawable.ic_dashboard_choose_mode_silent
            else -> R.drawable.ic_dashboard_choose_mode_auto
        }
    }

    @StringRes
    private fun getCleaningModeText(mode: Int): Int {
        // programID to label, with the same mapping and fallback as getCleaningModeImage.
        return when (mode) {
            1 -> R.string.mode_auto
            2 -> R.string.mode_spot
            3 -> R.string.mode_turbo
            4 -> R.string.mode_silent
            else -> R.string.mode_auto
        }
    }

    companion object {
        /**
         * These equal the literal tags set on the play/pause button and matched in
         * sendPlayPauseCommand.
         */
        const val DASHBOARD_REMOTE_CONTROL_PLAY = "play"
        const val DASHBOARD_REMOTE_CONTROL_PAUSE = "pause"
        const val DASHBOARD_REMOTE_CONTROL_STOP = "stop"
        const val DASHBOARD_REMOTE_CONTROL_CHECK = "check"


        /**
         * Status codes compared with State.status; 255 sets the offline view mode in
         * updateUIFromStateChange.
         */
        const val STATUS_OFFLINE = 255
        const val STATUS_RUNNING = 5
        const val STATUS_STANDBY = 2

        const val STATUS_PAUSE = 6

        const val STATUS_PROGRAMMED = 3
        const val STATUS_PROGRAMMED2 = 4
        const val STATUS_FAILURE = 8

        /**
         * Program phases compared with State.programPhase; 5903 and 5904 are the docked phases
         * used by the charging and docked checks.
         */
        const val PROGRAM_PHASE_CLEAN = 5889
        const val PROGRAM_PHASE_BACK_TO_BASE = 5890
        const val PROGRAM_PHASE_IN_BETWEEN_CHARGING = 5891
        const val PROGRAM_PHASE_RELOC = 5892
        const val PROGRAM_PHASE_F1 = 5893
        const val PROGRAM_PHASE_F2 = 5894
        const val PROGRAM_PHASE_F3 = 5895
        const val PROGRAM_PHASE_F4 = 5896
        const val PROGRAM_PHASE_F5 = 5897
        const val PROGRAM_PHASE_F6 = 5898
        const val PROGRAM_PHASE_F7 = 5899
        const val PROGRAM_PHASE_F8 = 5900
        const val PROGRAM_PHASE_F9 = 5901
        const val PROGRAM_PHASE_F10 = 5902
        const val PROGRAM_PHASE_ROBOT_IS_CHARGING = 5903
        const val PROGRAM_PHASE_ROBOT_IS_ON_BASE = 5904
        const val PROGRAM_PHASE_DRIVING = 5910

        /**
         * For the Lottie names, each value is the suffix of the asset file
         * rx_animation_<name>.json.
         */
        const val ROBOT_ANIMATION_STATUS_ERROR = "error"
        const val ROBOT_ANIMATION_STATUS_OFFLINE = "offline"
        const val ROBOT_ANIMATION_STATUS_CONNECTING = "connecting"
        const val ROBOT_ANIMATION_STATUS_ADD = "add"
        const val ROBOT_ANIMATION_STATUS_BASE = "base"
        const val ROBOT_ANIMATION_STATUS_READY = "ready"
        const val ROBOT_ANIMATION_STATUS_PAUSED = "paused"
        const val ROBOT_ANIMATION_STATUS_NORMAL = "normal"
        const val ROBOT_ANIMATION_STATUS_CLEANING = "cleaning"
        const val ROBOT_ANIMATION_STATUS_CHARGING = "charging"

        /**
         * Generated once when the companion initialises; View.generateViewId gives an id that does
         * not clash with resource ids.
         */
        val TAG_VIEW_TOOLTIP = View.generateViewId()
    }

}
