/*
 * Holds the settings ssid, secp, seca, seckey and dhcp as plain fields with getters and setters,
 * and sends them under the request name "WlanBroadcast" set in the constructor.
 */
package de.branemex.scoutrx2.msgs;

public class WlanBroadcastRequest extends BaseRequest {
    String ssid;
    String secp;
    String seca;
    String seckey;
    /**
     * Unset String fields stay null and dhcp stays 0 until the matching setter is called.
     */
    int dhcp;

    public WlanBroadcastRequest() {
        super();
        // Assigned after super() returns, so this is the value the message keeps.
        name = "WlanBroadcast";
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getSecp() {
        return secp;
    }

    public void setSecp(String secp) {
        this.secp = secp;
    }

    public String getSeca() {
        return seca;
    }

    public void setSeca(String seca) {
        this.seca = seca;
    }

    public String getSeckey() {
        return seckey;
    }

    public void setSeckey(String seckey) {
        this.seckey = seckey;
    }

    public int getDhcp() {
        return dhcp;
    }

    public void setDhcp(int dhcp) {
        this.dhcp = dhcp;
    }
}
