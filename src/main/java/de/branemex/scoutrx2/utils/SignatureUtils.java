/*
 * Signs and checks HTTP messages with HMAC-SHA256 over a newline-joined string of chosen fields.
 * For requests those fields are method, host plus URI, content type, accept, date and body; for
 * responses they are status, content type, date and body. Hex key strings are decoded to bytes.
 * Paths containing "/Streaming" use the video key and the "BranemexVideoH256" scheme, and other
 * paths use "BranemexH256". Verification rebuilds the string, computes its own digest and compares
 * it with MessageDigest.isEqual.
 */
package de.branemex.scoutrx2.utils;

import com.google.common.base.MoreObjects;

import fi.iki.elonen.NanoHTTPD;

import java.security.MessageDigest;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;

import okio.ByteString;

import timber.log.Timber;

public class SignatureUtils {
    public static final String LF = "\n";

    /**
     * Compares signature text with the uppercase hex HMAC of content, so the comparison is
     * case-sensitive and the signature must be uppercase hex.
     */
    public static boolean validateSignature(String secret, String secretVideo,  String sigHeader, String content) {
        String signature = sigHeader;
        // A header starting with "Branemex" carries the signature after the first colon; anything
        // else is taken as the bare signature.
        if (sigHeader.indexOf("Branemex") == 0) signature = sigHeader.split(":")[1];

        boolean ret = false;
        // "Video" anywhere past the first character picks the video secret: "BranemexVideo:AB12"
        // gives the video key and signature "AB12".
        String secretHex = sigHeader.indexOf("Video") > 0 ? secretVideo : secret;
        ByteString secretBytes = ByteString.decodeHex(secretHex);
        String hashed = null;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretBytes.toByteArray(), "HmacSHA256");
            sha256_HMAC.init(secretKeySpec);
            hashed = ByteString.of(sha256_HMAC.doFinal(content.getBytes())).hex().toUpperCase();
            ret = MessageDigest.isEqual(hashed.getBytes(), signature.getBytes());
            Timber.d("signature validated");
            // A mismatch is thrown into the catch so that both values get logged; ret stays false
            // there.
            if (!ret) throw new IllegalArgumentException("fail");
        } catch (Exception e) {
            Timber.e(e, "failed to validate signature");
            Timber.e("\tsignature validation : \n%s\n%s", hashed, signature);
        }
        return ret;
    }

    public static boolean validateRequestSignature(String secretKey, String secretVideoKey, String httpMethod, String httpUri, Map<String, String> httpHeader, String content) {
        String string2sign = requestSignatureString(httpMethod, httpUri, httpHeader, content);
        ByteString key = null;
        ByteString sign = null;
        // Streaming URIs are checked only against X-Video-Authorization and all other URIs only
        // against Authorization.
        if (httpUri.contains("/Streaming") && getMapValue(httpHeader, "X-Video-Authorization") != null) {
            // Only the first 128 hex characters (64 key bytes) are used, and a shorter key string
            // throws out of this method.
            key = ByteString.decodeHex(secretVideoKey.substring(0, 128));
            String authString = getMapValue(httpHeader, "X-Video-Authorization");
            // "BranemexVideoH256 cam1:0AFF" yields key name "cam1" and signature bytes 0A FF. With
            // no match, sign stays null, the step below fails into its catch, and false is
            // returned.
            Pattern p = Pattern.compile("BranemexVideoH256 (\\w+):(\\w+)");
            Matcher m = p.matcher(authString);
            if (m.find()) {
                String keyName = m.group(1);
                sign = ByteString.decodeHex(m.group(2));
            }
        }
        else if (!httpUri.contains("/Streaming") && getMapValue(httpHeader, "Authorization") != null) {
            key = ByteString.decodeHex(secretKey.substring(0, 128));
            String authString = getMapValue(httpHeader, "Authorization");
            Pattern p = Pattern.compile("BranemexH256 (\\w+):(\\w+)");
            Matcher m = p.matcher(authString);
            if (m.find()) {
                String keyName = m.group(1);
                sign = ByteString.decodeHex(m.group(2));
            }
        }
        else return false;

        try {
            Timber.d("our sig generation : sigstr(%s)", string2sign);
            ByteString ourSign = ByteString.decodeHex(hmac256(key, string2sign));
            Timber.d("our(%s) their(%s)", ourSign.hex(), sign.hex());
            return MessageDigest.isEqual(ourSign.toByteArray(), sign.toByteArray());
        } catch (Exception e) {
            Timber.e(e,"failed compaire signature");
            return false;
        }
    }

    /**
     * getMapValue also tries the lowercase header name, so lowercased header maps still match.
     */
    public static boolean validateSignature(String secretKey, String secretVideoKey, NanoHTTPD.IHTTPSession session, String requestString) {
        return validateRequestSignature(secretKey, secretVideoKey, session.getMethod().name(), session.getUri(), session.getHeaders(), requestString);
    }

    /**
     * The uri argument is passed in the signature-header position, so both the expected signature
     * and the key choice come from it.
     */
    public static boolean validateSignature(String secretKey, String secretVideoKey, String uri, Response response, String responseString) {
        return validateSignature(secretKey, secretVideoKey, uri, signatureString(response, responseString));
    }

    /**
     * For GET, host "h", URI "/x", no body, the result is "GET\nh/x\n" followed by content type,
     * accept and date, each ending in a newline. A missing header contributes the text "null", so
     * the signer must build the same string.
     */
    public static String requestSignatureString(String httpMethod, String httpUri, Map<String, String> httpHeader, String httpBody) {
        StringBuffer buff = new StringBuffer();
        buff.append(httpMethod).append(LF);
        buff.append(getMapValue(httpHeader, "Host") + httpUri).append(LF);
        buff.append(getMapValue(httpHeader, "Content-Type")).append(LF);
        buff.append(getMapValue(httpHeader, "Accept")).append(LF);
        buff.append(getMapValue(httpHeader, "Date")).append(LF);
        if (httpBody != null) buff.append(httpBody);
        Timber.d("signature : body length : " + (httpBody != null ? httpBody.length() : 0) + " sig length : " + buff.toString().length());
        return buff.toString();
    }

    /**
     * Yields status, content type and date, each ending in a newline, followed by the body only
     * when it is non-empty.
     */
    public static String signatureString(Response response, String responseBody ) {
        StringBuffer buff = new StringBuffer();
        try {
            response.headers();
            buff.append(response.code()).append(LF);
            buff.append(response.header("Content-Type")).append(LF);
            buff.append(response.header("Date")).append(LF);

            if (responseBody != null && responseBody.length() > 0)
                buff.append(responseBody);
        } catch (Exception e) {
            Timber.e(e, "failed to create signature string ");
        }
        return buff.toString();
    }

    /**
     * Returns the uppercase hex of the HMAC over the UTF-8 bytes, or null on any failure.
     */
    public static String hmac256(ByteString key, String unencryptedString) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.toByteArray(), "HmacSHA256");
            sha256_HMAC.init(secretKeySpec);
            String hash = ByteString.of(sha256_HMAC.doFinal(unencryptedString.getBytes("UTF-8"))).hex().toUpperCase();
            Timber.d("generated hmac256 : " + hash);
            return hash;
        } catch (Exception e) {}
        return null;
    }

    public static String getMapValue(Map<String, String> map, String key) {
        try {
            // Tries the exact key first, then its lowercase form. When both are absent,
            // firstNonNull throws and the method returns null.
            return MoreObjects.firstNonNull(map.get(key), map.get(key.toLowerCase()));
        } catch (Exception e) {}
        return null;
    }

    /**
     * Signs status, a fixed JSON content type and the date; path only selects the key.
     */
    public static String generateResponseSignatureHeader(String path, int status, String date, String keyName, String key, String keyVideo) {

        StringBuffer outgoingSignatureString = new StringBuffer();
        outgoingSignatureString.append("" + status).append(LF);
        outgoingSignatureString.append("application/vnd.branemex.v1+json; charset=utf-8").append(LF);
        outgoingSignatureString.append(date).append(LF);

        String hexStringFormat = null;
        ByteString hexKey = null;
        try {
            hexKey = ByteString.decodeHex(key);
            hexStringFormat = "BranemexH256 " + keyName + ":%s";
        } catch (Exception e) {
            Timber.e(e, "error decoding group key");
            Timber.d("ignore group key signature");
        }

        // The streaming branch replaces the key and scheme even when the group key failed to
        // decode.
        if (path.contains("/Streaming")) {
            hexKey = ByteString.decodeHex(keyVideo.substring(0, 128));
            hexStringFormat = "BranemexVideoH256 " + keyName + ":%s";
        }

        // A non-streaming path whose key is not valid hex gets no header.
        if (hexStringFormat == null) return null;

        String outgoingHash = hmac256(hexKey, outgoingSignatureString.toString());

        String signatureHeader = String.format(hexStringFormat, outgoingHash);

        Timber.v("signature String : %s", outgoingSignatureString.toString());

        return signatureHeader;
    }
}
