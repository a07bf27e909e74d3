/*
 * Request body for joining a Wi-Fi network: SSID, security settings and key, a DHCP switch, static
 * IP, subnet and gateway, and DNS settings. fromWlan copies a Wlan DTO into it. The setters let
 * callers adjust single values before Gson writes them under the capitalized keys.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.dto.Wlan;

public class WlanRequest {

    @SerializedName("SSID")
    String ssid;

    /**
     * The field secp maps to JSON key Sec, and seca maps to Encrypt, so the field names do not
     * match the keys.
     */
    @SerializedName("Sec")
    String secp;

    @SerializedName("Encrypt")
    String seca;

    @SerializedName("Key")
    String seckey;

    /**
     * Sent as a number rather than the boolean that SoftAPRequest uses for DHCP.
     */
    @SerializedName("DHCP")
    int dhcp;

    @SerializedName("IP")
    String ip;

    @SerializedName("Subnet")
    String subnet;

    @SerializedName("Gateway")
    String gateway;

    /**
     * Also numeric. DNS1 and DNS2 are sent whatever its value, though null strings are dropped by
     * Gson's default serialization.
     */
    @SerializedName("AutoDNS")
    int autodns;

    @SerializedName("DNS1")
    String dns1;

    @SerializedName("DNS2")
    String dns2;

    /**
     * dhcp and autodns are the only int parameters, so swapping them with each other still
     * compiles and sends each value under the other key.
     */
    public WlanRequest(String ssid, String secp, String seca, String seckey, int dhcp, String ip, String subnet, String gateway, int autodns, String dns1, String dns2) {
        this.ssid = ssid;
        this.secp = secp;
        this.seca = seca;
        this.seckey = seckey;
        this.dhcp = dhcp;
        this.ip = ip;
        this.subnet = subnet;
        this.gateway = gateway;
        this.autodns = autodns;
        this.dns1 = dns1;
        this.dns2 = dns2;
    }

    public static WlanRequest fromWlan(Wlan wlan) {
        // The DHCP slot is filled from wlan.getAutoip(); each other argument comes from the Wlan
        // getter named after its field.
        return new WlanRequest(wlan.getSsid(), wlan.getSecp(), wlan.getSeca(), wlan.getSeckey(), wlan.getAutoip(),
                wlan.getIp(), wlan.getSubnet(), wlan.getGateway(), wlan.getAutodns(), wlan.getDns1(), wlan.getDns2());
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

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSubnet() {
        return subnet;
    }

    public void setSubnet(String subnet) {
        this.subnet = subnet;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public int getAutodns() {
        return autodns;
    }

    public void setAutodns(int autodns) {
        this.autodns = autodns;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }
}
