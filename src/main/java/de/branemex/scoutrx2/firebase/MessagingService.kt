package de.branemex.scoutrx2.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.interfaces.CloudConnectionChannel
import de.branemex.scoutrx2.interfaces.CloudRequestAuthException
import de.branemex.scoutrx2.interfaces.CloudRequestException
import de.branemex.scoutrx2.interfaces.CloudRequestMalformedException
import de.branemex.scoutrx2.interfaces.CloudRequestServerError
import rx.Observable
import rx.subjects.PublishSubject
import timber.log.Timber

/**
 * Obtains a Firebase Push Token and sends it to the Branemex Cloud for push notifications in cloud connection channel.
 */
class MessagingService : FirebaseMessagingService() {

    companion object {

        /**
         * One subject is shared by getToken calls until it terminates with an error, after which
         * the next call creates a new one. Since a PublishSubject does not replay,
         * subscribers only receive results emitted after they subscribe.
         */
        private var publisher = PublishSubject.create<String>()

        /**
         * The completion listener runs asynchronously, so the caller can subscribe to the returned
         * observable before the token arrives. Each call adds a new listener that emits into the
         * same subject.
         */
        public fun getToken() : Observable<String> {
        if (publisher.hasThrowable()) {
            publisher = PublishSubject.create<String>()
        }
        FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->

                    if (!task.isSuccessful) {
                        Timber.w(task.exception, "getInstanceId failed")
                        publisher.onError(task.exception)
                        return@addOnCompleteListener
                    }

                    // A successful task with a null result is reported as an error rather than
                    // emitting null.
                    if (task.result == null) {
                        Timber.w("getInstanceId returned invalid result (null)")
                        publisher.onError(Exception("Empty data"))

                    } else {
                        Timber.d("Push token: %s", task.result)
                        publisher.onNext(task.result)
                    }
                }
                return publisher.asObservable()
        }

        /**
         * This does nothing unless the current data channel is a cloud connection. It reads the
         * existing push configuration and writes it back with the new token.
         */
        private fun sendTokenToCloud(token: String) {
            val channel = ScoutApplication.getInstance().dataChannel
            if (channel is CloudConnectionChannel) {
                // request setup
               channel.pushConfiguration
                        .flatMap { pushSettings ->
                            // update push settings
                            channel.setPushConfiguration(token, pushSettings).andThen(Observable.just<Void?>(null))
                        }
                        .subscribe(
                                // update complete
                                { Timber.d("Push token sent to cloud") },
                                // error management
                                { error ->
                                    if (error is CloudRequestMalformedException) {
                                        Timber.wtf(error, "TODO Check request for sending push token to cloud")

                                    } else if (error is CloudRequestAuthException) {
                                        Timber.e(error, "Authentication expired: %s", error.message)

                                    } else if (error is CloudRequestServerError) {
                                        Timber.e(error, "Server error when sending push token")

                                    } else if (error is CloudRequestException) {
                                        Timber.wtf(error, "TODO Check unknown error for sending push token to cloud")
                                    }
                                })
            }

        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Timber.d( "Refreshed token: %s", token)

        // Forward the new token to the cloud.
        sendTokenToCloud(token)
    }

    /**
     * Data-only messages carry no notification and are ignored. For the others, only the
     * localisation key, icon and channel are logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only notification messages are handled.
        val notification = remoteMessage.notification ?: return

        // Log message
        Timber.i( "Received push notification: %s - Icon: %s - Channel: %s", notification.bodyLocalizationKey, notification.icon, notification.channelId)
    }

}
