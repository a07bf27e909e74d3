/*
 * OkHttp interceptor that removes several headers, including the X-SkipSign marker, and forces a
 * fixed vendor JSON Content-Type. It then rebuilds the body from an in-memory copy before passing
 * the request on.
 */
package de.branemex.scoutrx2.rest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

import timber.log.Timber;

public class CleanPayloadInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.v("clean payload intercepter");
        Request originalRequest = chain.request();

        Request.Builder request = originalRequest.newBuilder();
        // SignatureGenerationInterceptor reads X-SkipSign; removing it here keeps it out of the
        // request this interceptor forwards.
        request.removeHeader("X-SkipSign");
        request.removeHeader("User-Agent");
        request.removeHeader("Accept-Encoding");
        request.removeHeader("Connection");
        // header() replaces any existing Content-Type rather than adding a second value.
        request.header("Content-Type", "application/vnd.branemex.v1+json; charset=utf-8");

        if(originalRequest.body() != null) {
            // The body is written once into a buffer and replaced by a byte-array body with the
            // same content type and method, so it can be read again later; the hex log shows
            // exactly the bytes forwarded.
            Buffer requestBuffer = new Buffer();
            originalRequest.body().writeTo(requestBuffer);
            ByteString rawByteString = requestBuffer.readByteString();
            Timber.v("req raw body : " + rawByteString.hex());
            request.method(originalRequest.method(),
                    RequestBody.create(originalRequest.body().contentType(), rawByteString.toByteArray()));
        }

        return chain.proceed(request.build());
    }
}
