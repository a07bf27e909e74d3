/*
 * Reads and writes the push-notification configuration through the cloud data channel and keeps a
 * JSON copy in the local Setting under "push_setting_items". adjustPushSettings either builds a
 * configuration for every listed appliance and sends it, or stores the off marker and deletes the
 * remote configuration. getPushSettings pairs the remote configuration with the appliance list,
 * but a locally stored value overrides it. Every operation fails with a "Wrong channel" error when
 * the application's data channel is not a CloudConnectionChannel.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.PushSettings
import de.branemex.scoutrx2.firebase.MessagingService
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel
import de.branemex.scoutrx2.utils.Setting

import java.util.concurrent.TimeUnit

import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class NotificationSettingsViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    fun adjustPushSettings(
        notifications: Boolean,
        status: Boolean,
        error: Boolean
    ): Completable {
        // Turning notifications off stores the off marker first, so a later getPushSettings
        // returns null even while the cloud still holds a configuration.
        return if (notifications) {
            sendPushConfig(status, error)
        } else {
            Setting.set("push_setting_items", PUSH_NOTIFICATION_OFF)
            deletePushConfig()
        }
    }

    fun sendPushConfig(status: Boolean, error: Boolean) =
        when (val channel = ScoutApplication.getInstance().dataChannel) {
            is CloudConnectionChannel -> {
                // combineLatest waits until both the token and the appliance list have emitted;
                // first() takes the first pair, and the 8 second timeout errors out if that pair
                // never arrives.
                Observable.combineLatest(
                    MessagingService.getToken(),
                    channel.listAppliances()
                ) { pushToken, list -> Pair(pushToken, list) }
                    .timeout(8, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .first()
                    .flatMap { res ->
                        val token = res.first
                        val list = res.second
                        val settings = PushSettings()

                        // Every appliance gets the same status and error flags, keyed by fabNr; an
                        // empty appliance list sends settings with no devices.
                        list.forEach {
                            settings.addDevice(
                                PushSettings.Device(
                                    it.fabNr,
                                    status,
                                    error
                                )
                            )
                        }

                        // The local copy is written before setPushConfiguration runs, so it holds
                        // the requested settings even if the remote call then fails.
                        val settingsStr = Gson().toJson(settings)
                        Setting.set("push_setting_items", settingsStr)

                        // andThen(Observable.just(true)) turns the Completable into an Observable
                        // that flatMap accepts; toCompletable afterwards keeps only completion or
                        // error.
                        channel.setPushConfiguration(token, settings)
                            .andThen(Observable.just(true))
                    }
                    .toCompletable()
            }
            else -> Completable.error(Exception("Wrong channel"))
        }

    fun deletePushConfig(): Completable {
        val channel = ScoutApplication.getInstance().dataChannel
        return if (channel is CloudConnectionChannel) {
            channel.deletePushConfiguration()
        } else {
            Completable.error(Exception("Wrong channel"))
        }
    }

    /**
     * Emits null when the cloud returns no configuration or when the local value is the off
     * marker.
     */
    fun getPushSettings(): Observable<PushSettings?> {
        val channel = ScoutApplication.getInstance().dataChannel
        return if (channel is CloudConnectionChannel) {
            Observable.combineLatest(
                channel.getPushConfiguration(),
                channel.listAppliances()
            ) { settings, list -> Pair(settings, list) }
                .timeout(8, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .first()
                .map { res ->
                    val pushSettings = res.first ?: return@map null
                    val deviceList = res.second
                    val settingsStr = Setting.get("push_setting_items")

                    // Locally stored settings take precedence over the cloud configuration
                    if (!settingsStr.isNullOrEmpty()) {
                        if (settingsStr == PUSH_NOTIFICATION_OFF) return@map null
                        // The cached JSON's devices are copied into a new PushSettings, and the
                        // appliance list is not consulted.
                        val settingsObj = Gson().fromJson(settingsStr, PushSettings::class.java)
                        return@map PushSettings().apply { devices.addAll(settingsObj.devices) }
                    }

                    // Without a local value, only cloud devices whose fabNr matches a listed
                    // appliance are kept, in appliance order; for example, cloud devices A and B
                    // with appliances B and C give just B.
                    PushSettings().apply {
                        deviceList.forEach { item ->
                            pushSettings.devices.find { it.fabNr == item.fabNr }
                                ?.let {
                                    addDevice(it)
                                }
                        }
                    }

                }
        } else {
            Observable.error(Exception("Wrong channel"))
        }
    }

    companion object {
        /**
         * Stored under "push_setting_items" in place of JSON to mark notifications as switched
         * off.
         */
        const val PUSH_NOTIFICATION_OFF = "push_notification_off"
    }
}
