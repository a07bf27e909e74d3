/*
 * Gson form of a WebRTC session description that pairs the SDP text with its type.
 * fromSessionDescription converts an org.webrtc SessionDescription into this form.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import org.webrtc.SessionDescription;

public class SDP {
    @SerializedName("type")
    String type;

    @SerializedName("sdp")
    String sdp;

    /**
     * Arguments come in (sdp, type) order, the reverse of the field declarations.
     */
    public SDP(String sdp, String type) {
        this.sdp = sdp;
        this.type = type;
    }

    public static SDP fromSessionDescription(SessionDescription offer) {
        // canonicalForm gives the lowercase type name, such as "offer" or "answer".
        return new SDP(offer.description, offer.type.canonicalForm());
    }
}
