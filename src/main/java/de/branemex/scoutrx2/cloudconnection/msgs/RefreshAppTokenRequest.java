/*
 * Request body that sends the current app token under the JSON key appToken.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.SerializedName;

public class RefreshAppTokenRequest {

    @SerializedName("appToken")
    String appToken;

    public RefreshAppTokenRequest(String appToken) {
        this.appToken = appToken;
    }
}
