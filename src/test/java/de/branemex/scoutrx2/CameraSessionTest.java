package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.interfaces.HostConflictException;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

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
    private FakeRobot robot;
    private ApplianceManager manager;
    private IChannel channel;

    @Test
    public void theRobotsVideoReachesTheView() throws Exception {
        connect(false);

        assertNull(channel.startRTCSession().get(20, TimeUnit.SECONDS));
        Map<String, Object> offer = nextWith("sdp");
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
     * The robot (streaming to another phone, or not), and the app connected to it as the dashboard
     * connects, paired with its video key too.
     */
    private void connect(boolean robotStreamsElsewhere) throws Exception {
        robot = new FakeRobot().begin();
        robot.streamsElsewhere = robotStreamsElsewhere;

        // the phone's Wi-Fi address, which the robot calls back
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setMacAddress("02:00:00:00:00:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        manager = app.applianceManager;
        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(HomeNetwork.pairedAndDiscovered(robot), true));
        assertEquals(event.getFailure(), ConnectionResult.SUCCESS, event.getResult());
        channel = app.getDataChannel();
    }

    /** The first body the robot got on Streaming that has key. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> nextWith(String key) throws InterruptedException {
        String streaming = "POST " + STREAMING + " ";
        AtomicReference<Map<String, Object>> found = new AtomicReference<>();
        assertTrue("the robot got no " + key, robot.awaitRequest(r -> {
            Map<String, Object> body = r.startsWith(streaming) ? gson.fromJson(r.substring(streaming.length()), Map.class) : null;
            found.set(body);
            return body != null && body.containsKey(key);
        }, 10000));
        return found.get();
    }

    @After
    public void close() {
        if (manager != null) {
            manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        }
        robot.stop();
    }
}
