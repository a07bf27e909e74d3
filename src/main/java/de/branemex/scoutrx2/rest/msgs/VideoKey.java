/*
 * Gson holder pairing a signature mode string with a video key held as an okio ByteString,
 * mirroring GroupKey's shape under a different JSON key. Its getters and setters store and return
 * the values unchanged.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public class VideoKey {

    @SerializedName("SignatureMode")
    String signatureMode;

    @SerializedName("VideoKey")
    ByteString videoKey;

    
    public String getSignatureMode() {
        return signatureMode;
    }

    
    public void setSignatureMode(String signatureMode) {
        this.signatureMode = signatureMode;
    }

    
    public ByteString getVideoKey() {
        return videoKey;
    }

    
    public void setVideoKey(ByteString videoKey) {
        this.videoKey = videoKey;
    }
}
