/*
 * Holds the settings of an access point (SSID, security, encryption, DHCP flag and key) and turns
 * them into a WlanBroadcastRequest message.
 */
package de.branemex.scoutrx2.dto;

import de.branemex.scoutrx2.msgs.WlanBroadcastRequest;

/**
 * Soft ap data object
 */
public class SoftAP {
    String ssid;
    String sec;
    String encrypt;
    boolean dhcp;
    String key;

    public SoftAP() {
    }

    public SoftAP(String ssid, String sec, String encrypt, boolean dhcp, String key) {
        this.ssid = ssid;
        this.sec = sec;
        this.encrypt = encrypt;
        this.dhcp = dhcp;
        this.key = key;
    }

    /**
     * Builds a new request on each call. The security value goes to seca, encryption to secp and
     * the key to seckey, each passed as is, null included. The DHCP flag becomes 1 or 0.
     */
    public WlanBroadcastRequest toWlanBroadcastRequest() {
        final WlanBroadcastRequest request = new WlanBroadcastRequest();
        request.setSsid(ssid);
        request.setSeca(sec);
        request.setSecp(encrypt);
        request.setSeckey(key);
        request.setDhcp(dhcp ? 1 : 0);

        return request;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSec() {
        return sec;
    }

    public void setSec(String sec) {
        this.sec = sec;
    }

    public String getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(String encrypt) {
        this.encrypt = encrypt;
    }

    public boolean isDhcp() {
        return dhcp;
    }

    public void setDhcp(boolean dhcp) {
        this.dhcp = dhcp;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
