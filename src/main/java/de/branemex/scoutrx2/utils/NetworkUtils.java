/*
 * Wraps the Android Wi-Fi and connectivity services, reached through the application singleton, in
 * static helpers for HTTP dates, scans, permission and location checks, joining and leaving an
 * access point, and binding the process to a network. Scans and connection attempts are RxJava 1
 * observables: broadcasts or timers trigger fresh reads of WifiManager state. Joining depends on
 * the SDK level: from Q a NetworkRequest callback is stored in a static field until
 * releaseAPConnection unregisters it; below Q a saved WifiConfiguration is enabled, polled until
 * associated, and then autobindNetwork binds the process. The static fields theNetwork and
 * currentNetworkCallback hold the state shared between these calls.
 */
package de.branemex.scoutrx2.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.interfaces.PairingManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import timber.log.Timber;

public class NetworkUtils {
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance; the US locale
     * keeps day and month names in English whatever the device locale, and the GMT zone makes the
     * epoch format as "Thu, 01 Jan 1970 00:00:00 GMT".
     */
    private static final ThreadLocal<DateFormat> HTTP_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override protected DateFormat initialValue() {
            DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat;
        }
    };

    /**
     * Reads the MAC from the connection info of the application-wide WifiManager; the result is
     * whatever the platform reports, with no null checks on the way.
     */
    public static String macAddress() {
        ScoutApplication appContext = ScoutApplication.getInstance();
        WifiManager wim = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiInfo info = wim.getConnectionInfo();

        return info.getMacAddress();
    }

    public static String formatHttpDate(Date date) {
        return HTTP_DATE_FORMAT.get().format(date);
    }

    /**
     * Returns null instead of throwing on unparseable input, so callers must check for null;
     * DateFormat.parse(String) also accepts text that merely starts with a valid date.
     */
    public static Date parseHttpDate(String s) {
        try {
            return HTTP_DATE_FORMAT.get().parse(s);
        } catch (ParseException e) {
            Timber.e(e, "Failed to parse date from string \"%s\"", s);
            return null;
        }
    }

    /**
     * The name comes entirely from macAddress, so it changes only when the reported MAC changes.
     */
    public static String branemexHostName() {
        String mac = macAddress();
        // Colons are dropped from the MAC, so "02:00:00:00:00:00" gives
        // "Branemex-020000000000.local".
        return "Branemex-" + mac.replaceAll(":", "") + ".local";
    }

    /**
     * Network last matched by an autobindNetwork callback; cleared at each onAvailable and
     * compared in onLost to decide whether to unbind.
     */
    private static Network theNetwork = null;

    /**
     * Emits the current scan list every time an RSSI-change or scan-results broadcast arrives; a
     * 10-second gap without one raises a timeout, which onErrorReturn turns into one last list and
     * the end of the stream.
     */
    public static Observable<List<ScanResult>> wifiList() {
        Context context = ScoutApplication.getInstance().getApplicationContext();
        WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        if (wim != null) {
            Timber.d("Start WiFi scan");
            // The scan starts when wifiList is called, not when the observable is subscribed.
            wim.startScan();
        } else {
            Timber.w("WifiManager was null, so WiFi scan was not started");
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        // The received intent is not used; each broadcast only triggers a fresh getScanResults
        // read.
        return Observable.create(new OnSubscribeBroadcastRegister(context, filter, null, null))
                .timeout(10, TimeUnit.SECONDS)
                .map((Intent intent) -> {
                    // A missing WifiManager gives empty lists instead of errors, both here and in
                    // the error fallback.
                    if (wim == null) {
                        return new LinkedList<ScanResult>();
                    } else {
                        List<ScanResult> scanResults = wim.getScanResults();
                        Timber.d("Scan results: %s", scanResults);
                        return scanResults;
                    }
                })
                .onErrorReturn((Throwable e) -> {
                    Timber.w("Timeout during WiFi scan. Returning current scan results.");
                    if (wim == null) {
                        return new LinkedList<>();
                    } else {
                        return wim.getScanResults();
                    }
                });
    }

    /**
     * Keeps only lists in which Iterables2.any finds a non-null result whose SSID equals ssid,
     * then maps each to the entry Iterables2.find picks with the same predicate; if the SSID never
     * appears, the stream ends without emitting.
     */
    public static Observable<ScanResult> getWifiScanResult(String ssid) {
        return wifiList().filter(i -> Iterables2.any(i, ii -> ii != null && ii.SSID.equals(ssid)))
                .map(i -> Iterables2.find(i, ii -> ii != null && ii.SSID.equals(ssid)));
    }

    /**
     * Every `seconds` seconds, with the first tick after one full period (for example 5, 10, 15 s
     * for seconds=5), starts a scan and emits the first list read after a scan-results broadcast.
     * Ticks the downstream cannot take are dropped, and flatMap lets waits from successive ticks
     * overlap.
     */
    public static Observable<List<ScanResult>> wifiList2(int seconds) {
        Timber.d("Start repeated WiFi scan");

        Context context = ScoutApplication.getInstance().getApplicationContext();
        WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);


        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);

        return Observable.interval(seconds, TimeUnit.SECONDS) //
                .onBackpressureDrop() //
                .flatMap((Long l) -> {
                    Observable<List<ScanResult>> observable = Observable.create(new OnSubscribeBroadcastRegister(context, filter, null, null))
                            .map((Intent intent) -> {
                                List<ScanResult> scanResults = wim.getScanResults();
                                Timber.d("Scan results: %s", scanResults);
                                return scanResults;
                            });

                    Timber.d("Start WiFi scan again");
                    wim.startScan();
                    return observable.first();
                });
    }

    /**
     * True only if a TCP connect to ip:port succeeds within timeout milliseconds; any exception,
     * such as refusal, an unknown host, an invalid port or the timeout, gives false. Per
     * Socket.connect, a timeout of 0 waits without limit.
     */
    public static boolean isPortOpen(final String ip, final int port, final int timeout) {
        try {
            Socket socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(ip, port);
            socket.connect(socketAddress, timeout);
            socket.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * WifiInfo.getIpAddress packs the address into an int that Formatter.formatIpAddress turns
     * into dotted-quad text; an int of 0 formats as 0.0.0.0.
     */
    public static String ipAddress() {
        ScoutApplication appContext = ScoutApplication.getInstance();
        WifiManager wim = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wim.getConnectionInfo();
        int ip = info.getIpAddress();
        return Formatter.formatIpAddress(ip);
    }

    /**
     * Binding to port 0 makes the OS choose an ephemeral port; the socket is closed in finally, so
     * the port is only known to have been free, and another process can take it before the caller
     * binds. Returns -1 if the bind fails.
     */
    public static int findFreePort() {
        ServerSocket socket = null;
        try {
            socket = new ServerSocket(0);
            socket.setReuseAddress(false);

            return socket.getLocalPort();
        } catch (IOException e) {
            //ignored, will return -1
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    //just close
                }
            }
        }
        return -1;
    }

    /**
     * Permission is always required; location services must also be on only from API 28. With
     * permission granted and location off, API 27 gives true and API 29 gives false.
     */
    public static boolean canScanWifiList() {
        return hasLocationPermission() && (isLocationEnabled() || Build.VERSION.SDK_INT < 28);
    }

    /**
     * A missing LOCATION_MODE setting counts as location off.
     */
    public static boolean isLocationEnabled() {
        ScoutApplication appInstance = ScoutApplication.getInstance();
        int mode = Settings.Secure.LOCATION_MODE_OFF;
        try {
            mode = Settings.Secure.getInt(appInstance.getApplicationContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return (mode != Settings.Secure.LOCATION_MODE_OFF);
    }

    public static boolean isWifiEnabled() {
        ScoutApplication appInstance = ScoutApplication.getInstance();
        WifiManager wim = (WifiManager) appInstance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wim.isWifiEnabled();
    }

    /**
     * The boolean returned by WifiManager.setWifiEnabled is not passed on, so callers cannot tell
     * whether the change was accepted.
     */
    public static void setWifiEnabled(boolean value) {
        ScoutApplication appInstance = ScoutApplication.getInstance();
        WifiManager wim = (WifiManager) appInstance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wim.setWifiEnabled(value);
    }

    /**
     * Below Q either coarse or fine location is enough; from Q fine is required. With coarse only,
     * API 28 gives !(false) && !(false) = true, while API 29 gives true && !(true) = false.
     */
    public static boolean hasLocationPermission() {
        ScoutApplication appInstance = ScoutApplication.getInstance();
        boolean hasCoarse = ContextCompat.checkSelfPermission(appInstance.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasFine = ContextCompat.checkSelfPermission(appInstance.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return !(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasCoarse && !hasFine) && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasFine);

    }

    /**
     * Asks for exactly the permission that hasLocationPermission needs on the running SDK.
     */
    public static String[] getRequiredLocationPermissions() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }
                : new String[] { Manifest.permission.ACCESS_FINE_LOCATION };
    }

    /**
     * From Q it drops the callback request made by connectToAPNew and always reports true; below Q
     * it deletes the saved configuration for ssid and returns that result.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static boolean releaseAPConnection(String ssid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            releaseAPConnectionNew();
            return true;
        } else {
            return removeNetwork(ssid);
        }
    }

    /**
     * Saved SSIDs are stored in quotes, so the leading and trailing quote are stripped before
     * comparing with the raw ssid. Only the first match is removed and its result returned; when
     * nothing matches, true is returned because there was nothing to remove.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean removeNetwork(String ssid) {
        Timber.d("removeNetwork : %s", ssid);
        Context context = ScoutApplication.getInstance().getApplicationContext();
        WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String netSSID = "\"" + ssid + "\"";

        for (WifiConfiguration config : wim.getConfiguredNetworks()) {
            String savedSSID = config.SSID.replaceAll("^\"|\"$", "");
            if (savedSSID.equals(ssid)) {
                boolean result = wim.removeNetwork(config.networkId);
                Timber.d("removeNetwork result : %s", result);
                return result;
            }
        }
        return true;

    }

    /**
     * Does nothing from Q. Otherwise it reuses the last saved configuration whose unquoted SSID
     * matches, or adds a new WPA entry built from quoted SSID and passkey. When a saved entry is
     * found, conf and the passkey given here are not used. Disconnecting, enabling with
     * disableOthers set, then reconnecting forces the device onto that entry.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static void connectToAPOld(String ssid, String passkey) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ connects through connectToAPNew
        } else {
            Context context = ScoutApplication.getInstance().getApplicationContext();
            WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String netSSID = "\"" + ssid + "\"";

            WifiConfiguration conf = new WifiConfiguration();
            conf.SSID = netSSID;
            conf.preSharedKey = "\"" + passkey + "\"";

            int id = -1;
            for (WifiConfiguration config : wim.getConfiguredNetworks()) {
                String savedSSID = config.SSID.replaceAll("^\"|\"$", "");
                if (savedSSID.equals(ssid)) {
                    id = config.networkId;
                }
            }
            Timber.d("network id found : %s", id);

            if (id < 0) {
                id = wim.addNetwork(conf);
                Timber.d("network id added : %s", id);
            }

            Timber.d("trying to connect : %s", ssid);
            wim.disconnect();
            wim.enableNetwork(id, true);
            wim.reconnect();
        }
    }

    /**
     * Requests a Wi-Fi network matching the SSID and WPA2 passphrase; removing the INTERNET
     * capability lets an access point with no uplink satisfy the request.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static Observable<Boolean> connectToAPNew(String ssid, String passkey) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Observable.error(new Exception("Wrong AP connection method"));
        }

        Timber.d("Connecting to SSID '%s' using new method", ssid);

        WifiNetworkSpecifier requestSpecifier = new WifiNetworkSpecifier.Builder()
                .setSsid(ssid)
                .setWpa2Passphrase(passkey)
                .build();

        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(requestSpecifier)
                .build();

        ConnectivityManager connectivityManager = (ConnectivityManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Each subscription builds a new callback and overwrites currentNetworkCallback, so
        // releaseAPConnectionNew only ever releases the latest request. onAvailable binds the
        // whole process to the network and emits true without completing; onUnavailable ends the
        // stream with RequestedNetworkUnavailableException.
        return Observable.create(subscriber -> {
            currentNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    Timber.d("Requested network is now available");
                    super.onAvailable(network);

                    Timber.d("Binding process to network '%s'", ssid);
                    connectivityManager.bindProcessToNetwork(network);

                    subscriber.onNext(true);
                }

                @Override
                public void onUnavailable() {
                    Timber.e("Requested network is unavailable");
                    super.onUnavailable();

                    subscriber.onError(new RequestedNetworkUnavailableException("Requested network is unavailable"));
                }
            };

            Timber.d("Requesting temporary access to ssid '%s' from OS. Waiting for confirmation...", ssid);
            connectivityManager.requestNetwork(request, currentNetworkCallback);
        });
    }

    /**
     * Holds the callback from the last connectToAPNew subscription until releaseAPConnectionNew
     * clears it.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static ConnectivityManager.NetworkCallback currentNetworkCallback;

    /**
     * Unregistering the callback releases the network request, and binding to null returns the
     * process to the default network; nulling the field makes a second call a no-op.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static void releaseAPConnectionNew() {
        if (currentNetworkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(currentNetworkCallback);
            connectivityManager.bindProcessToNetwork(null);
            currentNetworkCallback = null;
        }
    }

    /**
     * Compares the unquoted current SSID with the model selected in pairingManager, which serves
     * as the access point's SSID.
     */
    public static boolean isConnectedToRobotAP(PairingManager pairingManager) {
        return connectedWiFiNameUnquoted().equals(pairingManager.getSelectedModel());
    }

    /**
     * The selected model is the SSID and the serial number is the passphrase. Returns true at once
     * when already on that SSID or on an emulator. From Q the OS request binds the process itself;
     * below Q the polling observable is followed by autobindNetwork, which binds once the network
     * shows up.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static Observable<Boolean> connectToRobotAP(String serialNumber, PairingManager pairingManager) {
        if (connectedWiFiNameUnquoted().equals(pairingManager.getSelectedModel())) {
            Timber.d("Already connected to robot AP");
            return Observable.just(true);
        }

        if (Utils.isEmulator()) {
            Timber.d("Running on emulator");
            return Observable.just(true);
        }

        Timber.d("Connecting to robot AP using serial number %s", serialNumber);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return connectToAPNew(pairingManager.getSelectedModel(), serialNumber);
        } else {
            return connectToAPOldAsync(pairingManager.getSelectedModel(), serialNumber).map(it -> {
                NetworkUtils.autobindNetwork(pairingManager.getSelectedModel());
                return true;
            });
        }
    }

    /**
     * Registers a receiver on the current activity that only logs connectivity changes, starts
     * connectToAPOld, then polls once a second starting at once. The first tick with supplicant
     * state COMPLETED and either the expected quoted SSID or location off emits true; first() then
     * completes, delivery waits 500 ms more, and unsubscribing removes the receiver. There is no
     * timeout, so polling runs until a match or an unsubscribe. A match on the third tick (at 2 s)
     * is delivered at about 2.5 s.
     */
    public static Observable<Boolean> connectToAPOldAsync(String ssid, String password) {
        if (Utils.isEmulator()) {
            return Observable.just(true);
        }

        ScoutApplication appContext = ScoutApplication.getInstance();
        Context context = appContext.getApplicationContext();
        WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cmgr = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.d("network connectivity change");
                if (intent.getExtras() != null) {
                    NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (ni == null) return;
                    Timber.v("%s", ni.getType() == ConnectivityManager.TYPE_WIFI);
                    Timber.v("%s", ni.getState() == NetworkInfo.State.CONNECTED);
                    Timber.v("%s", ni.getExtraInfo());
                    Timber.v("network info %s", ni);
                }
            }
        };

        ScoutApplication.getInstance().currentActivity.registerReceiver(br, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        try {
            connectToAPOld(ssid, password);

            return Observable.interval(0, 1000, TimeUnit.MILLISECONDS) //
                    .flatMap((Long l) -> {
                        WifiInfo info = wim.getConnectionInfo();
                        String ssid1 = info.getSSID();

                        Timber.d("* Connection to WiFi : " + ssid1 + " - " + cmgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState());
                        Timber.d("* Quality of WiFi connection : " + info.getRssi() + " dBm");

                        // With location off the SSID cannot be compared, so a completed
                        // association alone counts as connected.
                        boolean connected = TextUtils.equals(ssid1, "\"" + ssid + "\"") || !isLocationEnabled();

                        if (connected && info.getSupplicantState() == SupplicantState.COMPLETED) {
                            return Observable.just(true);
                        } else {
                            return Observable.empty();
                        }
                    }) //
                    .first() //
                    .delay(500, TimeUnit.MILLISECONDS) //
                    .doOnNext((Boolean b) -> Timber.d("Waiting for SSID %s : %b", ssid, b)) //
                    .doOnUnsubscribe(() -> {
                        try {
                            ScoutApplication.getInstance().currentActivity.unregisterReceiver(br);
                        } catch (Exception e) {
                            Timber.e(e, "Failed to unregister");
                        }
                    });
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Returns the frequency WifiInfo reports for the current connection, in MHz, or -1 when no
     * network has Wi-Fi transport.
     */
    public static int getSelectedWifiFrequency() {
        Timber.d("Getting current WiFi frequency");
        if (isConnectedWifi()) {
            //The selected wifi network
            Context context = ScoutApplication.getInstance().getApplicationContext();
            WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wim.getConnectionInfo();
            Timber.d("Current WiFi frequency: %d", connectionInfo.getFrequency());
            return connectionInfo.getFrequency();
        } else {
            return -1;
        }
    }

    /**
     * True if any network declares the INTERNET capability; this is the declared capability, not a
     * validated connection.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network n : cm.getAllNetworks()) {
            if (cm.getNetworkCapabilities(n).hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts any Wi-Fi network, including an access point with no uplink joined through
     * connectToAPNew.
     */
    public static boolean isConnectedWifi() {
        ConnectivityManager cm = (ConnectivityManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network n : cm.getAllNetworks()) {
            if (cm.getNetworkCapabilities(n).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects bracketed capabilities such as "[WPA-PSK-TKIP][WPA2-PSK-CCMP][ESS]": the last
     * character is cut, so c must be non-empty, and splitting on "][" gives "[WPA-PSK-TKIP",
     * "WPA2-PSK-CCMP", "ESS". A part containing WPA2 takes priority over one containing WPA, so
     * this gives {"WPA2", "AES"}; the cipher is TKIP only when the chosen part names it.
     */
    public static String[] parseCapabilities(String c) {
        c = c.substring(0, c.length() - 1); // remove last ]

        List<String> parts = Arrays.asList(c.split("\\]\\["));

        int index = Iterables2.indexOf(parts, s -> s.contains("WPA2"));

        if (index >= 0) {
            return new String[]{"WPA2", parts.get(index).contains("TKIP") ? "TKIP" : "AES"};
        } else {
            index = Iterables2.indexOf(parts, s -> s.contains("WPA"));
            if (index >= 0) {
                return new String[]{"WPA", parts.get(index).contains("TKIP") ? "TKIP" : "AES"};
            }
        }

        return new String[]{"", ""};
    }

    /**
     * WPA2 must be tested first because any string containing "WPA2" also contains "WPA".
     */
    public static String capabilitiesToSec(String c) {
        if (c.contains("WPA2")) return "WPA2";
        if (c.contains("WPA")) return "WPA";
        return "";
    }

    /**
     * Returns an empty string when no network has Wi-Fi transport; otherwise it returns the SSID
     * as WifiInfo reports it, which is quoted when the name is readable text.
     */
    public static String connectedWiFiName() {
        if (!isConnectedWifi()) {
            return "";
        }

        Context context = ScoutApplication.getInstance().getApplicationContext();
        WifiManager wim = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wim.getConnectionInfo();
        return info.getSSID();
    }

    public static String connectedWiFiNameUnquoted() {
        // Removes every double quote, not just the outer pair, so "\"Robot\"" becomes Robot.
        return connectedWiFiName().replace("\"", "");
    }

    /**
     * Uses bindProcessToNetwork from M and the older setProcessDefaultNetwork on Lollipop; passing
     * null clears the binding. Returns whether the platform accepted the binding, and false below
     * Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean _bindNetwork(Network network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager cm = (ConnectivityManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = cm.bindProcessToNetwork(network);
            } else {
                result = ConnectivityManager.setProcessDefaultNetwork(network);
            }

            Timber.d("bind network : " + result);
            return result;
        } else {
            return false;
        }
    }

    /**
     * The binding is cleared when this method is called, not when the observable is subscribed;
     * the observable only carries the result.
     */
    public static Observable<Boolean> unbindNetwork() {
        boolean b = _bindNetwork(null);
        Timber.d("unbind network : " + b);
        return Observable.just(b);
    }

    /**
     * Subscribes immediately and is not cancelled from outside. Below Q each call registers a new
     * callback for any Wi-Fi network; that callback binds the process when the target SSID becomes
     * available, and it unbinds, emits, completes and unregisters itself when that network is
     * lost. From Q nothing is registered and the observable never emits.
     */
    public static void autobindNetwork(final String bindingSSID) {
        final Context context = ScoutApplication.getInstance().getApplicationContext();
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> {
                    Timber.d("network callback register");

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        NetworkRequest.Builder builder = new NetworkRequest.Builder();

                        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

                        final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onAvailable(Network network) {
                                Timber.d("onAvailable wifi : " + network);

                                // Reset before each check, so once a non-matching network becomes
                                // available, losing the previously bound network no longer
                                // triggers an unbind.
                                theNetwork = null;

                                WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
                                Timber.d("connection info : " + wifiInfo);

                                // Binding happens only after the supplicant has finished
                                // associating and the reported quoted SSID equals bindingSSID.
                                if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                                    String ssid = wifiInfo.getSSID();
                                    Timber.d("SSID : " + ssid);
                                    if (ssid.equals("\"" + bindingSSID + "\"")) {
                                        theNetwork = network;
                                        _bindNetwork(network);
                                    }
                                }

                            }

                            @Override
                            public void onLosing(Network network, int maxMsToLive) {
                                Timber.d("onLosing " + network);
                            }

                            @Override
                            public void onLost(Network network) {
                                Timber.d("onLost " + network);
                                // Only the loss of the recorded network ends the watch; the
                                // callback unregisters itself so it does not fire again.
                                if (theNetwork != null && theNetwork.equals(network)) {
                                    unbindNetwork();
                                    subscriber.onNext(true);
                                    subscriber.onCompleted();
                                    connMgr.unregisterNetworkCallback(this);
                                }
                            }

                            @Override
                            public void onUnavailable() {
                                super.onUnavailable();
                                Timber.d("onUnavailable");
                            }
                        };

                        connMgr.registerNetworkCallback(builder.build(), networkCallback);
                    }
                })
                .subscribe(i -> {
                    Timber.d("Auto binding done");
                }, e -> {
                    Timber.e(e, "Error auto binding");
                });
    }

    /**
     * Checks once a second, starting after one second, for Wi-Fi being on and the unquoted SSID
     * equal to homename; emits true on the first match (for example at 4 s) and fails with a
     * timeout if there is none within 30 s of subscription. homename must be non-null, since
     * equals is called on it.
     */
    public static Observable<Boolean> checkHomeWifiConnected(String homename) {
        return Observable.interval(1, TimeUnit.SECONDS)
                .filter(i -> isWifiEnabled() && !TextUtils.isEmpty(connectedWiFiNameUnquoted()) && homename.equals(connectedWiFiNameUnquoted()))
                .first()
                .timeout(30, TimeUnit.SECONDS)
                .map(i -> true);
    }
}
