/*
 * Provides a Dagger-supplied OkHttpClient, named "wss", for WebSocket connections. The read
 * timeout is set to zero so idle sockets stay open, a ping every five seconds keeps them alive,
 * and redirects are refused. An interceptor adds headers built from the injected
 * CloudConnectionInfo and the app version to each request.
 */
package de.branemex.scoutrx2.dagger

import dagger.Module
import dagger.Provides
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.utils.NetworkUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber

@Module
class NetworkModule {

    @Provides
    @Named("wss")
    fun wssClient(cloudConnectionInfo: CloudConnectionInfo): OkHttpClient {
        val client = OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS) // overwritten below
            followRedirects(false)
            followSslRedirects(false)

            // Zero disables the read timeout, so a silent connection is not dropped; the
            // five-second ping is then what notices a dead socket.
            readTimeout(0, TimeUnit.SECONDS) // infinite read timeout
            pingInterval(5, TimeUnit.SECONDS)

        }

        // The interceptor is added to the builder's list, so it must be added before build(). It
        // runs on every request, so the appToken and the Date header are read at request time
        // rather than when the client is created.
        client.interceptors().add(
                Interceptor { chain ->

                    val requestBuilder = chain.request().newBuilder()

                    Timber.d("AW <appToken redacted>")
                    // header() replaces any earlier value with the same name instead of adding a
                    // second one.
                    requestBuilder.header("Sec-WebSocket-Protocol","mielecloudconnect").let {  b->
                        b.header("Authorization", "appToken ${cloudConnectionInfo.appToken}")
                        b.header("User-Agent", "APP-RX2-Android/v${ScoutApplication.getVersion()}")
                        b.header("Content-Type", "application/vnd.branemex.v1+json; charset=UTF-8")
                        b.header("Accept", "application/json")
                        b.header("Date", NetworkUtils.formatHttpDate(Date()))
                    }
                    chain.proceed(requestBuilder.build()).apply {
                        body
                    }
                })

        return client.build()
    }
}
