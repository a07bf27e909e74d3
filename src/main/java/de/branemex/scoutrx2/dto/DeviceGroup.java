/*
 * Groups devices under a group ID and host; there are no setters, and getDevices returns the
 * stored list itself, so callers share it.
 */
package de.branemex.scoutrx2.dto;

import java.util.List;

public class DeviceGroup {
    String groupId;
    String host;
    List<Device> devices;

    @Override
    public String toString() {
        return "DeviceGroup{" +
                "devices=" + devices +
                ", host='" + host + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHost() {
        return host;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
