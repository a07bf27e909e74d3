/*
 * Holds one network from a WLAN scan, with Gson filling its fields from the JSON names SSID, Sec
 * and RSSI. Equality and hashing use only SSID and security, so two sightings of the same network
 * with different signal strengths count as equal.
 */
package de.branemex.scoutrx2.dto;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class WlanScanItem {
    @SerializedName("SSID")
    String ssid;
    @SerializedName("Sec")
    String sec;
    @SerializedName("RSSI")
    int rssi;

    public String getSsid() {
        return ssid;
    }

    public String getSec() {
        return sec;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WlanScanItem that = (WlanScanItem) o;

        // Guava's Objects.equal is null-safe, so two items that both lack an SSID are equal; rssi
        // is left out on purpose.
        return Objects.equal(this.ssid, that.ssid) &&
                Objects.equal(this.sec, that.sec);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ssid, sec);
    }
}
