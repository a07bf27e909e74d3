package de.branemex.scoutrx2.testing;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;

/**
 * Robolectric's Wi-Fi (registered for every test in robolectric.properties) with this machine as
 * the phone's address until a test gives it another: the app's discovery (JmDNS, bound to the
 * phone's Wi-Fi address) then stays on the loopback instead of the host's network.
 */
@Implements(WifiManager.class)
public class LoopbackWifiManager extends ShadowWifiManager {

    @Implementation
    @Override
    protected WifiInfo getConnectionInfo() {
        WifiInfo info = super.getConnectionInfo();
        if (info != null && info.getIpAddress() == 0) {
            Shadow.<ShadowWifiInfo>extract(info).setInetAddress(InetAddress.getLoopbackAddress());
        }
        return info;
    }
}
