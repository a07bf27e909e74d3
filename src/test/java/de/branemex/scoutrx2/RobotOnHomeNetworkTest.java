package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import rx.Observable;

/**
 * A robot on the home network (played by FakeRobot on 127.0.0.1), paired before (its keys in the
 * AppliancesStore) and found by discovery: the dashboard connects to it and shows its state, and its
 * buttons start the cleaning, send the robot back to base and stop it; a robot that refuses the
 * app's key, or is gone, is reported as the app's connection failures tell them apart.
 */
@RunWith(RobolectricTestRunner.class)
public class RobotOnHomeNetworkTest {
    private FakeRobot robot;
    private ScoutApplication app;
    private ApplianceManager manager;

    @Before
    public void setUp() throws Exception {
        robot = new FakeRobot().begin();
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
        manager = app.applianceManager;
    }

    @After
    public void tearDown() {
        manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    @Test
    public void dashboardShowsTheRobotsState() throws Exception {
        openDashboard();
        assertEquals(true, robot.settings.get("RXRemoteSession"));
    }

    @Test
    public void dashboardStartsAndStopsTheCleaning() throws Exception {
        FragmentDashboardRx3Binding dashboard = openDashboard();

        dashboard.ibDashboardRemoteControlPlayPause.performClick();
        awaitTitle(dashboard, R.string.status_rx_cleaning_title);
        dashboard.rlDashboardBase.performClick();
        awaitTitle(dashboard, R.string.status_rx_moving_to_base_title);
        assertEquals("stop", dashboard.ibDashboardRemoteControlPlayPause.getTag());
        dashboard.ibDashboardRemoteControlPlayPause.performClick();
        // switched off: the dashboard shows no program any more
        awaitOnMain(() -> robot.status == 1 && dashboard.tvDashboardTitle.getText().length() == 0,
                () -> "robot status " + robot.status + ", title '" + dashboard.tvDashboardTitle.getText() + "'");

        String command = "POST " + FakeRobot.DEVICE + "RXx/Command/ ";
        assertEquals(Arrays.asList(command + "{\"Clean\":{}}", command + "{\"Dock\":{}}",
                        command + "{\"Power\":{\"type\":1}}", command + "{\"Power\":{\"type\":0}}"),
                robot.received.stream().filter(r -> r.startsWith("POST " + FakeRobot.DEVICE)).collect(Collectors.toList()));
    }

    /** MainActivity as the app starts it, with the robot paired and announced; waits for its dashboard to show the robot ready. */
    private FragmentDashboardRx3Binding openDashboard() throws Exception {
        pairAndAnnounce(robot.port());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DashboardRX3Fragment fragment =
                (DashboardRX3Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        FragmentDashboardRx3Binding dashboard = DataBindingUtil.getBinding(fragment.requireView());
        awaitTitle(dashboard, R.string.status_rx_standby);
        return dashboard;
    }

    private void awaitTitle(FragmentDashboardRx3Binding dashboard, int title) throws InterruptedException {
        String text = app.getLocaleString(title);
        awaitOnMain(() -> text.contentEquals(dashboard.tvDashboardTitle.getText()),
                () -> "title '" + dashboard.tvDashboardTitle.getText() + "' not '" + text + "', robot got " + robot.received);
    }

    @Test
    public void aRobotThatRefusesTheKeyIsReportedAsForbidden() throws Exception {
        robot.stop();
        robot = new FakeRobot(FakeRobot.GROUP_KEY.replace('0', 'F')).begin();

        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(pairedAndDiscovered(robot.port()), true));

        assertEquals(ConnectionResult.FAILURE, event.getResult());
        assertEquals(app.getLocaleString(R.string.err_forbidden), event.getFailure());
        assertTrue(robot.received.isEmpty());
    }

    @Test
    public void aRobotGoneSinceDiscoveryIsReportedAsASignInError() throws Exception {
        GroupModeAppliance appliance = pairedAndDiscovered(robot.port());
        robot.stop();

        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(appliance, true));

        assertEquals(ConnectionResult.FAILURE, event.getResult());
        assertEquals(app.getLocaleString(R.string.sign_in_error_general), event.getFailure());
    }

    /** Paired before (keys stored as pairing stores them) and found now by discovery at 127.0.0.1:port. */
    private GroupModeAppliance pairedAndDiscovered(int port) throws Exception {
        pairAndAnnounce(port);
        List<Appliance> appliances = awaitOnMain(manager.loadAppliances().first());
        assertEquals(1, appliances.size());
        GroupModeAppliance appliance = (GroupModeAppliance) appliances.get(0);
        assertTrue(appliance.isActive());
        return appliance;
    }

    private void pairAndAnnounce(int port) {
        AppliancesStore store = new AppliancesStore();
        GroupModeAppliance paired = new GroupModeAppliance();
        paired.setHostname(FakeRobot.HOSTNAME);
        paired.setGroupId(FakeRobot.GROUP_ID);
        paired.setDeviceName("Fake Scout");
        paired.setFabNumber(FakeRobot.DEVICE_ID);
        store.putCredentials(FakeRobot.HOSTNAME, FakeRobot.GROUP_KEY, null);
        store.upsert(paired);

        DnsService found = new DnsService("127.0.0.1", port, "Fake Scout", "_scout._tcp.", FakeRobot.HOSTNAME);
        found.setTxtRecordData(Collections.emptyMap());
        app.globalDiscoveryManager_.addNext(Lists.newArrayList(found));
    }

    /** Subscribes and runs the main looper (where the app observes) until the first item or error. */
    static <T> T awaitOnMain(Observable<T> observable) throws Exception {
        AtomicReference<T> item = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        observable.first().subscribe(t -> { item.set(t); done.countDown(); }, e -> { error.set(e); done.countDown(); });
        awaitOnMain(() -> done.getCount() == 0, () -> "no answer");
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull(item.get());
        return item.get();
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    static void awaitOnMain(BooleanSupplier condition, Supplier<String> otherwise) throws InterruptedException {
        CountDownLatch never = new CountDownLatch(1);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                fail(otherwise.get());
            }
            never.await(10, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
