package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/**
 * A robot of the cloud account, away from the home network: the cloud stand-in hands the app's
 * requests for it (REST and its socket) on to the robot stand-in behind it, and the robot's state
 * changes back to the app's socket. The dashboard connects to it by itself after sign-in, shows its
 * state, and its buttons start the cleaning, send the robot back to base and stop it; an error the
 * robot signals shows its help.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRobotTest {

    private static final String EMAIL = "cem@example.org";
    private static final String PASSWORD = "grey horse";

    private static FakeRobot robot;
    private static FakeCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        robot = new FakeRobot();
        cloud = new FakeCloud();
        cloud.account(EMAIL, PASSWORD).robot(robot);
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        robot.stop();
        cloud.close();
    }

    /** Closes the robot's connection, so that no socket of this test fails later, in another test. */
    @After
    public void tearDown() {
        HomeNetwork.app().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
    }

    @Test
    public void theDashboardShowsTheCloudRobotAndStartsAndStopsItsCleaning() throws Exception {
        SignInActivity signIn = CloudAccountTest.signIn(EMAIL, PASSWORD);
        awaitOnMain(signIn::isFinishing, () -> "not signed in");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentDashboardRx3Binding dashboard = HomeNetwork.dashboardOf(main);
        awaitOnMain(() -> robot.received.contains("GET " + FakeRobot.DEVICE + "State/"),
                () -> "the robot was not asked for its state; it got " + robot.received);
        awaitTitle(dashboard, R.string.status_rx_standby);

        dashboard.ibDashboardRemoteControlPlayPause.performClick();
        awaitTitle(dashboard, R.string.status_rx_cleaning_title);
        assertEquals(5, robot.status);
        dashboard.rlDashboardBase.performClick();
        awaitTitle(dashboard, R.string.status_rx_moving_to_base_title);
        dashboard.ibDashboardRemoteControlPlayPause.performClick();
        // stopped (Power 1, then 0): once the dashboard has the robot's last state, it reads standby
        awaitOnMain(() -> robot.received.stream().filter(r -> r.contains("\"Power\"")).count() == 2
                && dashboard.getViewModel().getStateInfo().getValue().getStatus() == robot.status,
                () -> "robot status " + robot.status + ", the dashboard's " + dashboard.getViewModel().getStateInfo().getValue().getStatus());
        awaitTitle(dashboard, R.string.status_rx_standby);
    }

    /** An error the robot signals reaches the app on the robot's socket and shows its help on the dashboard. */
    @Test
    public void aRobotErrorShowsItsHelp() throws Exception {
        SignInActivity signIn = CloudAccountTest.signIn(EMAIL, PASSWORD);
        awaitOnMain(signIn::isFinishing, () -> "not signed in");
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitOnMain(() -> robot.cloudLink != null && HomeNetwork.app().applianceManager.isApplianceConnected(),
                () -> "the app did not open the robot's socket");

        robot.signal(3);

        String help = HomeNetwork.app().getLocaleString(R.string.help_f3_desc);
        awaitOnMain(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && help.contentEquals(ShadowDialog.getLatestDialog().<TextView>findViewById(android.R.id.message).getText()),
                () -> "no help for the robot's error shown");
    }

    private void awaitTitle(FragmentDashboardRx3Binding dashboard, int title) throws InterruptedException {
        String text = HomeNetwork.app().getLocaleString(title);
        awaitOnMain(() -> text.contentEquals(dashboard.tvDashboardTitle.getText()),
                () -> "title '" + dashboard.tvDashboardTitle.getText() + "' not '" + text + "', robot got " + robot.received);
    }
}
