/*
 * Declares the WebRTC signaling operations: starting a session with or without explicit host and
 * keys, applying the remote answer and ICE candidates, binding a video view, and teardown.
 */
package de.branemex.scoutrx2.service;

import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import rx.Observable;

public interface ISignalingManager {

    Observable<Event> createSession();
    void setAnswer(SessionDescription remoteSdp);
    void addRemoteCadidate(IceCandidate candidate);
    Observable<Boolean> destroy();

    void setVideoView(VideoStreamsView videoView);

    boolean isSessionEstablished();

    Observable<Event> createSession(String hostname, String groupKey, String videoKey);
}
