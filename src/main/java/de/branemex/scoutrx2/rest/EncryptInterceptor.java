/*
 * For POST and PUT requests that already carry a signature header, replaces the body with the
 * RestUtils.encrypt result for that body. The cipher is keyed by the signature part of the header
 * and by the group or video key. Authorization selects the group key and X-Video-Authorization the
 * video key; if both are present, Authorization wins. Other methods, and requests with neither
 * header, pass unchanged, so this only has an effect after SignatureGenerationInterceptor has
 * added those headers.
 */
package de.branemex.scoutrx2.rest;

import de.branemex.scoutrx2.utils.RestUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

import timber.log.Timber;

public class EncryptInterceptor implements Interceptor {

    private String groupId_;
    private String groupKey_;
    private String videoKey_;

    public EncryptInterceptor(String groupId, String groupKey, String videoKey) {
        this.groupId_ = groupId;
        this.groupKey_ = groupKey;
        this.videoKey_ = videoKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        Request.Builder request = originalRequest.newBuilder();

        if( originalRequest.method().equals("POST") || originalRequest.method().equals("PUT") ) {
            if (originalRequest.header("Authorization") != null) {
                // Takes the text after the first colon: "Scheme g1:abcd" splits into ["Scheme g1",
                // "abcd"], giving "abcd"; a header with no colon throws
                // ArrayIndexOutOfBoundsException.
                String sig = originalRequest.header("Authorization").split(":")[1];
                String key = groupKey_;

                Buffer requestBuffer = new Buffer();
                // OkHttp requires a body for POST and PUT, so body() is not null here.
                originalRequest.body().writeTo(requestBuffer);

                // Decoded with the platform default charset, so how non-ASCII text reaches encrypt
                // depends on that charset.
                String reqRawBody = requestBuffer.readString(Charset.defaultCharset());
                ByteString encrypted = RestUtils.encrypt(sig, key, reqRawBody);

                encrypted.hex().toUpperCase();
                Timber.v("encryption : ");
                Timber.v("\tsig : " + sig);
                Timber.v("\treq body : " + reqRawBody);
                Timber.v("\tencrypted : " + encrypted.hex());
                // Logs at most ten characters of the plain body and of the hex; Math.min guards
                // shorter strings, so a 4-character body logs all 4.
                Timber.v("encrypted : %s... -> %s...", reqRawBody.substring(0, Math.min(10, reqRawBody.length())),
                        encrypted.hex().substring(0, Math.min(encrypted.hex().length(), 10)));

                // The original method is kept and the encrypted bytes are sent with the vendor
                // JSON media type, which has no charset.
                request.method(originalRequest.method(), RequestBody.create(MediaType.parse("application/vnd.branemex.v1+json"), encrypted.toByteArray()));
            } else if (originalRequest.header("X-Video-Authorization") != null) {
                // Same split rule as for Authorization: the token after the first colon becomes
                // the key material.
                String sig = originalRequest.header("X-Video-Authorization").split(":")[1];
                String key = videoKey_;

                Buffer requestBuffer = new Buffer();
                originalRequest.body().writeTo(requestBuffer);

                String reqRawBody = requestBuffer.readString(Charset.defaultCharset());
                ByteString encrypted = RestUtils.encrypt(sig, key, reqRawBody);

                encrypted.hex().toUpperCase();
                Timber.v("encryption(video) : ");
                Timber.v("\tsig : " + sig);
                Timber.v("\treq body : " + reqRawBody);
                Timber.v("\tencrypted : " + encrypted.hex());

                request.method(originalRequest.method(), RequestBody.create(MediaType.parse("application/vnd.branemex.v1+json"), encrypted.toByteArray()));
            }
        }

        return chain.proceed(request.build());
    }
}
