/*
 * The constructor builds a table that maps each HTTP method to its path patterns and handlers, and
 * a "D/" prefix on a path stands for this robot's own device path. serve() first reads and
 * decrypts the body, then checks the signature against the key the robot holds. It then passes the
 * request to answer(), which logs it to received, wakes any awaitRequest waiters and runs the
 * first matching handler. The reply goes out as plain JSON while the robot is pairing, and
 * otherwise it is signed and encrypted. Handlers share the volatile state fields. Events leave
 * through push(), which queues them on one thread, in order, to the cloud link and to each
 * matching subscription's callBack.
 */
package de.branemex.scoutrx2.testing;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RestUtils;
import de.branemex.scoutrx2.utils.SignatureUtils;
import de.branemex.scoutrx2.utils.Utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.ByteString;

/**
 * Stand-in for the robot vacuum cleaner, both while it pairs (on its own access point, found by the
 * app's discovery with "pairing" true) and on the home network after it: each FakeRobot is one robot
 * with its own {@link Identity}, served by NanoHTTPD on 127.0.0.1 at a random port; the tests start
 * it ({@link #begin}) and announce it to the app's discovery ({@link #service}), or it announces itself by mDNS
 * ({@link #advertise}). Several run at once.
 * <p>
 * In pairing mode ({@link #pairing}) it hands out its group key unsigned on GET /Security/HAN/,
 * answers requests signed with that key in plain JSON (video key, devices, Ident) and, sent the home
 * Wi-Fi on PUT /WLAN/, joins it and leaves pairing mode. At home, with its pairing buttons pressed
 * ({@link #pairingMode}), it hands out its group key and video key again. On the home network each request must carry
 * the app's "BranemexH256 group:signature" Authorization (X-Video-Authorization on Streaming), checked
 * with SignatureUtils over the body it decrypts with RestUtils (the app's own classes, used the other
 * way round); another key is answered 403. Answers are JSON, padded and AES-encrypted under the
 * response signature the app's RestServer makes, with that X-Signature, so the app's
 * DecryptInterceptor opens them.
 * <p>
 * It answers every path of the app's RestInterface from its state below (status, settings, name,
 * Wi-Fi, schedules, maps with their areas, position, subscriptions, update), changed by what it is
 * sent; it posts Position, Map, Signal and Streaming events (and its State after each command) to the callbacks
 * the app subscribed. Every request it accepted is logged in {@link #received} ("METHOD /path body").
 * <p>
 * Reached through its cloud (FakeCloud's Account.robot), it answers the requests the cloud hands on with
 * {@link #answer} (the same routes and state, without the home network's signing and encryption), and its events
 * go up {@link #cloudLink} too.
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
    /** The robot the tests meet unless they make another: an RX3 on software 3100. */
    public static final Identity DEFAULT = new Identity(HOSTNAME, DEVICE_ID, GROUP_ID, GROUP_KEY, VIDEO_KEY,
            "123456789012", "RX3", 3100, "Fake Scout");

    /** Who a robot is; its access point is "Branemex Scout " + model, its key the serial's first nine characters. */
    public static final class Identity {
        public final String hostname, deviceId, groupId, groupKey, videoKey, serial, model, name;
        public final int software;

        public Identity(String hostname, String deviceId, String groupId, String groupKey, String videoKey,
                        String serial, String model, int software, String name) {
            this.hostname = hostname;
            this.deviceId = deviceId;
            this.groupId = groupId;
            this.groupKey = groupKey;
            this.videoKey = videoKey;
            this.serial = serial;
            this.model = model;
            this.software = software;
            this.name = name;
        }

        /** The same robot as another model or on other software. */
        public Identity running(String model, int software) {
            return new Identity(hostname, deviceId, groupId, groupKey, videoKey, serial, model, software, name);
        }
    }

    /** An answer with its own HTTP status (and headers: name, value, ...). */
    public static class Reply {
        public final int status;
        public final Object body;
        final String[] headers;

        Reply(int status, Object body, String... headers) {
            this.status = status;
            this.body = body;
            this.headers = headers;
        }
    }

    /** Answers one request: the path's groups and the decrypted JSON body (null for GET/DELETE) in, JSON (or a Reply) out. */
    private interface Route {
        Object answer(Matcher path, String body) throws Exception;
    }

    /** A map the robot holds: its name (null for its current, unsaved map), cells and areas by id. */
    public static final class RobotMap {
        public volatile String name;
        public volatile String mapdata;
        public volatile int cells;
        public final Map<Integer, JsonObject> blocks = Collections.synchronizedMap(new TreeMap<>());
        public final Map<Integer, JsonObject> favorites = Collections.synchronizedMap(new TreeMap<>());
        public final Map<Integer, JsonObject> labels = Collections.synchronizedMap(new TreeMap<>());

        Map<Integer, JsonObject> areas(String kind) {
            return kind.equals("Block") ? blocks : kind.equals("Favorite") ? favorites : labels;
        }
    }

    private static final String CONTENT_TYPE = "application/vnd.branemex.v1+json; charset=utf-8";
    private static final String[] DAYS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

    private final Gson gson = new Gson();
    private final Map<String, List<Object[]>> routes = new HashMap<>();
    private final ExecutorService pushes = Executors.newSingleThreadExecutor();
    private volatile JmDNS mdns;
    public final Identity identity;
    public final List<String> received = new CopyOnWriteArrayList<>();

    // the robot's state
    /** The group key it holds: another than its identity's once another phone paired it. */
    public volatile String groupKey;
    public volatile boolean pairing;
    /** Its pairing buttons pressed while at home: it hands out its keys (the video key pairing). */
    public volatile boolean pairingMode;
    /** Its Ident's 4th SWID: 0 for an RX2, 2 for an RX3 without a camera, 7 with an HD camera. */
    public volatile int hardwareVersion;
    public volatile String name;
    public volatile int status = 4;            // 4 programmed/ready, 5 running, 6 paused, 2 standby
    public volatile int programPhase = 0;      // 5889 cleaning, 5890 driving back to base
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    /** The network it is in (or was last sent), and the networks it sees. */
    public final Map<String, Object> wlan = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> networks = new CopyOnWriteArrayList<>();
    public final Map<String, Object> softAp = new ConcurrentHashMap<>();
    public final Map<Integer, JsonObject> schedules = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<Integer, RobotMap> maps = Collections.synchronizedMap(new TreeMap<>());
    public volatile int activeMap = 0;
    public volatile int x = 2, y = 2, theta = 90;
    /** The Go it carries out until its next command (Stop): direction as the app's ordinal (0 forward, 1 left, 2 backward, 3 right; -1 none), displacement, start. */
    private volatile int goDirection = -1, goDisplacement;
    private volatile long goSince;
    /** Subscriptions by id: {Resource, Callback}. */
    public final Map<Integer, Map<String, Object>> subscriptions = new ConcurrentHashMap<>();
    private int lastSubscription;
    /** Streaming to another phone: it refuses an offer (409). */
    public volatile boolean streamsElsewhere;
    /** Its camera streams to the app. */
    public volatile boolean streaming;
    public volatile boolean videoKeyGiven;
    public volatile int availableVersion;
    public volatile boolean updating;
    /** The cloud it reaches (none: 503): registers it under a TAN, or refuses. Its TAN, once registered. */
    public volatile BiPredicate<String, Identity> cloud;
    public volatile String tan;
    /** The cloud's link to it once the app opened its socket there: its events (resource, content) go up it too. */
    public volatile BiConsumer<String, Object> cloudLink;
    public volatile int packageVersion;
    public volatile List<Object> clock;

    /** The default robot, paired (on the home network). */
    public FakeRobot() {
        this(DEFAULT);
    }

    /** The default robot, holding another group key than the one it gave the app (answers the app with 403). */
    public FakeRobot(String groupKey) {
        this(DEFAULT);
        this.groupKey = groupKey;
    }

    /** A robot of this identity, paired (on the home network). */
    public FakeRobot(Identity identity) {
        super("127.0.0.1", 0);
        this.identity = identity;
        groupKey = identity.groupKey;
        name = identity.name;
        availableVersion = identity.software;
        hardwareVersion = identity.model.equals("RX2") ? 0 : 2;
        settings.putAll(map("RXRemoteSession", false, "Sound", true, "RX24HourMode", false, "RXClimbMode", 0,
                "RXCarpetDetection", false, "RXCamera", true, "RXCameraAlert", false, "RXMode", 0));
        wlan.putAll(map("SoftAP", false, "SSID", "Home", "Sec", "WPA2", "Encrypt", "AES", "Key", "home-key",
                "DHCP", true, "AutoDNS", true, "IP", "10.0.0.20", "Subnet", "255.255.255.0", "Gateway", "10.0.0.1",
                "DNS1", "10.0.0.1", "DNS2", ""));
        networks.add(map("SSID", "Home", "Sec", "WPA2", "RSSI", -40));
        networks.add(map("SSID", "Office", "Sec", "WPA", "RSSI", -60));

        // pairing mode: its access point (answered unsigned, in plain JSON)
        route("GET", "/Security/HAN/", (p, b) -> pairing || pairingMode ? map("SignatureMode", "HMAC-SHA256", "GroupKey", groupKey)
                : new Reply(403, map()));
        route("GET", "/Security/Video/", (p, b) -> {
            if (!pairing && !pairingMode) {
                return new Reply(403, map("Failure", "Video"));
            }
            videoKeyGiven = true;
            return map("SignatureMode", "HMAC-SHA256", "VideoKey", identity.videoKey);
        });
        route("DELETE", "/Security/Video/", (p, b) -> {
            videoKeyGiven = false;
            return map("Success", map());
        });
        route("POST", "/Security/Cloud/", (p, b) -> {   // registers with its cloud under the TAN
            Map<String, Object> request = json(b);
            if (!(request.get("TAN") instanceof String)) {
                return new Reply(400, map("Failure", request));
            }
            if (cloud == null) {
                return new Reply(503, map("Failure", request));
            }
            if (!cloud.test((String) request.get("TAN"), identity)) {
                return new Reply(403, map("Failure", request));
            }
            tan = (String) request.get("TAN");
            return map("Success", request);
        });

        // the home network
        route("GET", "/", (p, b) -> map("Devices", map("href", "Devices/"), "Subscriptions", map("href", "Subscriptions/"),
                "Host", identity.hostname, "Info", ""));
        route("GET", "/Devices/", (p, b) -> map(identity.deviceId,
                map("href", identity.deviceId + "/", "Group", identity.groupId, "Pairing", pairing)));
        route("GET", "D/", (p, b) -> map("Ident", map("href", "Ident/"), "State", map("href", "State/"),
                "Settings", map("href", "Settings/")));
        route("DELETE", "D/", (p, b) -> {        // forgets its pairing: back to its access point
            pairing = true;
            return map("Success", map());
        });
        route("GET", "D/Ident/", (p, b) -> map("DeviceName", name, "DeviceType", 23, "DeviceIdentLabel",
                map("FabNumber", identity.deviceId, "MatNumber", "11223344",
                        "SWIDs", Arrays.asList(1, identity.software, 0, hardwareVersion))));
        route("PUT", "D/Ident/", (p, b) -> {     // a name of 1-20 characters
            Map<String, Object> ident = json(b);
            Object name = ident.get("DeviceName");
            if (ident.size() != 1 || !(name instanceof String) || ((String) name).isEmpty() || ((String) name).length() > 20) {
                return new Reply(400, map("Failure", ident));
            }
            this.name = (String) name;
            return Collections.singletonList(map("Success", ident));
        });
        route("GET", "D/State/", (p, b) -> state());
        route("GET", "D/Settings/", (p, b) -> settings);
        route("PUT", "D/Settings/", (p, b) -> {  // a setting it has, to a value of its kind (climb mode 0 or 7)
            Map<String, Object> change = json(b);
            for (Map.Entry<String, Object> e : change.entrySet()) {
                Object now = settings.get(e.getKey());
                boolean fits = now instanceof Boolean ? e.getValue() instanceof Boolean
                        : now instanceof Number && e.getValue() instanceof Number
                        && (!"RXClimbMode".equals(e.getKey()) || Arrays.asList(0.0, 7.0).contains(e.getValue()));
                if (!fits) {
                    return new Reply(now == null ? 404 : 400, map("Failure", change));
                }
                if (Boolean.TRUE.equals(e.getValue()) && "RXRemoteSession".equals(e.getKey()) && Boolean.TRUE.equals(now)) {
                    return new Reply(409, map("Failure", change));      // another app holds the remote session
                }
            }
            settings.putAll(change);
            return Collections.singletonList(map("Success", change));
        });
        route("PUT", "D/Settings/TimeSync/", (p, b) -> {
            @SuppressWarnings("unchecked")
            List<Object> time = (List<Object>) json(b).get("DateTime");
            if (time == null || time.size() != 6) {
                return new Reply(400, map("Failure", b));
            }
            clock = time;
            return Collections.singletonList(map("Success", map("DateTime", time)));
        });
        route("POST", "D/RXx/Command/", (p, b) -> command(b));
        schedules();
        maps();
        route("GET", "D/RXx/Position/", (p, b) -> map("x", x, "y", y, "theta", theta));
        route("GET", "D/RXx/Position/Map/", (p, b) -> map("mapid", activeMap));
        route("POST", "D/RXx/Streaming/", (p, b) -> {
            Map<String, Object> body = json(b);
            if ("offer".equals(body.get("type"))) {
                if (streamsElsewhere) {
                    return new Reply(409, map("Failure", body.get("type")));
                }
                streaming = true;
                // its answer (the offer's sections, sent instead of received) and a candidate of its own
                String offer = (String) body.get("sdp");
                String mid = offer.substring(offer.indexOf("a=mid:") + 6).split("\r\n")[0];
                push("/RXx/Streaming/", map("type", "answer", "sdp", offer.replace("a=recvonly", "a=sendonly")));
                push("/RXx/Streaming/", map("sdpMid", mid, "sdpMLineIndex", 0,
                        "candidate", "candidate:1 1 udp 2122260223 robot.local 9 typ host"));
            } else if (Double.valueOf(2).equals(body.get("state"))) {
                streaming = false;
            }
            return map("Success", body.keySet());
        });
        route("POST", "/Subscriptions/", (p, b) -> {
            Map<String, Object> subscription = json(b);
            if (!(subscription.get("Resource") instanceof String) || !(subscription.get("Callback") instanceof String)) {
                return new Reply(400, map("Failure", b));
            }
            int id;
            synchronized (subscriptions) {
                id = ++lastSubscription;
            }
            subscriptions.put(id, subscription);
            return new Reply(201, subscription, "Location", "/Subscriptions/" + id);
        });
        route("DELETE", "/Subscriptions/(\\d+)/", (p, b) -> subscriptions.remove(Integer.parseInt(p.group(1))) != null
                ? map("Success", map("id", p.group(1))) : new Reply(404, map("Failure", p.group(1))));

        route("GET", "/WLAN/", (p, b) -> wlan);
        route("GET", "/WLAN/Scan", (p, b) -> map("Result", networks));
        route("PUT", "/WLAN/", (p, b) -> {       // a network it sees, with its key, by DHCP or a full address
            Map<String, Object> join = json(b);
            boolean known = networks.stream().anyMatch(n -> n.get("SSID").equals(join.get("SSID")));
            boolean dhcp = Double.valueOf(1).equals(join.get("DHCP"));
            boolean autoDns = Double.valueOf(1).equals(join.get("AutoDNS"));
            boolean addressed = dhcp || !"".equals(join.get("IP")) && !"".equals(join.get("Subnet")) && !"".equals(join.get("Gateway"));
            if (!known || "".equals(join.get("Key")) || !addressed || !autoDns && "".equals(join.get("DNS1"))) {
                return new Reply(400, map("Failure", join));
            }
            wlan.putAll(join);
            wlan.put("DHCP", dhcp);
            wlan.put("AutoDNS", autoDns);
            wlan.put("SoftAP", false);
            pairing = false;                     // it joins that network
            return map("Success", map("SSID", join.get("SSID")));
        });
        route("PUT", "/WLAN/SoftAP/", (p, b) -> {
            Map<String, Object> ap = json(b);
            if (!(ap.get("SSID") instanceof String) || ((String) ap.get("SSID")).isEmpty()) {
                return new Reply(400, map("Failure", ap));
            }
            softAp.putAll(ap);
            wlan.put("SoftAP", true);
            return map("Success", map("SSID", ap.get("SSID")));
        });
        route("GET", "/Update/", (p, b) -> map("NewerAvailable", !updating && availableVersion > identity.software,
                "CurrentVersion", String.valueOf(identity.software), "AvailableVersion", String.valueOf(availableVersion),
                "ReleaseNotes", map("Description", "fixes")));
        route("PUT", "/Update/", (p, b) -> {     // starts updating, unless it is cleaning
            if (!Boolean.TRUE.equals(json(b).get("UpdateInProgress"))) {
                return new Reply(400, map("Failure", b));
            }
            if (status == 5) {
                return Collections.singletonList(map("Failure", map("UpdateInProgress", false)));
            }
            updating = true;
            return Collections.singletonList(map("Success", map("UpdateInProgress", true)));
        });
    }

    private Map<String, Object> state() {
        // the program of the cleaning mode it was last set to (RXMode 0-3: Auto, Spot, Turbo, Silent; ProgramID 1-4)
        return map("Status", status, "ProgramID", ((Number) settings.get("RXMode")).intValue() + 1, "ProgramPhase", programPhase,
                "RXBatteryLoad", 80, "RXBatteryCharge", 0, "ProcessAction", 0, "ExtendedState", "", "WiFiSig", "-50");
    }

    /**
     * Clean (starts, or pauses a running robot), Dock, Stop, Power, Go (drives or turns it until the next command, at
     * most its displacement) and Place (moves it), Version; its state then goes out.
     */
    @SuppressWarnings("unchecked")
    private Object command(String b) {
        Map<String, Object> command = json(b);
        Map<String, Object> args = command.isEmpty() ? null : (Map<String, Object>) command.values().iterator().next();
        if (goDirection >= 0) {     // the Go ends: it went 0.3 a millisecond forward or back, turned 0.045 degrees
            int d = (int) Math.min(goDisplacement, (System.currentTimeMillis() - goSince) * (goDirection % 2 == 0 ? 0.3 : 0.045));
            switch (goDirection) {
                case 0: y += d; break;
                case 1: theta = (theta + d) % 360; break;
                case 2: y -= d; break;
                default: theta = (theta + 360 - d % 360) % 360; break;
            }
            goDirection = -1;
            push("/RXx/Position/", map("x", x, "y", y, "theta", theta));
        }
        if (command.containsKey("Clean")) {
            status = status == 5 ? 6 : 5;
            programPhase = status == 5 ? 5889 : 0;
            RobotMap map = maps.get(activeMap);
            if (status == 5 && map != null) {    // cleaning, it reports the map it cleans
                push("/RXx/Map/", map("update", 0, "mapdata", map.mapdata));
            }
        } else if (command.containsKey("Dock")) {
            status = 5;
            programPhase = 5890;
        } else if (command.containsKey("Stop")) {
            status = 4;
            programPhase = 0;
        } else if (command.containsKey("Power")) {
            status = 2;     // the app's stop (and error confirmation) sends Power 1, then 0: it ends in standby
            programPhase = 0;
        } else if (command.containsKey("Go")) {
            if (!Arrays.asList(0.0, 1.0, 2.0, 3.0).contains(args.get("direction"))) {
                return new Reply(400, map("Failure", b));
            }
            goDisplacement = ((Number) args.get("displacement")).intValue();
            goSince = System.currentTimeMillis();
            goDirection = ((Number) args.get("direction")).intValue();
        } else if (command.containsKey("Place")) {
            x = ((Number) args.get("x")).intValue();
            y = ((Number) args.get("y")).intValue();
            push("/RXx/Position/", map("x", x, "y", y, "theta", theta));
        } else if (command.containsKey("Version")) {
            packageVersion = ((Number) args.get("package")).intValue();
        } else {
            return new Reply(400, map("Failure", b));
        }
        push("/State/", state());
        return map("Success", command);
    }

    /**
     * Its schedules: listed, an added one gets the lowest free id (7 set ones at most, else Result 1),
     * an updated one is replaced, a deleted one forgotten. It takes hour 0-23, minute 0-59, mode 0-6
     * and the day flags as booleans.
     */
    private void schedules() {
        route("GET", "D/RXx/Schedule/", (p, b) -> {
            synchronized (schedules) {
                return map("count", schedules.size(), "schedules", new ArrayList<>(schedules.values()));
            }
        });
        route("POST", "D/RXx/Schedule/", (p, b) -> {
            JsonObject s = schedule(b);
            if (s == null) {
                return new Reply(400, map("Failure", b));
            }
            synchronized (schedules) {
                if (schedules.values().stream().filter(t -> t.get("hour").getAsInt() != 255).count() >= 7) {
                    return map("Result", 1);
                }
                int id = 0;
                while (schedules.containsKey(id)) {
                    id++;
                }
                s.addProperty("id", id);
                schedules.put(id, s);
                return map("Result", 0, "id", id);
            }
        });
        route("PUT", "D/RXx/Schedule/(\\d+)/", (p, b) -> {
            int id = Integer.parseInt(p.group(1));
            JsonObject s = schedule(b);
            if (s == null || s.get("id").getAsInt() != id || !schedules.containsKey(id)) {
                return new Reply(400, map("Failure", b));
            }
            schedules.put(id, s);
            return Collections.singletonList(map("Success", map("id", id)));
        });
        route("DELETE", "D/RXx/Schedule/(\\d+)/", (p, b) -> {
            int id = Integer.parseInt(p.group(1));
            return schedules.remove(id) != null ? map("Result", 0, "Success", map("id", id)) : new Reply(404, map("Failure", id));
        });
    }

    /**
     * Its maps: the saved ones listed (with their names), one read with its areas, renamed, the current
     * map saved to a slot, a slot made the active map, a slot deleted; no map changes while it cleans
     * (403). Blocked, favourite and labelled areas are listed, added (a new id), changed and deleted.
     */
    private void maps() {
        route("GET", "D/RXx/Map/Maps", (p, b) -> {
            List<Object> list = new ArrayList<>();
            synchronized (maps) {
                maps.forEach((id, m) -> {
                    if (m.name != null) {
                        list.add(map("mapid", id, "mapname", m.name, "cells", m.cells, "favorites", m.favorites.size(),
                                "blocks", m.blocks.size(), "labels", m.labels.size()));
                    }
                });
            }
            return list;
        });
        route("GET", "D/RXx/Map/", (p, b) -> {
            List<Object> list = new ArrayList<>();
            synchronized (maps) {
                maps.forEach((id, m) -> {
                    if (m.name != null) {
                        list.add(map("mapid", id, "mapname", m.name, "cells", m.cells,
                                "favorites", m.favorites.size(), "blocks", m.blocks.size()));
                    }
                });
            }
            return map("count", list.size(), "maps", list);
        });
        route("GET", "D/RXx/Map/(\\d+)/", (p, b) -> {
            RobotMap m = maps.get(Integer.parseInt(p.group(1)));
            return m == null ? new Reply(404, map()) : map("mapdata", m.mapdata, "Block", areas(m, "Block"),
                    "Favorite", areas(m, "Favorite"), "Label", areas(m, "Label"));
        });
        route("PUT", "D/RXx/Map/(\\d+)/", (p, b) -> {
            int id = Integer.parseInt(p.group(1));
            Map<String, Object> change = json(b);
            RobotMap m = maps.get(id);
            if (status == 5) {
                return new Reply(403, map("Failure", change));
            }
            if (change.get("name") != null && m != null) {                  // rename
                m.name = (String) change.get("name");
            } else if (Boolean.TRUE.equals(change.get("update")) && maps.containsKey(activeMap)) {
                RobotMap current = maps.get(activeMap), saved = new RobotMap();   // the active map saved to this slot
                saved.name = change.get("name") != null ? (String) change.get("name") : m == null || m.name == null ? "" : m.name;
                saved.mapdata = current.mapdata;
                saved.cells = current.cells;
                saved.blocks.putAll(current.blocks);
                saved.favorites.putAll(current.favorites);
                saved.labels.putAll(current.labels);
                maps.put(id, saved);
            } else if (Boolean.TRUE.equals(change.get("active")) && m != null) {
                activeMap = id;
            } else {
                return new Reply(m == null ? 404 : 400, map("Failure", change));
            }
            return Collections.singletonList(map("Success", change));
        });
        route("DELETE", "D/RXx/Map/(\\d+)/", (p, b) -> status != 5 && maps.remove(Integer.parseInt(p.group(1))) != null
                ? map("Result", 0) : new Reply(status == 5 ? 403 : 404, map()));
        route("GET", "D/RXx/Map/(\\d+)/(Block|Favorite|Label)/", (p, b) -> {
            RobotMap m = maps.get(Integer.parseInt(p.group(1)));
            return m == null ? new Reply(404, map()) : areas(m, p.group(2));
        });
        route("POST", "D/RXx/Map/(\\d+)/(Block|Favorite|Label)/", (p, b) -> {
            RobotMap m = maps.get(Integer.parseInt(p.group(1)));
            if (m == null) {
                return new Reply(404, map());
            }
            JsonObject area = JsonParser.parseString(b).getAsJsonObject();
            synchronized (m) {
                int id = 1;
                while (m.blocks.containsKey(id) || m.favorites.containsKey(id) || m.labels.containsKey(id)) {
                    id++;
                }
                area.addProperty("id", id);
                m.areas(p.group(2)).put(id, area);
                return map("Result", 0, "id", id);
            }
        });
        route("PUT", "D/RXx/Map/(\\d+)/Favorite/Active/", (p, b) -> {
            RobotMap m = maps.get(Integer.parseInt(p.group(1)));
            @SuppressWarnings("unchecked")
            List<Number> active = (List<Number>) json(b).get("favorites");
            if (m == null || active == null) {
                return new Reply(m == null ? 404 : 400, map("Failure", b));
            }
            synchronized (m.favorites) {
                m.favorites.forEach((id, f) -> f.addProperty("active", active.stream().anyMatch(n -> n.intValue() == id)));
            }
            return Collections.singletonList(map("Success", map("favorites", active)));
        });
        route("PUT", "D/RXx/Map/(\\d+)/(Block|Favorite|Label)/(\\d+)/?", (p, b) -> {
            RobotMap m = maps.get(Integer.parseInt(p.group(1)));
            JsonObject area = m == null ? null : m.areas(p.group(2)).get(Integer.parseInt(p.group(3)));
            if (area == null) {
                return new Reply(404, map());
            }
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(b).getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("id")) {
                    area.add(e.getKey(), e.getValue());
                }
            }
            return Collections.singletonList(map("Success", json(b)));
        });
        route("DELETE", "D/RXx/Map/(\\d+)/(Block|Favorite|Label)/(\\d+)/", (p, b) -> {
            RobotMap m = maps.get(Integer.parseInt(p.group(1)));
            return m != null && m.areas(p.group(2)).remove(Integer.parseInt(p.group(3))) != null
                    ? map("Result", 0) : new Reply(404, map());
        });
    }

    private static Map<String, Object> areas(RobotMap m, String kind) {
        Map<Integer, JsonObject> areas = m.areas(kind);
        synchronized (areas) {
            return map("count", areas.size(), kind.equals("Block") ? "blocks" : kind.equals("Favorite") ? "favorites" : "labels",
                    new ArrayList<>(areas.values()));
        }
    }

    private JsonObject schedule(String body) {
        JsonObject s = JsonParser.parseString(body).getAsJsonObject();
        if (!inRange(s.get("hour"), 0, 23) || !inRange(s.get("minute"), 0, 59) || !inRange(s.get("mode"), 0, 6)) {
            return null;
        }
        for (String day : DAYS) {
            if (s.get(day) == null || !s.get(day).isJsonPrimitive() || !s.get(day).getAsJsonPrimitive().isBoolean()) {
                return null;
            }
        }
        return s;
    }

    private static boolean inRange(JsonElement e, int min, int max) {
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsInt() >= min && e.getAsInt() <= max;
    }

    /** Adds a schedule it holds (JSON of Schedule's fields; days not named are false). */
    public FakeRobot addSchedule(int id, String json) {
        JsonObject s = JsonParser.parseString(json).getAsJsonObject();
        s.addProperty("id", id);
        for (String day : DAYS) {
            if (!s.has(day)) {
                s.addProperty(day, false);
            }
        }
        schedules.put(id, s);
        return this;
    }

    /**
     * Adds a map it holds (name null for its current, unsaved map): a square of side cells, cleaned inside an
     * obstacle border, in the robot's map format (MapData.mapdata, read by MapDataParser): hex of little-endian
     * bytes, a header of nine 4-byte values (blocks, -, cells per tile side, tiles per side, -, -, resolution, -,
     * -), then per tile its index and its cells as 16-bit values whose high nibble flags the region (1 explored,
     * 2 cleaned, 4 obstacle; 0 unknown). One tile here.
     */
    public RobotMap addMap(int id, String name, int side) {
        ByteBuffer b = ByteBuffer.allocate(36 + 4 + side * side * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(1).putInt(0).putInt(side).putInt(1).putInt(0).putInt(0).putFloat(0.05f).putFloat(0.05f).putInt(0);
        b.putInt(0);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                boolean border = x == 0 || y == 0 || x == side - 1 || y == side - 1;
                b.putShort((short) (border ? 0x4000 : 0x2000));
            }
        }
        RobotMap m = new RobotMap();
        m.name = name;
        m.mapdata = ByteString.of(b.array()).hex();
        m.cells = side * side;
        maps.put(id, m);
        return m;
    }

    /** Adds an area (kind Block, Favorite or Label) to a map it holds, e.g. a favourite {name, ltx, lty, rbx, rby}. */
    public FakeRobot addArea(int mapId, String kind, int id, Map<String, Object> area) {
        JsonObject a = gson.toJsonTree(area).getAsJsonObject();
        a.addProperty("id", id);
        maps.get(mapId).areas(kind).put(id, a);
        return this;
    }

    /** The robot reports an error (Signal) to its subscribers. */
    public void signal(int error) {
        push("/RXx/Signal/", map("Error", error));
    }

    /** Posts an event of its resource (e.g. "/RXx/Position/") to each subscriber of it and up its cloud link, in order, off the caller's thread. */
    private void push(String resource, Object content) {
        String path = "/Devices/" + identity.deviceId + resource;
        BiConsumer<String, Object> link = cloudLink;
        if (link != null) {
            pushes.execute(() -> link.accept(path, content));
        }
        for (Map<String, Object> s : subscriptions.values()) {
            if (path.equals(s.get("Resource"))) {
                pushes.execute(() -> {
                    try {
                        callBack((String) s.get("Callback"), path, content);
                    } catch (IOException e) {
                        // the app's server is gone: the event is lost, as for the robot
                    }
                });
            }
        }
    }

    private void route(String method, String path, Route route) {
        String device = Pattern.quote("/Devices/" + identity.deviceId + "/");
        Pattern pattern = Pattern.compile(path.startsWith("D/") ? device + path.substring(2) : path);
        routes.computeIfAbsent(method, m -> new ArrayList<>()).add(new Object[] {pattern, route});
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

    /**
     * Announces itself by mDNS on 127.0.0.1, as a robot at home does, until it stops: the app's discovery (JmDNS) then
     * finds it under its host name as mDNS gives it, {@code <hostname>.local.}.
     */
    public FakeRobot advertise() throws IOException {
        mdns = JmDNS.create(InetAddress.getByName("127.0.0.1"), identity.hostname);
        mdns.registerService(ServiceInfo.create("_rxxmiele._tcp.local.", name, port(), 0, 0,
                map("pairing", String.valueOf(pairing || pairingMode), "group", identity.groupId, "devvers", String.valueOf(identity.software))));
        return this;
    }

    @Override
    public void stop() {
        super.stop();
        pushes.shutdownNow();
        if (mdns != null) {
            try {
                mdns.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The robot as the app's discovery (mDNS) shows it: in pairing mode on its access point, or in the home network. */
    public DnsService service(boolean pairing) {
        DnsService s = new DnsService("127.0.0.1", port(), identity.name.isEmpty() ? "Scout" : identity.name, "_scout._tcp.",
                identity.hostname);
        s.setTxtRecordData(new HashMap<>(map("pairing", String.valueOf(pairing), "group", identity.groupId,
                "devvers", String.valueOf(identity.software))));
        return s;
    }

    /** Its access point's name, and the key to join it: the first nine characters of its serial. */
    public String accessPoint() {
        return "Branemex Scout " + identity.model;
    }

    public String accessPointKey() {
        return identity.serial.substring(0, 9);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String method = session.getMethod().name();
        String uri = session.getUri();
        Map<String, String> headers = session.getHeaders();
        String authorization = headers.getOrDefault("authorization", headers.get("x-video-authorization"));
        boolean open = (pairing || pairingMode) && uri.equals("/Security/HAN/");    // the only request it answers unsigned
        try {
            String body = null;
            String length = headers.get("content-length");
            if (length != null && Integer.parseInt(length) > 0 && authorization != null) {
                byte[] bytes = readFully(session.getInputStream(), Integer.parseInt(length));
                body = RestUtils.decryptBody(groupKey, identity.videoKey.substring(128), authorization, bytes);
            }
            if (!open && (authorization == null || !SignatureUtils.validateSignature(groupKey, identity.videoKey, session, body))) {
                return plain(Response.Status.FORBIDDEN);
            }
            Reply reply = answer(method, uri, body);
            if (reply.body == null) {
                return plain(Response.Status.NOT_FOUND);
            }
            Response response = pairing || open
                    ? newFixedLengthResponse(status(reply.status), CONTENT_TYPE, gson.toJson(reply.body))
                    : encrypted(uri, reply.status, gson.toJson(reply.body));
            for (int i = 0; i < reply.headers.length; i += 2) {
                response.addHeader(reply.headers[i], reply.headers[i + 1]);
            }
            return response;
        } catch (Exception e) {
            return plain(Response.Status.INTERNAL_ERROR);
        }
    }

    /**
     * Answers a request from its routes and state, as it came (unsigned, in plain JSON) over its cloud's link, and
     * logs it in {@link #received}; 404 with no body for a path it has no route for.
     */
    public Reply answer(String method, String uri, String body) throws Exception {
        synchronized (received) {
            received.add(method + " " + uri + (body == null ? "" : " " + body.trim()));
            received.notifyAll();
        }
        for (Object[] route : routes.getOrDefault(method, Collections.emptyList())) {
            Matcher m = ((Pattern) route[0]).matcher(uri);
            if (m.matches()) {
                Object answer = ((Route) route[1]).answer(m, body == null ? null : body.trim());
                return answer instanceof Reply ? (Reply) answer : new Reply(200, answer);
            }
        }
        return new Reply(404, null);
    }

    /**
     * Signs status, content type and date as the app's RestServer does, and encrypts the body under that signature
     * (with the video key on Streaming).
     */
    private Response encrypted(String uri, int status, String json) {
        String date = NetworkUtils.formatHttpDate(new Date());
        String signature = SignatureUtils.generateResponseSignatureHeader(uri, status, date, identity.groupId, groupKey,
                identity.videoKey);
        String key = uri.contains("/Streaming") ? identity.videoKey.substring(128) : groupKey;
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
        String signature = SignatureUtils.hmac256(ByteString.decodeHex(video ? identity.videoKey.substring(0, 128) : groupKey),
                SignatureUtils.requestSignatureString("POST", url.encodedPath(), headers, body));
        headers.put(video ? "X-Video-Authorization" : "Authorization",
                (video ? "BranemexVideoH256 " : "BranemexH256 ") + identity.groupId + ":" + signature);
        byte[] bytes = RestUtils.encrypt(signature, video ? identity.videoKey.substring(128) : groupKey, body).toByteArray();
        Request request = new Request.Builder().url(url).headers(Headers.of(headers))
                .post(RequestBody.create(bytes, MediaType.get(CONTENT_TYPE))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("callback answered " + response.code());
            }
        }
    }

    private Map<String, Object> json(String body) {
        Map<String, Object> map = body == null ? null : gson.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
        return map == null ? new LinkedHashMap<>() : map;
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
