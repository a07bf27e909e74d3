/*
 * For POST and PUT, reads the body as a string, passes it through Utils.pad16bytes and resends it
 * with the vendor JSON media type; other methods pass unchanged.
 */
package de.branemex.scoutrx2.rest;

import de.branemex.scoutrx2.utils.Utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import timber.log.Timber;

public class PreIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.v("pre intercepter");
        Request request = chain.request();

        if( request.method().equals("POST") || request.method().equals("PUT") ) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            String bodyStr = buffer.readString(Charset.defaultCharset());
            // The padded text replaces the body, so every stage after this one sees the padded
            // text, not the original.
            bodyStr = Utils.pad16bytes(bodyStr);

            Request.Builder builder = request.newBuilder();
            // With no charset in this media type, OkHttp encodes the string as UTF-8, although it
            // was read with the platform default charset.
            builder.method(request.method(), RequestBody.create(MediaType.parse("application/vnd.branemex.v1+json"), bodyStr));
            request = builder.build();
        }

        return chain.proceed(request);
    }
}
