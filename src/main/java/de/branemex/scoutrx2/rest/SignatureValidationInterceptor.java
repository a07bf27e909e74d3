/*
 * Sends the request, then checks the X-Signature header of 2xx responses with
 * SignatureUtils.validateSignature against the body text and both keys, throwing IOException on a
 * mismatch. Responses flagged X-Scout-Skip-Validation, and paths starting with "/Security/HAN",
 * are not checked. The body is read into a String and reattached, so callers can still read it.
 */
package de.branemex.scoutrx2.rest;

import android.text.TextUtils;

import de.branemex.scoutrx2.utils.SignatureUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class SignatureValidationInterceptor implements Interceptor {

    boolean videoMode_ = false;
    private String groupKey_;
    private String videoKey_;

    public SignatureValidationInterceptor(String groupKey, String videoKey) {
        this.groupKey_ = groupKey;
        this.videoKey_ = videoKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        if( originalRequest.url().pathSegments().contains("Streaming") ) {
            videoMode_ = true;
        }
        Response ret = chain.proceed(chain.request());

        if(!TextUtils.isEmpty(ret.header("X-Scout-Skip-Validation"))) {
            return ret;
        }

        Response.Builder builder = ret.newBuilder();

        // string() consumes the body, which is why a copy is placed on the builder below.
        String responseBody = ret.body().string();
        MediaType responseMediaType = ret.body().contentType();
        String signature = ret.header("X-Signature");
        builder.body(ResponseBody.create(responseMediaType, responseBody));

        // indexOf(...) != 0 is true unless the path starts with the prefix, so "/Security/HANx/"
        // is skipped as well; unsigned or non-2xx responses pass without a check.
        if (originalRequest.url().encodedPath().indexOf("/Security/HAN") != 0 && signature != null && ret.code() >= 200
                && ret.code() < 300) {
            if( !SignatureUtils.validateSignature(groupKey_, videoKey_, ret.header("X-Signature"), ret, responseBody) ) {
                Timber.e(originalRequest.url().toString() + " - invalid signature");
                // The response is closed before throwing so the connection is released.
                ret.close();
                throw new IOException(originalRequest.url().toString() + " - invalid signature");
            }
        }

        return builder.build();
    }
}
