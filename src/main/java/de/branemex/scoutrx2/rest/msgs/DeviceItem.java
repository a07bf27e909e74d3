/*
 * Gson entry for one device: its href, its group name and a Pairing flag. The flag reads false
 * when the JSON omits it.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class DeviceItem {
    @SerializedName("href")
    String href;

    @SerializedName("Group")
    String group;

    @SerializedName("Pairing")
    boolean pairing;

    public String getHref() {
        return href;
    }

    public String getGroup() {
        return group;
    }

    public boolean isPairing() {
        return pairing;
    }
}
