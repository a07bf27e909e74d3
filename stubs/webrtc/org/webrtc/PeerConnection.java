/*
 * Stand-in for WebRTC's native peer connection, for the tests under Robolectric (see
 * PeerConnectionFactory). Like the real one it calls its observers on one signaling thread. It
 * plays the local side of a session with a peer:
 * - createOffer / createAnswer make an SDP with an audio section (opus, ISAC/16000, ISAC/32000,
 *   PCMU, PCMA), a video section (VP8) and a data section, as the OfferToReceiveAudio /
 *   OfferToReceiveVideo constraints and the created data channels ask;
 * - setLocalDescription gathers one host candidate (a .local name) per media section;
 * - once both descriptions are set and the peer's candidate is known (added, or a=candidate in its
 *   SDP) the session connects: ICE CONNECTED, the peer's stream with one video track (if its SDP
 *   has video), whose renderers then get a grey 640x480 frame ten times a second on a render
 *   thread, and the data channels OPEN;
 * - close stops the frames and closes the data channels.
 */
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PeerConnection {

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public enum IceConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    public enum IceGatheringState {
        NEW, GATHERING, COMPLETE
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();
    }

    private static final ExecutorService SIGNALING_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread (stand-in)");
        t.setDaemon(true);
        return t;
    });

    private static final ScheduledExecutorService RENDER_THREAD = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "render_thread (stand-in)");
        t.setDaemon(true);
        return t;
    });

    private final Observer observer;
    private ScheduledFuture<?> frames;
    private final List<DataChannel> dataChannels = new ArrayList<>();
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private boolean remoteCandidateKnown;
    private boolean connected;
    private volatile boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Label and init are ignored, while the real method hands them to native code; the channel
     * stays CONNECTING until the session connects.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel();
        synchronized (dataChannels) {
            dataChannels.add(channel);
        }
        return channel;
    }

    /**
     * The offer is fixed text chosen only by the constraints and the created channels, with none
     * of the ICE credentials or DTLS fingerprints a real offer carries.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(
                new SessionDescription(SessionDescription.Type.OFFER, sdp(constraints))));
    }

    /**
     * The answer ignores the remote offer and is built like an offer, where a real answer mirrors
     * the offer's media sections.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> sdpObserver.onCreateSuccess(
                new SessionDescription(SessionDescription.Type.ANSWER, sdp(constraints))));
    }

    /**
     * This never calls onSetFailure and never reports signaling or ICE gathering changes, which
     * the real connection does.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            localDescription = sdp;
            sdpObserver.onSetSuccess();
            int index = 0;
            for (String line : sdp.description.split("\r\n")) {
                if (line.startsWith("a=mid:")) {
                    observer.onIceCandidate(new IceCandidate(line.substring(6), index++,
                            "candidate:1 1 udp 2122260223 " + UUID.randomUUID() + ".local 9 typ host"));
                }
            }
            connectWhenReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> {
            remoteDescription = sdp;
            remoteCandidateKnown |= sdp.description.contains("a=candidate:");
            sdpObserver.onSetSuccess();
            connectWhenReady();
        });
    }

    /**
     * This always returns true and ignores the candidate's content; the real call returns false
     * when it cannot apply the candidate.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        post(() -> {
            remoteCandidateKnown = true;
            connectWhenReady();
        });
        return true;
    }

    /**
     * This returns at once and stops the frames and channels later on the signaling thread, where
     * the real close waits until the connection is shut.
     */
    public void close() {
        closed = true;
        SIGNALING_THREAD.execute(() -> {
            if (frames != null) {
                frames.cancel(false);
            }
            for (DataChannel channel : channels()) {
                channel.setState(DataChannel.State.CLOSED);
            }
        });
    }

    // observers are called on the signaling thread, and no more once closed
    private void post(Runnable task) {
        SIGNALING_THREAD.execute(() -> {
            if (!closed) {
                task.run();
            }
        });
    }

    private void connectWhenReady() {
        if (connected || localDescription == null || remoteDescription == null || !remoteCandidateKnown) {
            return;
        }
        connected = true;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        if (remoteDescription.description.contains("m=video")) {
            MediaStream stream = new MediaStream("remote");
            VideoTrack track = new VideoTrack();
            stream.videoTracks.add(track);
            observer.onAddStream(stream);
            frames = RENDER_THREAD.scheduleAtFixedRate(() -> track.deliver(greyFrame(640, 480)),
                    0, 100, TimeUnit.MILLISECONDS);
        }
        for (DataChannel channel : channels()) {
            channel.setState(DataChannel.State.OPEN);
        }
    }

    private List<DataChannel> channels() {
        synchronized (dataChannels) {
            return new ArrayList<>(dataChannels);
        }
    }

    private String sdp(MediaConstraints constraints) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=- ").append(Math.abs(UUID.randomUUID().getMostSignificantBits())).append(" 2 IN IP4 0.0.0.0\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n");
        if (wants(constraints, "OfferToReceiveAudio")) {
            sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111 103 104 0 8\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:audio\r\n")
                    .append("a=recvonly\r\n")
                    .append("a=rtpmap:111 opus/48000/2\r\n")
                    .append("a=rtpmap:103 ISAC/16000\r\n")
                    .append("a=rtpmap:104 ISAC/32000\r\n")
                    .append("a=rtpmap:0 PCMU/8000\r\n")
                    .append("a=rtpmap:8 PCMA/8000\r\n");
        }
        if (wants(constraints, "OfferToReceiveVideo")) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 100\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:video\r\n")
                    .append("a=recvonly\r\n")
                    .append("a=rtpmap:100 VP8/90000\r\n");
        }
        if (!channels().isEmpty()) {
            sdp.append("m=application 9 DTLS/SCTP 5000\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=mid:data\r\n")
                    .append("a=sctpmap:5000 webrtc-datachannel 1024\r\n");
        }
        return sdp.toString();
    }

    /**
     * Only mandatory constraints with the exact value "true" count here; the real connection also
     * reads optional ones.
     */
    private static boolean wants(MediaConstraints constraints, String key) {
        return constraints.mandatory.contains(new MediaConstraints.KeyValuePair(key, "true"));
    }

    private static VideoRenderer.I420Frame greyFrame(int width, int height) {
        int[] strides = {width, width / 2, width / 2};
        ByteBuffer[] planes = new ByteBuffer[3];
        for (int i = 0; i < 3; i++) {
            int rows = i == 0 ? height : height / 2;
            planes[i] = ByteBuffer.allocateDirect(strides[i] * rows);
            while (planes[i].hasRemaining()) {
                planes[i].put((byte) 128);
            }
            planes[i].rewind();
        }
        return new VideoRenderer.I420Frame(width, height, strides, planes);
    }
}
