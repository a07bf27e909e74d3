/*
 * Request body carrying an authorization code and its redirect URI, serialized under the keys
 * authorizationCode and redirectUri.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.SerializedName;

public class AccountLinkingRequest {

    @SerializedName("authorizationCode")
    String authorizationCode;

    @SerializedName("redirectUri")
    String redirectUri;

    public AccountLinkingRequest(String authorizationCode, String redirectUri) {
        this.authorizationCode = authorizationCode;
        this.redirectUri = redirectUri;
    }
}
