package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.HomeNetwork.pairAndAnnounce;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.google.gson.Gson;

import de.branemex.scoutrx2.cloud.FakeCloud;
import de.branemex.scoutrx2.dto.BranemexLocale;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.controls.RatingBarStoreReview;
import de.branemex.scoutrx2.ui.activities.FeedbackAsEmailActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.utils.RatingManager;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.StoreReviewFeedBackDialog;
import de.branemex.scoutrx2.utils.StoreReviewRatingBarDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The store rating (RatingManager): a user who has used the app for some days and is content is
 * offered the rating once the dashboard has connected to a robot (FakeRobot on the home network);
 * four stars lead to the store's page, two stars to the feedback form, which is sent to the cloud
 * (FakeCloud), also signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreRatingTest {

    private static final String EMAIL = "ann@example.org";
    private static final String PASSWORD = "right horse";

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
        // the dashboards of earlier tests ask RatingManager 4 s after they connected (a java.util.Timer each),
        // which would take this test's offer: let them pass first
        Thread.sleep(4500);
        robot = new FakeRobot().begin();
        cloud.serviceForms.clear();
    }

    @After
    public void tearDown() {
        ScoutApplication.getInstance().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    @Test
    public void connectingOffersTheRatingFourStarsOpenTheStoreTwoStarsTheFeedbackForm() throws Exception {
        awaitOnMain(CloudAccountTest.signIn(EMAIL, PASSWORD)::isFinishing, () -> "not signed in");
        // first started three days ago, and a robot paired since: the user is content
        Setting.set("rating_popup_first_app_start", daysAgo(3));
        // (its event list as stored by this install: the app's in-memory list outlives each test's install)
        Setting.set("rating_popup_events", new Gson().toJson(new RatingManager.RatingEvent()));
        RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR);
        pairAndAnnounce(robot);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        rate(4);
        Intent store = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + main.get().getPackageName(), store.getDataString());

        // suggested again after two weeks, on the next connection
        Setting.set("rating_popup_last_suggest", daysAgo(15));
        main.pause().resume();
        rate(2);
        Intent feedback = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FeedbackAsEmailActivity.class.getName(), feedback.getComponent().getClassName());
        main.pause();       // under the form
        FeedbackAsEmailActivity form = Robolectric.buildActivity(FeedbackAsEmailActivity.class, feedback).setup().get();
        ((EditText) form.findViewById(R.id.et_feedback_as_email_email)).setText(EMAIL);
        ((EditText) form.findViewById(R.id.et_feedback_as_email_message)).setText("It misses the corners");
        form.findViewById(R.id.bt_feedback_as_email_send).performClick();
        awaitOnMain(() -> !cloud.serviceForms.isEmpty(), () -> "no form sent");

        Map<String, Object> sent = cloud.serviceForms.get(0);
        assertEquals(EMAIL, sent.get("email"));
        assertEquals("It misses the corners", sent.get("message"));

        // closed, the form leaves the app's connection mode as it found it: play on the dashboard reaches the robot at home
        form.findViewById(R.id.toolbar_cancel).performClick();
        assertEquals(ScoutApplication.ConnectionMode.CLIENT, ScoutApplication.getInstance().getConnectionMode());
        main.resume();
        awaitOnMain(ScoutApplication.getInstance().applianceManager::isApplianceConnected, () -> "not connected again");
        HomeNetwork.dashboardOf(main.get()).ibDashboardRemoteControlPlayPause.performClick();
        awaitOnMain(() -> robot.status == 5, () -> "play did not reach the robot, it got " + robot.received);
    }

    @Test
    public void signedOutTwoStarsSendTheFeedbackFormToTheCloud() throws Exception {
        BranemexLocale germany = new BranemexLocale();      // the country chosen at the first start
        germany.setCode("de_DE");
        Setting.set("extra.branemex_locale", germany);
        Setting.set("rating_popup_first_app_start", daysAgo(3));
        Setting.set("rating_popup_events", new Gson().toJson(new RatingManager.RatingEvent()));
        RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.PAIR);
        pairAndAnnounce(robot);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        rate(2);
        FeedbackAsEmailActivity form = Robolectric.buildActivity(FeedbackAsEmailActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_feedback_as_email_email)).setText("bob@example.org");
        ((EditText) form.findViewById(R.id.et_feedback_as_email_message)).setText("It is loud");
        form.findViewById(R.id.bt_feedback_as_email_send).performClick();
        awaitOnMain(() -> !cloud.serviceForms.isEmpty(), () -> "no form sent");
        assertEquals("bob@example.org", cloud.serviceForms.get(0).get("email"));
    }

    /** Waits for the rating dialog (drawing its panel), taps the star (shown in the dialog, with a size) and sends the stars, then sends the dialog that follows. */
    private static void rate(int stars) throws InterruptedException {
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof StoreReviewRatingBarDialog
                && ShadowDialog.getLatestDialog().isShowing(), () -> "no rating offered");
        Dialog rating = ShadowDialog.getLatestDialog();
        drawsItsPanel(rating);
        View star = rating.findViewById(RatingBarStoreReview.IDS[stars - 1]), window = rating.getWindow().getDecorView();
        int[] at = new int[2];
        star.getLocationInWindow(at);
        float x = at[0] + star.getWidth() / 2f, y = at[1] + star.getHeight() / 2f;
        assertTrue("the star has no size or lies outside the dialog", star.getWidth() > 0 && star.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && x < window.getWidth() && y < window.getHeight());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the star tapped is not chosen", ((ToggleButton) star).isChecked());
        rating.findViewById(R.id.bt_store_review_send).performClick();
        awaitOnMain(() -> ShadowDialog.getLatestDialog() instanceof StoreReviewFeedBackDialog, () -> "no follow-up");
        drawsItsPanel(ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_store_review_feedback_send).performClick();
    }

    /** The dialog's layout draws an opaque panel: its window is transparent over the dashboard. */
    private static void drawsItsPanel(Dialog dialog) {
        Drawable panel = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getBackground();
        assertTrue("the dialog draws no panel", panel != null && panel.getOpacity() == PixelFormat.OPAQUE);
    }

    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
    }
}
