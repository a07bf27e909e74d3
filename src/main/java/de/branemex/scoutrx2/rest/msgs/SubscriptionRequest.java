/*
 * Request body naming a resource and a callback, sent under the Resource and Callback keys. Both
 * values are set once in the constructor and only read afterwards.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class SubscriptionRequest {
    @SerializedName("Resource")
    String resource;

    @SerializedName("Callback")
    String callback;

    public SubscriptionRequest(String resource, String callback) {
        this.resource = resource;
        this.callback = callback;
    }

    public String getResource() {
        return resource;
    }

    public String getCallback() {
        return callback;
    }
}
