/*
 * Copies a WebRTC IceCandidate into the Candidate fields sent to the robot: sdp becomes candidate,
 * plus the m-line index and mid that name its media section.
 */
package de.branemex.scoutrx2.rest.msgs;

import org.webrtc.IceCandidate;

/**
 * A local ICE candidate posted to the robot's Streaming endpoint, in the Candidate wire form.
 */
public class IceCandidateRequest extends Candidate {

    public static IceCandidateRequest fromIceCandidate(IceCandidate iceCandidate) {
        IceCandidateRequest request = new IceCandidateRequest();
        request.candidate = iceCandidate.sdp;
        request.sdpMLineIndex = iceCandidate.sdpMLineIndex;
        request.sdpMid = iceCandidate.sdpMid;
        return request;
    }
}
