package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity;
import de.branemex.scoutrx2.ui.activities.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Pairing a new robot, as the user walks the pages of AddApplianceActivity (opened from the
 * welcome screen without a cloud account). Robolectric plays the phone's Wi-Fi: the home network,
 * the scan that shows the robot's access point, and the join that the app requests with the
 * serial number as its passphrase. The robot is a FakeRobot in pairing mode on this machine, found as the
 * app finds it, through the discovery list; the app's timers run on a test scheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingTest {
    private static final String HOME = "HomeNet";
    private static final String HOME_PASSWORD = "secret-pw";
    /** A robot of its own, not the one the other tests meet: an RX3 on software 120, without a name. */
    private static final FakeRobot.Identity NEW_ROBOT = new FakeRobot.Identity("Branemex-0011223344.local", "000987654321",
            "0011223344556677", "a1b2c3d4".repeat(16), "5e6f".repeat(48), "123456789012", "RX3", 120, "");

    private final TestScheduler time = new TestScheduler();
    private ScoutApplication app;
    private WifiManager wifi;
    private ConnectivityManager connectivity;
    private FakeRobot robot;
    private ActivityController<AddApplianceActivity> pairing;
    private AddApplianceActivity activity;

    @Before
    public void setUp() throws Exception {
        RxJavaHooks.setOnComputationScheduler(s -> time);
        robot = new FakeRobot(NEW_ROBOT).begin();
        robot.pairing = true;                       // its pairing button pressed
        robot.networks.add(FakeRobot.map("SSID", HOME, "Sec", "WPA2", "RSSI", -50));
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Lists.newArrayList(scanResult(HOME), scanResult(robot.accessPoint())));
        Network network = ShadowNetwork.newInstance(1);
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(network, capabilities);
        joinWifi(HOME);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        robot.stop();
    }

    /** The robot gets the home Wi-Fi and its password, comes up in the home network and is stored by the app. */
    @Test
    public void pairsTheRobotIntoTheHomeWifi() throws Exception {
        walkToTheRobotsAccessPoint(robot.accessPointKey());
        awaitPage("wait-for-robot");
        assertEquals(HOME, robot.wlan.get("SSID"));
        assertEquals(HOME_PASSWORD, robot.wlan.get("Key"));
        assertEquals("WPA2", robot.wlan.get("Sec"));
        assertEquals(true, robot.wlan.get("DHCP"));

        // the phone is back in the home Wi-Fi; the robot joins it with what it was sent
        joinWifi(HOME);
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertTrue("the app did not start looking for the robot anew", app.lastDiscovered().isEmpty());
        app.globalDiscoveryManager_.addNext(Lists.newArrayList(robot.service(false)));

        // found there, it is told whether to show the camera alert
        awaitPage("pairing-success");
        assertTrue(robot.received.toString(), robot.received.contains(
                "PUT /Devices/" + NEW_ROBOT.deviceId + "/Settings/ {\"RXCameraAlert\":false}"));
        List<GroupModeAppliance> stored = new AppliancesStore().loadAppliances();
        assertEquals(1, stored.size());
        assertEquals(NEW_ROBOT.hostname, stored.get(0).getHostname());
        assertEquals(NEW_ROBOT.groupKey, stored.get(0).getGroupKey());
        assertEquals(NEW_ROBOT.deviceId, stored.get(0).getFabNumber());
        assertEquals(NEW_ROBOT.videoKey, new AppliancesStore().getVideoKeyByHostname(NEW_ROBOT.hostname).get());
        assertTrue("the page's line does not stand above its Continue", onTop(R.id.tv_title).getBottom() <= onTop(R.id.bt_continue).getTop());
        click(R.id.bt_continue);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** A pairing left while the app waits for the robot: the page left does not set up the robot found later. */
    @Test
    public void aPairingLeftWhileWaitingForTheRobotWaitsNoLonger() throws Exception {
        walkToTheRobotsAccessPoint(robot.accessPointKey());
        awaitPage("wait-for-robot");
        joinWifi(HOME);
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        pairing.pause().stop().destroy();

        app.globalDiscoveryManager_.addNext(Lists.newArrayList(robot.service(false)));
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertFalse(robot.received.toString(), robot.received.toString().contains("RXCameraAlert"));
    }

    /** A mistyped serial number is not the access point's passphrase: the app says it could not join it. */
    @Test
    public void aWrongSerialNumberCannotJoinTheRobotsAccessPoint() throws Exception {
        walkToTheRobotsAccessPoint("987654321");
        idle();
        assertEquals("connect-to-scout-deny", page());
        assertTrue(robot.pairing);
        assertEquals("Home", robot.wlan.get("SSID"));
        assertTrue(new AppliancesStore().loadAppliances().isEmpty());
    }

    /** A pairing begun anew (from the welcome screen) asks for the robot's model again. */
    @Test
    public void aSecondPairingAsksForTheModelAgain() throws Exception {
        walkToTheRobotsAccessPoint("987654321");
        walkToTheRobotsAccessPoint(robot.accessPointKey());
        awaitPage("wait-for-robot");
        assertEquals(HOME, robot.wlan.get("SSID"));
    }

    /** From the welcome screen to the robot's access point, as the user goes. */
    private void walkToTheRobotsAccessPoint(String serial) throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.bt_welcome_without_cloud).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        pairing = Robolectric.buildActivity(AddApplianceActivity.class, next).setup();
        activity = pairing.get();
        idle();
        assertEquals("pairing-start", page());
        click(R.id.bt_continue);
        // the page moves on by itself once Wi-Fi is on and connected
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
        assertEquals("select-wifi", page());
        click(R.id.bt_continue);
        assertEquals("select-wifi-password", page());
        ((EditText) activity.findViewById(R.id.et_wifi_password)).setText(HOME_PASSWORD);
        click(R.id.bt_continue);
        assertEquals("serial-number-info-open", page());
        click(R.id.bt_continue);
        assertEquals("select-model", page());
        click(R.id.rl_select_model_rx3);
        assertEquals("serial-number-info-open", page());
        click(R.id.bt_continue);
        assertEquals("barcode-scanner", page());
        click(R.id.bt_manually);
        assertEquals("barcord-type-in", page());
        ((EditText) activity.findViewById(R.id.password)).setText(serial);
        click(R.id.bt_continue);
        assertEquals("summary", page());
        click(R.id.bt_continue);
        assertEquals("connect-to-scout-info", page());
        click(R.id.bt_continue);
        assertEquals("connect-to-robot", page());
        // the next scan shows the robot's access point; the app asks to join it
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        answerTheJoinRequest();
        idle();
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        idle();
    }

    /** What Android does with the app's request for the robot's network: joins it if the passphrase is the robot's. */
    private void answerTheJoinRequest() throws Exception {
        Field f = ShadowConnectivityManager.class.getDeclaredField("networkCallbacks");
        f.setAccessible(true);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) f.get(null)).entrySet()) {
            Field r = e.getValue().getClass().getDeclaredField("request");
            r.setAccessible(true);
            NetworkRequest request = (NetworkRequest) r.get(e.getValue());
            if (request.getNetworkSpecifier() instanceof WifiNetworkSpecifier) {
                WifiNetworkSpecifier specifier = (WifiNetworkSpecifier) request.getNetworkSpecifier();
                ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) e.getKey();
                if (specifier.ssidPatternMatcher.getPath().equals(robot.accessPoint())
                        && specifier.wifiConfiguration.preSharedKey.equals("\"" + robot.accessPointKey() + "\"")) {
                    joinWifi(robot.accessPoint());
                    // on the robot's access point the app sees the robot in pairing mode
                    app.globalDiscoveryManager_.addNext(Lists.newArrayList(robot.service(true)));
                    callback.onAvailable(ShadowNetwork.newInstance(2));
                } else {
                    callback.onUnavailable();
                }
                return;
            }
        }
        throw new AssertionError("the app asked for no Wi-Fi network");
    }

    private void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(2437);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static ScanResult scanResult(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.frequency = 2437;
        return result;
    }

    /** Taps a view of the page on top, shown whole on the screen; an image button shows its sign and carries its word. */
    private void click(int id) {
        View button = onTop(id);
        assertFalse("an image button without a sign or a word on " + page(), button instanceof ImageButton
                && (((ImageButton) button).getDrawable() == null || button.getContentDescription() == null));
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        int height = button.getHeight();
        // as high as it asks to be, not cut by the page's end
        button.measure(View.MeasureSpec.makeMeasureSpec(button.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED);
        assertTrue("the view tapped on " + page() + " lies off the screen or is cut", height > 0
                && height >= button.getMeasuredHeight()
                && at[1] + height <= activity.getWindow().getDecorView().getHeight());
        button.performClick();
        idle();
    }

    /** A view of the page on top. */
    private View onTop(int id) {
        List<androidx.fragment.app.Fragment> pages = activity.getSupportFragmentManager().getFragments();
        return pages.get(pages.size() - 1).requireView().findViewById(id);
    }

    private String page() {
        FragmentManager fm = activity.getSupportFragmentManager();
        return fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
    }

    /** Waits for a page that the app pushes once the robot has answered (on the HTTP client's threads). */
    private void awaitPage(String tag) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!tag.equals(page()) && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(tag, page());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
