/*
 * Splits a raw frame on blank lines (CRLF CRLF) into three blocks: a cloud header, an HTTP-style
 * request line with headers, and a body. It keeps the method, path, header map and raw body, and
 * decodes the body as JSON into content. validateSignature passes those stored parts, with a
 * secret and signature from the caller, to SignatureUtils, so it needs a message that parse has
 * filled.
 */
package de.branemex.scoutrx2.interfaces;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.utils.SignatureUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class WebSocketMessage {

    String cloudHeader, method, path, rawBody;
    Map<String, Object> headers, content;

    public Map<String, Object> getContent() {
        return content;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public boolean validateSignature(String app_secret, String signature) {
        return SignatureUtils.validateRequestSignature(app_secret, signature, getMethod(), getPath(), (Map) headers, rawBody);
    }

    /**
     * Returns null when there are fewer than three blocks or a header line lacks a colon followed
     * by whitespace. Returns a message with only cloudHeader set when the request line does not
     * match, and one with null content when the body is not a JSON object.
     */
    public static WebSocketMessage parse(String response) {
        WebSocketMessage message = new WebSocketMessage();

        String body;
        try {
            String[] header = response.split("\\r\\n\\r\\n");

            message.cloudHeader = header[0];


            String[] lines = header[1].split("\\r\\n");
            String requestLine = lines[0];//GET /mdy HTTP/1.1
            String[] methodPath = requestLine.split(" ");
            Pattern pattern = Pattern.compile("(\\w+) (\\S+) HTTP/(\\w+)");
            Matcher matcher = pattern.matcher(requestLine);
            if (!matcher.find())
                return message;

            String method = matcher.group(1);
            String path = matcher.group(2);

            message.method = method;
            message.path = path;

            String[] headers = new String[lines.length - 1];
            System.arraycopy(lines, 1, headers, 0, lines.length - 1);

            message.headers = Maps.newHashMap();
            for (String headerLine : headers) {
                // A value that itself contains a colon and whitespace is split again, and only its
                // first piece is kept.
                String[] attrs = headerLine.split(":\\s+");
                message.headers.put(attrs[0], attrs[1]);
            }

            message.rawBody = body = header[2];
        } catch (Exception e) {
            Timber.e(e, "failed to parse web socket message");
            return null;
        }

        try {
            Map<String, Object> jsonMap = new Gson().fromJson(body, new TypeToken<Map<String, Object>>(){}.getType());

            message.content = jsonMap;

            // A "Content" key replaces content with its inner map. A non-map value there throws
            // ClassCastException, which is swallowed, so the whole object stays as content.
            if (jsonMap.containsKey("Content"))
                message.content = (Map<String, Object>)jsonMap.get("Content");
        } catch (Exception e) {

        }

        return message;
    }
}
