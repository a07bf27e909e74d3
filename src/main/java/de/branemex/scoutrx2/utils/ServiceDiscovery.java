/*
 * Discovers DNS-SD services of one type on the Wi-Fi network with JmDNS and publishes them as Rx
 * streams. begin starts a thread that binds JmDNS to the device's Wi-Fi IPv4 address and registers
 * this object as listener. JmDNS then calls serviceAdded, which asks for resolution, and
 * serviceResolved turns the result into a DnsService and emits it. serviceRemoved emits only the
 * service name. end tears everything down on another thread. jmDns is shared between these threads
 * and callbacks and stays null until begin's thread has created it.
 */
package de.branemex.scoutrx2.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import de.branemex.scoutrx2.dto.DnsService;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;
import javax.jmdns.impl.JmDNSImpl;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ServiceDiscovery implements ServiceListener {

    /**
     * Read both when the listener is added and when it is removed, so the same value must be in
     * place at begin and at end for removal to match.
     */
    public String servicetype_ = "_rxxmiele._tcp.local.";
    /**
     * Subscribers only see services resolved after they subscribe, because a PublishSubject does
     * not replay.
     */
    private PublishSubject<DnsService> discoveryAddSubject;
    private PublishSubject<String> discoveryRemoveSubject;

    private Context context;

    private JmDNS jmDns = null;
    WifiManager wifiManager;
    WifiManager.MulticastLock multicastLock = null;

    Thread listenThread;
    Thread cleanupThread;

    @Inject
    public ServiceDiscovery(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        this.discoveryAddSubject = PublishSubject.create();
        this.discoveryRemoveSubject = PublishSubject.create();
    }

    /**
     * Exposed as a plain Observable so callers cannot push values into the subject.
     */
    public Observable<DnsService> serviceAddObservable() {
        return discoveryAddSubject.asObservable();
    }

    public Observable<String> serviceRemoveObservable() {
        return discoveryRemoveSubject.asObservable();
    }

    public void begin() {
        begin(-1);
    }

    /**
     * Each call starts a new thread and creates a new JmDNS. The network work runs off the calling
     * thread because Android forbids it on the main thread.
     */
    public void begin(int cnt) {
        listenThread = new Thread() {
            public void run() {
                super.run();
                try {
                    WifiManager wm = wifiManager;

                    int ip = wm.getConnectionInfo().getIpAddress();

                    String address = String.format("%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff),
                            (ip >> 16 & 0xff), (ip >> 24 & 0xff));

                    InetAddress inetAddr = InetAddress.getByName(address);
                    try {
                        long t1 = System.nanoTime();
                        // If creation fails, the error is logged and the thread ends without
                        // registering any listener.
                        ServiceDiscovery.this.jmDns = JmDNS.create(inetAddr, address);
                        ((JmDNSImpl) ServiceDiscovery.this.jmDns).getCache().clear();
                    } catch (Exception e) {
                        Timber.e(e, "Failed to create JmDNS instance!");
                        return;
                    }
                    // The cache is cleared before this registration, so the listener starts from
                    // an empty cache.
                    jmDns.addServiceListener(servicetype_, ServiceDiscovery.this);
                } catch (Exception e) {
                    Timber.v(
                            e,
                            "Exception: ListenThread::run(), ");
                }
            }
        };
        listenThread.start();
    }

    /**
     * Runs teardown on its own thread: it releases the multicast lock if one is held, removes the
     * listener and closes JmDNS. Each step catches its own exceptions, so a failed lock release
     * does not stop the close.
     */
    public void end() {
        cleanupThread = new Thread() {
            public void run() {
                super.run();
                try {
                    if (multicastLock != null) {
                        multicastLock.release();
                        multicastLock = null;
                    }
                } catch (Exception ex) {
                    Timber.e(ex, "failed to release multicast lock");
                }

                try {

                    if (jmDns != null) {
                        jmDns.removeServiceListener(servicetype_, ServiceDiscovery.this);
                        try {
                            long t1 = System.nanoTime();
                            jmDns.close();
                        } catch (Exception e) {
                            Timber.v("get away !!!");
                        }
                    }
                } catch (Exception e) {
                    Timber.v("Exeption: ListenManager::end, " + e);
                }
            }
        };
        cleanupThread.start();

        if (listenThread != null) {
            listenThread.interrupt();
            listenThread = null;
        }

        if (cleanupThread != null) {
            cleanupThread.interrupt();
            cleanupThread = null;
        }
    }

    /**
     * Does nothing until begin's thread has created JmDNS.
     */
    public void clearCache() {
        if (jmDns != null)
            ((JmDNSImpl) jmDns).getCache().clear();
    }

    @Override
    public void serviceResolved(ServiceEvent event) {
        ServiceInfo info = event.getInfo();

        Inet4Address[] addresses = info.getInet4Addresses();

        if (addresses.length < 1) {
            return;
        }

        String server = info.getServer();

        Map<String, Object> txtData = new HashMap<String, Object>();

        // The presence of a "group" property chooses between reading properties through the
        // ServiceInfo API and parsing the raw TXT bytes.
        boolean bAppleStyle = (info.getPropertyString("group") != null);

        if (bAppleStyle) {
            Enumeration<String> names = info.getPropertyNames();

            while (names.hasMoreElements()) {
                String name = names.nextElement();
                txtData.put(name, info.getPropertyString(name));
            }
        } else {
            String data = null;
            try {
                // Each newline-separated line is split on "=". "a=b" maps a to b, "flag" maps flag
                // to an empty string, and "a=b=c" keeps only b.
                data = new String(info.getTextBytes(), "US-ASCII");
                String[] lines = data.split("\n");

                for (String l : lines) {
                    String[] key_val = l.split("=");
                    txtData.put(key_val[0], key_val.length > 1 ? key_val[1] : "");
                }
            } catch (UnsupportedEncodingException e) {
                Timber.e(e, "error(trace)");
            }
        }

        if (!TextUtils.isEmpty(info.getName())) {
            info.getName();
        }

        // Only the first IPv4 address is reported.
        DnsService dnsService = new DnsService(addresses[0].getHostAddress(), info.getPort(), info.getName(), info.getType(), server);
        dnsService.setTxtRecordData(txtData);
        discoveryAddSubject.onNext(dnsService);

    }

    @Override
    public void serviceRemoved(ServiceEvent event) {
        ServiceInfo info = event.getInfo();

        String data = null;
        data = new String(info.getTextBytes());
        try {
            Inet4Address[] addresses = info.getInet4Addresses();
            discoveryRemoveSubject.onNext(info.getName());
        } catch (Exception e) {
            Timber.e(e, "message exception");
        }
        ((JmDNSImpl) jmDns).cleanCache();
    }

    @Override
    public void serviceAdded(ServiceEvent event) {
        ServiceInfo info = event.getInfo();

        jmDns.requestServiceInfo(event.getType(), event.getName(), 1);
    }

    public static class DNSSDInitializedEvent {
        /**
         * Carried as given; nothing here assigns it a meaning.
         */
        public int flag;

        public DNSSDInitializedEvent(int flag) {
            this.flag = flag;
        }
    }

    public static class DNSSDClosedEvent {
        public DNSSDClosedEvent() {
        }
    }

    public static class DNSSDTimeoutEvent {
        public DNSSDTimeoutEvent() {
        }
    }
}
