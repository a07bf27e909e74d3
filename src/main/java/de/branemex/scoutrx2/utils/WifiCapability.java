/*
 * Reduces a Wi-Fi capabilities string to a security protocol and a cipher name, either of which is
 * null when nothing matches.
 */
package de.branemex.scoutrx2.utils;

public class WifiCapability {
    public String secp;
    public String seca;

    WifiCapability(String secp, String seca) {
        this.secp = secp;
        this.seca = seca;
    }

    public static WifiCapability parse(String capabilities) {
        // TKIP wins over CCMP, which is reported as "AES".
        String seca = capabilities.contains("TKIP") ? "TKIP" : (capabilities.contains("CCMP") ? "AES" : null);
        // WEP is checked first, then WPA2 before WPA, since "WPA2" also contains "WPA".
        // "[WPA2-PSK-CCMP]" gives "WPA2" with "AES".
        String secp = capabilities.contains("WEP") ? "WEP" : (capabilities.contains("WPA2") ? "WPA2" : (capabilities.contains("WPA") ? (capabilities.contains("PSK") ? "WPA-PSK" : (capabilities.contains("WPA-EAP") ? "WPA-EAP" : null)) : null));

        return new WifiCapability(secp, seca);
    }
}
