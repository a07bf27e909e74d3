/*
 * Push choices per appliance, kept as one Device entry per fabNr with info and error switches. The
 * whole list is serialized as one value.
 */
package de.branemex.scoutrx2.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Push notification choice per appliance: info (status) and error notifications on or off.
 * Stored as JSON under "push_setting_items".
 */
public class PushSettings {
    /**
     * The list starts empty, so addDevice works on a new instance.
     */
    List<Device> devices = new ArrayList<>();

    /**
     * Duplicates are not checked, so two entries for the same fabNr both stay.
     */
    public void addDevice(Device device) {
        devices.add(device);
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show here.
     */
    public List<Device> getDevices() {
        return devices;
    }

    public static class Device {
        String fabNr;
        boolean info;
        boolean error;

        public Device(String fabNr, boolean info, boolean error) {
            this.fabNr = fabNr;
            this.info = info;
            this.error = error;
        }

        public String getFabNr() {
            return fabNr;
        }

        public boolean isInfo() {
            return info;
        }

        public boolean isError() {
            return error;
        }
    }
}
