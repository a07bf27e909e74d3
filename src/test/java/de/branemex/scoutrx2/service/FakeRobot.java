package de.branemex.scoutrx2.service;

import com.google.gson.Gson;

import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RestUtils;
import de.branemex.scoutrx2.utils.SignatureUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.ByteString;

/**
 * The robot's REST side for the camera: lists its one device, takes the subscription for its
 * Streaming resource, and answers an offer posted there with an answer (the offer's sections, sent
 * instead of received) and one ICE candidate of its own, posted to the subscriber's callback,
 * signed with the video key and encrypted as the robot does; its replies are signed and encrypted
 * too. A robot that streams to another phone refuses the offer (409). The bodies it got on
 * Streaming are kept, decrypted, in {@link #streaming}.
 */
class FakeRobot extends NanoHTTPD {
    static final String DEVICE = "1";
    private static final String TYPE = "application/vnd.branemex.v1+json; charset=utf-8";

    final BlockingQueue<Map<String, Object>> streaming = new LinkedBlockingQueue<>();
    private final String groupId;
    private final String groupKey;
    private final String videoKey;
    private final boolean streamingElsewhere;
    private final Gson gson = new Gson();
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor();
    private volatile String callback;

    FakeRobot(String groupId, String groupKey, String videoKey, boolean streamingElsewhere) throws Exception {
        super(0);
        this.groupId = groupId;
        this.groupKey = groupKey;
        this.videoKey = videoKey;
        this.streamingElsewhere = streamingElsewhere;
        start(SOCKET_READ_TIMEOUT, true);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        try {
            Map<String, Object> body = body(session);
            if (session.getMethod() == Method.GET && path.equals("/")) {
                return respond(path, Response.Status.OK, "{\"Devices\":{\"href\":\"Devices/\"}}");
            } else if (session.getMethod() == Method.GET && path.equals("/Devices/")) {
                return respond(path, Response.Status.OK, "{\"" + DEVICE + "\":{\"href\":\"" + DEVICE + "/\"}}");
            } else if (session.getMethod() == Method.GET && path.equals("/Devices/" + DEVICE + "/")) {
                return respond(path, Response.Status.OK, "{}");
            } else if (session.getMethod() == Method.POST && path.equals("/Subscriptions/")) {
                callback = (String) body.get("Callback");
                Response created = respond(path, Response.Status.CREATED, "");
                created.addHeader("Location", "/Subscriptions/7");
                return created;
            } else if (session.getMethod() == Method.DELETE && path.equals("/Subscriptions/7/")) {
                return respond(path, Response.Status.NO_CONTENT, "");
            } else if (session.getMethod() == Method.POST && path.equals(streamingPath() + "/")) {
                if ("offer".equals(body.get("type"))) {
                    if (streamingElsewhere) {
                        return respond(path, Response.Status.CONFLICT, "");
                    }
                    String offer = (String) body.get("sdp");
                    String mid = offer.substring(offer.indexOf("a=mid:") + 6).split("\r\n")[0];
                    callbacks.execute(() -> {
                        callBack(map("type", "answer", "sdp", offer.replace("a=recvonly", "a=sendonly")));
                        callBack(map("sdpMid", mid, "sdpMLineIndex", 0,
                                "candidate", "candidate:1 1 udp 2122260223 robot.local 9 typ host"));
                    });
                }
                streaming.add(body);
                return respond(path, Response.Status.NO_CONTENT, "");
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, TYPE, e.toString());
        }
        return respond(path, Response.Status.NOT_FOUND, "");
    }

    private String streamingPath() {
        return "/Devices/" + DEVICE + "/RXx/Streaming";
    }

    // signed over status, type, date and body, and the body encrypted, with the group key (the video
    // key on Streaming)
    private Response respond(String path, Response.Status status, String body) {
        boolean video = path.contains("/Streaming");
        String date = NetworkUtils.formatHttpDate(new Date());
        String padded = pad(body);
        String signature = SignatureUtils.hmac256(ByteString.decodeHex(video ? videoKey.substring(0, 128) : groupKey),
                status.getRequestStatus() + "\n" + TYPE + "\n" + date + "\n" + padded);
        byte[] bytes = body.isEmpty() ? new byte[0]
                : RestUtils.encrypt(signature, video ? videoKey.substring(128) : groupKey, padded).toByteArray();
        Response response = newFixedLengthResponse(status, TYPE, new ByteArrayInputStream(bytes), bytes.length);
        response.addHeader("Date", date);
        response.addHeader("X-Signature", (video ? "BranemexVideoH256 " : "BranemexH256 ") + groupId + ":" + signature);
        return response;
    }

    private static String pad(String body) {
        while (body.getBytes(StandardCharsets.UTF_8).length % 16 != 0) {
            body += " ";
        }
        return body;
    }

    // the app's body, if any: AES under the group key (or the video key's last part on Streaming),
    // the IV being the first half of the request's signature
    private Map<String, Object> body(IHTTPSession session) throws Exception {
        String length = session.getHeaders().get("content-length");
        if (length == null || length.equals("0")) {
            return null;
        }
        byte[] bytes = new byte[Integer.parseInt(length)];
        new DataInputStream(session.getInputStream()).readFully(bytes);
        String auth = session.getHeaders().get("authorization");
        String plain = RestUtils.decryptBody(groupKey, videoKey.substring(128),
                auth != null ? auth : session.getHeaders().get("x-video-authorization"), bytes);
        return gson.fromJson(plain.trim(), Map.class);
    }

    // an event on the Streaming resource to the subscriber's callback
    private void callBack(Map<String, Object> content) {
        try {
            HttpUrl url = HttpUrl.get(callback);
            String body = pad(gson.toJson(map("Resource", streamingPath(), "Content", content)));
            String date = NetworkUtils.formatHttpDate(new Date());
            String accept = "application/vnd.branemex.v1+json";
            String signature = SignatureUtils.hmac256(ByteString.decodeHex(videoKey.substring(0, 128)),
                    "POST\n" + url.host() + url.encodedPath() + "\n" + TYPE + "\n" + accept + "\n" + date + "\n" + body);
            Request request = new Request.Builder().url(url)
                    .header("Host", url.host())
                    .header("Accept", accept)
                    .header("Date", date)
                    .header("X-Video-Authorization", "BranemexVideoH256 " + groupId + ":" + signature)
                    .post(RequestBody.create(MediaType.get(TYPE),
                            RestUtils.encrypt(signature, videoKey.substring(128), body).toByteArray()))
                    .build();
            new OkHttpClient().newCall(request).execute().close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public void stop() {
        callbacks.shutdownNow();
        super.stop();
    }
}
