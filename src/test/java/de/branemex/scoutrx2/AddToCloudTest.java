package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.HomeNetwork.pairAndAnnounce;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.ui.fragments.CloudSetupFragment;
import de.branemex.scoutrx2.ui.fragments.PairingAddToCloudSuccessFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * Adding a robot of the home network to the signed-in cloud account, as the dashboard starts it: its
 * cloud icon opens CloudSetupFragment, joining starts AddRobotToCloudActivity, whose pairing page
 * fetches a TAN from the cloud, hands it to the robot (which registers with the cloud under it) and
 * waits until the account lists the robot; the success page closes the flow.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToCloudTest {

    private static final String EMAIL = "bea@example.org";
    private static final String PASSWORD = "blue horse";

    private static FakeCloud cloud;
    private FakeRobot robot;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new FakeCloud();
        cloud.account(EMAIL, PASSWORD);
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.close();
    }

    @Before
    public void setUp() throws Exception {
        // the robot reaches this cloud: it registers there under the TAN the app gives it
        robot = new FakeRobot().begin();
        robot.cloud = (tan, robotIs) -> cloud.registerWithTan(tan, robotIs.hostname, robotIs.groupId, robotIs.name, robotIs.deviceId,
                robotIs.software);
    }

    @After
    public void tearDown() {
        HomeNetwork.app().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    @Test
    public void theDashboardsRobotIsAddedToTheAccount() throws Exception {
        signIn();
        MainActivity main = openDashboard();

        FragmentDashboardRx3Binding dashboard = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView());
        dashboard.ivDashboardModeType.performClick();
        awaitOnMain(() -> setupPage(main) != null, () -> "no cloud setup page");
        setupPage(main).requireView().findViewById(R.id.btn_join).performClick();

        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddRobotToCloudActivity.class.getName(), started.getComponent().getClassName());
        AddRobotToCloudActivity add = Robolectric.buildActivity(AddRobotToCloudActivity.class, started).setup().get();
        NavHostFragment host = (NavHostFragment) add.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        awaitOnMain(() -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                        instanceof PairingAddToCloudSuccessFragment,
                () -> "no success page; robot got " + robot.received);
        assertTrue(robot.received.toString(), robot.received.stream().anyMatch(r -> r.startsWith("POST /Security/Cloud/ {\"TAN\":")));

        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.bt_continue).performClick();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        awaitOnMain(() -> setupPage(main) == null, () -> "the cloud setup page stayed open");
    }

    private static Fragment setupPage(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(CloudSetupFragment.TAG);
    }

    /** Signs in through SignInActivity, as CloudAccountTest does. */
    private static void signIn() throws Exception {
        SignInActivity activity = CloudAccountTest.signIn(EMAIL, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "not signed in");
        assertNotNull(cloud.tokenOf(EMAIL));
    }

    /** The dashboard connected to the paired robot on the home network (ready, "standby"). */
    private MainActivity openDashboard() throws Exception {
        pairAndAnnounce(robot);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String standby = HomeNetwork.app().getLocaleString(R.string.status_rx_standby);
        awaitOnMain(() -> {
            FragmentDashboardRx3Binding d = DataBindingUtil.getBinding(
                    main.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView());
            return standby.contentEquals(d.tvDashboardTitle.getText());
        }, () -> "the dashboard did not connect; robot got " + robot.received);
        return main;
    }
}
