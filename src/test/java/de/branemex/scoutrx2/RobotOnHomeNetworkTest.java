/*
 * Robolectric tests that run the app against a FakeRobot started anew for each test and reached
 * over the loopback network. The set-up takes the application's ApplianceManager, and the
 * tear-down closes its connection before stopping whichever robot the field holds at the end. Some
 * tests open MainActivity through HomeNetwork and drive the dashboard binding's views. Others call
 * groupModeConnect on the manager directly and check the ConnectionEvent's result and failure
 * text. The robot answers on other threads, so every wait goes through awaitOnMain with a
 * condition and a message. Checks read the robot's received request lines, its settings map and
 * subscriptions, and the dashboard's view model.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.HomeNetwork.pairedAndDiscovered;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.fragments.BottomSheetFragment;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * A robot on the home network (played by FakeRobot on 127.0.0.1), paired before (its keys in the
 * AppliancesStore) and found by discovery: the dashboard connects to it and shows its state, and its
 * buttons start the cleaning, send the robot back to base and stop it; a robot that refuses the
 * app's key, is gone, or is in use by another app is reported as the app's connection results tell
 * them apart.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotOnHomeNetworkTest {
    /**
     * Some tests stop this robot and put a new one here, so the tear-down stops only the one that
     * is current when the test ends.
     */
    private FakeRobot robot;
    private ScoutApplication app;
    private ApplianceManager manager;
    /**
     * Set only by the dashboard tests; it stays null in the tests that connect through the manager
     * alone.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        robot = new FakeRobot().begin();
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
        manager = app.applianceManager;
    }

    @After
    public void tearDown() {
        // The close comes before the robot stops, so that the release of the session can still
        // reach a robot that is up; the wait lasts at most ten seconds.
        manager.closeConnection(false).onErrorComplete().await(10, TimeUnit.SECONDS);     // (fails on a robot gone)
        robot.stop();
    }

    @Test
    public void dashboardShowsTheRobotsStateWhileInFront() throws Exception {
        openDashboard();
        // Opening the dashboard took the robot's remote session, so its setting reads true on the
        // robot's side.
        assertEquals(true, robot.settings.get("RXRemoteSession"));

        main.pause();       // the app leaves the front: it closes the session and gives the robot free
        assertTrue(robot.awaitRequest(r -> r.contains("\"RXRemoteSession\":false"), 10000));
        assertFalse(manager.isApplianceConnected());
    }

    @Test
    public void dashboardStartsAndStopsTheCleaning() throws Exception {
        FragmentDashboardRx3Binding dashboard = openDashboard();

        dashboard.ibDashboardRemoteControlPlayPause.performClick();
        awaitTitle(dashboard, R.string.status_rx_cleaning_title);
        dashboard.rlDashboardBase.performClick();
        awaitTitle(dashboard, R.string.status_rx_moving_to_base_title);
        // While the robot heads to base the play/pause button carries the tag "stop", which is why
        // the next click sends Power commands and no new Clean (see the list checked below).
        assertEquals("stop", dashboard.ibDashboardRemoteControlPlayPause.getTag());
        dashboard.ibDashboardRemoteControlPlayPause.performClick();
        // stopped (Power 1, then 0): once the dashboard has the robot's last state, it reads standby
        awaitOnMain(() -> robot.received.stream().filter(r -> r.contains("\"Power\"")).count() == 2
                && dashboard.getViewModel().getStateInfo().getValue().getStatus() == robot.status,
                () -> "robot status " + robot.status + ", the dashboard's " + dashboard.getViewModel().getStateInfo().getValue().getStatus());
        awaitTitle(dashboard, R.string.status_rx_standby);

        // A request line is method, path and body with a space between, as in "POST " + DEVICE +
        // "RXx/Command/ {\"Clean\":{}}". The filter keeps only POSTs under the device, which
        // leaves out the PUTs to its Settings, so exactly these four commands in this order must
        // have been sent.
        String command = "POST " + FakeRobot.DEVICE + "RXx/Command/ ";
        assertEquals(Arrays.asList(command + "{\"Clean\":{}}", command + "{\"Dock\":{}}",
                        command + "{\"Power\":{\"type\":1}}", command + "{\"Power\":{\"type\":0}}"),
                robot.received.stream().filter(r -> r.startsWith("POST " + FakeRobot.DEVICE)).collect(Collectors.toList()));
    }

    /** The mode sheet's Turbo row: the robot takes RXMode 2 and the dashboard reads its program back as Turbo. */
    @Test
    public void aCleaningModeChosenOnTheSheetShows() throws Exception {
        FragmentDashboardRx3Binding dashboard = openDashboard();

        dashboard.rlDashboardMode.performClick();
        // Runs the main looper so the sheet's fragment transaction has taken place before it is
        // looked up; findFirst().get() throws if no sheet was added.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetFragment sheet = (BottomSheetFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetFragment).findFirst().get();
        sheet.requireView().findViewById(R.id.rl_bottomsheet_turbo).performClick();

        String turbo = app.getString(R.string.mode_turbo);
        awaitOnMain(() -> turbo.equalsIgnoreCase(dashboard.tvDashboardMode.getText().toString()),
                () -> "mode reads '" + dashboard.tvDashboardMode.getText() + "', robot got " + robot.received);
        // Read as a Number, so the check holds whatever numeric type the robot's settings map
        // stores the parsed value as.
        assertEquals(2, ((Number) robot.settings.get("RXMode")).intValue());
    }

    /** Closing a session whose robot went away fails; the next robot's session is still released when closed. */
    @Test
    public void aCloseThatFailsLeavesTheNextSessionToBeClosed() throws Exception {
        // The first session is opened on the first robot; stopping that robot makes the close
        // below fail, and onErrorComplete turns the failure into completion so the test goes on.
        awaitOnMain(manager.groupModeConnect(pairedAndDiscovered(robot), true));
        robot.stop();
        manager.closeConnection(false).onErrorComplete().await(10, TimeUnit.SECONDS);

        // A new robot on a new session; this close has no onErrorComplete, so a failure left over
        // from the first close would fail the test here.
        robot = new FakeRobot().begin();
        awaitOnMain(manager.groupModeConnect(pairedAndDiscovered(robot), true));
        manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        assertTrue(robot.awaitRequest(r -> r.contains("\"RXRemoteSession\":false"), 10000));
    }

    @Test
    public void aRobotThatRefusesTheKeyIsReportedAsForbidden() throws Exception {
        // The robot now expects a key that the app's stored copy no longer matches.
        robot.groupKey = FakeRobot.GROUP_KEY.replace('0', 'F');      // paired again since, by another phone

        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(pairedAndDiscovered(robot), true));

        assertEquals(ConnectionResult.FAILURE, event.getResult());
        assertEquals(app.getLocaleString(R.string.err_forbidden), event.getFailure());
        // The robot recorded no request, so nothing the app sent got past the key check.
        assertTrue(robot.received.isEmpty());
    }

    @Test
    public void aRobotGoneSinceDiscoveryIsReportedAsASignInError() throws Exception {
        GroupModeAppliance appliance = pairedAndDiscovered(robot);
        // The appliance is built while the robot is up, and only then does the robot stop, so the
        // connect finds nothing there.
        robot.stop();

        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(appliance, true));

        assertEquals(ConnectionResult.FAILURE, event.getResult());
        // The general sign-in error, not err_forbidden, is what tells a robot that is gone apart
        // from one that refuses the key.
        assertEquals(app.getLocaleString(R.string.sign_in_error_general), event.getFailure());
    }

    @Test
    public void aRobotInUseByAnotherAppIsReportedAsAConflictAndLeftToIt() throws Exception {
        // With the session already taken, the robot looks as if another app were using it.
        robot.settings.put("RXRemoteSession", true);

        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(pairedAndDiscovered(robot), true));

        assertEquals(ConnectionResult.CONFLICT, event.getResult());
        // This waits two seconds for a release that must not come, so it passes only if none
        // arrives in that time.
        assertFalse("the other app's session was released",
                robot.awaitRequest(r -> r.contains("\"RXRemoteSession\":false"), 2000));
        assertEquals(true, robot.settings.get("RXRemoteSession"));
    }

    /** A robot error pushed during the session shows its help, also with no video key stored (as after "camera off"). */
    @Test
    public void aRobotErrorPushedDuringTheSessionShowsItsHelp() throws Exception {
        // Opened without a stored video key.
        openDashboard(false);
        // The signal is sent only after the app has subscribed to it, or it could go out before
        // anything listens.
        awaitOnMain(() -> robot.subscriptions.values().stream().anyMatch(s -> String.valueOf(s.get("Resource")).endsWith("/Signal/")),
                () -> "the app did not subscribe the robot's signals");

        robot.signal(3);

        String help = app.getLocaleString(R.string.help_f3_desc);
        awaitOnMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && help.contentEquals(ShadowDialog.getLatestDialog().<TextView>findViewById(android.R.id.message).getText()),
                () -> "no help for the robot's error shown");

        // the app left for a moment and opened again: its new session's errors show their help too
        ShadowDialog.getLatestDialog().dismiss();
        // Pausing closes the session, as the first test shows, and resuming opens a new one.
        main.pause().resume();
        // Two signal subscriptions in all: one for the first session and one for the session
        // opened on resume.
        awaitOnMain(() -> robot.received.stream().filter(r -> r.startsWith("POST /Subscriptions/") && r.contains("/Signal/")).count() == 2
                && app.applianceManager.isApplianceConnected(),
                () -> "the app did not subscribe the robot's signals again, robot got " + robot.received);
        // Another error code with another help text, so a match cannot come from the first dialog.
        robot.signal(5);
        String again = app.getLocaleString(R.string.help_f5_desc);
        awaitOnMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && again.contentEquals(ShadowDialog.getLatestDialog().<TextView>findViewById(android.R.id.message).getText()),
                () -> "no help for the robot's error shown after the app came back");
    }

    @Test
    public void tappingAnOfflineRobotInTheListShowsItOffline() throws Exception {
        // It shares the robot's group and the phone's current Wi-Fi, so it is listed next to the
        // connected robot.
        GroupModeAppliance offline = new GroupModeAppliance();     // paired before, not on the network now
        offline.setHostname("Scout-000999999999");
        offline.setGroupId(FakeRobot.GROUP_ID);
        offline.setDeviceName("Hall Scout");
        offline.setHomeWifi(NetworkUtils.connectedWiFiNameUnquoted());
        // Stored with a group key but no video key.
        new AppliancesStore().putCredentials(offline.getHostname(), FakeRobot.GROUP_KEY, null);
        new AppliancesStore().upsert(offline);
        FragmentDashboardRx3Binding dashboard = openDashboard();

        dashboard.titleLayout.performClick();
        assertEquals("the robot list does not slide into view", View.VISIBLE, dashboard.slidingView.getVisibility());
        RecyclerView list = dashboard.getRoot().findViewById(R.id.sliding_list);
        // Two rows: the connected robot and this offline one.
        awaitOnMain(() -> list.getAdapter().getItemCount() == 2, () -> list.getAdapter().getItemCount() + " robots listed");
        // Measured and laid out by hand at 1080 by 1920, so that the list builds the child views
        // the loop looks through.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);      // the list as it slides into view
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("Hall Scout".contentEquals(list.getChildAt(i).<TextView>findViewById(R.id.txt_name).getText())) {
                list.getChildAt(i).performClick();
            }
        }

        // Choosing the offline robot first leaves the connected one, which releases its remote
        // session.
        awaitOnMain(() -> robot.received.contains("PUT " + FakeRobot.DEVICE + "Settings/ {\"RXRemoteSession\":false}"),
                () -> "the connected robot was not left");
        assertEquals(DashboardRX3ViewModel.VIEW_MODE_OFFLINE, (int) dashboard.getViewModel().getViewMode().getValue());
        // The list is filled once, before the wait, and the wait then checks only that a found
        // view is shown.
        ArrayList<View> says = new ArrayList<>();
        dashboard.llDashboardOffline.findViewsWithText(says, app.getLocaleString(R.string.status_rx_offline), View.FIND_VIEWS_WITH_TEXT);
        awaitOnMain(() -> dashboard.llDashboardOffline.isShown() && says.stream().anyMatch(View::isShown),
                () -> "the offline overlay does not say that the robot is offline");
    }

    /** A robot found on the network (by its own mDNS announcement) that then stops is listed offline. */
    @Test
    public void aRobotThatLeavesTheNetworkIsListedOffline() throws Exception {
        FakeRobot.Identity is = FakeRobot.DEFAULT;
        // The robot from the set-up stops, since a new one on the same identity takes its place.
        robot.stop();
        robot = new FakeRobot(new FakeRobot.Identity(is.hostname + ".local.", is.deviceId, is.groupId, is.groupKey,
                is.videoKey, is.serial, is.model, is.software, is.name)).begin().advertise();     // named as mDNS names it
        HomeNetwork.pair(robot);
        // Exactly one robot found, the one just started.
        awaitOnMain(() -> app.globalDiscoveryManager_.lastDiscovered().size() == 1, () -> "the robot not found by the app's discovery");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentDashboardRx3Binding dashboard = HomeNetwork.dashboardOf(main.get());
        awaitTitle(dashboard, R.string.status_rx_standby);

        // Stopped only once the dashboard shows it in standby, so the offline state comes from its
        // leaving.
        robot.stop();

        dashboard.titleLayout.performClick();
        RecyclerView list = dashboard.getRoot().findViewById(R.id.sliding_list);
        String offline = app.getLocaleString(R.string.status_offline);
        // Measure and layout run again on every try, so the rows follow each change of the
        // adapter.
        awaitOnMain(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);      // the list as it slides into view
            // The status text is found by its position, as the third child of the row.
            return list.getChildCount() == 1 && offline.contentEquals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(2)).getText());
        }, () -> "the robot gone is not listed " + offline);
    }

    /** MainActivity as the app starts it, with the robot paired and announced; waits for its dashboard to show the robot ready. */
    private FragmentDashboardRx3Binding openDashboard() throws Exception {
        return openDashboard(true);
    }

    private FragmentDashboardRx3Binding openDashboard(boolean withVideoKey) throws Exception {
        // Kept in the field, so that tests can pause and resume the activity later.
        main = HomeNetwork.openDashboard(robot, withVideoKey);
        return HomeNetwork.dashboardOf(main.get());
    }

    /**
     * Resolved through getLocaleString, as the app resolves its own texts.
     */
    private void awaitTitle(FragmentDashboardRx3Binding dashboard, int title) throws InterruptedException {
        String text = app.getLocaleString(title);
        awaitOnMain(() -> text.contentEquals(dashboard.tvDashboardTitle.getText()),
                () -> "title '" + dashboard.tvDashboardTitle.getText() + "' not '" + text + "', robot got " + robot.received);
    }
}
