package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.DnsService;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * A robot on the home network (played by FakeRobot on 127.0.0.1), paired before (its keys in the
 * AppliancesStore) and found by discovery: the app connects to it through ApplianceManager as the
 * dashboard does, reads its state, and starts and stops its cleaning.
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
    public void connectsAndShowsTheRobotsState() throws Exception {
        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(pairedAndDiscovered(robot.port()), true));

        assertEquals(event.getFailure(), ConnectionResult.SUCCESS, event.getResult());
        assertEquals("Fake Scout", manager.getCurrentAppliance().getDeviceName());
        assertEquals(true, robot.settings.get("RXRemoteSession"));
        State state = nextState(s -> s.connected());
        assertEquals(4, state.getStatus());
        assertEquals(app.getLocaleString(R.string.status_programmed_ready), state.getStatusString());
    }

    /** Paired before (keys stored as pairing stores them) and found now by discovery at 127.0.0.1:port. */
    private GroupModeAppliance pairedAndDiscovered(int port) throws Exception {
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

        List<Appliance> appliances = awaitOnMain(manager.loadAppliances().first());
        assertEquals(1, appliances.size());
        GroupModeAppliance appliance = (GroupModeAppliance) appliances.get(0);
        assertTrue(appliance.isActive());
        return appliance;
    }

    /** The next state the manager's state timer reads from the robot that passes the check. */
    private State nextState(rx.functions.Func1<State, Boolean> check) {
        return manager.statesObservable().filter(check).first()
                .timeout(15, TimeUnit.SECONDS).toBlocking().single();
    }

    /** Subscribes and runs the main looper (where the app observes) until the first item or error. */
    static <T> T awaitOnMain(Observable<T> observable) throws Exception {
        AtomicReference<T> item = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        observable.first().subscribe(t -> { item.set(t); done.countDown(); }, e -> { error.set(e); done.countDown(); });
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (done.getCount() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.await(10, TimeUnit.MILLISECONDS)) {
                break;
            }
            if (System.nanoTime() > deadline) {
                fail("no answer within 20 s");
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull(item.get());
        return item.get();
    }
}
