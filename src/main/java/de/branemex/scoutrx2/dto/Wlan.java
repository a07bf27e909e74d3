/*
 * Holds one set of WLAN settings as a mutable bean: soft-AP flag, SSID, security strings, key,
 * address-mode flags, static addresses and DNS servers. fromMap fills an instance from a
 * String-keyed map and turns the map's Boolean flags into 0/1 ints. equals and hashCode cover all
 * thirteen fields and treat nulls as equal to nulls. toString hides the key, so the debug line
 * that fromMap writes does not expose it.
 */
package de.branemex.scoutrx2.dto;

import java.util.Map;

import timber.log.Timber;

@SuppressWarnings("DefaultFileTemplate")
public class Wlan {
    boolean softAP;
    String ssid;
    String secp;
    String seca;
    String seckey;
    /**
     * dhcp, autoip and autodns are ints used as flags; fromMap only ever stores 0 or 1 here, but
     * the constructor and setters take any int.
     */
    int dhcp;
    int autoip;
    String ip;
    String subnet;
    String gateway;
    int autodns;
    String dns1;
    String dns2;

    /**
     * Leaves every String null, every int 0 and softAP false; fromMap starts from this state.
     */
    public Wlan() {
    }

    @SuppressWarnings("BooleanParameter")
    public Wlan(boolean softAP, String ssid, String secp, String seca, String seckey, int dhcp, int autoip, String ip, String subnet, String gateway, int autodns, String dns1, String dns2) {
        this.softAP = softAP;
        this.ssid = ssid;
        this.secp = secp;
        this.seca = seca;
        this.seckey = seckey;
        this.dhcp = dhcp;
        this.autoip = autoip;
        this.ip = ip;
        this.subnet = subnet;
        this.gateway = gateway;
        this.autodns = autodns;
        this.dns1 = dns1;
        this.dns2 = dns2;
    }

    /**
     * Never throws and never returns null: a bad map still yields an object, possibly only partly
     * filled.
     */
    public static Wlan fromMap(Map<String, Object> wlanMap) {
        Wlan wlan = new Wlan();

        // Fields are read in order inside one try, so a missing or mistyped entry stops parsing at
        // that point. Fields read before it keep their values and later ones stay at their
        // defaults.
        try {
            // A missing "SoftAP" entry returns null, and unboxing it throws NullPointerException;
            // a non-Boolean value throws ClassCastException. Either way control jumps to the
            // catch.
            wlan.softAP = (Boolean) wlanMap.get("SoftAP");
            wlan.ssid = (String) wlanMap.get("SSID");
            wlan.secp = (String) wlanMap.get("Sec");
            wlan.seca = (String) wlanMap.get("Encrypt");
            wlan.seckey = (String) wlanMap.get("Key");
            // Converts the Boolean to the int flag form, e.g. DHCP=true gives dhcp=1 and
            // DHCP=false gives 0.
            wlan.dhcp = ((Boolean) wlanMap.get("DHCP")) ? 1 : 0;
            wlan.autoip = ((Boolean) wlanMap.get("DHCP")) ? 1 : 0;
            wlan.autodns = ((Boolean) wlanMap.get("AutoDNS")) ? 1 : 0;
            wlan.ip = (String) wlanMap.get("IP");
            wlan.subnet = (String) wlanMap.get("Subnet");
            wlan.gateway = (String) wlanMap.get("Gateway");
            wlan.dns1 = (String) wlanMap.get("DNS1");
            wlan.dns2 = (String) wlanMap.get("DNS2");
        } catch (Exception e) {
            // The error is logged and swallowed, so callers cannot tell a partial result from a
            // full one.
            Timber.e(e, "failed to parse wlan");
        }
        // Concatenation calls toString, which masks the key before it reaches the log.
        Timber.d("Wlan#fromMap " + wlan);

        return wlan;
    }

    public boolean isSoftAP() {
        return softAP;
    }

    public void setSoftAP(boolean softAP) {
        this.softAP = softAP;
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

    public int getAutoip() {
        return autoip;
    }

    public void setAutoip(int autoip) {
        this.autoip = autoip;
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

    /**
     * The getClass check means a subclass instance never equals a Wlan, which keeps the comparison
     * symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Wlan wlan = (Wlan) o;

        if (softAP != wlan.softAP) {
            return false;
        }
        if (dhcp != wlan.dhcp) {
            return false;
        }
        if (autoip != wlan.autoip) {
            return false;
        }
        if (autodns != wlan.autodns) {
            return false;
        }
        // ssid may be null, as after a failed fromMap or the no-arg constructor.
        if (ssid != null ? !ssid.equals(wlan.ssid) : wlan.ssid != null) {
            return false;
        }
        if (secp != null ? !secp.equals(wlan.secp) : wlan.secp != null) {
            return false;
        }
        if (seca != null ? !seca.equals(wlan.seca) : wlan.seca != null) {
            return false;
        }
        if (seckey != null ? !seckey.equals(wlan.seckey) : wlan.seckey != null) {
            return false;
        }
        if (ip != null ? !ip.equals(wlan.ip) : wlan.ip != null) {
            return false;
        }
        if (subnet != null ? !subnet.equals(wlan.subnet) : wlan.subnet != null) {
            return false;
        }
        if (gateway != null ? !gateway.equals(wlan.gateway) : wlan.gateway != null) {
            return false;
        }
        if (dns1 != null ? !dns1.equals(wlan.dns1) : wlan.dns1 != null) {
            return false;
        }
        // The last field's comparison is returned directly instead of going through another if.
        return dns2 != null ? dns2.equals(wlan.dns2) : wlan.dns2 == null;
    }

    @Override
    public int hashCode() {
        // Must use the same fields as equals so that equal objects hash alike. Like equals, it
        // accepts a null ssid.
        int result = (softAP ? 1 : 0);
        // Each step multiplies by 31 and adds the next field's hash in int arithmetic; overflow
        // wraps silently, which is harmless for a hash value.
        result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
        result = 31 * result + (secp != null ? secp.hashCode() : 0);
        result = 31 * result + (seca != null ? seca.hashCode() : 0);
        result = 31 * result + (seckey != null ? seckey.hashCode() : 0);
        result = 31 * result + dhcp;
        result = 31 * result + autoip;
        result = 31 * result + (ip != null ? ip.hashCode() : 0);
        result = 31 * result + (subnet != null ? subnet.hashCode() : 0);
        result = 31 * result + (gateway != null ? gateway.hashCode() : 0);
        result = 31 * result + autodns;
        result = 31 * result + (dns1 != null ? dns1.hashCode() : 0);
        result = 31 * result + (dns2 != null ? dns2.hashCode() : 0);
        return result;
    }

    /**
     * A set key prints as *** and an unset key prints as null, so the log shows only whether a key
     * exists.
     */
    @Override
    public String toString() {
        // the WLAN key is masked because this string is written to the log
        return "Wlan{" +
                "softAP=" + softAP +
                ", ssid='" + ssid + '\'' +
                ", secp='" + secp + '\'' +
                ", seca='" + seca + '\'' +
                ", seckey='" + (seckey != null ? "***" : null) + '\'' +
                ", dhcp=" + dhcp +
                ", autoip=" + autoip +
                ", ip='" + ip + '\'' +
                ", subnet='" + subnet + '\'' +
                ", gateway='" + gateway + '\'' +
                ", autodns=" + autodns +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                '}';
    }
}
