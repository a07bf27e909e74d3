/*
 * Robolectric tests that drive the app's screens against a FakeRobot, which each test starts in
 * setUp and stops in tearDown. Every activity a test opens is pushed onto the `screens` stack.
 * `next` builds the next activity from the Intent that the top one fired and pauses the top one
 * first. `back` pops activities and resumes the one left on top. `dashboard` and `robotSettings`
 * walk the shared route to the robot settings fragment. Assertions poll with awaitOnMain, then
 * check the robot's recorded state (name, settings, wlan, received requests) or the message
 * returned by awaitDialog.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static de.branemex.scoutrx2.HomeNetwork.announce;
import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.HomeNetwork.pairAndAnnounce;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;


import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.databinding.FragmentWifiSettingBinding;
import de.branemex.scoutrx2.databinding.FragmentWifiSettingIpAddressBinding;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
import de.branemex.scoutrx2.ui.activities.ChangeRobotNameActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.RobotSettingActivity;
import de.branemex.scoutrx2.ui.activities.SoftWareUpdateActivity;
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment;
import de.branemex.scoutrx2.ui.fragments.RobotSettingFragment;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingOneButtonFragment;
import de.branemex.scoutrx2.ui.fragments.VersionFragment;
import de.branemex.scoutrx2.ui.fragments.WifiSettingFragment;
import de.branemex.scoutrx2.ui.fragments.WifiSettingIpAddressFragment;
import de.branemex.scoutrx2.viewmodel.WifiSettingViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Changing the robot's settings, with the fake robot on the home network: the app's way there is
 * dashboard (settings icon) → app settings (the robot's row) → robot settings, which connects to the
 * robot itself and lists its settings; from there the name, version, Wi-Fi and software update
 * screens (the update is also offered by the dashboard). Each
 * screen is started from the Intent the one before it started, and the one before is paused as
 * the system pauses it. The robot (FakeRobot) keeps its name, network, settings and update.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotSettingsTest {
    /**
     * A fresh robot for every test; assertions read its public state directly, and its `received`
     * list goes into failure messages.
     */
    private FakeRobot robot;
    private ScoutApplication app;
    /**
     * Stack of started activities: MainActivity at the bottom, the newest on top; robotRow and
     * robotSettingsFromAppSettings read the top, so app settings must be on top when they run.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The robot is running before any screen is built, so the first screen's requests reach
        // it.
        robot = new FakeRobot().begin();
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The app's connection is closed and awaited, for up to ten seconds, before the robot
        // stops, so the robot is still there while the app ends its session.
        app.applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    @Test
    public void renamesTheRobot() throws Exception {
        RobotSettingFragment settings = robotSettings();
        settings.requireView().findViewById(R.id.ll_settings_change_robot_name).performClick();
        ChangeRobotNameActivity rename = next(ChangeRobotNameActivity.class).get();
        // The rename screen starts out showing the robot's current name, which FakeRobot starts as
        // "Fake Scout".
        assertEquals("Fake Scout", this.<TextView>view(rename, R.id.iv_change_robot_name_name).getText().toString());

        // Leading and trailing spaces are typed on purpose: the robot ends up with "Kitchen
        // Scout", so the name is trimmed before it is sent.
        this.<EditText>view(rename, R.id.iv_change_robot_name_edit).setText("  Kitchen Scout ");
        view(rename, R.id.bt_change_robot_name_save).performClick();
        // The rename screen finishes itself once the robot accepts, so waiting for isFinishing
        // waits for the round trip.
        awaitOnMain(rename::isFinishing, () -> "still renaming, robot got " + robot.received);

        assertEquals("Kitchen Scout", robot.name);
        // back to the app settings: its list shows the robot by its new name
        back(2);
        // back(2) pops the rename and robot settings screens; robotRow rebuilds the row from the
        // adapter on every poll, so the loop sees the refreshed name.
        awaitOnMain(() -> "Kitchen Scout".contentEquals(this.<TextView>view(robotRow(), R.id.txt_name).getText()),
                () -> "the list shows " + this.<TextView>view(robotRow(), R.id.txt_name).getText());
    }

    @Test
    public void aNameTheRobotRefusesIsReportedAndNotKept() throws Exception {
        RobotSettingFragment settings = robotSettings();
        settings.requireView().findViewById(R.id.ll_settings_change_robot_name).performClick();
        ChangeRobotNameActivity rename = next(ChangeRobotNameActivity.class).get();

        // The robot refuses a name this long; the app is expected to report the refusal and change
        // nothing.
        this.<EditText>view(rename, R.id.iv_change_robot_name_edit).setText("A name far too long for the robot");
        view(rename, R.id.bt_change_robot_name_save).performClick();

        // The dialog text is compared after awaitDialog has stripped any trailing code suffix.
        assertEquals(app.getLocaleString(R.string.err_general_robot_error), awaitDialog());
        // A refused rename keeps the screen open, and neither the robot nor the app's data channel
        // takes the new name.
        assertFalse(rename.isFinishing());
        assertEquals("Fake Scout", robot.name);
        assertEquals("Fake Scout", app.getDataChannel().deviceName());
    }

    @Test
    public void changesASettingOnTheRobot() throws Exception {
        RobotSettingFragment settings = robotSettings();
        SwitchCompat climb = settings.requireView().findViewById(R.id.config_climb);
        SwitchCompat hours = settings.requireView().findViewById(R.id.config_24hour);
        // Starting values as the robot reports them: climb off, sound on.
        assertFalse(climb.isChecked());
        assertTrue(this.<SwitchCompat>view(settings.requireActivity(), R.id.config_sound).isChecked());

        climb.performClick();
        hours.performClick();
        // RXClimbMode is compared through Number.doubleValue, so it matches whether the stored
        // value is an Integer or a Double; the wait ends only when both switches have reached the
        // robot.
        awaitOnMain(() -> Boolean.TRUE.equals(robot.settings.get("RX24HourMode"))
                && ((Number) robot.settings.get("RXClimbMode")).doubleValue() == 7, () -> "robot got " + robot.received);

        // opened again, the screen shows the robot's values
        back(1);
        // back(1) pops robot settings and resumes app settings; opening the screen again reads the
        // values back from the robot instead of reusing the old screen.
        RobotSettingFragment again = robotSettingsFromAppSettings();
        assertTrue(this.<SwitchCompat>view(again.requireActivity(), R.id.config_climb).isChecked());
        assertTrue(this.<SwitchCompat>view(again.requireActivity(), R.id.config_24hour).isChecked());
    }

    @Test
    public void aSettingTheRobotDoesNotHaveIsReported() throws Exception {
        // Without this key on the robot, the carpet switch has nothing to change.
        robot.settings.remove("RXCarpetDetection");
        RobotSettingFragment settings = robotSettings();

        settings.requireView().findViewById(R.id.config_carpet).performClick();

        // The app reports the failure with its generic error text, and it does not create the
        // missing key on the robot.
        assertEquals(app.getLocaleString(R.string.static_err_content), awaitDialog());
        assertFalse(robot.settings.containsKey("RXCarpetDetection"));
    }

    @Test
    public void deletesTheRobot() throws Exception {
        RobotSettingFragment settings = robotSettings();
        settings.requireView().findViewById(R.id.bt_robot_setting_remove_robot).performClick();
        // Deleting first asks for confirmation; the positive button is pressed on that same
        // dialog.
        assertEquals(app.getLocaleString(R.string.confirm_delete), awaitDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The robot has to receive a DELETE for its device, and the local appliance store has to
        // be empty afterwards.
        awaitOnMain(() -> robot.received.contains("DELETE " + FakeRobot.DEVICE), () -> "robot got " + robot.received);
        assertTrue(new AppliancesStore().loadAppliances().isEmpty());
    }

    @Test
    public void connectsTheRobotToAnotherNetworkWithItsOwnAddress() throws Exception {
        RobotSettingFragment settings = robotSettings();
        settings.requireView().findViewById(R.id.ll_settings_wifi_settings).performClick();
        RobotSettingActivity activity = (RobotSettingActivity) settings.requireActivity();
        // Wi-Fi settings replace the fragment in main_container of the same activity, so top()
        // tells the screens apart.
        awaitOnMain(() -> top(activity) instanceof WifiSettingFragment, () -> "no Wi-Fi settings");
        android.view.View wifi = top(activity).requireView();
        FragmentWifiSettingBinding shown = DataBindingUtil.getBinding(wifi);
        WifiSettingViewModel vm = shown.getVm();
        // The view model sets isLoading false once the robot's network settings have been read.
        awaitOnMain(() -> !vm.isLoading.get(), () -> "Wi-Fi settings not read, robot got " + robot.received);
        // Pending bindings are run so the views hold the model's values before their text is read.
        shown.executePendingBindings();
        List<String> rows = new ArrayList<>();
        for (int id : new int[] {R.id.ll_wifi_setting_wifi_mode, R.id.ll_wifi_setting_network, R.id.ll_wifi_setting_password,
                R.id.ll_wifi_setting_security, R.id.ll_wifi_setting_ip_address}) {
            // Each row reads as label plus value, for example "Wi-Fi mode Client".
            rows.add(words(wifi.findViewById(id)));
        }
        assertEquals(Arrays.asList("Wi-Fi mode Client", "Wi-Fi network Home", "Wi-Fi password home-key", "Security WPA2",
                "IP address Automatic (DHCP)"), rows);
        assertTrue(shown.editTextTextPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The networks offered are the ones the robot lists, plus a trailing "Manual" entry.
        assertEquals(Arrays.asList("Home", "Office", "Manual"), new ArrayList<>(vm.clientSSIDs));

        wifi.findViewById(R.id.ll_wifi_setting_network).performClick();
        ListView networks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the dialog's list is "Office", the second entry of clientSSIDs; the click goes
        // through the list's own item-click path.
        networks.performItemClick(networks.getAdapter().getView(1, null, networks), 1, 1);
        // The password goes straight into the view model, as the bound field would set it.
        vm.clientPassword.set("office-key");
        wifi.findViewById(R.id.ll_wifi_setting_ip_address).performClick();
        awaitOnMain(() -> top(activity) instanceof WifiSettingIpAddressFragment, () -> "no IP settings");
        android.view.View ip = top(activity).requireView();
        FragmentWifiSettingIpAddressBinding page = DataBindingUtil.getBinding(ip);
        ViewGroup column = (ViewGroup) page.txtSoftSsid.getParent();
        // The label placed just before the network text in its column must read "Wi-Fi network".
        assertEquals("Wi-Fi network", ((TextView) column.getChildAt(column.indexOfChild(page.txtSoftSsid) - 1)).getText().toString());
        // While the address is automatic (DHCP), the manual address fields stay hidden.
        assertFalse("the address fields show while automatic", page.txtIp.isShown() || page.txtDns2.isShown());
        ip.findViewById(R.id.sc_wifi_setting_manual).performClick();
        // The main looper is run until idle so the manual fields are laid out and shown before
        // they are checked for labels.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> unlabelled = new ArrayList<>();
        // ScreensTest.unlabelled collects fields without a label into the list; none are expected.
        ScreensTest.unlabelled(ip, "IP settings", unlabelled);
        assertEquals(new ArrayList<>(), unlabelled);
        vm.ip.set("10.1.0.20");
        vm.subnet.set("255.255.0.0");
        vm.gateway.set("10.1.0.1");
        vm.dns1.set("10.1.0.1");
        page.executePendingBindings();
        // DNS 2 is left empty, so words() still adds an empty string after its label, which leaves
        // the trailing space.
        assertEquals("IP address 10.1.0.20 Subnet mask 255.255.0.0 Gateway 10.1.0.1 DNS 1 10.1.0.1 DNS 2 ", words(page.llWifiSettingManual));
        // Saving the IP page returns to the Wi-Fi settings fragment; the Wi-Fi save then sends
        // everything and returns to the same robot settings fragment instance.
        ip.findViewById(R.id.bt_wifi_setting_save).performClick();
        awaitOnMain(() -> top(activity) instanceof WifiSettingFragment, () -> "IP settings not closed");
        wifi.findViewById(R.id.bt_wifi_setting_save).performClick();

        awaitOnMain(() -> top(activity) == settings, () -> "Wi-Fi settings not saved, robot got " + robot.received);
        // The robot's wlan values are joined in the key order listed: DHCP and AutoDNS are false
        // because the manual address was chosen.
        assertEquals("Office WPA2 office-key false 10.1.0.20 255.255.0.0 10.1.0.1 false 10.1.0.1",
                String.join(" ", Arrays.asList("SSID", "Sec", "Key", "DHCP", "IP", "Subnet", "Gateway", "AutoDNS", "DNS1")
                        .stream().map(k -> String.valueOf(robot.wlan.get(k))).toArray(String[]::new)));
    }

    /** Ten touches on the app settings' logo, each where it lies on the screen, switch on the debug log. */
    @Test
    public void tenTouchesOnTheLogoSwitchOnTheDebugLog() throws Exception {
        dashboard().ivDashboardSetting.performClick();
        AppSettingActivity settings = next(AppSettingActivity.class).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The logo's rectangle on screen, so the touches land where a finger would.
        android.graphics.Rect at = ScreensTest.place(view(settings, R.id.branemex_logo));
        // Twenty events alternate between down and up, giving ten taps at the logo's centre; they
        // go through the decor view so that touch dispatch finds the logo.
        for (int i = 0; i < 20; i++) {
            long now = SystemClock.uptimeMillis();
            settings.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now,
                    i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
        }
        // The app confirms the debug log with an "ok" toast.
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingTheCameraOnPairsItsVideoKey() throws Exception {
        RobotSettingFragment settings = robotSettings();
        RobotSettingActivity activity = (RobotSettingActivity) settings.requireActivity();
        SwitchCompat camera = settings.requireView().findViewById(R.id.config_home_vision);
        AppliancesStore store = new AppliancesStore();
        camera.performClick();          // off, as confirmed
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Switching the camera off removes the stored video key for the robot's hostname.
        awaitOnMain(() -> !store.getVideoKeyByHostname(FakeRobot.HOSTNAME).isPresent(), () -> "video key kept, robot got " + robot.received);

        camera.performClick();          // on: software 3100 gets the one-button page
        awaitOnMain(() -> activity.getSupportFragmentManager().findFragmentByTag("pairing") instanceof VideoKeyPairingOneButtonFragment,
                () -> "no one-button pairing page");
        robot.pairingMode = true;       // its pairing buttons pressed, as the page asks
        // The robot is announced again so the app sees it in pairing mode.
        announce(robot);
        android.view.View page = activity.getSupportFragmentManager().findFragmentByTag("pairing").requireView();
        // The page's checkbox must be ticked before Continue.
        page.findViewById(R.id.cb_display_switch_on).performClick();
        page.findViewById(R.id.bt_continue).performClick();

        awaitOnMain(() -> store.getVideoKeyByHostname(FakeRobot.HOSTNAME).isPresent(), () -> "no video key stored, robot got " + robot.received);
        // The stored key is upper-cased before it is compared with FakeRobot.VIDEO_KEY.
        assertEquals(FakeRobot.VIDEO_KEY, store.getVideoKeyByHostname(FakeRobot.HOSTNAME).get().toUpperCase());
    }

    @Test
    public void answeringNoKeepsTheCameraOn() throws Exception {
        RobotSettingFragment settings = robotSettings();
        RobotSettingActivity activity = (RobotSettingActivity) settings.requireActivity();
        SwitchCompat camera = settings.requireView().findViewById(R.id.config_home_vision);
        // Only requests sent after this index are checked below.
        int sent = robot.received.size();
        camera.performClick();          // off, then "No"
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Answering No leaves the switch on.
        awaitOnMain(camera::isChecked, () -> "the camera switch shows off");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No pairing page is opened after No.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("pairing"));
        // The stored video key is kept.
        assertTrue(new AppliancesStore().getVideoKeyByHostname(FakeRobot.HOSTNAME).isPresent());
        List<String> requests = robot.received.subList(sent, robot.received.size());
        // Every request after the switch is a GET, so nothing was written to the robot.
        assertTrue("robot got " + requests, requests.stream().allMatch(r -> r.startsWith("GET ")));
    }

    /** The versions page shows each version beside its label, and its Update, confirmed, starts the robot's update. */
    @Test
    public void theVersionsPageShowsTheVersionsAndStartsTheUpdate() throws Exception {
        RobotSettingFragment settings = robotSettings();
        settings.requireView().findViewById(R.id.ll_settings_version).performClick();
        RobotSettingActivity activity = (RobotSettingActivity) settings.requireActivity();
        awaitOnMain(() -> top(activity) instanceof VersionFragment, () -> "no version screen");
        android.view.View version = top(activity).requireView();
        TextView fab = version.findViewById(R.id.tv_version_fab_num);
        // The version screen fills in after reading from the robot; the serial number showing
        // means the data has arrived.
        awaitOnMain(() -> FakeRobot.DEVICE_ID.contentEquals(fab.getText()), () -> "version screen shows " + fab.getText());

        // each value beside its label
        List<String> shown = new ArrayList<>();
        for (int id : new int[] {R.id.tv_version_fab_num, R.id.tv_version_mat_num, R.id.txt_app_version, R.id.txt_swid3,
                R.id.txt_swid0, R.id.txt_swid1, R.id.txt_swid2}) {
            // Each value's parent row is read, so the label and its value come out together, for
            // example "Serial number " + DEVICE_ID.
            shown.add(words((ViewGroup) version.findViewById(id).getParent()));
        }
        assertEquals(Arrays.asList("Serial number " + FakeRobot.DEVICE_ID, "Material number 11223344", "App version 2.2.0",
                "Software ID 1 1", "Robot software 3100", "Software ID 3 0", "Hardware version 2"), shown);
        assertEquals(app.getLocaleString(R.string.version_title), activity.getTitle().toString());

        SchedulesTest.tap(version.findViewById(R.id.btn_update));
        assertEquals(app.getString(R.string.version_confirm_update), awaitDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirmation the app reports success, and the robot's updating flag is set.
        assertEquals(app.getLocaleString(R.string.version_update_success), awaitDialog());
        assertTrue(robot.updating);
    }

    @Test
    public void startsTheSoftwareUpdateTheRobotOffers() throws Exception {
        // An available version above the robot's 3100 makes the app offer an update.
        robot.availableVersion = 3200;

        // the dashboard asks the robot for an update and offers it, with its question
        dashboard();
        // The offer appears as a dialog on the dashboard, without any further navigation.
        awaitOnMain(() -> ShadowAlertDialog.getLatestAlertDialog() != null, () -> "no update offered, robot got " + robot.received);
        TextView question = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_software_update_subtitle);
        assertEquals(app.getString(R.string.version_confirm_update), question.getText().toString());
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_software_update_execute).performClick();
        // The update screen is started by MainActivity, which is still the top of the stack here.
        Activity update = next(SoftWareUpdateActivity.class).get();
        view(update, R.id.bt_software_update_execute).performClick();

        assertEquals(app.getLocaleString(R.string.version_update_success), awaitDialog());
        assertTrue(robot.updating);
    }

    @Test
    public void aCleaningRobotRefusesTheUpdate() throws Exception {
        robot.availableVersion = 3200;
        // The settings screen is loaded first with the default status.
        RobotSettingFragment settings = robotSettings();
        // The status changes only after that, so the refusal comes when the update is run.
        robot.status = 5;

        settings.requireView().findViewById(R.id.ll_software_update).performClick();
        Activity update = next(SoftWareUpdateActivity.class).get();
        view(update, R.id.bt_software_update_execute).performClick();

        // The robot refuses, and the app shows the cannot-update text.
        assertEquals(app.getLocaleString(R.string.version_cannot_update), awaitDialog());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the dialog is acknowledged, the update screen stays open and the robot has not
        // started updating.
        assertFalse(update.isFinishing());
        assertFalse(robot.updating);
    }

    /** The texts a row shows, one after another. */
    private static String words(ViewGroup row) {
        // Only direct TextView children that are shown are read; nested views and hidden ones are
        // skipped, and an empty text still adds an empty word.
        List<String> words = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && row.getChildAt(i).isShown()) {
                words.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return String.join(" ", words);
    }

    private static Fragment top(RobotSettingActivity activity) {
        // Returns null when no fragment sits in main_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** MainActivity as the app starts it, the robot paired and announced; waits for the dashboard to show it ready. */
    private FragmentDashboardRx3Binding dashboard() throws Exception {
        // The robot is paired and announced before MainActivity starts, so the dashboard finds it
        // on launch.
        pairAndAnnounce(robot);
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        Fragment fragment = main.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(fragment instanceof DashboardRX3Fragment);
        FragmentDashboardRx3Binding dashboard = DataBindingUtil.getBinding(fragment.requireView());
        // The dashboard title switches to the standby text once the robot's status has been read.
        String ready = app.getLocaleString(R.string.status_rx_standby);
        awaitOnMain(() -> ready.contentEquals(dashboard.tvDashboardTitle.getText()),
                () -> "dashboard shows '" + dashboard.tvDashboardTitle.getText() + "', robot got " + robot.received);
        return dashboard;
    }

    /** Dashboard → settings icon → app settings → the robot's row → robot settings, loaded from the robot. */
    private RobotSettingFragment robotSettings() throws Exception {
        // The settings icon starts AppSettingActivity; next() then pauses the dashboard, as the
        // system would.
        dashboard().ivDashboardSetting.performClick();
        next(AppSettingActivity.class);
        // leaving the dashboard ends its session with the robot
        assertTrue(robot.awaitRequest(r -> r.endsWith("{\"RXRemoteSession\":false}"), 10000));
        return robotSettingsFromAppSettings();
    }

    private RobotSettingFragment robotSettingsFromAppSettings() throws Exception {
        // The top screen here has to be app settings.
        ListView list = view(screens.get(screens.size() - 1).get(), R.id.list_appliances);
        // Waits for exactly one appliance, and for it to be active, before the row is clicked.
        awaitOnMain(() -> list.getAdapter().getCount() == 1 && ((Appliance) list.getAdapter().getItem(0)).isActive(),
                () -> "robot not listed");
        // The click is performed with a freshly built row at position 0 and id 0.
        list.performItemClick(robotRow(), 0, 0);
        RobotSettingActivity activity = next(RobotSettingActivity.class).get();
        // the screen connects to the robot first, then lists its settings
        awaitOnMain(() -> view(activity, R.id.config_sound) != null && this.<SwitchCompat>view(activity, R.id.config_sound).isChecked(),
                () -> "settings not shown, robot got " + robot.received);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The fragment in main_container is the robot settings page once the settings are shown.
        return (RobotSettingFragment) fragment;
    }

    /** The robot's row in the app settings' list (the top screen). */
    private android.view.View robotRow() {
        ListView list = view(screens.get(screens.size() - 1).get(), R.id.list_appliances);
        // Passing a null convertView builds a new row from the adapter's current data on every
        // call.
        return list.getAdapter().getView(0, null, list);
    }

    /** Starts the screen the top one started, pausing that one as the system does. */
    private <T extends Activity> ActivityController<T> next(Class<T> type) throws Exception {
        ActivityController<?> top = screens.get(screens.size() - 1);
        // Idling first runs click handlers posted to the main looper, so the Intent has been fired
        // before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Robolectric's getNextStartedActivity removes the Intent it returns, so each Intent is
        // used only once.
        Intent intent = shadowOf(top.get()).getNextStartedActivity();
        // A wrong or missing next screen fails here, with the two class names.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        top.pause();
        // The activity is built from the recorded Intent so its extras reach it, and setup() runs
        // create, start and resume.
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        screens.add(started);
        return started;
    }

    /** Closes the top screens (destroyed), and resumes the one below them. */
    private void back(int count) {
        // Pops count screens; at least one screen must stay on the stack for the resume at the
        // end.
        for (int i = 0; i < count; i++) {
            ActivityController<?> top = screens.remove(screens.size() - 1);
            // Some screens, such as rename, have already finished themselves; finish() is called
            // only for the others.
            if (!top.get().isFinishing()) {
                top.get().finish();
            }
            top.pause().stop().destroy();
        }
        // The screen now on top is resumed, as the system resumes it after the ones above close.
        screens.get(screens.size() - 1).resume();
    }

    /** The message of the app's dialog (ScoutApplication.showConfirmDialog), once one is shown. */
    private String awaitDialog() throws Exception {
        // Waits until the latest dialog is an AlertDialog and is showing, so a closed earlier
        // dialog is not read.
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(),
                () -> "no dialog, robot got " + robot.received);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Strips a trailing " (code : N)" so the message compares with the string resource:
        // "Failed (code : 12)" becomes "Failed".
        return message.getText().toString().replaceFirst(" \\(code : \\d+\\)$", "");
    }

    /**
     * The unchecked cast lets each call pick its view type; a wrong type fails with
     * ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private <V extends android.view.View> V view(Activity activity, int id) {
        return (V) activity.findViewById(id);
    }

    /**
     * Same unchecked cast, but the search starts from a view instead of an activity.
     */
    @SuppressWarnings("unchecked")
    private <V extends android.view.View> V view(android.view.View parent, int id) {
        return (V) parent.findViewById(id);
    }
}
