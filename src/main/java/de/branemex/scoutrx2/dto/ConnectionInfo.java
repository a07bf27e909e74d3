/*
 * Carries whether a device is connected plus its software and hardware versions and name;
 * NOT_CONNECTED is one shared instance with connected false and versions left at 0.
 */
package de.branemex.scoutrx2.dto;

/**
 * Connection state and device info
 */
public class ConnectionInfo {
    public boolean connected = false;
    public int swVersion;
    public int hwVersion;
    public String deviceName;

    public static ConnectionInfo NOT_CONNECTED = new ConnectionInfo(false);

    public ConnectionInfo() {
    }

    public ConnectionInfo(boolean connected) {
        this.connected = connected;
    }

    @Override
    public String toString() {
        return "ConnectionInfo{" +
                "connected=" + connected +
                ", swVersion=" + swVersion +
                ", hwVersion=" + hwVersion +
                ", deviceName='" + deviceName + '\'' +
                '}';
    }
}
