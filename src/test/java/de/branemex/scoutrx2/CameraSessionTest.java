package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.testing.FakeRobot.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.HostConflictException;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;
import org.webrtc.VideoRenderer;

/**
 * The camera's live view on the home network, as the camera screen runs it on the channel the app
 * connected to FakeRobot: the app's offer goes to the robot, the robot's answer and candidate come
 * back through the app's local server, the app's candidates go to the robot, the session connects
 * and the robot's video reaches the view the screen then sets. A robot that streams to another
 * phone refuses the offer (409), which fails the start.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    private static final String STREAMING = FakeRobot.DEVICE + "RXx/Streaming/";

    private final ScoutApplication app = (ScoutApplication) RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    private final CountDownLatch frameShown = new CountDownLatch(1);
    // what the robot got on Streaming, and the callbacks it posts to the app's server
    private final BlockingQueue<Map<String, Object>> streaming = new LinkedBlockingQueue<>();
    private final ExecutorService callbacks = Executors.newSingleThreadExecutor();
    private final AtomicInteger subscriptions = new AtomicInteger();
    private volatile String callback;
    private FakeRobot robot;
    private ApplianceManager manager;
    private IChannel channel;

    @Test
    public void theRobotsVideoReachesTheView() throws Exception {
        connect(false);

        assertNull(channel.startRTCSession().get(20, TimeUnit.SECONDS));
        Map<String, Object> offer = streaming.poll(10, TimeUnit.SECONDS);
        assertEquals("offer", offer.get("type"));
        // the video it asks for, at 512 kb/s
        assertTrue((String) offer.get("sdp"), ((String) offer.get("sdp")).contains("b=AS:512"));
        assertEquals("video", nextWith("candidate").get("sdpMid"));
        nextWith("keepalive");

        channel.setVideoView(new VideoStreamsView(app, new Point(640, 480), new float[] {0, 1, 1, 1, 0, 0, 1, 0}) {
            @Override
            public void queueFrame(Endpoint stream, VideoRenderer.I420Frame frame) {
                super.queueFrame(stream, frame);
                frameShown.countDown();
            }
        });
        assertTrue("no frame reached the view", frameShown.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void aRobotThatRefusesTheOfferFailsTheStart() throws Exception {
        connect(true);

        Throwable error = channel.startRTCSession().get(20, TimeUnit.SECONDS);
        assertTrue(String.valueOf(error), error instanceof HostConflictException);
    }

    /**
     * The robot's camera: it takes the subscription for its Streaming resource and answers an offer
     * posted there with an answer (the offer's sections, sent instead of received) and one ICE
     * candidate of its own, posted to the subscriber's callback; streaming elsewhere, it refuses.
     * Then the app connects to it as the dashboard does, paired with its video key too.
     */
    private void connect(boolean robotStreamsElsewhere) throws Exception {
        robot = new FakeRobot().begin();
        robot.route("POST", "/Subscriptions/", b -> {
            Map<String, Object> subscription = gson.fromJson(b, new TypeToken<Map<String, Object>>() {}.getType());
            callback = (String) subscription.get("Callback");
            String location = "/Subscriptions/" + subscriptions.incrementAndGet();
            robot.route("DELETE", location + "/", d -> map("Success", location));
            return new FakeRobot.Reply(201, subscription, "Location", location);
        });
        robot.route("POST", STREAMING, b -> {
            Map<String, Object> body = gson.fromJson(b, new TypeToken<Map<String, Object>>() {}.getType());
            if ("offer".equals(body.get("type"))) {
                if (robotStreamsElsewhere) {
                    return new FakeRobot.Reply(409, map("Failure", body.get("type")));
                }
                String offer = (String) body.get("sdp");
                String mid = offer.substring(offer.indexOf("a=mid:") + 6).split("\r\n")[0];
                callbacks.execute(() -> {
                    try {
                        robot.callBack(callback, STREAMING, map("type", "answer", "sdp", offer.replace("a=recvonly", "a=sendonly")));
                        robot.callBack(callback, STREAMING, map("sdpMid", mid, "sdpMLineIndex", 0,
                                "candidate", "candidate:1 1 udp 2122260223 robot.local 9 typ host"));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
            streaming.add(body);
            return map("Success", body.keySet());
        });

        // the phone's Wi-Fi address, which the robot calls back
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setMacAddress("02:00:00:00:00:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        new AppliancesStore().putCredentials(FakeRobot.HOSTNAME, FakeRobot.GROUP_KEY, FakeRobot.VIDEO_KEY);
        manager = app.applianceManager;
        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(HomeNetwork.pairedAndDiscovered(robot), true));
        assertEquals(event.getFailure(), ConnectionResult.SUCCESS, event.getResult());
        channel = app.getDataChannel();
    }

    private Map<String, Object> nextWith(String key) throws InterruptedException {
        while (true) {
            Map<String, Object> body = streaming.poll(10, TimeUnit.SECONDS);
            if (body == null) {
                fail("the robot got no " + key);
            }
            if (body.containsKey(key)) {
                return body;
            }
        }
    }

    @After
    public void close() {
        if (manager != null) {
            manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        }
        callbacks.shutdownNow();
        robot.stop();
    }
}
