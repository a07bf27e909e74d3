/*
 * Builds one sorted list of appliances from a local discovery source and an optional cloud source,
 * and delivers it on the Android main thread. The local source polls every second and reloads
 * stored appliances. It marks each stored appliance active when a discovered service has the same
 * hostname. The cloud source turns web socket events into the shared cloudItems list.
 * loadAppliances joins both sources with combineLatest and lets a cloud entry take the place of a
 * local entry that has the same fab number.
 */
package de.branemex.scoutrx2.appliance

import android.text.TextUtils
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.CloudModeAppliance
import de.branemex.scoutrx2.dto.GroupModeAppliance
import de.branemex.scoutrx2.interfaces.AppWebSocketFailureEvent
import de.branemex.scoutrx2.interfaces.AppWebSocketManager
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.DevicesEvent
import de.branemex.scoutrx2.interfaces.StateEvent
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AppliancesLoader(
        val appliancesStore: AppliancesStore,
        val globalDiscoveryManager: GlobalDiscoveryManager,
        val cloudInterfaceBuilder: CloudInterfaceBuilder,
        val cloudConnectionInfo: CloudConnectionInfo,
        val appWebSocketManager: AppWebSocketManager
) {
    /**
     * Holds cloud appliances between events: a DevicesEvent rebuilds it and a StateEvent edits one
     * entry in place, under its own lock.
     */
    private val cloudItems = ArrayList<Appliance>()

    private fun groupModeAppliances(): Observable<List<Appliance>> {
        // Ticks at once and then every second; ticks that arrive while downstream is busy are
        // dropped rather than queued.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .flatMap {
                    val services = globalDiscoveryManager.lastDiscovered()
                    val appliances = appliancesStore.loadAppliances()

                    // Flags are cleared first, so an appliance that is no longer discovered turns
                    // inactive and unhighlighted on this tick.
                    appliances.forEach {
                        it.isActive = false
                        it.isHighlighted = false
                    }
                    // Only appliances already in the store are updated; a discovered service with
                    // no stored hostname match is ignored. Highlighting follows the service's
                    // pairing mode.
                    services.forEach { dns ->
                        appliances.find { it.hostname == dns.hostname }?.apply {
                            hostname = dns.hostname
                            address = dns.address
                            port = dns.port
                            isActive = true
                            isHighlighted = dns.isPairingMode
                        }
                    }

                    Observable.just(appliances as List<Appliance>)
                }
    }

    private fun cloudModeAppliances(): Observable<List<Appliance>> {
        val apps = appWebSocketManager.events()
                .map { event ->
                    synchronized(cloudItems) {
                        // A failure event throws inside map, which ends the stream with an error
                        // that combineLatest passes on to subscribers.
                        when (event) {
                            is DevicesEvent -> {
                                // Each DevicesEvent replaces the whole list, keeping only devices
                                // whose type is 23.
                                cloudItems.clear()
                                event.devices.forEach { group ->
                                    group.devices
                                            .filter { device ->
                                                device.ident.deviceType == 23
                                            }
                                            .forEach { device ->
                                                cloudItems.add(CloudModeAppliance().apply {
                                                    fabNr = device.ident.deviceIdentLabel.fabNumber
                                                    deviceName = if (TextUtils.isEmpty(device.ident.deviceName)) {
                                                        "Branemex Scout RX"
                                                    } else {
                                                        device.ident.deviceName
                                                    }
                                                    // A status of 255 counts as disconnected, and
                                                    // isActive copies that result.
                                                    isConnected = device.state.status != 255
                                                    host = group.host
                                                    isActive = isConnected
                                                    groupId = group.groupId
                                                    swVersion = device.ident.deviceIdentLabel.swVersion
                                                    hwVersion = device.ident.deviceIdentLabel.hwVersion
                                                    state = device.state
                                                })
                                            }
                                }
                            }
                            is StateEvent -> {
                                // Only the status field of the match is overwritten. An unknown
                                // fab number is only logged, but the unchanged list is still
                                // emitted.
                                cloudItems.find { (it as CloudModeAppliance).fabNr == event.favNr }?.apply {
                                    (this as CloudModeAppliance).state.apply {
                                        status = event.state.status
                                        Timber.d("AW state : $this")
                                    }
                                } ?: Timber.w("Corresponding appliance not found for state event (fab nr: ${event.favNr})")
                            }
                            is AppWebSocketFailureEvent -> throw event.exception
                        }
                    }
                    // The list is copied so emitted values do not change when later events mutate
                    // cloudItems.
                    cloudItems.toList()
                }
        // The connection is opened when this observable is built, before anything subscribes to
        // it.
        appWebSocketManager.connect()

        return apps
    }

    fun loadAppliances(): Observable<List<Appliance>> {
        // combineLatest emits only after both sources have emitted once. When logged in, nothing
        // is delivered until the first web socket event arrives. When logged out, the single empty
        // list lets local ticks pass straight through. Example: local fabs A and B with cloud fab
        // B give local A plus cloud B, sorted by name, and cloud names also use the fab number.
        return Observable.combineLatest(groupModeAppliances(), if (cloudConnectionInfo.isLoggedIn) {
            cloudModeAppliances()
        } else {
            Observable.just(emptyList())
        }) { group: List<Appliance>, cloud: List<Appliance> ->
            (group.filter { c -> !(cloud.map { (it as CloudModeAppliance).fabNr }.contains((c as GroupModeAppliance).fabNumber)) } + cloud).sortedBy { if (it is CloudModeAppliance) it.deviceName + it.fabNr else it.deviceName }
        }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
