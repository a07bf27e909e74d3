/*
 * Root reply holding inline device and subscription lists plus host and info strings. With no
 * SerializedName annotations, Gson's default matching uses the lowercase field names as JSON keys.
 */
package de.branemex.scoutrx2.rest.msgs;

import java.util.List;

public class RootMessage {
    List<DeviceItem> devices;
    List<Subscription> subscriptions;
    String host;
    String info;

    public List<DeviceItem> getDevices() {
        return devices;
    }

    public List<Subscription> getSubscriptions() {
        return subscriptions;
    }

    public String getHost() {
        return host;
    }

    public String getInfo() {
        return info;
    }
}
