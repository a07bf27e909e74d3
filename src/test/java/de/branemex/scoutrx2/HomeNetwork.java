/*
 * Puts a FakeRobot on the app's home network and waits for the app's answers. pair writes the
 * robot's credentials and appliance record through AppliancesStore, and announce passes its
 * service to the application's discovery manager. openDashboard and pairedAndDiscovered build on
 * these two. Both awaitOnMain variants make progress only by idling the main looper, so work the
 * app posts there runs inside them.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.MainActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.Observable;

/**
 * Test helper: puts a FakeRobot on the app's home network the way the app meets a robot there (its
 * keys stored as pairing stores them, then found by discovery at 127.0.0.1:port), and waits for
 * what the app hands to the main looper. In the app's package, for the discovery manager it holds.
 */
public final class HomeNetwork {
    /**
     * Never instantiated; every helper is static.
     */
    private HomeNetwork() {
    }

    /** Paired before (its keys stored as pairing stores them), and announced now by discovery (MainActivity's dashboard then connects to it by itself). */
    public static void pairAndAnnounce(FakeRobot robot) {
        pair(robot);
        announce(robot);
    }

    /** Paired before: its keys stored as pairing stores them. */
    public static void pair(FakeRobot robot) {
        // Names, group id, device id and keys all come from the robot's own identity, so the
        // stored entry matches the robot it describes.
        FakeRobot.Identity robotIs = robot.identity;
        AppliancesStore store = new AppliancesStore();
        GroupModeAppliance paired = new GroupModeAppliance();
        paired.setHostname(robotIs.hostname);
        paired.setGroupId(robotIs.groupId);
        paired.setDeviceName(robotIs.name);
        paired.setFabNumber(robotIs.deviceId);
        // Credentials are keyed by hostname, the same key that deleteVideoKey in openDashboard
        // uses.
        store.putCredentials(robotIs.hostname, robotIs.groupKey, robotIs.videoKey);
        store.upsert(paired);
    }

    /** Discovery finds the robot (anew), in pairing mode while its pairing buttons are pressed. */
    public static void announce(FakeRobot robot) {
        // The list passed holds this robot's service alone. It is built with the pairing flag
        // whenever either robot.pairing or robot.pairingMode is set.
        app().globalDiscoveryManager_.addNext(Lists.newArrayList(robot.service(robot.pairing || robot.pairingMode)));
    }

    /**
     * MainActivity as the app starts it, with the robot paired (with its video key, or without it as after
     * "camera off") and announced; waits until its dashboard shows the robot ready.
     */
    public static ActivityController<MainActivity> openDashboard(FakeRobot robot, boolean withVideoKey) throws Exception {
        pairAndAnnounce(robot);
        // The video key is deleted only after pair has written it and before MainActivity is
        // built, so the dashboard starts from a store without it.
        if (!withVideoKey) {
            new AppliancesStore().deleteVideoKey(robot.identity.hostname);
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentDashboardRx3Binding dashboard = dashboardOf(main.get());
        // Compared with the app's own localised standby string, so the check holds for whichever
        // locale is set.
        String ready = app().getLocaleString(R.string.status_rx_standby);
        // The failure message lists what the robot received, showing how far the connection got.
        awaitOnMain(() -> ready.contentEquals(dashboard.tvDashboardTitle.getText()),
                () -> "dashboard not ready, robot got " + robot.received);
        return main;
    }

    public static FragmentDashboardRx3Binding dashboardOf(MainActivity main) {
        // Takes the fragment in main_container and returns the binding attached to its view.
        // requireView throws if that fragment has no view yet.
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView());
    }

    /** As pairAndAnnounce, then the robot as the app's appliance list gives it (for ApplianceManager.groupModeConnect). */
    public static GroupModeAppliance pairedAndDiscovered(FakeRobot robot) throws Exception {
        pairAndAnnounce(robot);
        // first() keeps only the first list the manager emits; awaitOnMain applies first() again,
        // which changes nothing.
        List<Appliance> appliances = awaitOnMain(app().applianceManager.loadAppliances().first());
        assertEquals(1, appliances.size());
        GroupModeAppliance appliance = (GroupModeAppliance) appliances.get(0);
        // Exactly one appliance is expected, and it must be active before it is handed to
        // groupModeConnect.
        assertTrue(appliance.isActive());
        return appliance;
    }

    public static ScoutApplication app() {
        return (ScoutApplication) RuntimeEnvironment.getApplication();
    }

    /** Subscribes and runs the main looper (where the app observes) until the first item or error. */
    public static <T> T awaitOnMain(Observable<T> observable) throws Exception {
        AtomicReference<T> item = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Both callbacks count the latch down, so either an item or an error ends the wait. In
        // RxJava 1, first() on an empty observable emits an error, which then surfaces as an
        // AssertionError.
        observable.first().subscribe(t -> { item.set(t); done.countDown(); }, e -> { error.set(e); done.countDown(); });
        awaitOnMain(() -> done.getCount() == 0, () -> "no answer");
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        // A null item is rejected, so callers can use the result directly.
        assertNotNull(item.get());
        return item.get();
    }

    /** Runs the main looper until the condition holds (at most 30 s). */
    public static void awaitOnMain(BooleanSupplier condition, Supplier<String> otherwise) throws InterruptedException {
        // This latch is never counted down. Awaiting it only sleeps up to 10 ms per round and
        // returns early on interrupt.
        CountDownLatch never = new CountDownLatch(1);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        // Idled once before the first check, so work already posted counts even when the condition
        // holds at once.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            // The deadline is checked only after a failed condition. A condition that becomes true
            // exactly at the deadline still passes.
            if (System.nanoTime() > deadline) {
                fail(otherwise.get());
            }
            // Sleeps between rounds so that threads other than main can move on, for instance the
            // socket work toward the robot.
            never.await(10, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
