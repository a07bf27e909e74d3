/*
 * Drives MainActivity under Robolectric against a FakeRobot on the home network, and checks the
 * requests the robot records in its received list. Each test opens the dashboard through
 * HomeNetwork.openDashboard, with or without a stored video key, and taps the camera tile. It then
 * polls with awaitOnMain until the app's views or the robot's fields reach the expected state. The
 * drive test sends touch events at each pad's window position through hold and touch, and reads
 * the video view's private frames map by reflection to see that a frame arrived. setUp starts the
 * robot before each test, and tearDown closes the app's connection before stopping the robot.
 */
package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.announce;
import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import de.branemex.scoutrx2.databinding.FragCameraBinding;
import de.branemex.scoutrx2.store.AppliancesStore;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.fragments.VideoKeyPairingTwoButtonFragment;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The camera's live view on the home network, from the dashboard's camera tile, with FakeRobot as
 * a robot with a camera: the app's offer goes to the robot, the robot's answer and candidate come
 * back through the app's local server, the app's candidates go to the robot, the session connects
 * and the robot's video reaches the view; the drive controls send Go and Stop, and leaving the
 * screen switches the stream off. Without a video key, the tile leads to the video key pairing
 * and the key the robot hands out is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSessionTest {
    /**
     * Both prefixes end in a space, so a request matches only when the path is followed directly
     * by its body; the Stop and stream-off checks compare whole requests built from them.
     */
    private static final String STREAMING = "POST " + FakeRobot.DEVICE + "RXx/Streaming/ ";
    private static final String COMMAND = "POST " + FakeRobot.DEVICE + "RXx/Command/ ";

    /**
     * A new robot for each test instance; its fields hardwareVersion, pairingMode, y, theta,
     * streaming and received are set and read directly by the tests.
     */
    private final FakeRobot robot = new FakeRobot();
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // Set before begin, the only call in this class that starts the robot.
        robot.hardwareVersion = 7;      // with an HD camera
        robot.begin();
    }

    @After
    public void tearDown() {
        // The app's connection is closed, waiting up to ten seconds, before the robot it talks to
        // is stopped.
        HomeNetwork.app().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    @Test
    public void theCameraTileShowsTheRobotsVideoAndDrivesIt() throws Exception {
        // true stores a video key first, so the tile opens the camera screen instead of the
        // pairing question that the other test waits for.
        openDashboardAndTapCamera(true);
        awaitOnMain(() -> main.get().getSupportFragmentManager().findFragmentByTag("video") != null, () -> "no camera screen");
        // The binding is read from the fragment's root view only after the wait above, because the
        // fragment can be absent until then.
        FragCameraBinding binding = DataBindingUtil.getBinding(
                main.get().getSupportFragmentManager().findFragmentByTag("video").requireView());
        // The wrapper's first child is taken as the VideoStreamsView, and a frame counts as
        // arrived once its frames map holds any entry.
        awaitOnMain(() -> binding.videoViewWrapper.getChildCount() > 0 && framesIn(binding.videoViewWrapper.getChildAt(0)) > 0,
                () -> "no frame reached the view, robot got " + robot.received);
        // the video it asks for, at 512 kb/s, and the app's ICE candidate
        String streaming = robot.received.stream().filter(r -> r.startsWith(STREAMING)).collect(Collectors.joining("\n"));
        assertTrue(streaming, streaming.contains("\"type\":\"offer\"") && streaming.contains("AS:512"));
        assertTrue(streaming, streaming.contains("\"sdpMid\":\"video\""));

        // Forward is direction 0, left 1 and right 3, as hold checks in each Go request; robot.y
        // and robot.theta are the robot's position after driving.
        hold(binding.llCameraMoveForward, 0);
        awaitOnMain(() -> robot.y > 2, () -> "the robot did not drive, it got " + robot.received);
        hold(binding.llCameraTurnLeft, 1);
        awaitOnMain(() -> robot.theta > 90, () -> "the robot did not turn left, it got " + robot.received);
        // Captured after the left turn, so the right turn is measured as a decrease from whatever
        // angle the left turn reached.
        int turned = robot.theta;
        hold(binding.llCameraTurnRight, 3);
        awaitOnMain(() -> robot.theta < turned, () -> "the robot did not turn right, it got " + robot.received);
        // Releasing a pad should send Stop, and the request must equal the prefix plus an empty
        // Stop body exactly.
        assertTrue(robot.awaitRequest(r -> r.equals(COMMAND + "{\"Stop\":{}}"), 10000));
        // Passes when no dialog was ever shown or the latest one is closed.
        assertTrue("an error shows", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Leaving the screen should send stream state 2, then the robot stops streaming and the
        // fragment tagged video is gone.
        main.get().onBackPressed();
        assertTrue(robot.awaitRequest(r -> r.equals(STREAMING + "{\"state\":2}"), 10000));
        awaitOnMain(() -> !robot.streaming && main.get().getSupportFragmentManager().findFragmentByTag("video") == null,
                () -> "the camera screen is still open or the robot still streams");
    }

    @Test
    public void withoutAVideoKeyTheCameraTileLeadsToItsPairing() throws Exception {
        // false leaves the video key out, so the tile asks to pair instead of opening the live
        // view.
        openDashboardAndTapCamera(false);
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(),
                () -> "no question to pair the camera");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitOnMain(() -> main.get().getSupportFragmentManager().findFragmentByTag("pairing") instanceof VideoKeyPairingTwoButtonFragment,
                () -> "no two-button pairing page");

        robot.pairingMode = true;       // its two buttons pressed, as the page asks
        // Announced only after pairingMode is set, so the app finds the robot already in pairing
        // mode when the page continues.
        announce(robot);
        View page = main.get().getSupportFragmentManager().findFragmentByTag("pairing").requireView();
        // The checkbox is ticked before continue is clicked, in the order the page expects.
        page.findViewById(R.id.cb_display_switch_on).performClick();
        page.findViewById(R.id.bt_continue).performClick();

        // A new AppliancesStore reads what the app stored, so the key is checked where the app
        // keeps it, not on the pairing page.
        AppliancesStore store = new AppliancesStore();
        awaitOnMain(() -> store.getVideoKeyByHostname(FakeRobot.HOSTNAME).isPresent(), () -> "no video key stored, robot got " + robot.received);
        // Compared after upper-casing, so the stored key may be in either case.
        assertEquals(FakeRobot.VIDEO_KEY, store.getVideoKeyByHostname(FakeRobot.HOSTNAME).get().toUpperCase());
        // back on the camera screen, the live view starts with it
        awaitOnMain(() -> robot.streaming, () -> "the live view did not start with the new key, robot got " + robot.received);
    }

    /** The dashboard as the app starts it (see HomeNetwork.openDashboard); taps the camera tile. */
    private void openDashboardAndTapCamera(boolean withVideoKey) throws Exception {
        // Kept in the field so that hold and the assertions can reach the activity and its
        // fragments.
        main = HomeNetwork.openDashboard(robot, withVideoKey);
        main.get().findViewById(R.id.rl_dashboard_homevision).performClick();
    }

    /** Holds a drive pad, touched at its middle on the screen, for 300 ms from when the robot got its Go (direction as the app's ordinal). */
    private void hold(View pad, int direction) throws InterruptedException {
        // The event goes to the decor view at window coordinates, so it takes the same dispatch
        // path as a finger.
        View window = main.get().getWindow().getDecorView();
        int[] at = new int[2];
        pad.getLocationInWindow(at);
        // The middle of the pad: a pad at window position (40, 600) sized 100 by 80 is touched at
        // (90, 640).
        float x = at[0] + pad.getWidth() / 2f, y = at[1] + pad.getHeight() / 2f;
        // Fails early if layout left the pad unsized or outside the window, where the touch would
        // land on some other view.
        assertTrue("a drive pad has no size or lies off the screen", pad.getWidth() > 0 && pad.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && x < window.getWidth() && y < window.getHeight());
        touch(window, MotionEvent.ACTION_DOWN, x, y);
        // Waits for the Go that the press sent, then holds 300 ms from that point rather than from
        // the touch.
        assertTrue(robot.awaitRequest(r -> r.startsWith(COMMAND + "{\"Go\":") && r.contains("\"direction\":" + direction + ","), 10000));
        Thread.sleep(300);
        touch(window, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View window, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // downTime and eventTime share one timestamp, and metaState is 0.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** How many streams' frames the video view holds for its next draw. */
    private static int framesIn(View videoView) {
        try {
            // Reads the view's private frames field; if it is renamed or removed, the reflective
            // error becomes an AssertionError.
            Field frames = VideoStreamsView.class.getDeclaredField("frames");
            frames.setAccessible(true);
            Map<?, ?> map = (Map<?, ?>) frames.get(videoView);
            // The size is read while holding the map's own lock, so it waits for any thread that
            // holds that lock.
            synchronized (map) {
                return map.size();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
