package de.branemex.scoutrx2.testing;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RestUtils;
import de.branemex.scoutrx2.utils.SignatureUtils;
import de.branemex.scoutrx2.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import fi.iki.elonen.NanoHTTPD;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.ByteString;

/**
 * A robot on the home network, played on 127.0.0.1 (random port) by a NanoHTTPD server: the robot's
 * side of the local REST protocol the app speaks through RestInterfaceBuilder. Each request must carry
 * the app's "BranemexH256 group:signature" Authorization, checked with SignatureUtils over the body the
 * robot decrypts with RestUtils (the app's own classes, used the other way round); a request signed
 * with another key is answered 403. Answers are JSON, padded to 16 bytes, AES-encrypted under the
 * response signature the app's RestServer makes (SignatureUtils.generateResponseSignatureHeader) and
 * sent with that X-Signature, so the app's DecryptInterceptor opens them. Routes are "METHOD /path"
 * (paths as the app requests them, with the trailing slash); the robot keeps a little state (status,
 * program phase, settings) that the Command and Settings routes change and the State route reports;
 * while its RXRemoteSession setting is true (held by another app) it refuses to give it again (409).
 * On Streaming the app and the robot sign and encrypt with the {@link #VIDEO_KEY} instead.
 * Every request it accepted is logged in {@link #received} ("METHOD /path body"). Add a route with
 * {@link #route}; answer errors with {@link Reply}; post events to the app's callbacks with {@link #callBack}.
 */
public class FakeRobot extends NanoHTTPD {

    public static final String GROUP_ID = "00112233445566778899AABB";
    /** 64 bytes, hex: the app signs with all of it and encrypts with its first 32 bytes. */
    public static final String GROUP_KEY = repeat("0123456789ABCDEF", 8);
    /** 96 bytes, hex: on Streaming the app signs with the first 64 and encrypts with the last 32. */
    public static final String VIDEO_KEY = repeat("FEDCBA9876543210", 12);
    public static final String HOSTNAME = "Scout-000123456789";
    public static final String DEVICE_ID = "000123456789";
    public static final String DEVICE = "/Devices/" + DEVICE_ID + "/";

    /** An answer with its own HTTP status (and headers: name, value, ...). */
    public static class Reply {
        final int status;
        final Object body;
        final String[] headers;

        public Reply(int status, Object body, String... headers) {
            this.status = status;
            this.body = body;
            this.headers = headers;
        }
    }

    /** Answers one request: the decrypted JSON body (null for GET/DELETE) in, an object for JSON (or a Reply) out. */
    public interface Route {
        Object answer(String body) throws Exception;
    }

    private static final String CONTENT_TYPE = "application/vnd.branemex.v1+json; charset=utf-8";

    private final Gson gson = new Gson();
    private final String groupKey;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final List<String> received = new CopyOnWriteArrayList<>();

    // the robot's state, as its State resource reports it
    public volatile int status = 4;            // 4 programmed/ready, 5 running, 6 paused, 2 standby, 1 off
    public volatile int programPhase = 0;      // 5889 cleaning, 5890 driving back to base
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    /** The app's subscriptions: resource (e.g. DEVICE + "RXx/Signal/") to the callback URL the robot posts its events to. */
    public final Map<String, String> subscriptions = new ConcurrentHashMap<>();
    /** The favourite areas the app added to map 1, as sent. */
    public final List<Map<String, Object>> favorites = new CopyOnWriteArrayList<>();

    /** A robot paired with the app under {@link #GROUP_KEY}. */
    public FakeRobot() {
        this(GROUP_KEY);
    }

    /** A robot that holds another group key than the app (answers the app's requests with 403). */
    public FakeRobot(String groupKey) {
        super("127.0.0.1", 0);
        this.groupKey = groupKey;
        settings.put("RXRemoteSession", false);

        route("GET", "/", b -> map("Devices", map("href", "Devices/"), "Subscriptions", map("href", "Subscriptions/"),
                "Host", HOSTNAME, "Info", ""));
        route("GET", "/Devices/", b -> map(DEVICE_ID, map("href", DEVICE_ID + "/", "Group", GROUP_ID)));
        route("GET", DEVICE, b -> map("Ident", map("href", "Ident/"), "State", map("href", "State/"),
                "Settings", map("href", "Settings/")));
        route("GET", DEVICE + "Ident/", b -> map("DeviceName", "Fake Scout", "DeviceType", 23,
                "DeviceIdentLabel", map("FabNumber", DEVICE_ID, "SWIDs", Arrays.asList(1, 3100, 0, 2))));
        route("GET", DEVICE + "State/", b -> map("Status", status, "ProgramID", 1, "ProgramPhase", programPhase,
                "RXBatteryLoad", 80, "RXBatteryCharge", 0, "ProcessAction", 0, "ExtendedState", "", "WiFiSig", "-50"));
        route("GET", DEVICE + "Settings/", b -> settings);
        route("PUT", DEVICE + "Settings/", b -> {
            Map<String, Object> change = gson.fromJson(b, new TypeToken<Map<String, Object>>() {}.getType());
            if (Boolean.TRUE.equals(change.get("RXRemoteSession")) && Boolean.TRUE.equals(settings.get("RXRemoteSession"))) {
                return new Reply(409, map("Failure", change));     // another app holds the remote session
            }
            settings.putAll(change);
            return Collections.singletonList(map("Success", change));
        });
        route("PUT", DEVICE + "Settings/TimeSync/", b -> Collections.singletonList(map("Success", map())));
        route("POST", "/Subscriptions/", b -> {
            Map<String, String> subscription = gson.fromJson(b, new TypeToken<Map<String, String>>() {}.getType());
            subscriptions.put(subscription.get("Resource"), subscription.get("Callback"));
            return new Reply(201, map(), "Location", "/Subscriptions/" + subscriptions.size());
        });
        route("POST", DEVICE + "RXx/Map/1/Favorite/", b -> {
            favorites.add(gson.fromJson(b, new TypeToken<Map<String, Object>>() {}.getType()));
            return map("id", favorites.size());
        });
        route("POST", DEVICE + "RXx/Command/", b -> {
            Map<String, Map<String, Object>> command =
                    gson.fromJson(b, new TypeToken<Map<String, Map<String, Object>>>() {}.getType());
            if (command.containsKey("Clean")) {         // starts, or pauses a running robot
                status = status == 5 ? 6 : 5;
                programPhase = status == 5 ? 5889 : 0;
            } else if (command.containsKey("Dock")) {   // drives back to its base
                status = 5;
                programPhase = 5890;
            } else if (command.containsKey("Power")) {
                status = ((Number) command.get("Power").get("type")).intValue() == 0 ? 1 : 2;
                programPhase = 0;
            } else {
                return new Reply(400, map("Failure", b));
            }
            return map("Success", command);
        });
    }

    /** Adds or replaces the answer to METHOD path (path as requested, e.g. FakeRobot.DEVICE + "RXx/Schedule/"). */
    public FakeRobot route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
        return this;
    }

    /** Waits (at most timeoutMillis) until the robot has accepted a request ("METHOD /path body") that passes the check. */
    public boolean awaitRequest(Predicate<String> check, long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        synchronized (received) {
            while (received.stream().noneMatch(check)) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                received.wait(left);
            }
            return true;
        }
    }

    public FakeRobot begin() throws IOException {
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return this;
    }

    public int port() {
        return getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String method = session.getMethod().name();
        String uri = session.getUri();
        Map<String, String> headers = session.getHeaders();
        String authorization = headers.getOrDefault("authorization", headers.get("x-video-authorization"));
        try {
            String body = null;
            String length = headers.get("content-length");
            if (length != null && Integer.parseInt(length) > 0 && authorization != null) {
                byte[] bytes = readFully(session.getInputStream(), Integer.parseInt(length));
                body = RestUtils.decryptBody(groupKey, VIDEO_KEY.substring(128), authorization, bytes);
            }
            if (authorization == null || !SignatureUtils.validateSignature(groupKey, VIDEO_KEY, session, body)) {
                return plain(Response.Status.FORBIDDEN);
            }
            synchronized (received) {
                received.add(method + " " + uri + (body == null ? "" : " " + body.trim()));
                received.notifyAll();
            }
            Route route = routes.get(method + " " + uri);
            if (route == null) {
                return plain(Response.Status.NOT_FOUND);
            }
            Object answer = route.answer(body == null ? null : body.trim());
            if (!(answer instanceof Reply)) {
                answer = new Reply(200, answer);
            }
            Reply reply = (Reply) answer;
            Response response = encrypted(uri, reply.status, gson.toJson(reply.body));
            for (int i = 0; i < reply.headers.length; i += 2) {
                response.addHeader(reply.headers[i], reply.headers[i + 1]);
            }
            return response;
        } catch (Exception e) {
            return plain(Response.Status.INTERNAL_ERROR);
        }
    }

    /**
     * Signs status, content type and date as the app's RestServer does, and encrypts the body under that signature
     * (with the video key on Streaming).
     */
    private Response encrypted(String uri, int status, String json) {
        String date = NetworkUtils.formatHttpDate(new Date());
        String signature = SignatureUtils.generateResponseSignatureHeader(uri, status, date, GROUP_ID, groupKey, VIDEO_KEY);
        String key = uri.contains("/Streaming") ? VIDEO_KEY.substring(128) : groupKey;
        byte[] bytes = RestUtils.encrypt(signature.split(":")[1], key, Utils.pad16bytes(json)).toByteArray();
        Response response = newFixedLengthResponse(status(status), CONTENT_TYPE, new ByteArrayInputStream(bytes), bytes.length);
        response.addHeader("Date", date);
        response.addHeader("X-Signature", signature);
        return response;
    }

    /**
     * Posts an event of resource (e.g. DEVICE + "RXx/Streaming") to a subscriber's callback URL as the robot does:
     * signed over the request as the app signs its own and encrypted under that signature, with the video key when
     * the callback is a Streaming one.
     */
    public void callBack(String callback, String resource, Object content) throws IOException {
        HttpUrl url = HttpUrl.get(callback);
        boolean video = url.encodedPath().contains("/Streaming");
        String body = Utils.pad16bytes(gson.toJson(map("Resource", resource, "Content", content)));
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Host", url.host());
        headers.put("Content-Type", CONTENT_TYPE);
        headers.put("Accept", "application/vnd.branemex.v1+json");
        headers.put("Date", NetworkUtils.formatHttpDate(new Date()));
        String signature = SignatureUtils.hmac256(ByteString.decodeHex(video ? VIDEO_KEY.substring(0, 128) : groupKey),
                SignatureUtils.requestSignatureString("POST", url.encodedPath(), headers, body));
        headers.put(video ? "X-Video-Authorization" : "Authorization",
                (video ? "BranemexVideoH256 " : "BranemexH256 ") + GROUP_ID + ":" + signature);
        byte[] bytes = RestUtils.encrypt(signature, video ? VIDEO_KEY.substring(128) : groupKey, body).toByteArray();
        Request request = new Request.Builder().url(url).headers(Headers.of(headers))
                .post(RequestBody.create(bytes, MediaType.get(CONTENT_TYPE))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("callback answered " + response.code());
            }
        }
    }

    private static Response plain(Response.Status status) {
        return newFixedLengthResponse(status, CONTENT_TYPE, "");
    }

    private static Response.IStatus status(int code) {
        for (Response.Status s : Response.Status.values()) {
            if (s.getRequestStatus() == code) {
                return s;
            }
        }
        return new Response.IStatus() {
            @Override public String getDescription() { return code + " Error"; }
            @Override public int getRequestStatus() { return code; }
        };
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int n = in.read(bytes, read, length - read);
            if (n < 0) {
                throw new IOException("body cut short");
            }
            read += n;
        }
        return bytes;
    }

    /** map("k1", v1, "k2", v2, ...) */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }
}
