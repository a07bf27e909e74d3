/*
 * Gson-mapped identity of a device: its name, a numeric type, and an ident label with SWID
 * numbers, a fab number and a material number. The software and hardware versions are not separate
 * fields. They are positions 1 and 3 of the SWIDs array, and both Ident and IdentLabel can read
 * them.
 */
package de.branemex.scoutrx2.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Ident {
    @SerializedName("DeviceName")
    String deviceName;
    @SerializedName("DeviceType")
    int deviceType;

    @SerializedName("DeviceIdentLabel")
    IdentLabel deviceIdentLabel;

    public int getDeviceType() {
        return deviceType;
    }

    public IdentLabel getDeviceIdentLabel() {
        return deviceIdentLabel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Needs a non-null label and at least two SWIDs. With {10, 42, 7, 3} this returns 42.
     */
    public int getSoftwareVersion() {
        return deviceIdentLabel.swids[1];
    }

    /**
     * Needs at least four SWIDs. With {10, 42, 7, 3} this returns 3; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getHardwareVersion() {
        return deviceIdentLabel.swids[3];
    }

    @Override
    public String toString() {
        return
          "Ident{" +
            "deviceName='" + deviceName + '\'' +
            ", deviceType=" + deviceType +
            ", deviceIdentLevel=" + deviceIdentLabel +
            '}';
    }


    /**
     * Nested JSON object under "DeviceIdentLabel". Its getters read the same SWID positions as the
     * outer class.
     */
    public static class IdentLabel {
        @SerializedName("SWIDs")
        int[] swids;

        @SerializedName("FabNumber")
        String fabNumber;

        @SerializedName("MatNumber")
        String matNumber;

        public int[] getSwids() {
            return swids;
        }

        public int getSWVersion() {
            return swids[1];
        }

        public int getHWVersion() {
            return swids[3];
        }

        public String getFabNumber() {
            return fabNumber;
        }

        public String getMatNumber() {
            return matNumber;
        }


        @Override
        public String toString() {
            return "IdentLabel{" +
              "swids=" + Arrays.toString(swids) +
              ", fabNumber='" + fabNumber + '\'' +
              ", matNumber='" + matNumber + '\'' +
              '}';
        }

    }
}
