/*
 * Pairs the appliance behind a REST channel with the cloud and then waits until the cloud reports
 * it. doPairing fetches a TAN from the cloud interface, stores it in the pairing manager, connects
 * the appliance, and then hands over to waitCloudAppliance, which polls the cloud device list
 * until the appliance's hostname appears. Success fires pairingSuccess once. Any error along the
 * chain is only logged.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.lifecycle.ViewModel

import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.CloudModeAppliance
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.interfaces.PairingManager
import de.branemex.scoutrx2.interfaces.RestAPIChannel
import de.branemex.scoutrx2.utils.SingleLiveEvent

import java.util.concurrent.TimeUnit

import rx.Observable

import timber.log.Timber

class AddToCloudViewModel constructor(
    private val apiChannel: IChannel,
    private val cloudConnectionInfo: CloudConnectionInfo,
    private val cloudInterfaceBuilder: CloudInterfaceBuilder,
    private val pairingManager: PairingManager
) : ViewModel() {
    val pairingSuccess: SingleLiveEvent<Void> = SingleLiveEvent()
    fun doPairing() {
        val channel = apiChannel as? RestAPIChannel

        val appliance = channel?.appliance

        // setTan runs before connectToCloud inside the same step, so the TAN is stored in the
        // pairing manager before the connect call starts.
        cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo).tan.flatMap { response ->
            pairingManager.setTan(response.tan)
            pairingManager.connectToCloud(
                appliance
            )
        }.flatMap {
            waitCloudAppliance(appliance!!.hostname)
        }.subscribe({
            pairingSuccess.post()
            Timber.d("A2001 here")
        }, {
            Timber.e(it, "err")
        })
    }

    fun waitCloudAppliance(hostname: String): Observable<Boolean> {
        // The first tick comes after 1 second and then one comes every 3 seconds. Each tick
        // fetches the cloud device list again.
        return Observable.interval(1L, 3L, TimeUnit.SECONDS).flatMap {
            cloudInterfaceBuilder.cloudInterface(cloudConnectionInfo).devices()
        }.flatMapIterable { it }.flatMapIterable {
            // copy the group's host and id into each of its devices
            val host = it["host"] as? String
            val groupId = it["groupId"] as? String
            val devices = it["devices"] as? List<MutableMap<String, Any?>>
            devices?.forEach { device ->
                device["host"] = host
                device["groupId"] = groupId
            }
            devices ?: emptyList()
        }.filter { ((it["ident"] as MutableMap<String, Any>)["DeviceType"] as Double).toInt() == 23 }.map {
            CloudModeAppliance.fromMap(it)
        }.filter {
            it.hostname == hostname
        }.retry(3L).timeout(90, TimeUnit.SECONDS).map {
            true
        }.first()
    }
}
