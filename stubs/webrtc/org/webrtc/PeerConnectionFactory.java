/*
 * Stand-in for WebRTC's native peer connection (io.pristine:libjingle, whose classes load
 * libjingle_peerconnection_so, an Android-only native library), compiled for the tests only and
 * found before the served library under Robolectric. It holds only the members the app calls and
 * plays a local peer: offers, answers, ICE candidates, a data channel that opens once the session
 * is connected and a remote video track that delivers frames. See PeerConnection.
 */
package org.webrtc;

import java.util.List;

/**
 * Creates connections ignoring ICE servers and constraints, unlike WebRTC, which passes both to
 * the native connection.
 */
public class PeerConnectionFactory {

    // Nothing native to load.
    public static boolean initializeAndroidGlobals(Object context, boolean initializeAudio,
            boolean initializeVideo, boolean vp8HwAcceleration, Object renderEGLContext) {
        return true;
    }

    public PeerConnectionFactory() {
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
            MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }
}
