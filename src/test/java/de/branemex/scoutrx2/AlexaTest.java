/*
 * Plays three Alexa link scenarios against a FakeCloud shared by the class. Before each test the
 * user signs in again and the account's stored Alexa link is cleared. openAndStartLink walks the
 * pages up to the link button, startedSignIn takes the address the app opened and checks its
 * shape, and redirectBack sends the redirect back as a browser would, after first proving that the
 * manifest routes it to AlexaActivity. Outcomes are read from the cloud's account state, the
 * visible page and any dialog, each polled with awaitOnMain.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.ui.activities.AlexaActivity;
import de.branemex.scoutrx2.ui.activities.SignInActivity;
import de.branemex.scoutrx2.ui.fragments.AlexaLinkFragment;
import de.branemex.scoutrx2.ui.fragments.AlexaStartFragment;
import de.branemex.scoutrx2.viewmodel.AlexaViewModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Linking the cloud account with Alexa through AlexaActivity: the start page asks the cloud for the
 * link status, the link page builds the sign-in address from the account country's locale and opens
 * it (no Alexa app here: the browser sign-in), and the sign-in's redirect comes back as a deep link
 * whose code the app hands to the cloud, which exchanges it. Amazon's side is played by the test,
 * through intents only: it reads the opened address and sends the redirect back.
 */
@RunWith(RobolectricTestRunner.class)
public class AlexaTest {

    private static final String EMAIL = "cleo@example.org";
    private static final String PASSWORD = "grey horse";
    private static FakeCloud cloud;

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
        signIn();
        // Without this reset, a link left by an earlier test would make the start page report
        // linked, and openAndStartLink, which waits for linked to be false, would time out.
        cloud.accountOf(EMAIL).alexaLink = null;
    }

    @Test
    public void theSignInsCodeLinksTheAccount() throws Exception {
        ActivityController<AlexaActivity> alexa = openAndStartLink();
        Uri signIn = startedSignIn(alexa.get());
        // The sign-in address must carry the client id FakeCloud expects and the live skill stage.
        assertEquals(FakeCloud.ALEXA_CLIENT_ID, signIn.getQueryParameter("client_id"));
        assertEquals("live", signIn.getQueryParameter("skill_stage"));

        // Amazon: the user agreed, the code goes back to the redirect address
        String redirect = signIn.getQueryParameter("redirect_uri");
        // FakeCloud is told that this code was granted for this redirect. The refusal test sends a
        // code that was never registered, and that is the only difference between the two
        // outcomes.
        cloud.alexaGrants.put("amzn-code-7", redirect);
        // The state from the sign-in address is sent back unchanged.
        redirectBack(alexa, redirect + "?code=amzn-code-7&state=" + signIn.getQueryParameter("state"));

        awaitOnMain(() -> cloud.accountOf(EMAIL).alexaLink != null, () -> "the cloud got no code");
        // The cloud must have stored exactly the code from the redirect.
        assertEquals("amzn-code-7", cloud.accountOf(EMAIL).alexaLink);
        // back on the start page, which says the account is linked: nothing left to link
        awaitOnMain(() -> page(alexa.get()) instanceof AlexaStartFragment
                        && page(alexa.get()).requireView().findViewById(R.id.bt_alexa_start_link).getVisibility() == View.GONE
                        && page(alexa.get()).requireView().findViewById(R.id.tv_alexa_linked).isShown(),
                () -> "the linked state is not shown: " + page(alexa.get()));
    }

    /** A code Amazon did not issue for this redirect: the cloud refuses it, and the app says the link failed. */
    @Test
    public void aCodeTheCloudRefusesIsReported() throws Exception {
        ActivityController<AlexaActivity> alexa = openAndStartLink();
        Uri signIn = startedSignIn(alexa.get());

        redirectBack(alexa, signIn.getQueryParameter("redirect_uri") + "?code=forged&state=" + signIn.getQueryParameter("state"));

        // The refusal shows up as an AlertDialog. Its message must begin with the
        // server-unavailable text and may continue after it.
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, () -> "no error shown");
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith(
                ScoutApplication.getInstance().getLocaleString(R.string.err_server_unavailable)));
        // Nothing was stored, and the app stays on the link page.
        assertNull(cloud.accountOf(EMAIL).alexaLink);
        assertTrue(page(alexa.get()) instanceof AlexaLinkFragment);
    }

    /** A link status the cloud does not give (the sign-in expired): the start page's progress ends, nothing fails. */
    @Test
    public void aLinkStatusTheCloudRefusesEndsTheProgress() throws Exception {
        // With the tokens expired, the link-status request is refused. The test asserts only that
        // loading ends as false, not any linked value.
        cloud.expireTokens(EMAIL);
        ActivityController<AlexaActivity> alexa = Robolectric.buildActivity(AlexaActivity.class).setup();
        // The provider is keyed to the activity, so this returns the view model the activity
        // itself uses.
        AlexaViewModel viewModel = new ViewModelProvider(alexa.get()).get(AlexaViewModel.class);
        awaitOnMain(() -> Boolean.FALSE.equals(viewModel.getLoading().getValue()), () -> "still loading");
    }

    /** AlexaActivity as the app settings start it; the start page (not linked yet) leads to the link page, whose button starts the link. */
    private static ActivityController<AlexaActivity> openAndStartLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlexaActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        ActivityController<AlexaActivity> alexa = Robolectric.buildActivity(AlexaActivity.class, intent).setup();
        AlexaViewModel viewModel = new ViewModelProvider(alexa.get()).get(AlexaViewModel.class);
        // The test waits for an explicit FALSE, because null means the status has not arrived yet.
        awaitOnMain(() -> Boolean.FALSE.equals(viewModel.getLinked().getValue()), () -> "no link status");
        page(alexa.get()).requireView().findViewById(R.id.bt_alexa_start_link).performClick();
        // Navigation happens after the click returns, so the test polls for the link page.
        awaitOnMain(() -> page(alexa.get()) instanceof AlexaLinkFragment, () -> "no link page");
        page(alexa.get()).requireView().findViewById(R.id.bt_alexa_link).performClick();
        return alexa;
    }

    /** The address the link page opened (waits for it): Amazon's sign-in in a browser. */
    private static Uri startedSignIn(AlexaActivity activity) throws InterruptedException {
        // peekNextStartedActivity waits without consuming the intent, and getNextStartedActivity
        // then takes it, so a later call sees only newer intents.
        awaitOnMain(() -> shadowOf(activity).peekNextStartedActivity() != null, () -> "nothing opened");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        Uri uri = opened.getData();
        assertEquals("lwa.example", uri.getHost());
        // The state must be present because the redirect echoes it back.
        assertNotNull(uri.getQueryParameter("state"));
        return uri;
    }

    /** The redirect as the browser hands it on: the manifest's deep link leads it to the running AlexaActivity. */
    private static void redirectBack(ActivityController<AlexaActivity> alexa, String address) {
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(address)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager proves that the manifest's deep-link filter
        // matches the redirect address. newIntent then delivers the redirect to the activity that
        // is already running, not to a new one.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
        assertNotNull("no activity for " + address, target);
        assertEquals(AlexaActivity.class.getName(), target.activityInfo.name);
        alexa.newIntent(back);
    }

    /**
     * The primary navigation fragment is the destination on top, so this helper follows navigation
     * as it happens.
     */
    private static Fragment page(AlexaActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Signs in through SignInActivity, as CloudAccountTest does. */
    private static void signIn() throws Exception {
        SignInActivity activity = CloudAccountTest.signIn(EMAIL, PASSWORD);
        awaitOnMain(activity::isFinishing, () -> "not signed in");
    }
}
