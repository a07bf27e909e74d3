/*
 * Signs each request with SignatureUtils.hmac256 over a string built from the method, host plus
 * path, Content-Type, Accept, Date and body, and adds the header "<prefix><groupId>:<signature>".
 * Paths with a "Streaming" segment use the video key, the X-Video-Authorization header and a video
 * prefix; all others use the group key and Authorization. Signing is skipped when the chosen key
 * is null, when X-SkipSign is "true", or for one fixed path. Because the string reads headers from
 * the request, those headers must already be set, and any later change to the body no longer
 * matches the signature.
 */
package de.branemex.scoutrx2.rest;

import de.branemex.scoutrx2.utils.SignatureUtils;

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

public class SignatureGenerationInterceptor implements Interceptor {

    private String groupId_;
    private String groupKey_;
    private String videoKey_;

    public SignatureGenerationInterceptor(String groupId, String groupKey, String videoKey) {
        groupId_ = groupId;
        groupKey_ = groupKey;
        videoKey_ = videoKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.v("signature generation intercepter");
        Request originalRequest = chain.request();

        // Decided per request, since calls of both kinds run at the same time.
        boolean videoMode = originalRequest.url().pathSegments().contains("Streaming");

        String groupKey = groupKey_;
        if (videoMode) {
            groupKey = videoKey_;
        }

        String groupId = groupId_;

        String noSignSkip = originalRequest.header("X-SkipSign");
        // Any X-SkipSign value other than exactly "true", such as "TRUE", still gets signed.
        if (groupKey != null && (noSignSkip == null || !noSignSkip.equals("true"))) {
            if (originalRequest.url().encodedPath().equals("/Update----------/")) {
                return chain.proceed(originalRequest);
            }

            // decodeHex needs an even-length hex string; an invalid key throws here, outside the
            // try, and aborts the call.
            ByteString decodedGroupKey = ByteString.decodeHex(groupKey);
            try {
                Request.Builder builder = originalRequest.newBuilder();
                String signature;
                String headerName = "Authorization";
                String headerPrefix = "BranemexH256 ";

                if (videoMode) {
                    headerName = "X-Video-Authorization";
                    headerPrefix = "BranemexVideoH256 ";
                }

                if (originalRequest.body() != null) {
                    Buffer originalBuffer = new Buffer();
                    // Writing into the buffer consumes it, so the body is rebuilt from the same
                    // string with the same content type; the sent body then matches the signed
                    // text.
                    originalRequest.body().writeTo(originalBuffer);

                    MediaType contentType = originalRequest.body().contentType();
                    String signatureBody = originalBuffer.readString(Charset.defaultCharset());
                    signature = SignatureUtils.hmac256(decodedGroupKey, signatureString(originalRequest, signatureBody));
                    // addHeader appends, so a request that already has this header ends up with
                    // two values.
                    builder.addHeader(headerName,
                            headerPrefix + groupId + ":" + signature);

                    builder.method(originalRequest.method(), RequestBody.create(contentType, signatureBody));
                } else {
                    signature = SignatureUtils.hmac256(decodedGroupKey, signatureString(originalRequest, null));
                    builder.addHeader(headerName,
                            headerPrefix + groupId + ":" + signature);
                }

                originalRequest = builder.build();
                return chain.proceed(originalRequest);
            } catch (Exception e) {
                return chain.proceed(originalRequest);
            }
        }

        return chain.proceed(originalRequest);
    }

    /**
     * Each field is followed by "\n"; a GET to host h and path /a/ with no body gives
     * "GET\nh/a/\n<content-type>\n<accept>\n<date>\n". A missing header appears as the text
     * "null", for example "null/a/" when Host is absent.
     */
    private String signatureString(Request request, String body) throws IOException {
        String encodedPath = request.url().encodedPath();
        StringBuffer sb = new StringBuffer();

        sb.append(request.method());
        sb.append("\n");
        sb.append(request.header("Host") + encodedPath);
        sb.append("\n");
        sb.append(request.header("Content-Type"));
        sb.append("\n");
        sb.append(request.header("Accept"));
        sb.append("\n");
        sb.append(request.header("Date"));
        sb.append("\n");

        // A null body and an empty body both add nothing after the last newline, so they produce
        // the same string to sign.
        if (body != null) {
            if (body.length() > 0) {
                sb.append(body);
            }
        }

        Timber.v("signature string : " + sb.toString());
        return sb.toString();
    }
}
