/*
 * Fixed pair of an SSID and a connected flag, set once in the constructor. toString prints the
 * SSID in single quotes, which shows an empty or null SSID clearly.
 */
package de.branemex.scoutrx2.dto;

/**
 * WiFi connected state
 */
public class WifiState {
    String ssid;
    boolean connected;

    public WifiState(String ssid, boolean connected) {
        this.ssid = ssid;
        this.connected = connected;
    }

    public String getSsid() {
        return ssid;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("WifiState{");
        sb.append("ssid='").append(ssid).append('\'');
        sb.append(", connected=").append(connected);
        sb.append('}');
        return sb.toString();
    }
}
