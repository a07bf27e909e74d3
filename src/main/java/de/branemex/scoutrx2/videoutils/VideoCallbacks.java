/*
 * Bridges a WebRTC video track to VideoStreamsView. The renderer calls renderFrame on its own
 * thread, and each frame is passed on, tagged with the endpoint fixed at construction.
 */
package de.branemex.scoutrx2.videoutils;

import org.webrtc.VideoRenderer;

/**
 * Renderer callbacks of a video track: hands each decoded frame to the view that shows the given
 * endpoint. The view may be set after the stream has arrived; frames before that are dropped.
 */
public class VideoCallbacks implements VideoRenderer.Callbacks {

    // set from the UI thread, read on WebRTC's render thread
    private volatile VideoStreamsView view;
    private final VideoStreamsView.Endpoint stream;

    public VideoCallbacks(VideoStreamsView view, VideoStreamsView.Endpoint stream) {
        this.view = view;
        this.stream = stream;
    }

    public void setView(VideoStreamsView view) {
        this.view = view;
    }

    @Override
    public void renderFrame(VideoRenderer.I420Frame frame) {
        // The volatile field is read once, so a setView(null) between the check and the call
        // cannot cause a NullPointerException. A null view, whether given at construction or set
        // later, drops frames.
        VideoStreamsView v = view;
        if (v != null) {
            v.queueFrame(stream, frame);
        }
    }

    // The view draws frames upright as they come, so WebRTC applies the rotation before delivery.
    @Override
    public boolean canApplyRotation() {
        return false;
    }
}
