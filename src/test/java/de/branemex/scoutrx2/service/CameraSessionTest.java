package de.branemex.scoutrx2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.interfaces.HostConflictException;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.utils.Maps;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;
import org.webrtc.VideoRenderer;

/**
 * The camera's live view on the home network, as the camera screen runs it on the app's REST
 * channel: the app's offer goes to the robot, the robot's answer and candidate come back through
 * the app's local server, the app's candidates go to the robot, the session connects and the
 * robot's video reaches the view the screen then sets. A robot that refuses the offer fails the
 * start.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    private static final String GROUP_ID = "group1";
    private static final String GROUP_KEY = hex(64, 1);
    // 64 bytes that sign, 32 that encrypt
    private static final String VIDEO_KEY = hex(96, 7);

    private final ScoutApplication app = (ScoutApplication) RuntimeEnvironment.getApplication();
    private final CountDownLatch frameShown = new CountDownLatch(1);
    private FakeRobot robot;
    private IChannel channel;

    @Test
    public void theRobotsVideoReachesTheView() throws Exception {
        connect(false);

        assertNull(channel.startRTCSession().get(20, TimeUnit.SECONDS));
        Map<String, Object> offer = robot.streaming.poll(10, TimeUnit.SECONDS);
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

    private void connect(boolean robotStreamsElsewhere) throws Exception {
        robot = new FakeRobot(GROUP_ID, GROUP_KEY, VIDEO_KEY, robotStreamsElsewhere);
        // the phone's Wi-Fi address, which the robot calls back
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(wifi).setMacAddress("02:00:00:00:00:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        GroupModeAppliance appliance = new GroupModeAppliance();
        appliance.setAddress(InetAddress.getLoopbackAddress().getHostAddress());
        appliance.setPort(robot.getListeningPort());
        appliance.setGroupId(GROUP_ID);
        appliance.setGroupKey(GROUP_KEY);
        appliance.setVideoKey(VIDEO_KEY);

        app.buildSessionComponent(ScoutApplication.ConnectionMode.CLIENT);
        channel = app.getDataChannel();
        assertTrue(channel.connect(appliance).toBlocking().single());
    }

    private Map<String, Object> nextWith(String key) throws InterruptedException {
        while (true) {
            Map<String, Object> body = robot.streaming.poll(10, TimeUnit.SECONDS);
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
        if (channel != null) {
            channel.close(Maps.of("releaseRemoteSession", false)).get(10, TimeUnit.SECONDS);
        }
        robot.stop();
    }

    private static String hex(int bytes, int seed) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            hex.append(String.format("%02x", (i * 31 + seed) & 0xff));
        }
        return hex.toString();
    }
}
