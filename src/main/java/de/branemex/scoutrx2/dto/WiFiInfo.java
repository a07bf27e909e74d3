/*
 * Wi-Fi network the robot is to join: SSID, the security type and algorithm as strings, and the
 * frequency in MHz. The three-argument constructor leaves frequency at 0 until setFrequency is
 * called, so 0 means no frequency was given. The empty constructor serves callers that fill every
 * field through the setters.
 */
package de.branemex.scoutrx2.dto;

/**
 * A Wi-Fi network chosen for the robot: SSID, security type and algorithm as parsed from the scan
 * capabilities (see NetworkUtils.parseCapabilities), and the frequency in MHz.
 */
public class WiFiInfo {
    String ssid;
    String securityType;
    String securityAlg;
    int frequency;

    public WiFiInfo() {
    }

    public WiFiInfo(String ssid, String securityType, String securityAlg) {
        this.ssid = ssid;
        this.securityType = securityType;
        this.securityAlg = securityAlg;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getSecurityAlg() {
        return securityAlg;
    }

    public void setSecurityAlg(String securityAlg) {
        this.securityAlg = securityAlg;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        // The value is in MHz, for example 2412 for a 2.4 GHz channel or 5180 for a 5 GHz one.
        this.frequency = frequency;
    }

    @Override
    public String toString() {
        return "WiFiInfo{" +
                "ssid='" + ssid + '\'' +
                ", securityType='" + securityType + '\'' +
                ", securityAlg='" + securityAlg + '\'' +
                ", frequency=" + frequency +
                '}';
    }
}
