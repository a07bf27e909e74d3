/*
 * Gson holder pairing a signature mode string with a group key held as an okio ByteString, with
 * accessors for both. The getter hands out the stored ByteString instance itself, which is
 * immutable.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import okio.ByteString;

public class GroupKey {
    @SerializedName("SignatureMode")
    String signatureMode;

    @SerializedName("GroupKey")
    ByteString groupKey;

    public ByteString getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(ByteString groupKey) {
        this.groupKey = groupKey;
    }

    public String getSignatureMode() {
        return signatureMode;
    }

    public void setSignatureMode(String signatureMode) {
    }
}
