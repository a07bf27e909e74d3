package de.branemex.scoutrx2.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;

import rx.subjects.PublishSubject;

/**
 * The camera's video session: the offer goes out with its video bandwidth set, the robot's answer
 * and candidate (as the local server hands them in) connect it, the local candidates are sent once
 * both descriptions exist, and the robot's video reaches the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestfulSignalingManagerTest {

    // what the robot answers to a video-only offer with a data channel
    private static final SessionDescription ROBOT_ANSWER = new SessionDescription(SessionDescription.Type.ANSWER,
            "v=0\r\n"
            + "o=- 1 2 IN IP4 0.0.0.0\r\n"
            + "s=-\r\n"
            + "t=0 0\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 100\r\n"
            + "c=IN IP4 0.0.0.0\r\n"
            + "a=mid:video\r\n"
            + "a=sendonly\r\n"
            + "a=rtpmap:100 VP8/90000\r\n"
            + "m=application 9 DTLS/SCTP 5000\r\n"
            + "c=IN IP4 0.0.0.0\r\n"
            + "a=mid:data\r\n");

    private final Context context = RuntimeEnvironment.getApplication();
    private final RestfulSignalingManager manager = new RestfulSignalingManager(context, "stun:stun.example.org");
    private final BlockingQueue<Event> events = new LinkedBlockingQueue<>();
    private final CountDownLatch frameShown = new CountDownLatch(1);

    // The session's subject does not replay and the offer is made on another thread, so a caller
    // must subscribe at once; Rx's subscribe path is loaded first so that the first subscription
    // in a fresh sandbox is not slower than the offer.
    @Before
    public void loadRxSubscribe() {
        PublishSubject.<Event>create().subscribe(events::add);
    }

    @Test
    public void theRobotsAnswerAndCandidateConnectTheSessionAndItsVideoReachesTheView() throws Exception {
        manager.setVideoView(view());
        manager.createSession().subscribe(events::add);

        Events.SDPOfferCreatedEvent offer = next(Events.SDPOfferCreatedEvent.class);
        assertEquals("offer", offer.type);
        assertTrue(offer.sdp.description, offer.sdp.description.contains(
                "m=video 9 UDP/TLS/RTP/SAVPF 100\r\nc=IN IP4 0.0.0.0\r\nb=AS:512\r\n"));

        manager.setAnswer(ROBOT_ANSWER);
        Events.LocalIceCandidateEvent local = next(Events.LocalIceCandidateEvent.class);
        assertEquals("video", local.iceCandidate.sdpMid);
        manager.addRemoteCadidate(new IceCandidate("video", 0, "candidate:1 1 udp 2122260223 robot.local 9 typ host"));

        next(Events.RTCSeesionConnected.class);
        assertTrue("no frame reached the view", frameShown.await(10, TimeUnit.SECONDS));
        assertTrue(manager.isSessionEstablished());
        assertTrue(manager.destroy().toBlocking().single());
    }

    @Test
    public void withoutTheRobotsAnswerNoCandidateIsSentAndTheSessionDoesNotConnect() throws Exception {
        manager.setVideoView(view());
        manager.createSession().subscribe(events::add);
        next(Events.SDPOfferCreatedEvent.class);

        assertNull(events.poll(1, TimeUnit.SECONDS));
        assertEquals(1, frameShown.getCount());
        assertTrue(manager.destroy().toBlocking().single());
    }

    private VideoStreamsView view() {
        return new VideoStreamsView(context, new Point(640, 480), new float[] {0, 1, 1, 1, 0, 0, 1, 0}) {
            @Override
            public void queueFrame(Endpoint stream, VideoRenderer.I420Frame frame) {
                super.queueFrame(stream, frame);
                frameShown.countDown();
            }
        };
    }

    private <T extends Event> T next(Class<T> type) throws InterruptedException {
        while (true) {
            Event event = events.poll(10, TimeUnit.SECONDS);
            if (event == null) {
                fail("no " + type.getSimpleName());
            }
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
    }
}
