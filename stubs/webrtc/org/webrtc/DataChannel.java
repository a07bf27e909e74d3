/*
 * Stand-in for WebRTC's native data channel, for the tests under Robolectric (see
 * PeerConnectionFactory): opened and closed by the stand-in PeerConnection.
 */
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {

    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private volatile State state = State.CONNECTING;
    private volatile Observer observer;

    DataChannel() {
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    public State state() {
        return state;
    }

    /**
     * Here the state changes only through this setter, which calls the observer directly; in
     * WebRTC, native code drives changes.
     */
    void setState(State state) {
        this.state = state;
        Observer o = observer;
        if (o != null) {
            o.onStateChange();
        }
    }
}
