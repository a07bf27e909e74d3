/*
 * Adds Accept, Content-Type and a Date header for the current time formatted by
 * NetworkUtils.formatHttpDate, plus a Host header taken from the URL, then passes the request on.
 */
package de.branemex.scoutrx2.rest;

import de.branemex.scoutrx2.utils.NetworkUtils;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class DefaultHeaderIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.v("default header intercepter");
        Request request = chain.request();
        String host = request.url().host();
        // addHeader appends rather than replaces, so a request that already has one of these
        // headers will carry two values.
        Request.Builder builder = request.newBuilder()
                .addHeader("Accept", "application/vnd.branemex.v1+json")
                .addHeader("Content-Type", "application/vnd.branemex.v1+json; charset=utf-8")
                .addHeader("Date", NetworkUtils.formatHttpDate(new Date()));
        // Host is added only when the URL yields a non-empty host name.
        if (host != null && !host.isEmpty()) {
            builder.addHeader("Host", host);
        }

        return chain.proceed(builder.build());
    }
}
