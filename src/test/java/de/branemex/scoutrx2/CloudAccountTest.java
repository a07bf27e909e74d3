/*
 * Exercises the cloud account flows of the app against one FakeCloud per class, holding one
 * account with three devices and installed before any test runs. Each test opens SignInActivity
 * through signInScreen, which first stores a locale whose REST endpoint the app later keeps as its
 * cloud host. Tests then click views and wait with awaitOnMain until an activity finishes or the
 * cloud's records show the effect. The static cloud is shared, so accounts a test adds stay for
 * the later tests. tearDown closes the appliance manager's connection after each test.
 */
package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.ui.activities.AppSettingAccountActivity;
import de.branemex.scoutrx2.ui.activities.ChangePasswordActivity;
import de.branemex.scoutrx2.ui.activities.PasswordResetActivity;
import de.branemex.scoutrx2.ui.activities.RegisterActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The cloud account: registering and signing in through SignInActivity, and the account's robots as
 * the app loads them (AppliancesLoader) and connects to one (ApplianceManager.connectToCloud),
 * against the cloud stand-in (FakeCloud). The country chosen before sign-in names the cloud's REST
 * host.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudAccountTest {

    private static final String EMAIL = "ann@example.org";
    private static final String PASSWORD = "right horse";
    private static final String REST_HOST = "rest.fake.branemex.com";

    private static FakeCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new FakeCloud();
        // Later assertions expect only Upstairs and Cellar as the account's robots, and read the
        // last argument of Upstairs back as its software version, 3100.
        cloud.account(EMAIL, PASSWORD)
                .device("gw1", "group-1", "Upstairs", "000111222333", 23, 5, 3100)
                .device("gw1", "group-1", "Oven", "000999888777", 12, 5, 210)
                .device("gw1", "group-1", "Cellar", "000444555666", 23, 255, 2900);
        // Must run before any test opens a screen, since every test reaches the cloud through the
        // app.
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.close();
    }

    /** Closes the robot's connection, so that no socket of this test fails later, in another test. */
    @After
    public void tearDown() {
        // The wait is bounded to ten seconds, so a connection that does not close cannot stall the
        // suite.
        HomeNetwork.app().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
    }

    /** The sign-in screen as SigninActivityContract starts it, after the country was chosen (the other cloud tests sign in so too). */
    static SignInActivity signIn(String email, String password) {
        // The click only starts the sign-in; callers must wait for isFinishing themselves, as
        // every caller here does.
        SignInActivity activity = signInScreen(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btn_signin).performClick();
        return activity;
    }

    /** The sign-in screen after the country was chosen, with the e-mail filled in. */
    private static SignInActivity signInScreen(String email) {
        BranemexLocale locale = new BranemexLocale();
        locale.setCode("de_DE");
        locale.setEndpointRest(REST_HOST);
        // The sign-in screen expects the country chosen earlier;
        // signInStoresTheTokenAndReportsTheAccountsRobots shows this endpoint ending up as the
        // stored "cloud.host.rest".
        Setting.set("extra.branemex_locale", locale);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)
                .putExtra(SignInActivity.EXTRA_EMAIL, email);
        // setup() runs create, start and resume, so the returned screen is laid out and ready for
        // clicks.
        return Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
    }

    /**
     * Registering from the sign-in screen of a small phone: the cloud's form, its fields scrolled to,
     * filled in with a salutation chosen, is sent and the new account's e-mail lands on the sign-in
     * screen; its password reset is sent.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aRegistrationWithASalutationLandsOnTheSignIn() throws Exception {
        // No e-mail is passed, so the e-mail field is empty and the address checked at the end can
        // only come from the registration.
        SignInActivity signIn = signInScreen(null);
        signIn.findViewById(R.id.register).performClick();
        // The same Intent builds RegisterActivity here and later carries the result back to the
        // sign-in screen.
        Intent started = shadowOf(signIn).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        ViewGroup form = register.findViewById(R.id.form_wrapper);
        // The form's fields arrive from the cloud later; tag 5, the last field and the password,
        // existing means the whole form is built.
        awaitOnMain(() -> form.findViewWithTag(5) != null, () -> "no registration form");
        ((Spinner) form.findViewWithTag(0).findViewById(R.id.field_input)).setSelection(1);
        // Indices match the fields' tags. Null entries are skipped: tag 0 is the spinner set just
        // above, and tag 3 stays untouched.
        String[] typed = {null, "Dan", "Berg", null, "dan@example.org", "long horse"};
        for (int field = 1; field < typed.length; field++) {
            if (typed[field] != null) {
                EditText input = form.findViewWithTag(field).findViewById(R.id.field_input);
                // On the 320 by 470 dp screen from @Config, each field must be scrolled into view
                // before it is typed into.
                reach(input);
                input.setText(typed[field]);
            }
        }
        assertTrue("the password shows as typed", ((EditText) form.findViewWithTag(5).findViewById(R.id.field_input))
                .getTransformationMethod() instanceof PasswordTransformationMethod);
        register.findViewById(R.id.btn_submit).performClick();
        awaitOnMain(register::isFinishing, () -> "not registered");

        // Spinner position 1 reaches the cloud as "MR", and the newsletter field, never touched,
        // arrives as "false".
        assertEquals("MR", cloud.accountOf("dan@example.org").profile.get("salutation"));
        assertEquals("false", cloud.accountOf("dan@example.org").profile.get("newsletter"));
        // Robolectric does not pass results between activities by itself, so RegisterActivity's
        // result code is handed to the sign-in screen by hand, with no data Intent.
        shadowOf(signIn).receiveResult(started, shadowOf(register).getResultCode(), null);
        assertEquals("dan@example.org", ((EditText) signIn.findViewById(R.id.txt_email)).getText().toString());

        signIn.findViewById(R.id.btn_password_reset).performClick();
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class,
                shadowOf(signIn).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.txt_email)).setText("dan@example.org");
        reset.findViewById(R.id.btn_password_reset).performClick();
        // The account is new in this test, so its counter reaches exactly 1 from this one request.
        awaitOnMain(() -> cloud.accountOf("dan@example.org").passwordResets.get() == 1, () -> "no password reset");
    }

    /** Brings a field into sight as a person scrolls to it: it then lies on the screen, a line high at least. */
    private static void reach(TextView field) {
        // Runs pending layout first; otherwise getWidth and getHeight can still be 0.
        shadowOf(Looper.getMainLooper()).idle();
        // Passing true asks for the scroll to happen immediately rather than animated, so the
        // position is final for the check below.
        field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
        int[] at = new int[2];
        field.getLocationOnScreen(at);
        // For example, a field whose top is at 430 px and whose height is 48 px, under a root 470
        // px high, ends at 478 px and fails.
        assertTrue(field.getHint() + " lies out of reach", field.getHeight() >= field.getLineHeight()
                && at[1] >= 0 && at[1] + field.getHeight() <= field.getRootView().getHeight());
    }

    /**
     * Changing the password from the account settings: the fields, from the top, take the old
     * password, the new one and the new one again, each hidden; then the new one signs in.
     */
    @Test
    public void thePasswordIsChangedInTheFieldsOrder() throws Exception {
        // A separate account, so changing its password leaves EMAIL's password intact for the
        // other tests.
        cloud.account("cy@example.org", "first horse");
        SignInActivity signIn = signIn("cy@example.org", "first horse");
        awaitOnMain(signIn::isFinishing, () -> "timed out waiting for the sign-in");
        AppSettingAccountActivity account = Robolectric.buildActivity(AppSettingAccountActivity.class).setup().get();
        account.findViewById(R.id.ll_app_setting_account_change_password).performClick();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        List<EditText> fields = new ArrayList<>();
        // Collects every focusable view of the window, then keeps only the text fields.
        for (View view : change.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD)) {
            if (view instanceof EditText) {
                fields.add((EditText) view);
            }
        }
        // Sorting by top puts the fields in screen order, so typed[i] goes into the i-th field
        // from the top.
        fields.sort(Comparator.comparingInt(View::getTop));
        String[] typed = {"first horse", "second horse", "second horse"};
        // Exactly three fields are expected; an extra or missing one fails here, before any
        // typing.
        assertEquals(typed.length, fields.size());
        for (int i = 0; i < typed.length; i++) {
            assertTrue(fields.get(i).getHint() + " shows what is typed",
                    fields.get(i).getTransformationMethod() instanceof PasswordTransformationMethod);
            fields.get(i).setText(typed[i]);
        }
        change.findViewById(R.id.btn_save).performClick();
        awaitOnMain(change::isFinishing, () -> "the password was not changed");

        // A fresh sign-in screen with the new password; the check that it signs in comes after.
        SignInActivity again = signIn("cy@example.org", "second horse");
        awaitOnMain(again::isFinishing, () -> "the new password does not sign in");
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void signInStoresTheTokenAndReportsTheAccountsRobots() throws Exception {
        SignInActivity activity = signIn(EMAIL, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "timed out waiting for the sign-in");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // two of the account's three devices are robots
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra(SignInActivity.KEY_APPLIANCES_COUNT, -1));
        // Without this check, two null tokens would pass the equality on the next line.
        assertNotNull(cloud.tokenOf(EMAIL));
        assertEquals(cloud.tokenOf(EMAIL), Setting.get("cloud_app_token"));
        assertEquals(EMAIL, Setting.get("cloud_email"));
        // The host comes from the locale stored in signInScreen.
        assertEquals(REST_HOST, Setting.get("cloud.host.rest"));
    }

    @Test
    public void aWrongPasswordShowsTheUnauthorizedMessage() throws Exception {
        SignInActivity activity = signIn(EMAIL, "wrong horse");
        // The error arrives asynchronously, so the test polls until a dialog of this type is the
        // latest one.
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, () -> "timed out waiting for the error message");

        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Only the start is compared; the message may carry more text after the localized one.
        assertTrue(message, message.startsWith(
                ScoutApplication.getInstance().getLocaleString(R.string.sign_in_error_unauthorized)));
        // On a failed sign-in the screen stays open and no token is stored.
        assertFalse(activity.isFinishing());
        assertNull(Setting.get("cloud_app_token"));
    }

    @Test
    public void theAccountsRobotsAreListedAndOneIsConnected() throws Exception {
        SignInActivity activity = signIn(EMAIL, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "timed out waiting for the sign-in");

        ApplianceManager manager = ScoutApplication.getInstance().applianceManager;
        // the first list with robots (first() lets go of the app's device socket then)
        List<Appliance> robots = awaitOnMain(manager.loadAppliances().filter(list -> !list.isEmpty()));
        assertEquals(2, robots.size());
        CloudModeAppliance cellar = (CloudModeAppliance) robots.get(0);
        CloudModeAppliance upstairs = (CloudModeAppliance) robots.get(1);
        assertEquals("Cellar", cellar.getDeviceName());
        // Of the two robots, only Cellar is reported not connected by the cloud's data.
        assertFalse(cellar.isConnected());
        assertEquals("000111222333", upstairs.getFabNr());
        assertTrue(upstairs.isConnected());
        assertEquals(3100, upstairs.getSwVersion());

        ApplianceManager.ConnectionEvent connection = awaitOnMain(manager.connectToCloud(upstairs));
        assertEquals(DashboardRX3ViewModel.ConnectionResult.SUCCESS, connection.getResult());
        // The cloud records each robot socket as "fab number by e-mail"; a list of exactly one
        // entry means only Upstairs' socket was opened.
        assertEquals(List.of("000111222333 by " + EMAIL), cloud.robotSockets);
    }

    /** A robot that is not the account's: the cloud refuses its endpoint, which is a failure, not a conflict. */
    @Test
    public void aRobotTheCloudRefusesIsAFailure() throws Exception {
        SignInActivity activity = signIn(EMAIL, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "timed out waiting for the sign-in");
        // Not one of the account's devices; its host gw9 differs from the gw1 all three of them
        // use.
        CloudModeAppliance stranger = new CloudModeAppliance();
        stranger.setDeviceName("Not mine");
        stranger.setFabNr("000777777777");
        stranger.setHost("gw9");
        stranger.setConnected(true);

        // The subscriber may add events from a thread other than main while the main thread polls
        // the list.
        List<ApplianceManager.ConnectionEvent> events = new CopyOnWriteArrayList<>();
        ScoutApplication.getInstance().applianceManager.connectToCloud(stranger).subscribe(events::add);
        awaitOnMain(() -> !events.isEmpty(), () -> "timed out waiting for the connection");

        assertEquals(DashboardRX3ViewModel.ConnectionResult.FAILURE, events.get(0).getResult());
        assertNotNull(events.get(0).getFailure());
        // The refused robot had no socket opened under its fab number.
        assertTrue(cloud.robotSockets.stream().noneMatch(s -> s.startsWith("000777777777")));
    }
}
