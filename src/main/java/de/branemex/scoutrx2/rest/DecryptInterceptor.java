/*
 * Passes each request on and, when the response has an X-Signature header, decrypts its body with
 * RestUtils.decryptBody using the group and video keys given at construction. Network failures
 * become synthetic JSON responses with the body [{"timeout": true}]. On the "/Update/" path any
 * exception gives code 200; on other paths only a socket timeout is converted, giving code 524
 * with message "timeout". A response carrying X-Scout-Skip-Decryption is returned untouched.
 */
package de.branemex.scoutrx2.rest;

import android.text.TextUtils;

import de.branemex.scoutrx2.utils.RestUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor implements Interceptor {
    public final static String TAG = "DecryptInterceptor";

    private String groupKey_;
    private String videoKey_;

    public DecryptInterceptor(String groupKey, String videoKey) {
        this.groupKey_ = groupKey;
        this.videoKey_ = videoKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response;

        // Exact match on the encoded path, so "/Update" without the trailing slash takes the other
        // branch.
        if (originalRequest.url().encodedPath().equals("/Update/")) {
            try {
                response = chain.proceed(originalRequest);
            } catch (Exception e) {
                Response.Builder builder = new Response.Builder();
                builder.request(originalRequest);
                builder.addHeader("Content-Type", "application/json");
                builder.code(200);
                builder.protocol(Protocol.HTTP_1_1);
                builder.body(ResponseBody.create(MediaType.parse("application/json"), "[{\"timeout\": true}]"));
                return builder.build();
            }
        } else {
            try {
                response = chain.proceed(originalRequest);
            } catch (SocketTimeoutException e) {
                Response.Builder builder = new Response.Builder();
                builder.request(originalRequest);
                builder.addHeader("Content-Type", "application/json");
                builder.code(524);
                builder.message("timeout");
                builder.protocol(Protocol.HTTP_1_1);
                builder.body(ResponseBody.create(MediaType.parse("application/json"), "[{\"timeout\": true}]"));
                return builder.build();
            }
        }

        if (!TextUtils.isEmpty(response.header("X-Scout-Skip-Decryption"))) {
            return response;
        }

        MediaType contentType = response.body().contentType();
        // bytes() reads and consumes the whole body, so every branch below must attach a fresh
        // body built from these bytes.
        byte[] bytes = response.body().bytes();
        String signature = response.header("X-Signature");

        Response.Builder builder = response.newBuilder();

        if (signature == null) {
            // With no signature the bytes are returned unchanged, rewrapped because the original
            // body has already been read.
            return builder.body(ResponseBody.create(contentType, bytes)).build();
        }

        // An empty body is never passed to decryptBody; it is returned as an empty body.
        if (bytes.length > 0) {
            builder.body(ResponseBody.create(contentType, RestUtils.decryptBody(groupKey_, videoKey_, signature, bytes)));
        } else {
            builder.body(ResponseBody.create(contentType, bytes));
        }
        return builder.build();
    }

    public static class DecryptFailedException extends IOException {

    }
}
