/*
 * Drives the robot dashboard screen. It loads the stored appliances, picks one to connect to,
 * connects it through the cloud or the local network, and publishes the outcome as LiveData for
 * the activity to render. start() feeds the appliance list into a PublishSubject: the first
 * emission triggers auto-connect, and every emission updates the list. connectToAppliance then
 * routes to connectToCloud or groupModeConnect, whose connection events set viewMode and, on
 * success, start schedule, status and update requests. The lateinit activity must be assigned
 * before addRobot, checkForUpdate or a successful connection runs, because those read it.
 */
package de.branemex.scoutrx2.viewmodel

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.common.collect.Lists
import de.branemex.scoutrx2.BuildConfig
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.appliance.ApplianceManagerListener
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.CloudModeAppliance
import de.branemex.scoutrx2.dto.ConnectionInfo
import de.branemex.scoutrx2.dto.GroupModeAppliance
import de.branemex.scoutrx2.dto.PackageUpdate
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.EmptyOutput
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.interfaces.PairingManager
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import de.branemex.scoutrx2.utils.Iterables2
import de.branemex.scoutrx2.utils.NetworkUtils
import de.branemex.scoutrx2.utils.RatingManager
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.SingleLiveEvent
import java.text.SimpleDateFormat
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * All collaborators arrive through the constructor. The init block registers a listener on
 * applianceManager as soon as the view model is built, so appliance state changes reach
 * onApplianceChanged from construction on.
 */
class DashboardRX3ViewModel(
    val applianceManager: ApplianceManager,
    val appliancesStore: AppliancesStore,
    val globalDiscoveryManager: GlobalDiscoveryManager,
    val cloudInterfaceBuilder: CloudInterfaceBuilder,
    val cloudConnectionInfo: CloudConnectionInfo,
    val applianceCapabilities: ApplianceCapabilities,
    val mapManager: MapManager,
    val pairingManager: PairingManager
) : ViewModel() {

    /**
     * Must be set before addRobot, checkForUpdate or a connection success handler runs. They use
     * it to start activities, inflate the update dialog and query isFavoriteEnabled, and reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    /**
     * Becomes true the first time a local connection succeeds while signed in to the cloud, so the
     * cloud-connect popup check runs at most once per view model.
     */
    var hasShownCloudConnectPopup = false
    /**
     * Holds the subscription made by the most recent updateStatus call.
     */
    var statesSubscription: Subscription? = null

    /**
     * The pattern gives zero-padded year-month-day and 24-hour time with seconds. The lint
     * suppression silences the warning about building a SimpleDateFormat without an explicit
     * Locale.
     */
    @SuppressLint("SimpleDateFormat")
    val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Starts false and is exposed read-only through isCloudMode(). Only the two connect methods
     * write it.
     */
    private val isCloudMode = MutableLiveData(false)

    fun isCloudMode(): LiveData<Boolean> {
        return isCloudMode
    }

    /**
     * Read from the build configuration on every access, so it is fixed per build.
     */
    val isDebugMode: Boolean
        get() {
            return BuildConfig.DEBUG_VIEW
        }

    private val isSetting = SingleLiveEvent<Any>()

    private val isApplianceSelected = SingleLiveEvent<Appliance>()

    private val chooseModeEvent = SingleLiveEvent<Any>()


    /**
     * Fired by onPlayPause; observers decide what the play/pause click does.
     */
    var isPlayPause = SingleLiveEvent<Any>()

    /**
     * Fired by onCloudIconClicked when no cloud user is signed in.
     */
    var requiresSignIn = SingleLiveEvent<Any>()

    fun dock() {
        println("base button is clicked. ")
        // It starts without a value, so the first click sets it to true; the event reaches the
        // dashboard once, not when it starts observing.
        this.isdockOperating.value = isdockOperating.value != true
    }

    /**
     * Holds null until the first dock click, and the toggle in dock treats null like false.
     */
    private var isdockOperating = SingleLiveEvent<Boolean>()

    val isDockOperating: LiveData<Boolean>
        get() = isdockOperating



    /**
     * Registered with applianceManager in init, so its callbacks update this view model for its
     * whole lifetime.
     */
    private val applianceManagerListener: ApplianceManagerListener = object : ApplianceManagerListener {
        // Only delegates to the interface's default behaviour.
        override fun onApplianceConnected(appliance: Appliance) {
            super.onApplianceConnected(appliance)
        }

        override fun onApplianceStateChanged(app: Appliance) {
            /*
        onApplianceChanged on new state
         */
            if (app.state.status == 0xFF) {
                // A status of exactly 0xFF forces the offline view. This is a setValue call, so
                // this callback has to arrive on the main thread, unlike the postValue below.
                viewMode.value = VIEW_MODE_OFFLINE
            }
            // Posted for every state change, including the 0xFF case, so observers always get the
            // latest appliance object.
            onApplianceChanged.postValue(app)
        }
    }

    init {
        applianceManager.registerListeners(applianceManagerListener)
    }


    /**
     * Receives every event from both connect paths through onConnection, before viewMode is
     * changed for that event.
     */
    val connectionEvent = MutableLiveData<ApplianceManager.ConnectionEvent>()

    private fun onConnection(result: ApplianceManager.ConnectionEvent) {
        // Uses postValue, so both connect paths can call it from whatever thread emits the event.
        connectionEvent.postValue(result)
    }

    /**
     * Matched against event.result in groupModeConnect and connectToCloud; each value has its own
     * branch in both.
     */
    enum class ConnectionResult {
        SUCCESS,
        FAILURE,
        CONFLICT
    }

    val chooseModeEvents: LiveData<Any>
        get() = chooseModeEvent

    fun chooseMode() {
        Timber.d("chooseMode button is clicked. ")

        chooseModeEvent.call()
    }


    /**
     * Three outcomes. Not signed in asks for sign-in and stops. Signed in and not in cloud mode
     * starts the cloud connect process. Signed in and already in cloud mode does nothing.
     */
    fun onCloudIconClicked() {

        if (!cloudConnectionInfo.isLoggedIn) {
            requiresSignIn.call()
            return
        }
        if (isCloudMode.value==false) {
            requiresCloudConnectProcess.call()
        }
    }

    val requiresCloudConnectProcess = SingleLiveEvent<Any>()

    fun onPlayPause() {
        Timber.d("play/pause button is clicked. ")
        isPlayPause.call()
    }

    val isApplianceSelectedEvent: LiveData<Appliance>
        get() = isApplianceSelected

    fun onApplianceSelected(appliance: Appliance) {
        // Uses postValue, so several calls in quick succession may reach observers as only the
        // last appliance.
        isApplianceSelected.postValue(appliance)
    }

    val isSettings: LiveData<Any>
        get() = isSetting

    fun onSetting() {
        isSetting.call()
    }


    var isLoading = MutableLiveData<String?>(null)
    /**
     * Seeded with the cloud appliance's stored state in connectToCloud. After that, updateStatus
     * replaces it with each item from the state stream.
     */
    private val stateInfo = MutableLiveData<State?>(null)
    var scheduleInfo = MutableLiveData<List<Schedule?>?>(null)
    var isListVisible = MutableLiveData(false)
    var isOffline = MutableLiveData(true)
    var favoriteModeCleaning = MutableLiveData(false)
    /**
     * Holds one of the VIEW_MODE_* constants. It starts offline and switches to connecting as soon
     * as loading or a connection begins.
     */
    var viewMode = MutableLiveData(VIEW_MODE_OFFLINE)
    var connectionInfo = MutableLiveData<ConnectionInfo?>(null)
    /**
     * Ordered list that nextTooltip walks; currrenTooltip is expected to be one of its elements or
     * null.
     */
    var tooltips: List<TooltipInfo?> = emptyList()
    var currrenTooltip = MutableLiveData<TooltipInfo?>(null)
    var favoriteAreaEnabled = MutableLiveData(true)
    val unauthorized = SingleLiveEvent<Any>()
    val softwareUpdatesRequire = SingleLiveEvent<Any?>()
    val softwareUpdatesSameNetworkRequire = SingleLiveEvent<Any?>()
    var setting24HourMode = MutableLiveData(false)
    var onApplianceChanged = MutableLiveData<Appliance?>(null)
    /**
     * Posted on every emission that start() routes through its subject.
     */
    var applianceListUpdated = MutableLiveData<List<Appliance?>>()
    var applianceConnected = MutableLiveData<Appliance>()
    var applianceListError = SingleLiveEvent<Throwable?>()
    var flashMessage = SingleLiveEvent<String?>()
    private val sendCleaningMode = MutableLiveData<Int>()
    val onSendCleaningMode: LiveData<Int>
        get() = sendCleaningMode

    private val softwareUpdate = MutableLiveData<PackageUpdate>()
    val onSoftWareUpdate: LiveData<PackageUpdate>
        get() = softwareUpdate

    fun onSendCleaningModeCommand(mode: Int) {
        println("cleaning mode is sending : $mode")
        // Uses setValue, so call it on the main thread; observers perform the actual send.
        sendCleaningMode.value = mode
    }

    fun getStateInfo(): LiveData<State?> {
        return stateInfo
    }

    fun toggleListVisible() {
        // The !! throws if the value is ever null. It starts false, and this class only writes
        // booleans to it.
        isListVisible.value = !isListVisible.value!!
    }

    fun getScheduleInfo(): LiveData<List<Schedule?>?> {
        return scheduleInfo
    }

    /**
     * Loads appliances once and fans the result out through a PublishSubject. The first()
     * subscriber auto-connects with the first list only, and the second subscriber posts every
     * list or the error. The caller owns the returned subscription and unsubscribes it to stop
     * loading.
     */
    fun start(): Subscription {
        val subject = PublishSubject.create<List<Appliance>>()
        val loadAppliances: Subscription = loadAppliances().subscribe(subject)
        subject.first().subscribe(
            { appliances -> tryAutoConnect(appliances!!) },
            { t -> Timber.e(t, "Error loading appliances") })

        subject.subscribe(
            { list: List<Appliance> -> applianceListUpdated.postValue(list) },
            { t: Throwable -> applianceListError.postValue(t) }
        )
        return loadAppliances
    }

    /**
     * Returns true when the appliance's stored home Wi-Fi name differs from the currently
     * connected one, including when exactly one of them is null. Example: homeWifi "Home" while
     * connected to "Office" gives true, and callers then show the not-reachable view; equal names
     * give false.
     */
    fun checkGroupModeApplianceReachability(appliance: GroupModeAppliance): Boolean {
        if (!appliance.homeWifi.equals(NetworkUtils.connectedWiFiNameUnquoted())) {
            return true
        } else {
            return false
        }
    }

    /**
     * Sets connecting immediately with setValue, so call it on the main thread. Each emitted list
     * then picks the view mode: an empty list gives need-pairing. When all appliances are
     * inactive, a group-mode appliance whose home Wi-Fi differs from the current one gives
     * not-reachable, and anything else gives offline. With any active appliance the mode stays
     * connecting until a connect method changes it.
     */
    fun loadAppliances(): Observable<List<Appliance>> {
        viewMode.setValue(VIEW_MODE_CONNECTING)

        return applianceManager.loadAppliances().doOnNext(
            { appliances ->
                if (appliances.size == 0) {
                    viewMode.value = VIEW_MODE_NEED_PAIRING
                } else {
                    val allInactive: Boolean =
                        appliances.all { a -> !a.isActive }

                    if (allInactive) {
                        // Only the first group-mode appliance in the list is checked.
                        val groupApp: Appliance? =

                            appliances.find { a -> a is GroupModeAppliance }

                        if (groupApp != null && checkGroupModeApplianceReachability(groupApp as GroupModeAppliance)) {
                            viewMode.setValue(VIEW_MODE_NOT_REACHABLE)
                        } else {
                            viewMode.setValue(VIEW_MODE_OFFLINE)
                        }
                    }
                }
            })
    }

    /**
     * The subscription is not kept, so this cannot be cancelled once started; failures are only
     * logged.
     */
    fun tryAutoConnect(appliances: List<Appliance?>) {
        Timber.d("Try auto connect: %s", appliances)

        autoConnect(appliances).subscribe(
            { Timber.d("Auto connect success!") },
            { Timber.e(it, "Auto connect failed!") })
    }

    /**
     * Prefers the active appliance whose hostname equals the stored previous_robot_host, otherwise
     * the first active one. Example: active hosts a and b with previous host b picks b, and
     * previous host c picks a. An empty list is filtered out, so the Completable finishes without
     * connecting.
     */
    fun autoConnect(appliances: List<Appliance?>): Completable {
        Timber.d("Auto connect using list: %s", appliances)
        // Read once when the Completable is built, not when it is subscribed.
        val prevAppHostname = Setting.get("previous_robot_host")

        return Observable.just(appliances)
            .filter { ls:List<Appliance?>? -> ls != null && !ls.isEmpty()  }
            .flatMap { appliances1 ->
                Timber.d("appliances ? %s", appliances1)
                // Try honoring previous connected appliance first
                var selectedAppliance: Appliance? = null
                val activeApps = appliances1.filter { a -> a!!.isActive }
                if (prevAppHostname != null) {
                    selectedAppliance =
                        activeApps.find { a -> a!!.hostname == prevAppHostname }
                    if (selectedAppliance != null) {
                        Timber.d("prev connected app found : %s", selectedAppliance)
                    }
                }

                // Otherwise just use first active appliance
                if (selectedAppliance == null && !activeApps.isEmpty()) {
                    selectedAppliance = activeApps[0]
                }
                if (selectedAppliance != null) {
                    Timber.d("Auto connect to appliance: %s", selectedAppliance)
                    // connectToAppliance subscribes on its own, so the returned Completable
                    // neither waits for nor reports the connection outcome.
                    connectToAppliance(selectedAppliance!!)
                }
                Observable.just(true)
            }.toCompletable()
    }

    fun apiChannel(): IChannel {
        // Returns the application's current data channel and throws NullPointerException when none
        // is set.
        return ScoutApplication.getInstance().dataChannel!!
    }

    fun app(): ScoutApplication {
        return ScoutApplication.getInstance()
    }

    fun robotIconClick() {
        // Acts only in the need-pairing view; any other mode ignores the click.
        if (this.viewMode.value != null && this.viewMode.value == VIEW_MODE_NEED_PAIRING) {
            addRobot()
        }
    }




    /**
     * Asks the cloud to log out, then removes the stored token, token time, validity, e-mail and
     * REST host and clears cloudConnectionInfo. onErrorComplete turns a failed request into
     * completion, so the local sign-in data is removed even when the server call fails. Nothing
     * runs until the caller subscribes.
     */
    fun logout(): Completable {
        return cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo)
            .logout(EmptyOutput)
            .toCompletable()
            .onErrorComplete()
            .doOnCompleted {
                Setting.remove("cloud_app_token")
                Setting.remove("key.cloud.last_token_time")
                Setting.remove("cloud_app_token_validity")
                Setting.remove("cloud_email")
                Setting.remove("cloud.host.rest")
                cloudConnectionInfo.clear()
            }
    }

    /**
     * Hides the list and closes the current connection. Only after the close completes does it
     * pick cloud mode when signed in, client mode otherwise, and open the add-appliance screen. If
     * closing fails, the screen is not opened and the error is only logged.
     */
    fun addRobot() {
        isListVisible.setValue(false)
        applianceManager.closeConnection()
            .subscribe(
                {
                    app().setConnectionMode(
                        if (cloudConnectionInfo.isLoggedIn) ScoutApplication.ConnectionMode.CLOUD else ScoutApplication.ConnectionMode.CLIENT
                    )
                    val intent = Intent(activity, AddApplianceActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                    activity.startActivity(intent)
                },
                { t -> Timber.e(t, "Error closing connection when trying to add robot") }
            )
    }

    /**
     * Sets connecting, then takes the cloud path for a CloudModeAppliance and the group-mode path
     * for everything else; any other subtype fails the cast with ClassCastException. On success
     * both paths preload the map, bind map events, publish the appliance and record a rating
     * connect event. Errors are only logged.
     */
    fun connectToAppliance(appliance: Appliance) {
        viewMode.value = VIEW_MODE_CONNECTING
        if (appliance is CloudModeAppliance) {
            connectToCloud(appliance)
                .subscribe(
                    {
                        this.mapManager.preloadMap()
                        mapManager.bindMapEvents()
                        applianceConnected.postValue(appliance)
                        RatingManager.RatingEvent.getInstance()
                            .addRatingEvent(RatingManager.RatingEvent.RatingType.CONNECT)
                    },
                    { t ->
                        Timber.e(t)
                    }
                )
        } else {
            this.groupModeConnect((appliance as GroupModeAppliance))
                .subscribe(
                    {
                        this.mapManager.preloadMap()
                        // Subscribes to map events with empty handlers, so errors from that stream
                        // are swallowed.
                        this.mapManager.subscribeEvents().subscribe(
                            { },
                            { t -> }
                        )
                        mapManager.bindMapEvents()
                        applianceConnected.postValue(appliance)
                        // The popup fires only under four conditions together: the user is signed
                        // in, it has not fired before, the dashboard tooltip setting is off, and
                        // the cloud-connect tooltip's disable-until setting is reported expired.
                        if (this.cloudConnectionInfo.isLoggedIn && !hasShownCloudConnectPopup) {
                            hasShownCloudConnectPopup = true
                            val showDashboardTooltips: Boolean =
                                Setting.get("tooltip_dashboard", true)
                            val tooltipExpired: Boolean =
                                Setting.isExpired("cloud_connect_tooltip_disable_until")
                            if (!showDashboardTooltips && tooltipExpired) {
                                this.requiresCloudConnectPopup.call()
                            }
                        }
                        // Stores the current Wi-Fi as the appliance's home network the first time
                        // it connects locally. checkGroupModeApplianceReachability later compares
                        // against this value.
                        if (TextUtils.isEmpty(appliance.homeWifi)) {
                            appliance.homeWifi = NetworkUtils.connectedWiFiNameUnquoted()
                            appliancesStore.upsert(appliance)
                        }
                        RatingManager.RatingEvent.getInstance()
                            .addRatingEvent(RatingManager.RatingEvent.RatingType.CONNECT)
                    },
                    { t ->
                        Timber.e(t)
                    }
                )
        }
    }

    /**
     * Hides the list and turns each connection event into view state; interactive is passed
     * straight to applianceManager. Success posts the normal view, reads the favorite setting from
     * the activity, starts schedule, status and update requests and clears cloud mode. Failure
     * picks not-reachable or offline by Wi-Fi name and shows event.failure in a confirm dialog
     * when present. Conflict shows the conflict view.
     */
    fun  groupModeConnect(appliance: GroupModeAppliance, interactive: Boolean = true): Completable {
        isListVisible.setValue(false)
        return applianceManager.groupModeConnect(appliance, interactive)
            .doOnNext({ event ->
                this.onConnection(event)
                when (event.result) {
                    ConnectionResult.SUCCESS -> {
                        viewMode.postValue(VIEW_MODE_NORMAL)
                        favoriteAreaEnabled.setValue(activity.isFavoriteEnabled())
                        // Errors thrown while starting the follow-up requests, such as a missing
                        // data channel, are logged, so the success view state still stands.
                        try {
                            this.updateScheduleList()
                            this.updateStatus()
                            checkForUpdate()
                        } catch (t: Throwable) {
                            Timber.e(t)
                        }
                        isCloudMode.setValue(false)
                    }

                    ConnectionResult.FAILURE -> {
                        if (checkGroupModeApplianceReachability(appliance)) {
                            viewMode.value = VIEW_MODE_NOT_REACHABLE
                        } else {
                            viewMode.value = VIEW_MODE_OFFLINE
                        }
                        if (event.failure != null) {
                            app().showConfirmDialog(event.failure)
                        }
                    }

                    ConnectionResult.CONFLICT -> {
                        viewMode.value = VIEW_MODE_CONFLICT
                    }
                }
            }
            )
            .toCompletable()
    }

    /**
     * Shows the cloud appliance's stored state immediately, then handles each connection event. An
     * inactive appliance ends in the offline view whatever the result.
     */
    fun connectToCloud(a: CloudModeAppliance): Completable {
        Timber.d("connecting to cloud : %s", a)
        isListVisible.setValue(false)
        stateInfo.value = a.state
        return applianceManager.connectToCloud(a)
            .doOnNext(
                { event ->
                this.onConnection(event)
                if (!a.isActive) {
                    viewMode.postValue(VIEW_MODE_OFFLINE)
                    return@doOnNext
                }
                when (event.result) {
                ConnectionResult.SUCCESS -> {
                    isCloudMode.postValue(true)
                    // When a forced update is required, the prompt depends on the host. A host
                    // that pairingManager already knows fires softwareUpdatesRequire; an unknown
                    // host fires the same-network variant.
                    if (applianceCapabilities.requiresForceUpdate()) {
                        if (pairingManager.hasRobotWithHostname(a.host)) {
                            softwareUpdatesRequire.call()
                        } else {
                            softwareUpdatesSameNetworkRequire.call()
                        }
                    }
                    favoriteAreaEnabled.setValue(
                        activity
                            .isFavoriteEnabled()
                    )
                    try {
                        this.updateScheduleList()
                        this.updateStatus()
                        checkForUpdate()
                    } catch (t: Throwable) {
                        Timber.e(t)
                    }
                    isCloudMode.setValue(false)
                    viewMode.postValue(VIEW_MODE_NORMAL)
                }

                ConnectionResult.FAILURE -> {
                    viewMode.value = VIEW_MODE_OFFLINE
                    if (event.failure != null) {
                        app().showConfirmDialog(event.failure)
                    }
                }

                ConnectionResult.CONFLICT -> {
                    viewMode.value = VIEW_MODE_CONFLICT
                }
            }
            }
        ).toCompletable()
    }

    private fun updateStatus() {
        // Posts each state from the appliance state stream to stateInfo. An error ends the stream
        // and is only logged.
        statesSubscription = applianceManager.statesObservable()
            .subscribe(
                { state -> stateInfo.postValue(state) },
                { t -> Timber.e(t, "Error Updating Status") }
            )
    }

     fun updateScheduleList() {
        // Runs the request on the IO scheduler and posts the result. On error, scheduleInfo keeps
        // its previous value.
        loadSchedules().subscribeOn(Schedulers.io())
            .subscribe(
                { list ->
                    scheduleInfo.postValue(list)
                    Timber.d("schedule : $list")
                },
                { t -> Timber.e(t, "Error Updating Schedules") }
            )
    }

    /**
     * Outside offline mode it fetches schedules through the data channel. It keeps only non-null
     * entries with an id of zero or more and with hour and minute both other than 0xFF. Example:
     * ids -1, 2 and 3, where 3 has hour 0xFF, leave only 2. Offline mode returns a one-element
     * list holding Schedule.sampleSchedule().
     */
    private fun loadSchedules(): Observable<List<Schedule?>?> {
        val isOfflineMode: Boolean = app().isOfflineMode
        if (!isOfflineMode && this.apiChannel() != null) {
            return this.apiChannel().listSchedules()
                .map { response ->
                    Lists.newArrayList<Schedule>(
                        Iterables2.filter(
                            response!!.schedules
                        ) { s -> s != null && s.id >= 0 && s.hour != 0xFF && s.minute != 0xFF }
                    ) as List<Schedule?>?
                }
                .doOnError { throwable ->
                    Timber.e(
                        throwable,
                        "Error get Schedules"
                    )
                }
        }
        return Observable.just<List<Schedule?>?>(Lists.newArrayList(Schedule.sampleSchedule()))
    }



    /**
     * Reads the update result as a map; when NewerAvailable is true, it builds a PackageUpdate
     * from ReleaseNotes.Description, CurrentVersion and AvailableVersion and shows a
     * non-cancelable dialog. A missing key or another value type fails its cast and ends in the
     * error handler. The execute button publishes the update to onSoftWareUpdate, while cancel
     * only dismisses.
     */
    private fun checkForUpdate() {
        apiChannel().update()
            .subscribe(
                { result ->

                    val newerAvailable: Boolean = result.get("NewerAvailable") as Boolean
                    Timber.d("newerAvailable : $newerAvailable")
                    if (newerAvailable) {
                        val update = PackageUpdate()
                        update.setUpdateInProgress(false)
                        val description = result.get("ReleaseNotes") as Map<String, Any>
                        update.setDescription(description.get("Description") as String)
                        update.setCurrentVersion(result.get("CurrentVersion") as String)
                        update.setAvailableVersion(result.get("AvailableVersion") as String)


                        val view = LayoutInflater.from(activity)
                            .inflate(R.layout.dialog_software_update, null)


                        // Sized to 30% of screen width and 90% of screen height; for example,
                        // 1920x1200 pixels gives 576x1080.
                        val dialogWidth = (activity.resources.displayMetrics.widthPixels * 0.3f).toInt()
                        val dialogHeight = (activity.resources.displayMetrics.heightPixels * 0.9f).toInt()

                        // Posted to the main looper because the dialog must be created and shown
                        // on the UI thread, while the update result may arrive on another thread.
                        Handler(Looper.getMainLooper()).post {
                            val dialogInterface = AlertDialog.Builder(activity)
                                .setCancelable(false)
                                .setView(view)
                                .create()
                            val window = dialogInterface.window
                            window!!.setLayout(dialogWidth, dialogHeight)
                            dialogInterface.show()

                            // The buttons are looked up after show, because an AlertDialog
                            // installs its content view when it is shown.
                            dialogInterface.findViewById<View>(R.id.bt_software_update_execute)!!
                                .setOnClickListener {
                                    softwareUpdate.value = update
                                    dialogInterface.dismiss()
                                }
                            dialogInterface.findViewById<View>(R.id.bt_software_update_cancel)!!
                                .setOnClickListener { dialogInterface.dismiss() }
                        }

                    }
                },
                { throwable -> Timber.e(throwable, "Update could not be parsed") }
            )
    }
    var isCleaningFavoriteArea = MutableLiveData(false)

    fun playFavorites(favoriteIds: List<Int>) {
        // The flag is reset when the request finishes, whether it succeeds or fails.
        this.isCleaningFavoriteArea.value = true
        // Activates the given favorite ids on the current map and starts favorite cleaning only
        // after activation completes. A failure in either call goes to the error handler.
        apiChannel().activeFavorite(mapManager.currentMapId, favoriteIds)
            .andThen(
                apiChannel().cleanFavorite().toCompletable()
            )
            .subscribe(
                {
                    this.isCleaningFavoriteArea.value = false
                    Timber.d("finished cleaning favorite area")
                },
                { err ->
                    this.isCleaningFavoriteArea.postValue(false)
                    Timber.e(
                        err,
                        "Error playing favorites"
                    )
                }
            )
    }

    /**
     * Moves to the tooltip after the current one. With no current tooltip, or one not in the list,
     * indexOf gives -1 and the first tooltip is shown. With an empty list that -1 equals size - 1,
     * so the current tooltip becomes null. Example: with three tooltips, index 1 moves to index 2,
     * and index 2 clears it.
     */
    fun nextTooltip() {
        val curr: TooltipInfo? = this.currrenTooltip.value
        val idx = tooltips.indexOf(curr)
        if (idx == tooltips.size - 1) {
            // Last tooltip reached, nothing more to show
            this.currrenTooltip.value = null
        } else {

            this.currrenTooltip.value = tooltips.get(idx + 1)
        }
    }

    fun forceSignOut() {
        // Closes connection if any and signsout
        applianceManager.closeConnection()
            .onErrorComplete()
            .subscribe(
                { Timber.d("Closing connection done") },
                { t -> Timber.e(t, "Closing connection failed") }
            )
        // Unlike logout, no server request is made. The credentials are removed right away,
        // without waiting for the asynchronous close above to finish.
        Setting.remove("cloud_app_token")
        Setting.remove("key.cloud.last_token_time")
        Setting.remove("cloud_app_token_validity")
        Setting.remove("cloud_email")
        Setting.remove("cloud.host.rest")
        cloudConnectionInfo.clear()
    }

    /**
     * Confirming an error and stopping use the same power(1) then power(0) sequence.
     */
    fun confirmError(): Completable {
        return switchOnOff()
    }

    fun stopCleaning(): Completable {
        return switchOnOff()
    }

    /**
     * Starting and pausing send the same clean command.
     */
    fun startCleaning(): Completable {
        return sendClean()
    }

    fun pauseCleaning(): Completable {
        return sendClean()
    }

    private fun switchOnOff(): Completable {
        // power(0) is subscribed only after power(1) completes, and an error in the first skips
        // the second.
        return apiChannel().power(1)
            .toCompletable()
            .andThen(apiChannel().power(0))
            .toCompletable()
    }

    private fun sendClean(): Completable {
        return apiChannel().clean()
            .toCompletable()
    }


    /**
     * The values that viewMode holds.
     */
    companion object {
        const val VIEW_MODE_NORMAL = 0
        const val VIEW_MODE_OFFLINE = 1
        const val VIEW_MODE_CONNECTING = 2
        const val VIEW_MODE_CONFLICT = 3
        const val VIEW_MODE_NEED_PAIRING = 4
        const val VIEW_MODE_NOT_REACHABLE = 5
    }
    val requiresGroupModeNotReachable = MutableLiveData(false)


    /**
     * Fired from the group-mode success path at most once per view model, when the user is signed
     * in and the tooltip settings allow it.
     */
    val requiresCloudConnectPopup = SingleLiveEvent<Any>()

}
