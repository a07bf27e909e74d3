/*
 * Stand-in for WebRTC's native media track, for the tests under Robolectric (see
 * PeerConnectionFactory).
 */
package org.webrtc;

public class MediaStreamTrack {
    private volatile boolean enabled = true;

    MediaStreamTrack() {
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /**
     * This frees nothing, unlike the real track, which releases its native object.
     */
    public void dispose() {
    }
}
