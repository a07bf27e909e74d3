/*
 * Stand-in for WebRTC's native media stream, for the tests under Robolectric (see
 * PeerConnectionFactory): the remote stream that the stand-in PeerConnection adds.
 */
package org.webrtc;

import java.util.LinkedList;

public class MediaStream {
    public final LinkedList<AudioTrack> audioTracks = new LinkedList<>();
    public final LinkedList<VideoTrack> videoTracks = new LinkedList<>();
    private final String label;

    /**
     * This takes a label, where the real class wraps a native stream handle.
     */
    MediaStream(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "[" + label + ":A=" + audioTracks.size() + ":V=" + videoTracks.size() + "]";
    }
}
