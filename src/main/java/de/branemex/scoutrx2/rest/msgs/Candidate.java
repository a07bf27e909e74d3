/*
 * Gson shape of an ICE candidate entry: the candidate line, its m-line index and its media id.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class Candidate {
    @SerializedName("candidate")
    String candidate;

    @SerializedName("sdpMLineIndex")
    int sdpMLineIndex;

    @SerializedName("sdpMid")
    String sdpMid;
}
