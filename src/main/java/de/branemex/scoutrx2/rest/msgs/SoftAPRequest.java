/*
 * Request body configuring a soft access point: SSID, security mode, encryption, DHCP flag and
 * key, each under its own capitalized JSON key. fromDTO builds it from a SoftAP DTO.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.dto.SoftAP;

public class SoftAPRequest {

    @SerializedName("SSID")
    String ssid;

    @SerializedName("Sec")
    String sec;

    @SerializedName("Encrypt")
    String encrypt;

    @SerializedName("DHCP")
    boolean dhcp;

    @SerializedName("Key")
    String key;

    public SoftAPRequest(String ssid, String sec, String encrypt, boolean dhcp, String key) {
        this.ssid = ssid;
        this.sec = sec;
        this.encrypt = encrypt;
        this.dhcp = dhcp;
        this.key = key;
    }

    /**
     * Plain field-for-field copy with no checks. Any null string taken from the DTO is dropped by
     * Gson's default serialization.
     */
    public static SoftAPRequest fromDTO(SoftAP softAP) {
        return new SoftAPRequest(softAP.getSsid(), softAP.getSec(), softAP.getEncrypt(), softAP.isDhcp(), softAP.getKey());
    }
}
