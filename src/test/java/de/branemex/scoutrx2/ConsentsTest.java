/*
 * Tests the consent screens against a FakeCloud with two accounts, one of them not confirmed. Each
 * test signs in through CloudAccountTest.signIn. openConsents then resets the account's cloud
 * consents and waits until the screen shows them. Tests click switches and wait on the cloud's
 * consent map or on Setting "tracking_accept". The static cloud persists across tests, so the
 * consent reset in openConsents keeps one test's changes out of the next.
 */
package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.databinding.ActivityConsentManagementBinding;
import de.branemex.scoutrx2.ui.activities.ApplianceDataUsageConsentActivity;
import de.branemex.scoutrx2.ui.activities.ConsentManagementActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.ui.activities.TrackingActivity;
import de.branemex.scoutrx2.utils.Setting;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

/**
 * Managing consents on ConsentManagementActivity: the newsletter ("ENL") and appliance data
 * ("APD") consents live in the cloud account (V3 consents API, played by the cloud stand-in), the
 * analytics consent in the app's Setting "tracking_accept".
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentsTest {

    private static final String EMAIL = "ann@example.org";
    private static final String PASSWORD = "right horse";
    private static final String UNCONFIRMED = "bob@example.org";

    private static FakeCloud cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new FakeCloud();
        cloud.account(EMAIL, PASSWORD);
        // The last test expects the cloud to refuse a consent change for this account, with a
        // request to confirm the e-mail address first.
        cloud.account(UNCONFIRMED, PASSWORD).confirmed = false;
        cloud.install();
    }

    @AfterClass
    public static void stopCloud() throws Exception {
        cloud.close();
    }

    /** Signs in through SignInActivity, as CloudAccountTest does. */
    private static void signIn(String email) throws Exception {
        SignInActivity activity = CloudAccountTest.signIn(email, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "not signed in");
    }

    /** Opens the consent screen and waits until it shows the cloud's newsletter consent. */
    private static ActivityConsentManagementBinding openConsents(String email) throws InterruptedException {
        Map<String, Boolean> consents = cloud.accountOf(email).consents;
        // Cleared and set anew on each call, since earlier tests change the same account's map.
        consents.clear();
        consents.put("ENL", false);
        consents.put("APD", true);
        ConsentManagementActivity activity = Robolectric.buildActivity(ConsentManagementActivity.class).setup().get();
        // The binding the activity created is read back from the first child of its content view.
        ActivityConsentManagementBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // APD is the only consent set to true, so its switch turning on shows the cloud's values
        // have arrived; ENL's false could not be told apart from a screen not yet loaded.
        awaitOnMain(binding.ivConsentManagementAppData::isChecked, () -> "timed out waiting for the cloud's consents");
        return binding;
    }

    @Test
    public void consentsChangedOnTheScreenGoWhereTheAppKeepsThem() throws Exception {
        signIn(EMAIL);
        ActivityConsentManagementBinding binding = openConsents(EMAIL);
        assertFalse(binding.ivConsentManagementNewsletter.isChecked());
        assertFalse(binding.ivConsentManagementTracking.isChecked());

        binding.ivConsentManagementNewsletter.performClick();
        // Auto-unboxes the map's Boolean; ENL is always present after openConsents, so this cannot
        // be null.
        awaitOnMain(() -> cloud.accountOf(EMAIL).consents.get("ENL"), () -> "timed out waiting for the newsletter consent");
        // Tracking is kept in Setting, not in the cloud, so it is checked right away without
        // waiting.
        binding.ivConsentManagementTracking.performClick();

        // Neither click touches APD, which keeps the true set by openConsents.
        assertEquals(true, cloud.accountOf(EMAIL).consents.get("APD"));
        assertTrue(Setting.get("tracking_accept", false));

        // its Tracking link: the page says what it asks, with its picture
        binding.tvStatusDesc.performClick();
        // The link starts TrackingActivity; it is built from the Intent the consent screen
        // started.
        Activity tracking = Robolectric.buildActivity(TrackingActivity.class,
                shadowOf((Activity) binding.getRoot().getContext()).getNextStartedActivity()).setup().get();
        ArrayList<View> line = new ArrayList<>();
        tracking.getWindow().getDecorView().findViewsWithText(line, tracking.getString(R.string.tracking_question),
                View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the question, and it must be visible.
        assertTrue("the tracking page says nothing", line.size() == 1 && line.get(0).isShown());
        assertNotNull(((ImageView) tracking.findViewById(R.id.iv_tracking_image)).getDrawable());
    }

    /** "Allow all" with both cloud consents off: the cloud gets both, tracking is stored, the three switches show on. */
    @Test
    public void allowAllTurnsOnEveryConsent() throws Exception {
        signIn(EMAIL);
        ActivityConsentManagementBinding binding = openConsents(EMAIL);
        // APD is turned off first, so both cloud consents are off when "Allow all" is clicked.
        binding.ivConsentManagementAppData.performClick();
        awaitOnMain(() -> !cloud.accountOf(EMAIL).consents.get("APD"), () -> "timed out waiting for the app data consent");

        binding.ivConsentManagementAll.performClick();
        awaitOnMain(() -> cloud.accountOf(EMAIL).consents.get("ENL") && cloud.accountOf(EMAIL).consents.get("APD"),
                () -> "timed out waiting for the cloud's consents");

        assertTrue(Setting.get("tracking_accept", false));
        // The switches are polled as well, since they may update after the cloud call.
        awaitOnMain(() -> binding.ivConsentManagementNewsletter.isChecked() && binding.ivConsentManagementAppData.isChecked()
                && binding.ivConsentManagementTracking.isChecked(), () -> "the switches don't show the consents");
    }

    /** The data usage page the start shows: accepting closes it once the cloud holds the consent, with RESULT_OK. */
    @Test
    public void theDataUsagePageClosesOnceTheCloudHasTheAnswer() throws Exception {
        signIn(EMAIL);
        // Set off before the page opens, so accepting has to change it.
        cloud.accountOf(EMAIL).consents.put("APD", false);
        Activity page = Robolectric.buildActivity(ApplianceDataUsageConsentActivity.class).setup().get();

        page.findViewById(R.id.accept).performClick();
        // Checked right after the click: the page must wait for the cloud's reply before closing.
        assertFalse("the page closed before the cloud answered", page.isFinishing());
        awaitOnMain(page::isFinishing, () -> "the page stayed open");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(true, cloud.accountOf(EMAIL).consents.get("APD"));
    }

    /** A consent the cloud refuses: its reason is shown, and the cloud keeps the old consent. */
    @Test
    public void aConsentTheCloudRefusesShowsItsReason() throws Exception {
        signIn(UNCONFIRMED);
        ActivityConsentManagementBinding binding = openConsents(UNCONFIRMED);

        binding.ivConsentManagementNewsletter.performClick();
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, () -> "timed out waiting for the error message");

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cloud's reason is shown as its text stands, not replaced by a localized message.
        assertEquals("Please confirm your e-mail address first.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The refused change leaves ENL at the false set by openConsents.
        assertEquals(false, cloud.accountOf(UNCONFIRMED).consents.get("ENL"));
    }
}
