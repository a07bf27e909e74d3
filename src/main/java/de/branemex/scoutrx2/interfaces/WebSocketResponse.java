/*
 * Parses a reply frame split on blank lines (CRLF CRLF). It takes the text after "CloudConnect: "
 * from the first block, the numeric status code from the HTTP status line in the second, and any
 * third block as the raw body. body(Class) decodes that text with Gson on demand and returns null
 * when the body is absent or cannot be decoded.
 */
package de.branemex.scoutrx2.interfaces;

import com.google.gson.Gson;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class WebSocketResponse {
    String cloudHeader;
    int code;
    String rawBody;

    public int getCode() {
        return code;
    }

    public <T> T body(Class<T> body) {
        try {
            return new Gson().fromJson(rawBody, body);
        } catch (Exception e) {
        }

        return null;
    }

    public static WebSocketResponse parse(String response) {
        WebSocketResponse webSocketResponse = new WebSocketResponse();
        try {
            String[] headerBody = response.split("\\r\\n\\r\\n");

            Matcher matcher = Pattern.compile("CloudConnect: (.+)").matcher(headerBody[0]);
            if (matcher.find()) {
                webSocketResponse.cloudHeader = matcher.group(1);
            }

            String[] lines = headerBody[1].split("\\r\\n");
            String responseLine = lines[0];
            matcher = Pattern.compile("HTTP/(\\S*) (\\d+) (.+)").matcher(responseLine);
            if (matcher.find()) {
                String code = matcher.group(2);
                String msg = matcher.group(3);
                webSocketResponse.code = Integer.parseInt(code);
            } else
                throw new ParseException("this is not response message", 0);

            // The body is optional, so a two-block frame leaves rawBody null.
            if (headerBody.length > 2)
                webSocketResponse.rawBody = headerBody[2];
        } catch (Exception e) {
            // A ParseException means the frame is not a response, such as a request frame, so it
            // returns null without an error log.
            if (!(e instanceof ParseException)) {
                Timber.e(e, "failed to parse web socket message");
            }
            return null;
        }

        return webSocketResponse;
    }
}
