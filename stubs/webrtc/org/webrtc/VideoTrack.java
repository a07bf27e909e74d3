/*
 * Stand-in for WebRTC's native video track, for the tests under Robolectric (see
 * PeerConnectionFactory): hands the frames the stand-in PeerConnection makes to its renderers
 * while it is enabled.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lists renderers in Java, unlike WebRTC, which attaches them to its native track.
 */
public class VideoTrack extends MediaStreamTrack {
    private final List<VideoRenderer> renderers = new CopyOnWriteArrayList<>();

    VideoTrack() {
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }

    @Override
    public void dispose() {
        renderers.clear();
    }

    void deliver(VideoRenderer.I420Frame frame) {
        if (enabled()) {
            for (VideoRenderer renderer : renderers) {
                renderer.callbacks.renderFrame(frame);
            }
        }
    }
}
