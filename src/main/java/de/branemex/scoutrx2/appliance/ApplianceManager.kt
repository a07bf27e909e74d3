/*
 * Connects the app to one appliance, either directly over the local group network or through the
 * cloud, and keeps it as the current appliance. It also publishes the appliance's State values
 * through a BehaviorSubject. Both connect methods first build a close of any earlier connection
 * and chain it ahead of the channel connect. Then, on the main thread, they store the versions in
 * ApplianceCapabilities, save the host for auto login, notify listeners and turn every outcome or
 * error into a ConnectionEvent instead of failing the stream. Group mode polls state with two
 * timers, while cloud mode feeds the subject from the channel's state-update events.
 * closeConnection stops the timers, clears the current appliance and merges map-event
 * unsubscription with the channel close, guarded by the closing flag.
 */
package de.branemex.scoutrx2.appliance

import de.branemex.scoutrx2.Events
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.CloudModeAppliance
import de.branemex.scoutrx2.dto.ConnectionInfo
import de.branemex.scoutrx2.dto.GroupModeAppliance
import de.branemex.scoutrx2.interfaces.HostConflictException
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.interfaces.RestAPIChannel
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.Collections2
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.timer
import retrofit.RetrofitError
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The connection state lives in plain vars that the connect methods set and closeConnection
 * clears. The timer callbacks run on their own timer threads, while the connect results are mapped
 * on the Android main thread.
 */
class ApplianceManager(val appliancesLoader: AppliancesLoader,
                       val appliancesStore: AppliancesStore,
                       val mapManager: MapManager,
                       val applianceCapabilities: ApplianceCapabilities,
                       val cloudConnectionInfo: CloudConnectionInfo) {

    /**
     * Set before the channel connect has finished, so it can refer to an appliance whose connect
     * later fails; closeConnection resets it only when isApplianceConnected is true.
     */
    var currentAppliance: Appliance? = null
    /**
     * Becomes true only in the success branch of either connect method, and it is the sole gate
     * that lets closeConnection tear anything down.
     */
    var isApplianceConnected: Boolean = false

    /**
     * Created by startStatesTimer and cancelled and nulled by clearStatesTimers, together with
     * stateTickTimer.
     */
    var stateCheckTimer: Timer? = null
    var stateTickTimer: Timer? = null
    private var statesSubscription: Subscription? = null

    /**
     * Each entry gets onApplianceConnected after every successful connect, in insertion order; the
     * same listener added twice is called twice.
     */
    var listeners: MutableList<ApplianceManagerListener> = mutableListOf()

    /**
     * A BehaviorSubject replays the latest State to each new subscriber. When this field is
     * replaced, observables taken earlier from statesObservable stay bound to the old subject.
     */
    internal var statesSubject: BehaviorSubject<State> = BehaviorSubject.create<State>()
    /**
     * True while a channel close started by closeConnection is still running.
     */
    var closing = AtomicBoolean(false)

    fun registerListeners(listener: ApplianceManagerListener) {
        listeners.add(listener)
    }

    /**
     * remove drops only the first matching entry, so a listener registered twice needs two calls.
     */
    fun unregisterListeners(listener: ApplianceManagerListener) {
        listeners.remove(listener)
    }

    fun loadAppliances() : Observable<List<Appliance>>
            = appliancesLoader.loadAppliances()

    fun app(): ScoutApplication = ScoutApplication.getInstance()

    /**
     * Reads the channel again on each call, so a replaced dataChannel is picked up; the !! throws
     * NullPointerException when the application has none.
     */
    fun apiChannel(): IChannel = ScoutApplication.getInstance().dataChannel!!

    /**
     * Hides the subject so that callers can observe states but cannot push them.
     */
    fun statesObservable(): Observable<State>
        = statesSubject.asObservable()

    /**
     * duration is the milliseconds since the connect started on success and -1 otherwise; failure
     * is "" on group success and null on cloud success or conflict.
     */
    class ConnectionEvent(val appliance: Appliance, val result: ConnectionResult, val duration: Long, val failure: String?)

    /**
     * The setup up to the defer runs at call time, and the rest runs on subscription. interactive
     * decides whether a missing key shows a dialog and whether a 403 picks the forbidden message.
     */
    fun groupModeConnect(appliance: GroupModeAppliance, interactive: Boolean = true): Observable<ConnectionEvent> {
        var prev: Completable = Completable.complete()
        try {
            // closeConnection tears down local state right now, but its channel close runs only
            // when prev is subscribed; onErrorComplete keeps a failed close from stopping the
            // connect.
            prev = closeConnection().onErrorComplete()
        } catch (e: Exception) {
            Timber.e(e, "ERR!!")
        }

        // No connect chain will subscribe prev here, so it is subscribed directly to make sure the
        // earlier connection still gets closed.
        if (!appliance.isActive) {
            prev.subscribe({ Timber.d("Connection closing done") }, { e -> Timber.e(e, "Conenct closing failed") })
            return Observable.just(ConnectionEvent(appliance, ConnectionResult.FAILURE, -1, null))
        }


        // Start time for the duration reported in the SUCCESS event.
        val start = System.currentTimeMillis()
        app().connectionMode = ScoutApplication.ConnectionMode.CLIENT
        app().beforeConnect()

        // Written back only at the success step, so a failed attempt leaves no stored host to
        // reconnect to.
        Setting.remove("previous_robot_host") // avoid auto login
        app().isOfflineMode = false

        // Explicitly add scheme to address
        if (!appliance.address!!.startsWith("http://")) {
            appliance.address = "http://" + appliance.address
        }
        Setting.remove("key.update.remind_later." + appliance.hostname)

        // first is the group key and second the video key; absent values become null through
        // orNull.
        val pair = appliancesStore.credentials(appliance.hostname)
        appliance.groupKey = pair.first.orNull()
        appliance.videoKey = pair.second.orNull()

        // Deferred so that the key check, the dialog and currentAppliance happen per subscription.
        // A missing key becomes an error that onErrorReturn maps to FAILURE with err_check_robot,
        // because RuntimeException is not a RootRequestException.
        val connectObs: Observable<Boolean> = Observable.defer {
            this@ApplianceManager.currentAppliance = appliance

            Timber.d("Checking if robot is connected")
            if (appliance.groupKey == null) {
                Timber.d("Cached group key is not present. Robot is not connected.")
                if (interactive) {
                    app().showErrorDialog(R.string.err_forbidden)
                }
                return@defer Observable.error<Boolean>(RuntimeException("Group Key missing"))
            }
            Timber.d("Cached group key is present, trying to connect.")

            // Chains the earlier close before the new connect, so both never overlap.
            return@defer prev.andThen(apiChannel().connect(appliance))
        }

        // ident output is parsed, RXRemoteSession is set, afterConnected runs, the state timers
        // start through doOnNext, and the result is mapped to an event. Any error along the way
        // ends in onErrorReturn.
        return connectObs
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { apiChannel().ident() }
                .flatMap {_appliance ->
                    val deviceName: String? = _appliance["DeviceName"] as String
                    // The casts fail with ClassCastException on an unexpected ident shape, which
                    // onErrorReturn maps to FAILURE.
                    val labels: Map<String, Any> = _appliance["DeviceIdentLabel"] as Map<String, Any>
                    // SWIDs arrive as Doubles and are truncated to Int; for example, [1.0, 42.0,
                    // 3.0, 7.0] gives swVersion 42 and hwVersion 7. A list shorter than four
                    // entries throws and ends as FAILURE.
                    val swids: List<Int> = Collections2.map(labels["SWIDs"] as List<Double>, {num -> num.toInt()}) as List<Int>
                    val c = ConnectionInfo()
                    c.deviceName = deviceName
                    c.connected = true
                    c.swVersion = swids[1]
                    c.hwVersion = swids[3]

                    if (!c.connected) {
                        return@flatMap Observable.just(c);
                    }

                    Observable.just(ConnectionInfo(true))

                    // The remote-session flag must be written before afterConnected, and c is
                    // emitted only after both complete.
                    return@flatMap setRemoteSession(b = true)
                            .andThen(apiChannel().afterConnected())
                            .map {
                                return@map c
                            }
                }
                .doOnNext({_ ->
                    startStatesTimer()
                })
                .doOnUnsubscribe {

                }
                .observeOn(AndroidSchedulers.mainThread())
                .map { connectionInfo ->
                    if (connectionInfo!!.connected) {
                        Timber.i("Connected\n" +
                                "########################################\n" +
                                "## CONNECTED TO ROBOT IN GROUP MODE\n" +
                                "## Device Name: %s\n" +
                                "## Group Id: %s\n" +
                                "## Hostname: %s\n" +
                                "## Host: %s\n" +
                                "## Port: %d\n" +
                                "## Software Version: %d\n" +
                                "## Fabrication Number: %s\n" +
                                "## connection info: %s\n" +
                                "########################################",
                                appliance.deviceName,
                                (appliance as GroupModeAppliance).groupId,
                                (appliance as GroupModeAppliance).hostname,
                                (appliance as GroupModeAppliance).address,
                                (appliance as GroupModeAppliance).port,
                                connectionInfo.swVersion,
                                null,
                                connectionInfo)
                        // Flagged as connected before the listeners run, so they see a connected
                        // manager.
                        isApplianceConnected = true
                        applianceCapabilities.swVersion = connectionInfo.swVersion
                        applianceCapabilities.hwVersion = connectionInfo.hwVersion
                        // Stored for auto login, undoing the removal done before connecting.
                        Setting.set("previous_robot_host", appliance.hostname)

                        currentAppliance = appliance
                        currentAppliance!!.deviceName = connectionInfo.deviceName
                        // Runs on the main thread because of the observeOn before this map.
                        listeners.forEach { s -> s.onApplianceConnected(appliance) }

                        ConnectionEvent(appliance, ConnectionResult.SUCCESS, System.currentTimeMillis() - start, "")
                    } else {
                        Timber.d("Not connected to robot")
                        ConnectionEvent(appliance, ConnectionResult.FAILURE, -1L, "not_connected")
                    }
                }
                .onErrorReturn{ e: Throwable? ->

                    if (e is HostConflictException ||
                            e is RetrofitError && e.response?.status == 409
                            ) { // conflict
                        // A host conflict or HTTP 409 closes without releasing the remote session
                        // and returns CONFLICT; the close is fire-and-forget.
                        apiChannel().close(mapOf("releaseRemoteSession" to false)).subscribe({Timber.d("Closing connection done")},{e -> Timber.e(e, "Closing connection failed")})
                        ConnectionEvent(appliance, ConnectionResult.CONFLICT, -1L, null)
                    } else {

                        try {
                            // Clears RXRemoteSession on any other failure; the try covers
                            // apiChannel() throwing synchronously.
                            setRemoteSession(false).subscribe({}, { t -> Timber.e(t, "error set remote session : false") })
                        } catch (x: Throwable) {
                        }

                        Timber.e(e, "Error connecting to robot")

                        // Stays the general message for a RootRequestException unless interactive
                        // is true and its cause is an HTTP 403 RetrofitError; every other error
                        // type uses err_check_robot.
                        var message = R.string.sign_in_error_general

                        if (e is RestAPIChannel.RootRequestException) {
                            Timber.d("Connection failure was caused by RestApi RootRequestException")
                            if (interactive) {
                                var cause = e.cause
                                if (cause is RetrofitError) {
                                    var retroErro: RetrofitError = cause
                                    if (retroErro.kind == RetrofitError.Kind.HTTP) {
                                        val status = retroErro.response.status
                                        if (status == 403) {
                                            message = R.string.err_forbidden
                                        }
                                    }
                                }
                            }
                        } else {
                            message = R.string.err_check_robot
                        }
                        // The resource id is turned into localized text for the failure field.
                        ConnectionEvent(appliance, ConnectionResult.FAILURE, -1L, message.toLocaleString())
                    }
                }
    }

    /**
     * Unlike group mode, currentAppliance, the settings and apiChannel().connect are all called
     * while the chain is built, and only the close and the connect stream wait for subscription.
     */
    fun connectToCloud(cloudAppliance: CloudModeAppliance): Observable<ConnectionEvent> {
        Timber.d("connecting to cloud : %s", cloudAppliance)
        var completable: Completable = Completable.complete()

        try {
            completable = closeConnection().onErrorComplete()

        } catch (e: Exception) {
            Timber.e(e, "ERR!!")
        }

        // No connect chain will run, so the pending close is subscribed here before FAILURE is
        // returned.
        if (!cloudAppliance.isConnected) {
            completable.subscribe({ Timber.d("Closing connection done") }, { e -> Timber.e(e, "Closing connection failed") })
            return Observable.just(ConnectionEvent(cloudAppliance, ConnectionResult.FAILURE, -1, null))
        }


        val start = System.currentTimeMillis()
        // Reset to CLIENT on any failure other than a conflict.
        app().connectionMode = ScoutApplication.ConnectionMode.CLOUD
        Setting.set("key.current.fab_number", cloudAppliance.fabNr)

        // The channel reads the cloud host from this shared object, with the REST host taken from
        // settings.
        cloudConnectionInfo.hostname = cloudAppliance.host
        cloudConnectionInfo.hostRest = Setting.get("cloud.host.rest")


        Setting.remove("key.update.remind_later." + cloudAppliance.host)

        val pair = appliancesStore.credentials(cloudAppliance.host)
        // A failure while reading the keys is swallowed and leaves the appliance's earlier keys in
        // place.
        try
        {
            val videoKey = pair.second.orNull()
            cloudAppliance.groupKey = pair.first.orNull()
            cloudAppliance.videoKey = videoKey
        }
        catch (e: Exception) {}

        Timber.d("Performing connect")
        // Stored again only on success.
        Setting.remove("previous_robot_host")

        val appliance = cloudAppliance
        currentAppliance = appliance;

        return completable.andThen(apiChannel().connect(appliance))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext({ _ ->
                    // A subject that an earlier group session ended takes no more states.
                    if (statesSubject.hasThrowable() || statesSubject.hasCompleted()) {
                        statesSubject = BehaviorSubject.create<State>()
                    }
                    // Pushes a first state at once; errors are ignored, and later states come from
                    // the event stream.
                    apiChannel().state()
                            .subscribe({ s ->
                                statesSubject.onNext(s)
                                Timber.d("initial state : " + statesSubject.value)
                            }, { })

                    // subscribe(statesSubject) also forwards onError and onCompleted, so the end
                    // of the event stream ends the subject.
                    apiChannel().events()
                            .filter { e -> e is Events.StateUpdateEvent }
                            .map { e -> (e as Events.StateUpdateEvent).state}
                            .subscribe(statesSubject)
                })
                .map {
                    // Versions come from the cloud appliance record, because no ident call is made
                    // in this mode.
                    val info = ConnectionInfo()
                    info.swVersion = cloudAppliance.swVersion
                    info.hwVersion = cloudAppliance.hwVersion

                    Timber.i("Connected\n" +
                            "########################################\n" +
                            "## CONNECTED TO ROBOT IN CLOUD MODE\n" +
                            "## Device Name: %s\n" +
                            "## Group Id: %s\n" +
                            "## Hostname: %s\n" +
                            "## Software Version: %d\n" +
                            "## Fabrication Number: %s\n" +
                            "########################################",
                            cloudAppliance.deviceName,
                            (appliance as CloudModeAppliance).groupId,
                            (appliance as CloudModeAppliance).host,
                            info.swVersion,
                            cloudAppliance.fabNr)

                    applianceCapabilities.swVersion = info.swVersion
                    applianceCapabilities.hwVersion = info.hwVersion
                    isApplianceConnected = true
                    Setting.set("previous_robot_host", cloudAppliance.host)
                    listeners.forEach { s -> s.onApplianceConnected(cloudAppliance) }
                    ConnectionEvent(cloudAppliance, ConnectionResult.SUCCESS, System.currentTimeMillis() - start, null)
                }
                .onErrorReturn{ e: Throwable? ->
                    if (e is RetrofitError && e.response?.status == 409 ||
                            e is HostConflictException) {
                        ConnectionEvent(cloudAppliance, ConnectionResult.CONFLICT, -1L, null)
                    } else {
                        Timber.e(e, "connection error")
                        app().connectionMode = ScoutApplication.ConnectionMode.CLIENT
                        // The failure text is the raw exception message, which can be null.
                        ConnectionEvent(cloudAppliance, ConnectionResult.FAILURE, -1, e?.message)
                    }
                }
    }

    /**
     * Null timers are skipped, so repeated calls are harmless. Cancelling from inside a running
     * timer task, as the state callbacks do, is allowed by java.util.Timer.
     */
    internal fun clearStatesTimers() {
        try {
            stateTickTimer?.cancel()
            stateTickTimer = null
            stateCheckTimer?.cancel()
            stateCheckTimer = null
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Always installs a fresh subject, so observers from a previous session must subscribe again
     * through statesObservable.
     */
    private fun startStatesTimer() {
        if (statesSubscription != null) {
            statesSubscription!!.unsubscribe()
        }
        statesSubject = BehaviorSubject.create<State>()


        // Each tick adds one and each successful reply takes one away, so the value counts polls
        // that failed or are still pending.
        val idx = AtomicInteger(0)

        // Polls every 3 s, starting at once, on a non-daemon timer thread.
        stateTickTimer = timer("state_tick_timer", false, initialDelay = 0L, period = 3000L) {
            idx.incrementAndGet()
            try {
                apiChannel().state()
                        .subscribe({
                            s -> statesSubject.onNext(s)
                            idx.decrementAndGet()
                        },
                                { e ->
                                    statesSubject.onNext(State.ERROR_STATE)
                                    try {
                                        Timber.e(e, "Error getting state and settings: %s", e.message)
                                        val msg: String = (e as RetrofitError).message!!
                                        if (msg.indexOf("403") >= 0) {
                                            statesSubject.onError(e)
                                            clearStatesTimers()
                                        }
                                    } catch (e: Exception) {
                                    }
                                })
            } catch (e: Exception) {

            }
        }

        // Starts checking after 30 s, then every 5 s. If every poll fails, about 11 ticks have run
        // by then (0, 3, … 30 s), so idx is 11 ≥ 6 and the subject errors.
        stateCheckTimer = timer("state_check_timer", false, initialDelay = 30000L, period = 5000L) {
            Timber.d("states check idx : %d", idx.get())
            if (idx.get() >= 6) {
                statesSubject.onError(IllegalStateException("failed states"))
                clearStatesTimers()
            }
        }
    }

    /**
     * The updateSetting name and flag are what groupModeConnect toggles on success and on failure.
     */
    private fun setRemoteSession(b: Boolean): Completable {
        return apiChannel().updateSetting("RXRemoteSession", b)
    }

    /**
     * Nothing is torn down and no channel call is made unless isApplianceConnected is true;
     * preventAutoLogin only removes the stored host.
     */
    fun closeConnection(preventAutoLogin: Boolean = false): Completable {

        if (preventAutoLogin) {
            Setting.remove("previous_robot_host") // avoid auto login
        }

        if (isApplianceConnected) {

            // The local teardown happens at call time, before the returned Completable is
            // subscribed.
            clearStatesTimers()
            statesSubscription?.unsubscribe()

            isApplianceConnected = false
            currentAppliance = null

            // Only one close runs at a time. The flag is cleared when the channel close completes
            // or fails, or when building the merge throws, so a second call during a close just completes at
            // once.
            if (closing.compareAndSet(false, true)) {
                try {
                    // merge subscribes both sources together and fails if either fails; map data
                    // is reset only after the channel close completes.
                    return Completable.merge(
                            mapManager.unsubscribeEvents(),
                            apiChannel().close(mapOf("releaseRemoteSession" to true))
                                    .doOnCompleted {
                                        mapManager.resetData()
                                        closing.set(false)
                                    }
                                    .doOnError { closing.set(false) }
                    );
                } catch (e: Exception) {
                    // If building the merge throws, the flag is cleared and the method falls
                    // through to an empty completion.
                    closing.set(false)
                }
            }

        }
        // Returned when not connected, when another close is running, or when building the close
        // failed.
        return Completable.complete()
    }


}
