package de.branemex.scoutrx2.pairing;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.utils.RestUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

import okio.ByteString;

/**
 * A robot in pairing mode, on this machine's loopback: hands out its group key once, answers the
 * requests signed with it (the Authorization header names its group and carries the IV that
 * decrypts the body) and keeps the home Wi-Fi settings it is sent.
 */
public class FakePairingRobot extends NanoHTTPD {
    public static final String HOSTNAME = "Branemex-0011223344.local";
    public static final String GROUP_ID = "0011223344556677";
    public static final String GROUP_KEY = "a1b2c3d4".repeat(16);   // 64 bytes
    public static final String VIDEO_KEY = "5e6f".repeat(16);
    public static final String FAB_NUMBER = "000123456789";
    public static final String DEVVERS = "120";

    private final Gson gson = new Gson();
    /** The Wi-Fi settings last accepted (SSID, Sec, Encrypt, Key, ...), null before. */
    public volatile Map<String, Object> wlan;

    public FakePairingRobot() throws IOException {
        super("127.0.0.1", 0);
        start(SOCKET_READ_TIMEOUT, true);
    }

    /** The robot as mDNS shows it: in pairing mode on its own access point, or joined to the home Wi-Fi. */
    public DnsService service(boolean pairing) {
        DnsService s = new DnsService("127.0.0.1", getListeningPort(), "Scout", "_rxxmiele._tcp.local.", HOSTNAME);
        s.setTxtRecordData(new HashMap<>(ImmutableMap.of(
                "pairing", String.valueOf(pairing), "group", GROUP_ID, "devvers", DEVVERS)));
        return s;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri();
        try {
            if (path.equals("/Security/HAN/") && session.getMethod() == Method.GET) {
                return json(ImmutableMap.of("SignatureMode", "HMAC-SHA256", "GroupKey", GROUP_KEY));
            }
            String auth = session.getHeaders().get("authorization");
            if (auth == null || !auth.startsWith("BranemexH256 " + GROUP_ID + ":")) {
                return newFixedLengthResponse(Response.Status.UNAUTHORIZED, MIME_PLAINTEXT, "");
            }
            String iv = auth.substring(auth.indexOf(':') + 1);
            if (path.equals("/Security/Video/")) {
                return json(ImmutableMap.of("SignatureMode", "HMAC-SHA256", "VideoKey", VIDEO_KEY));
            }
            if (path.equals("/Devices/")) {
                return json(Collections.singletonMap(FAB_NUMBER, Collections.emptyMap()));
            }
            if (path.equals("/Devices/" + FAB_NUMBER + "/Ident/")) {
                return json(ImmutableMap.of("DeviceName", "", "DeviceIdentLabel", ImmutableMap.of(
                        "FabNumber", FAB_NUMBER, "SWIDs", Arrays.asList(1, Integer.parseInt(DEVVERS), 0, 0))));
            }
            if (path.equals("/WLAN/") && session.getMethod() == Method.PUT) {
                byte[] body = new byte[Integer.parseInt(session.getHeaders().get("content-length"))];
                new DataInputStream(session.getInputStream()).readFully(body);
                String plain = RestUtils.decrypt(iv, GROUP_KEY, ByteString.of(body)).utf8().trim();
                @SuppressWarnings("unchecked")
                Map<String, Object> received = gson.fromJson(plain, Map.class);
                wlan = received;
                return newFixedLengthResponse(Response.Status.NO_CONTENT, MIME_PLAINTEXT, "");
            }
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, String.valueOf(e));
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
    }

    private Response json(Object body) {
        return newFixedLengthResponse(Response.Status.OK, "application/vnd.branemex.v1+json", gson.toJson(body));
    }
}
