/*
 * Drives the whole add-to-cloud flow through real activities under Robolectric. It uses a
 * FakeCloud started once for the class and a fresh FakeRobot for each test. The robot's cloud hook
 * is wired so that the TAN the app sends it registers it with that same cloud, which is what lets
 * the account list it later. Each step waits with awaitOnMain instead of assuming the main looper
 * has run, and teardown closes the app's robot connection before stopping the robot.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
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
import org.robolectric.android.controller.ActivityController;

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
        // The lambda ignores its second argument and registers this test's robot under whatever
        // TAN it was sent.
        robot.cloud = (tan, robotIs) -> cloud.registerWithTan(tan, robot);
    }

    @After
    public void tearDown() {
        // The connection is closed and awaited, for up to ten seconds, before the robot it talks
        // to is stopped.
        HomeNetwork.app().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    @Test
    public void theDashboardsRobotIsAddedToTheAccount() throws Exception {
        // Adding needs a signed-in account, and signIn also checks that the cloud issued a token.
        signIn();
        ActivityController<MainActivity> dashboardScreen = HomeNetwork.openDashboard(robot, true);
        MainActivity main = dashboardScreen.get();

        FragmentDashboardRx3Binding dashboard = DataBindingUtil.getBinding(
                main.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView());
        dashboard.ivDashboardModeType.performClick();
        // The setup page appears through a fragment transaction, so the test polls for it instead
        // of looking it up at once.
        awaitOnMain(() -> setupPage(main) != null, () -> "no cloud setup page");
        setupPage(main).requireView().findViewById(R.id.btn_join).performClick();

        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds AddRobotToCloudActivity from it itself.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddRobotToCloudActivity.class.getName(), started.getComponent().getClassName());
        AddRobotToCloudActivity add = Robolectric.buildActivity(AddRobotToCloudActivity.class, started).setup().get();
        NavHostFragment host = (NavHostFragment) add.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // while it waits, the page says what it waits for
        TextView waiting = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.tv_connecting_status);
        // This is checked right after setup, before any waiting, so the page must still be waiting
        // at that moment.
        assertEquals(add.getString(R.string.add_to_cloud_waiting), waiting.getText().toString());
        awaitOnMain(() -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                        instanceof PairingAddToCloudSuccessFragment,
                () -> "no success page; robot got " + robot.received);
        // The robot must have received the TAN in a JSON POST, and the failure message lists
        // everything it got.
        assertTrue(robot.received.toString(), robot.received.stream().anyMatch(r -> r.startsWith("POST /Security/Cloud/ {\"TAN\":")));

        // the success page says so, with its picture, and Continue below
        View success = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        TextView title = success.findViewById(R.id.tv_title), line = success.findViewById(R.id.textView6);
        assertEquals(add.getString(R.string.add_to_cloud_success_title) + " " + add.getString(R.string.add_to_cloud_success_desc),
                title.getText() + " " + line.getText());
        assertNotNull(((ImageView) success.findViewById(R.id.iv_rx2)).getDrawable());
        // This checks the layout order: the description sits below the title, and Continue sits
        // below the description.
        assertTrue(line.getTop() >= title.getBottom() && success.findViewById(R.id.bt_continue).getTop() >= line.getBottom());
        success.findViewById(R.id.bt_continue).performClick();
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Robolectric does not pass results between activities built separately, so the OK result
        // is handed to MainActivity by hand; after that, the setup page is expected to close.
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, null);
        awaitOnMain(() -> setupPage(main) == null, () -> "the cloud setup page stayed open");

        // the app settings list the robot from the cloud, with its status
        dashboard.ivDashboardSetting.performClick();
        // The dashboard is paused as it would be when the settings screen comes to the front.
        dashboardScreen.pause();
        Activity settings = Robolectric.buildActivity(AppSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = settings.findViewById(R.id.list_appliances);
        // The test polls until the list holds exactly one entry and that entry is a
        // CloudModeAppliance.
        awaitOnMain(() -> list.getCount() == 1 && list.getItemAtPosition(0) instanceof CloudModeAppliance, () -> "not listed from the cloud");
        TextView status = list.getAdapter().getView(0, null, list).findViewById(R.id.txt_status);
        assertEquals(HomeNetwork.app().getLocaleString(R.string.status_rx_standby), status.getText().toString());
    }

    /**
     * The page is looked up by tag and is null while it is not shown, which lets the test wait
     * both for it to open and for it to close.
     */
    private static Fragment setupPage(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(CloudSetupFragment.TAG);
    }

    /** Signs in through SignInActivity, as CloudAccountTest does. */
    private static void signIn() throws Exception {
        SignInActivity activity = CloudAccountTest.signIn(EMAIL, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "not signed in");
        assertNotNull(cloud.tokenOf(EMAIL));
    }
}
