/*
 * Keeps one OkHttp websocket to the cloud and turns its binary messages into Events for
 * subscribers. connect opens the socket only when the connection info has an app token. The
 * listener parses each binary frame into a WebSocketMessage and emits a DevicesEvent or a
 * StateEvent, depending on the message path. It then answers every binary frame through
 * postResponse with a no-content reply that echoes the message's cloud header. Socket failures
 * become AppWebSocketFailureEvent on the same subject, so callers should subscribe via events()
 * before calling connect.
 */
package de.branemex.scoutrx2.interfaces

import com.google.gson.Gson

import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.DeviceGroup
import de.branemex.scoutrx2.events.Event
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.utils.NetworkUtils

import fi.iki.elonen.NanoHTTPD

import java.nio.charset.Charset
import java.util.Date

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

import rx.Observable
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Interface to websocket (app)
 *
 * Events:
 * - DevicesEvent
 * - StateEvent
 * - AppWebSocketFailureEvent
 */
class AppWebSocketManager(
        val cloudConnectionInfo: CloudConnectionInfo,
        val wssClient: OkHttpClient
) {
    /**
     * Null until connect has run with an app token present.
     */
    var websocket: WebSocket? = null
    /**
     * Fed from OkHttp's listener callbacks; a PublishSubject replays nothing, so late subscribers
     * miss earlier events.
     */
    var subject: PublishSubject<Event> = PublishSubject.create()

    /**
     * Exposes the subject read-only, so subscribers cannot push their own events into it.
     */
    fun events(): Observable<Event> {
        return subject.asObservable()
    }

    fun connect() {
        // Without an app token no socket is opened and no event is emitted.
        if (cloudConnectionInfo.appToken == null)
            return

        val url = "wss://cloud.example/websocket/V2/Devices/"
        Timber.d("AW url : $url")
        val request = Request.Builder().url(url).build()
        websocket = wssClient.newWebSocket(request, object: WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Timber.d("AW WebSocket established : Success")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                Timber.d("AW onClose %d, %s", code, reason)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
            }

            // Reports the failure to subscribers; nothing here reopens the socket.
            override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
                super.onFailure(webSocket, throwable, response)

                subject.onNext(AppWebSocketFailureEvent(throwable))

                Timber.e(throwable, "AW WebSocket failed - %s", throwable.message)
            }

            // Text frames are ignored; only binary frames are parsed and answered.
            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)

                // Decodes the frame with the platform default charset; WebSocketMessage.parse
                // supplies path, rawBody and cloudHeader.
                val message = WebSocketMessage.parse(String(bytes.toByteArray(), Charset.defaultCharset()))

                // Messages whose path matches neither branch emit no event but still get the reply
                // below.
                if (message.path == "/V2/Devices") {
                    val list: List<DeviceGroup> = Gson().fromJson(message.rawBody)
                    subject.onNext(DevicesEvent(list))
                } else if (message.path.matches(Regex("/V2/Devices/(\\d+)/State"))) {
                    // Takes the device id captured by the pattern above.
                    val favNr : String = Regex("/V2/Devices/(\\d+)/State").find(message.path)!!.groupValues[1]
                    // The reified Gson.fromJson helper takes the target type from this
                    // declaration.
                    val state: State = Gson().fromJson(message.rawBody)
                    subject.onNext(StateEvent(favNr, state))
                }
                // Every binary message is answered with NO_CONTENT, whatever its path.
                postResponse(webSocket,
                        message.path,
                        NanoHTTPD.Response.Status.NO_CONTENT, message.cloudHeader)
            }
        })
    }

    private fun postResponse(ws: WebSocket,
                             path: String,
                             responseStatus: NanoHTTPD.Response.Status,
                             cloudHeader: String) {

        // With NO_CONTENT the description makes this "HTTP/1.1 204 No Content".
        val statusLine = "HTTP/1.1 " + responseStatus.description
        val date = NetworkUtils.formatHttpDate(Date())
        Headers.Builder()
                .set("Date", date)
                .set("Content-Type", "application/vnd.example.v1+json; charset=utf-8")
                .set("Content-Length", "0")
                .build()
        // The frame holds the echoed cloud header line, an empty line and the status line, each
        // ending in CRLF.
        val headers = StringBuffer()
                .append(cloudHeader + "\r\n")
                .append("\r\n")
                .append(statusLine + "\r\n")
                .toString()

        // Sent as a binary frame, matching the binary frames the listener handles.
        ws.send(headers.encodeUtf8())

    }

}
