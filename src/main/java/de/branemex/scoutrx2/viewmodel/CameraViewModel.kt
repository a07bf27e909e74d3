/*
 * Holds the state of the camera and remote-control screen as LiveData and turns touches on the
 * direction controls into drive or stop events. While the appliance is locked and either cleaning
 * or paused, a touch raises the unlock-dialog event and sends no command. Appliance states reach
 * stateInfo on the main thread between calls to updateStatus and stopUpdateStatus. The events
 * subscription made in init forwards closed RTC sessions to rtcSessionClosed and lasts until
 * onCleared.
 */
package de.branemex.scoutrx2.viewmodel

import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.branemex.scoutrx2.Events
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.msgs.GoRequest
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import de.branemex.scoutrx2.utils.SingleLiveEvent

import rx.Completable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class CameraViewModel(
    val channel: IChannel,
    val appliancesStore: AppliancesStore,
    val globalDiscoveryManager: GlobalDiscoveryManager,
    val cloudInterfaceBuilder: CloudInterfaceBuilder,
    val cloudConnectionInfo: CloudConnectionInfo,
    val applianceManager: ApplianceManager
) : ViewModel() {
    var statesSubscription: Subscription? = null
    private var eventsSubscription: Subscription? = null

    /**
     * Holds one of the VIEW_MODE constants from the companion object and starts in the loading
     * mode.
     */
    var viewMode = MutableLiveData(VIEW_MODE_LOADING)

    val showUnLockDialog: LiveData<Any>
        get() = showUnLockDialogs

    var controlLiveData = MutableLiveData<GoRequest.Direction>()
    var controlStop = SingleLiveEvent<Any>()
    /**
     * These three flags are read with !! in isShowUnLockedDialog, so they must never be set to
     * null.
     */
    var isLocked = MutableLiveData(true)
    var isInDock = MutableLiveData(false)
    var isCleaning = MutableLiveData(false)
    var isPause = MutableLiveData(false)
    var rtcSessionClosed = SingleLiveEvent<Throwable>()

    private var showUnLockDialogs = SingleLiveEvent<Any>()
    private val mutableStateInfo = MutableLiveData<State>(null)
    val stateInfo: LiveData<State>
        get() = mutableStateInfo

    init {
        // This subscription is kept and ended when the ViewModel is cleared.
        eventsSubscription = channel.events()
            .subscribe {
                // Only closed RTC sessions are acted on, and any other event type is ignored.
                when (it) {
                    is Events.RTCSeesionClosed -> {
                        rtcSessionClosed.value = it.throwable
                    }
                }
            }
    }

    override fun onCleared() {
        eventsSubscription?.unsubscribe()
        super.onCleared()
    }

    /**
     * Always returns true, so the view consumes every touch. ACTION_MOVE is ignored, which means
     * the last direction stays in effect until UP or CANCEL sends the stop.
     */
    fun handleControlTouch(direction: GoRequest.Direction, v: View, e: MotionEvent): Boolean {
        if (isShowUnLockedDialog()) {
            return true
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> controlLiveData.value = direction
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> controlStop.call()
        }
        return true
    }

    fun isShowUnLockedDialog(): Boolean {
        // Calling this fires the dialog event as a side effect. For example, cleaning=true and
        // locked=true raises the dialog and returns true. Paused and unlocked returns false.
        if (isCleaning.value!! && isLocked.value!!) {
            showUnLockDialogs.call()
            return true
        }
        if (isPause.value!! && isLocked.value!!) {
            showUnLockDialogs.call()
            return true
        }

        return false
    }

    /**
     * Unlike handleControlTouch, this path skips the lock check.
     */
    fun control(direction: GoRequest.Direction) {
        Timber.d("do control $direction")
        controlLiveData.value = direction

    }

    fun doControlStop() {
        controlStop.call()
    }

    fun updateStatus() {
        // Calling this again replaces the earlier subscription, so each state is handled once.
        statesSubscription?.unsubscribe()
        statesSubscription = applianceManager.statesObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableStateInfo.value = it
            }) {
                Timber.e(it, "Error Updating Status")
            }
    }

    /**
     * The Completable is already complete when returned. The field keeps the ended subscription,
     * so the next updateStatus unsubscribes it again.
     */
    fun stopUpdateStatus(): Completable {
        statesSubscription?.unsubscribe()
        return Completable.complete()
    }

    fun sendCleanCommand() {
        // The subscription is not stored, so the result is only logged and onCleared does not
        // cancel it.
        channel.clean()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Clean command sent : $it")
            }) {
                Timber.e(it, "Fail to send Clean Command")
            }
    }

    companion object {
        const val VIEW_MODE_VIDEO = 0
        const val VIEW_MODE_LOADING = 1
        const val VIEW_MODE_CONTROL = 2
        const val VIEW_MODE_FAIL = 999
    }

}
