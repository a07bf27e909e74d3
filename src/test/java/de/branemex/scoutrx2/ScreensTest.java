/*
 * Opens the app's screens in Robolectric with native graphics and checks what a person could see
 * and reach: every manifest activity opens, controls carry a word or picture, controls lie on the
 * window or inside a scrolling parent's content, and dashboard texts do not overlap unhidden.
 * unlabelled walks a view tree and appends findings to a list. It takes words from text, window
 * rectangles from place and the on-screen check from reachable; SchedulesTest reuses unlabelled,
 * place and reachable. open builds an activity from an intent and idles the main looper, and the
 * flow tests chain it with getNextStartedActivity to follow each click to the screen it starts.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.AppSettingActivity;
import de.branemex.scoutrx2.ui.activities.HelpDescriptionActivity;
import de.branemex.scoutrx2.ui.activities.InformationActivity;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.activities.RobotSettingActivity;
import de.branemex.scoutrx2.ui.activities.StaticContentActivity;
import de.branemex.scoutrx2.ui.activities.TroubleShootingDescriptionActivity;
import de.branemex.scoutrx2.ui.activities.WelcomePreActivity;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel;

/**
 * Each screen of the manifest opens with its layout, its bindings and the resources they name, and shows a word
 * on each of its buttons, switches, check boxes and input fields, and a picture and a word on each image button;
 * each of them, and each clickable view, has a size and lies on the screen or in the content of a scrolling parent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    /** Screens that are only opened with the extras of the screen before them (see helpLicencesAndErrorCodes). */
    private static final List<String> OPENED_WITH_EXTRAS = Arrays.asList(
            InformationActivity.class.getName(), HelpDescriptionActivity.class.getName(),
            TroubleShootingDescriptionActivity.class.getName(), StaticContentActivity.class.getName(),
            "de.branemex.scoutrx2.ui.activities.RegisterActivity");

    @Test
    public void everyScreenOfTheManifestOpens() throws Exception {
        // Each screen's failure is collected rather than thrown, so one run lists every broken
        // screen.
        Context app = RuntimeEnvironment.getApplication();
        // The activities come from the package manager, i.e. the merged manifest as Robolectric
        // loads it.
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo screen : screens) {
            // These need extras only a previous screen supplies; helpLicencesAndErrorCodes reaches
            // them that way.
            if (OPENED_WITH_EXTRAS.contains(screen.name)) {
                continue;
            }
            try {
                // The label is the simple class name, the text after the last dot.
                unlabelled(open(new Intent().setClassName(app, screen.name)).getWindow().getDecorView(),
                        screen.name.substring(screen.name.lastIndexOf('.') + 1), failed);
            } catch (Throwable e) {
                // An exception while opening, including an assertion error, is recorded with the
                // screen's name and does not stop the loop.
                failed.add(screen.name + ": " + e);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** Signed out, the app settings offer no Alexa and the robot settings no "add to cloud". */
    @Test
    public void signedOutNoAlexaAndNoAddToCloud() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // isShown is false when the view or any parent is hidden.
        assertFalse(open(new Intent(app, AppSettingActivity.class)).findViewById(R.id.btn_alexa).isShown());
        assertFalse(open(new Intent(app, RobotSettingActivity.class))
                .findViewById(R.id.ll_settings_add_to_cloud_layout).isShown());
    }

    /**
     * The robot's dashboard, its tooltips seen before so that it offers the sign-up: the sign-up's controls have a
     * size, and no shown text is drawn over another, unless a background under the upper one hides the lower.
     */
    @Test
    public void dashboardTextsLieApart() throws Exception {
        Setting.set("tooltip_dashboard", false);
        FakeRobot robot = new FakeRobot().begin();
        try {
            // A fake robot must be running for the dashboard to connect; finally below closes the
            // session and stops it even when an assertion fails.
            View dashboard = HomeNetwork.openDashboard(robot, true).get().findViewById(R.id.main_container);
            // The supplier gives the failure message when the link never appears or never shows.
            HomeNetwork.awaitOnMain(() -> dashboard.findViewById(R.id.tv_cloud_account_link) != null
                    && dashboard.findViewById(R.id.tv_cloud_account_link).isShown(), () -> "no sign-up offered");
            List<String> unreachable = new ArrayList<>();
            unlabelled(dashboard.findViewById(R.id.cl_cloud_account_body), "sign-up tooltip", unreachable);
            assertEquals(new ArrayList<>(), unreachable);
            List<TextView> texts = new ArrayList<>();
            shownTexts(dashboard, texts);
            // Each pair is checked once, the later text in the walk taken as the upper one;
            // overlapping rectangles pass only when hides finds an opaque background between them.
            for (int below = 0; below < texts.size(); below++) {
                for (int above = below + 1; above < texts.size(); above++) {
                    TextView lower = texts.get(below), upper = texts.get(above);
                    assertTrue("'" + upper.getText() + "' over '" + lower.getText() + "'",
                            !Rect.intersects(place(lower), place(upper)) || hides(upper, lower));
                }
            }
        } finally {
            HomeNetwork.app().applianceManager.closeConnection(false).await(10, TimeUnit.SECONDS);
            robot.stop();
        }
    }

    /**
     * Settings → help → a help section → one of its questions, settings → licences, and settings → error codes: its
     * header names what the rows hold, its closing row says how the robot is reset and is no higher than its words.
     */
    @Test
    public void helpLicencesAndErrorCodes() throws Exception {
        Activity settings = open(new Intent(RuntimeEnvironment.getApplication(), AppSettingActivity.class));
        settings.findViewById(R.id.btn_help).performClick();
        Activity information = open(shadowOf(settings).getNextStartedActivity());

        RecyclerView sections = information.findViewById(R.id.list_view);
        // Measured and laid out by hand so view holders exist; findViewHolderForAdapterPosition
        // returns null for a list with no layout.
        sections.measure(1080, 1920);
        sections.layout(0, 0, 1080, 1920);
        // One section per HelpTitleType value.
        assertEquals(HelpDescriptionActivity.HelpTitleType.values().length, sections.getAdapter().getItemCount());
        sections.findViewHolderForAdapterPosition(0).itemView.performClick(); // pairing, with its questions
        Activity help = open(shadowOf(information).getNextStartedActivity());

        RecyclerView questions = help.findViewById(R.id.rv_help_recycler_view);
        questions.measure(1080, 1920);
        questions.layout(0, 0, 1080, 1920);
        questions.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity question = open(shadowOf(help).getNextStartedActivity());
        // The first question of the pairing section opens a screen titled with that question.
        assertEquals(help.getString(R.string.faq_q_pairing_01), question.getTitle().toString());

        settings.findViewById(R.id.btn_open_source_licenses).performClick();
        Intent licences = shadowOf(settings).getNextStartedActivity();
        // The licences intent goes to StaticContentActivity, which the manifest test skips; here
        // it opens with the extras the settings screen put in.
        assertEquals(StaticContentActivity.class.getName(), licences.getComponent().getClassName());
        View web = open(licences).findViewById(R.id.webview);
        assertNotNull(web);

        settings.findViewById(R.id.btn_fail_desc).performClick();
        RecyclerView codes = open(shadowOf(settings).getNextStartedActivity()).findViewById(R.id.list_view);
        // Exact specs fix the list at 1080 by 1920 px, which makes the reset row's height check
        // below a firm bound of 960 px.
        codes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        codes.layout(0, 0, 1080, 1920);
        // Position 0 is the header and position 9 the reset row; both must be bound within the
        // 1920 px of the layout.
        View header = codes.findViewHolderForAdapterPosition(0).itemView, reset = codes.findViewHolderForAdapterPosition(9).itemView;
        assertFalse("the header says nothing", text(header).trim().isEmpty());
        // A reset row of 960 px or more, half the list's height, counts as filling the list.
        assertTrue("the factory reset row says nothing, or fills the list", !text(reset).trim().isEmpty()
                && reset.getHeight() < codes.getHeight() / 2);
    }

    /** The welcome pages say what their buttons lead to and show their pictures, each text and picture on the screen. */
    @Test
    public void welcomePagesSayWhatTheyLeadTo() throws Exception {
        Activity first = open(new Intent(RuntimeEnvironment.getApplication(), WelcomePreActivity.class));
        first.findViewById(R.id.bt_setup_new).performClick();
        Activity second = open(shadowOf(first).getNextStartedActivity());
        // The first group of ids belongs to the welcome page, the second to the screen its setup
        // button starts.
        int[][] pages = {{R.id.tv_welcome_pre_title, R.id.tv_welcome_pre_subtitle, R.id.iv_welcome_pre_image},
                {R.id.tv_welcome_title, R.id.tv_welcome_subtitle, R.id.tv_welcome_description_title,
                        R.id.iv_welcome_icon, R.id.iv_welcome_image}};
        for (int page = 0; page < pages.length; page++) {
            for (int id : pages[page]) {
                View view = (page == 0 ? first : second).findViewById(id);
                // A TextView must show words; any other id is taken as an ImageView and must have
                // a picture.
                assertTrue(name(view) + " is empty or off the screen", reachable(view)
                        && (view instanceof TextView ? !text(view).trim().isEmpty() : ((ImageView) view).getDrawable() != null));
            }
        }
    }

    /**
     * The welcome page's Demo, each touch where the view lies: the dashboard opens offline with its tour and no dialog;
     * play answers that the demo has no robot; Maps shows the demo map with no progress over it.
     */
    @Test
    public void demoShowsTheDashboardOffline() throws Exception {
        Activity welcome = open(new Intent(RuntimeEnvironment.getApplication(), WelcomePreActivity.class));
        SchedulesTest.tap(welcome.findViewById(R.id.bt_demo_mode));
        MainActivity main = (MainActivity) open(shadowOf(welcome).getNextStartedActivity());
        // Opening the dashboard in demo mode must not raise any dialog by itself.
        assertNull("a dialog before any touch", ShadowDialog.getLatestDialog());
        // Closes the tour's tooltip before the other touches.
        SchedulesTest.tap(main.findViewById(R.id.tooltip_close));
        // the robot list is reloaded each second and sets the view mode again: a reload between a touch and its click keeps the click
        DashboardRX3ViewModel model = HomeNetwork.dashboardOf(main).getViewModel();
        // The click must still bring up the offline-demo message though the view mode changed
        // under it.
        SchedulesTest.tap(HomeNetwork.dashboardOf(main).ibDashboardRemoteControlPlayPause,
                () -> model.getViewMode().setValue(DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.err_offline_demo), message.getText().toString());
        // Dismissed so that, later, getLatestDialog returns a showing dialog only if Maps opened a
        // new one.
        ShadowDialog.getLatestDialog().dismiss();
        SchedulesTest.tap(main.findViewById(R.id.rl_dashboard_maps));
        View map = main.findViewById(R.id.demo_map_imgview);
        assertTrue("no demo map", ((ImageView) map).getDrawable() != null && reachable(map));
        assertFalse("a dialog over the demo map", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Adds each shown button, switch, check box, input field or clickable row that shows no word (text or hint),
     * and each image button without a picture or a word (content description); and each of them, or any other
     * clickable view, that has no size or lies off the window (outside a scrolling parent's content); the rows of
     * lists show what the code puts in them.
     */
    static void unlabelled(View view, String screen, List<String> out) {
        // A hidden view's subtree is skipped as well: isShown is false when any parent is not
        // visible.
        if (!view.isShown()) {
            return;
        }
        // Counted as a button: any Button (check boxes and switches included) or EditText, or a
        // clickable TextView or ViewGroup; && binds before ||.
        boolean button = view instanceof Button || view instanceof EditText
                || view.hasOnClickListeners() && (view instanceof TextView || view instanceof ViewGroup);
        // An image button needs both a drawable and a content description; either missing is
        // reported.
        boolean blankImageButton = view instanceof ImageButton
                && (((ImageButton) view).getDrawable() == null || view.getContentDescription() == null);
        if (button && text(view).trim().isEmpty() || blankImageButton) {
            out.add(screen + ": " + name(view));
        }
        // Reachability covers a wider set than labels: any view with a click listener, e.g. a
        // clickable ImageView.
        if ((button || view instanceof ImageButton || view.hasOnClickListeners()) && !reachable(view)) {
            // An empty rectangle is reported as having no size; otherwise its window position is
            // given.
            out.add(screen + ": " + name(view) + (place(view).isEmpty() ? " has no size"
                    : " lies at " + place(view).toShortString() + ", off the screen"));
        }
        // Lists are not entered, so callers check list rows themselves, as SchedulesTest does.
        if (view instanceof ViewGroup && !(view instanceof AdapterView) && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unlabelled(((ViewGroup) view).getChildAt(i), screen, out);
            }
        }
    }

    /**
     * Whether a view has a size and lies within its window, or within the content of a scrolling parent that shows
     * on the window (the rows of lists are not visited).
     */
    static boolean reachable(View view) {
        // The window is the root view's rectangle; a view wholly inside it is reachable at once.
        Rect at = place(view), window = place(view.getRootView());
        boolean reachable = window.contains(at);
        // Climbs parents only while not yet reachable; the loop ends at the first parent that is
        // not a View.
        for (ViewParent parent = view.getParent(); !reachable && parent instanceof View; parent = parent.getParent()) {
            View scroller = (View) parent;
            // A scroller counts when it overlaps the window and its first child, the scrolled
            // content, contains the view: a button at y 2500 passes in content spanning 0 to 3000.
            reachable = (scroller instanceof ScrollView || scroller instanceof HorizontalScrollView
                    || scroller instanceof NestedScrollView) && Rect.intersects(window, place(scroller))
                    && place(((ViewGroup) scroller).getChildAt(0)).contains(at);
        }
        // A view with no size is never reachable, even if its empty rectangle lies in the window.
        return !at.isEmpty() && reachable;
    }

    private static String name(View view) {
        // The id's entry name when the view has one, else its class's simple name.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    /** The words a view shows: its text (or hint), or its shown children's. */
    private static String text(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text and hint are joined, so an empty field with a hint counts as labelled.
            return text.getText() + (text.getHint() == null ? "" : text.getHint().toString());
        }
        StringBuilder words = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // Only shown children contribute, so a hidden label does not label its parent.
                if (child.isShown()) {
                    words.append(text(child));
                }
            }
        }
        return words.toString();
    }

    /** The shown texts, in the order they are drawn. */
    private static void shownTexts(View view, List<TextView> out) {
        // Texts with no characters are left out, as they cannot overlap visibly.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            out.add((TextView) view);
        }
        // Walks parent before children and earlier children before later ones.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Whether the upper view, or a parent of it that doesn't hold the lower view, draws an opaque background. */
    private static boolean hides(View upper, View lower) {
        // Climbs from the upper view until reaching an ancestor that holds the lower one; a
        // background on that ancestor would lie under both and is not tested.
        for (View view = upper; !holds(view, lower); view = (View) view.getParent()) {
            // Only a fully opaque background counts; a translucent one still lets the lower text
            // show through.
            if (view.getBackground() != null && view.getBackground().getOpacity() == PixelFormat.OPAQUE) {
                return true;
            }
        }
        return false;
    }

    private static boolean holds(View group, View view) {
        // Only proper ancestors count: a view does not hold itself.
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }

    /** Where a view lies in its window. */
    static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Top-left from getLocationInWindow, widened by the view's measured width and height.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // getNextStartedActivity returns null when a click started nothing; this fails with a
        // clear message instead of a NullPointerException.
        assertNotNull("no screen was started", intent);
        // The class is loaded from the component name, so the intent must name an explicit
        // component.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles so work posted during start-up, such as LiveData updates, runs before the test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
