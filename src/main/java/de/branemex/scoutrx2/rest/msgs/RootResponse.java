/*
 * Root reply giving Link entries for the device and subscription collections plus Host and Info
 * strings. Unlike RootMessage, it uses capitalized JSON keys via SerializedName, and the
 * collections arrive as links rather than inline lists.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class RootResponse {
    @SerializedName("Devices")
    Link devices;

    @SerializedName("Subscriptions")
    Link subscriptions;

    @SerializedName("Host")
    String host;

    @SerializedName("Info")
    String info;

    public Link getDevices() {
        return devices;
    }

    public Link getSubscriptions() {
        return subscriptions;
    }

    public String getHost() {
        return host;
    }

    public String getInfo() {
        return info;
    }
}
