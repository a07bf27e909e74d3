/*
 * Reply to a token refresh, holding the new app token and its validity as a long.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.SerializedName;

public class RefreshAppTokenResponse {

    @SerializedName("appToken")
    String appToken;

    @SerializedName("appTokenValidity")
    long appTokenValitity;

    public String getAppToken() {
        return appToken;
    }

}
