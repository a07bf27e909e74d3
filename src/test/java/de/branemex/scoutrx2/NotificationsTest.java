/*
 * Checks the app's push path in Robolectric. MessagingService turns a Firebase intent into a
 * system notification and passes a new token to the FakeCloud account's push registrations, and
 * NotificationSettingsActivity reads, writes and deletes those registrations. One FakeCloud is
 * started once and shared by every test. Its registrations map is the very map the cloud serves,
 * so a test seeds it before opening a screen and reads it afterwards to see what the app sent.
 * Tests that reach the cloud sign in first, and setUp empties the map and fixes ANDROID_ID so the
 * app's instance id matches REGISTRATION.
 */
package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.FakePushService;
import com.google.firebase.messaging.RemoteMessage;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.firebase.MessagingService;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
import de.branemex.scoutrx2.ui.activities.NotificationSettingsActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.utils.Setting;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The robot's push messages: a notification message as Firebase hands it to the app's
 * MessagingService, a new push token registered with the cloud account, and the notification
 * settings screen, opened from the app settings, switching pushes on with this install's token
 * from the push service (FakePushService), switching them off in the cloud, or closing after the
 * cloud refused (the cloud stand-in keeps the account's push registrations, by bundle id and app
 * instance id, as the V4 push API does).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * The FakeCloud account is created with this pair and signIn uses the same pair, so changing
     * one without the other breaks every signed-in test.
     */
    private static final String EMAIL = "ann@example.org";
    private static final String PASSWORD = "right horse";
    /**
     * The account's only robot: the same value is the device id given to FakeCloud and the
     * deviceId inside every seeded registration.
     */
    private static final String FAB_NR = "000111222333";
    /**
     * setUp writes this as the secure ANDROID_ID, and REGISTRATION expects the app to use it as
     * its app instance id, so the two must stay equal.
     */
    private static final String INSTANCE_ID = "a1b2c3d4e5f60718";
    /**
     * Follows the "bundleId appInstanceId" form: the bundle id, one space, then INSTANCE_ID; the
     * tests look up the app's registration under this key.
     */
    private static final String REGISTRATION = "de.branemex.ScoutRX2 " + INSTANCE_ID;

    /**
     * Static because one cloud serves the whole class: it is created in startCloud and closed in
     * stopCloud.
     */
    private static FakeCloud cloud;
    /** The push registrations the cloud keeps for the account, by "bundleId appInstanceId". */
    private static Map<String, Map<String, Object>> registrations;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new FakeCloud();
        // The account gets a single device. pushConfigurations is kept by reference, so the tests'
        // later puts and clears change what the cloud itself holds.
        registrations = cloud.account(EMAIL, PASSWORD).device("gw1", "group-1", "Upstairs", FAB_NR, 23, 5, 3100)
                .pushConfigurations;
        // install is called only after the account and its device exist.
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        // Runs once after the last test; closing the shared cloud any earlier would cut off the
        // tests still to come.
        cloud.close();
    }

    @Before
    public void setUp() {
        // The map outlives each test, so a registration seeded or written by one test would
        // otherwise make the next screen read pushes as already on.
        registrations.clear();
        // Set before any screen opens, so a registration the app writes lands under REGISTRATION.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, INSTANCE_ID);
    }

    /** Signs in through SignInActivity, as CloudAccountTest does. */
    private static void signIn() throws Exception {
        // Reuses the sign-in flow from CloudAccountTest; the returned activity finishes once the
        // sign-in is done.
        SignInActivity activity = CloudAccountTest.signIn(EMAIL, PASSWORD);
        // Waiting for the activity to finish keeps later cloud-backed screens from opening before
        // the account session exists.
        awaitOnMain(activity::isFinishing, () -> "not signed in");
    }

    /** A push registration the cloud holds from before: token and the robot's info and error flags. */
    private static Map<String, Object> registration(String token, boolean info, boolean error) {
        // Builds the shape the cloud keeps per registration. For example,
        // registration("old-token", true, false) holds pushToken "old-token", this bundle id and
        // instance id, and one device FAB_NR with info true and error false.
        Map<String, Object> device = new HashMap<>();
        device.put("deviceId", FAB_NR);
        device.put("info", info);
        device.put("error", error);
        Map<String, Object> registration = new HashMap<>();
        registration.put("pushToken", token);
        registration.put("bundleId", "de.branemex.ScoutRX2");
        registration.put("appInstanceId", INSTANCE_ID);
        registration.put("devices", Collections.singletonList(device));
        return registration;
    }

    /** A notification message reaching the app while it is in the background is shown. */
    @Test
    public void aPushMessageIsShownAsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        // Lists the app's own process as cached, so the message arrives as the background delivery
        // named in the test's comment.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
        // The gcm.n.* data keys carry the notification's title and body in Firebase's wire form;
        // the assertions below read both back from the posted notification.
        RemoteMessage message = new RemoteMessage.Builder("1234567890@fcm.googleapis.com")
                .setMessageId("0:1702501234%robot")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Upstairs")
                .addData("gcm.n.body", "Cleaning finished")
                .build();

        // setupService runs the service's lifecycle creation first, as Android would before
        // delivering anything.
        MessagingService service = Robolectric.setupService(MessagingService.class);
        // Feeding the intent with the RECEIVE action through handleIntent takes the same entry
        // Firebase uses for incoming pushes, rather than calling the message callback directly.
        service.handleIntent(message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        // Exactly one notification must be posted, so a duplicate post would fail here as well as
        // a missing one.
        assertEquals(1, shown.size());
        assertEquals("Upstairs", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Cleaning finished", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** Firebase's new token replaces the old one in the cloud; the robot's push choices stay. */
    @Test
    public void aNewPushTokenIsRegisteredWithTheCloud() throws Exception {
        signIn();
        // Seeded after sign-in with info on and error off; the test later checks that these flags
        // survive the token change.
        registrations.put(REGISTRATION, registration("old-token", true, false));

        MessagingService service = Robolectric.setupService(MessagingService.class);
        // A NEW_TOKEN intent with a "token" extra is how Firebase reports a fresh token.
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new-token"));
        // The upload to the cloud finishes off the main thread, so the test polls until the stored
        // pushToken reads "new-token".
        awaitOnMain(() -> "new-token".equals(registrations.get(REGISTRATION).get("pushToken")), () -> "timed out waiting for the new token");

        // Only the token may change: the device entry must still name FAB_NR with info true and
        // error false, so the app has to keep the robot's flags rather than writing defaults.
        Map<String, Object> device = ((List<Map<String, Object>>) registrations.get(REGISTRATION).get("devices")).get(0);
        assertEquals(FAB_NR, device.get("deviceId"));
        assertEquals(true, device.get("info"));
        assertEquals(false, device.get("error"));
    }

    /** From the app settings: switching notifications on registers this install's push token with the cloud; reopened, they show on. */
    @Test
    public void switchingNotificationsOnRegistersThePushToken() throws Exception {
        signIn();
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        View notifications = settings.findViewById(R.id.btn_notifications);
        // The failure message ties the button's enabled state to the account's robots arriving;
        // clicking before that is not tested.
        awaitOnMain(notifications::isEnabled, () -> "timed out waiting for the account's robots");

        // The click only records the intent on the shadow. The test then builds
        // NotificationSettingsActivity from getNextStartedActivity, so the screen gets exactly the
        // extras AppSettingActivity put in.
        notifications.performClick();
        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        View proceed = activity.findViewById(R.id.bt_continue);
        // Continue gets its listener only once the push settings have loaded, so a tap before that
        // would do nothing.
        awaitOnMain(proceed::hasOnClickListeners, () -> "timed out waiting for the push settings");
        // Starts from no registration at all (setUp cleared the map), so this click turns every
        // push on.
        activity.findViewById(R.id.sc_all).performClick();
        proceed.performClick();
        awaitOnMain(activity::isFinishing, () -> "timed out waiting for the screen to close");
        // The cloud must hold the token FakePushService gives out, which shows that the screen
        // fetched this install's token.
        assertEquals(FakePushService.token(), registrations.get(REGISTRATION).get("pushToken"));

        // The same settings activity starts a second settings screen; it must read back the
        // registration just written.
        notifications.performClick();
        activity = Robolectric.buildActivity(NotificationSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        SwitchCompat all = activity.findViewById(R.id.sc_all);
        // sc_all turns on only after the cloud answers, so it is awaited, and the other two
        // switches are then checked at once.
        awaitOnMain(all::isChecked, () -> "timed out waiting for the push settings");
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sc_status)).isChecked());
        assertTrue(((SwitchCompat) activity.findViewById(R.id.sc_error)).isChecked());
    }

    /** The settings screen shows the cloud's choices; switching all pushes off deletes the registration. */
    @Test
    public void switchingPushesOffRemovesTheRegistrationFromTheCloud() throws Exception {
        signIn();
        // Seeded with info on and error off, so the screen should show status on and error off;
        // this checks how each flag maps to its switch.
        registrations.put(REGISTRATION, registration("token", true, false));

        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        SwitchCompat all = activity.findViewById(R.id.sc_all);
        SwitchCompat status = activity.findViewById(R.id.sc_status);
        SwitchCompat error = activity.findViewById(R.id.sc_error);
        awaitOnMain(all::isChecked, () -> "timed out waiting for the push settings");
        assertTrue(status.isChecked());
        assertFalse(error.isChecked());

        // Turning all off disables the per-kind switches at once, before Continue is pressed.
        all.performClick();
        assertFalse(status.isEnabled());
        activity.findViewById(R.id.bt_continue).performClick();
        awaitOnMain(activity::isFinishing, () -> "timed out waiting for the screen to close");

        // Continue with everything off deletes the cloud's registration entirely rather than
        // storing it with both flags false.
        assertFalse(registrations.containsKey(REGISTRATION));
        // The choice is also kept locally under push_setting_items.
        assertEquals("push_notification_off", Setting.get("push_setting_items"));

        // opened again while the cloud still holds a registration (as when the delete did not reach it): pushes read off
        registrations.put(REGISTRATION, registration("token", true, false));
        // This time the test waits for Continue's listener, not for a switch, because sc_all is
        // expected to stay unchecked and waiting on isChecked would only time out.
        activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        View proceed = activity.findViewById(R.id.bt_continue);
        awaitOnMain(proceed::hasOnClickListeners, () -> "timed out waiting for the push settings");
        assertFalse(((SwitchCompat) activity.findViewById(R.id.sc_all)).isChecked());
    }

    /** Settings the cloud no longer gives (the sign-in expired): an error, and confirming it closes the screen. */
    @Test
    public void settingsTheCloudRefusesCloseTheScreenAfterTheError() throws Exception {
        signIn();
        // The cloud now refuses this account's sign-in, so the settings request fails.
        cloud.expireTokens(EMAIL);

        NotificationSettingsActivity activity = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        // The failure surfaces as an AlertDialog at some point after the request, so the test
        // polls the latest dialog.
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, () -> "timed out waiting for the error message");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message must be the localized connect-failure text, read through getLocaleString as
        // the app reads it.
        assertEquals(ScoutApplication.getInstance().getLocaleString(R.string.err_failed_to_connect_branemex),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // While the dialog is up the screen stays open; only the positive button closes it.
        assertFalse(activity.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button click queued before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
