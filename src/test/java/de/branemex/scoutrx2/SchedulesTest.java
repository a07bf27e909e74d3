/*
 * Drives the robot's schedule screens end to end in Robolectric against a FakeRobot that setUp
 * fills, starts and connects the session to, and that tearDown disconnects and stops. Each test
 * opens the schedule list from the dashboard, then acts either on the screens (toolbar menu,
 * touches, the details and repeat view models taken from the top fragment's binding) or on the
 * view models alone. It then compares the list's rows and the JSON the robot stored. awaitOnMain
 * is the one waiting point: every step that depends on the robot answering idles the main looper
 * through it until its condition holds.
 */
package de.branemex.scoutrx2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.JsonObject;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.databinding.FragmentScheduleDetailsBinding;
import de.branemex.scoutrx2.databinding.FragmentScheduleRepeatBinding;
import de.branemex.scoutrx2.databinding.ListItemScheduleBinding;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.interfaces.HostFailureException;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.fragments.DashboardRX3Fragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleDetailsFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleListFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleRepeatFragment;
import de.branemex.scoutrx2.ui.fragments.ScheduleRepeatViewModel;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;
import de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel;
import de.branemex.scoutrx2.viewmodel.SchedulesViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The robot's cleaning schedules, connected to the fake robot on the home network. The job runs
 * through the screens in MainActivity (dashboard → schedule list → details → repeat days); the rules
 * under it through the view models the session's ViewModelFactory gives those screens, over the real
 * RestAPIChannel. The robot (FakeRobot) keeps its schedules.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {
    /**
     * The day keys of a stored schedule's JSON; the every-day check reads each one back from the
     * robot.
     */
    private static final String[] DAYS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

    /**
     * New for each test: begun in setUp and stopped in tearDown; its schedules map, keyed by id,
     * is what assertions read as the robot's state.
     */
    private FakeRobot robot;
    private ScoutApplication app;
    /**
     * Shared by setUp, which connects, and tearDown, which closes the same session.
     */
    private ApplianceManager manager;

    @Before
    public void setUp() throws Exception {
        // begin() returns the robot itself, so the schedules below are in place before the app
        // connects and are there for the first load.
        robot = new FakeRobot().begin();
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
        manager = app.applianceManager;
        // listed unsorted; slot 1 is empty (hour and minute 0xFF); 0 cleans favorite area 3 only
        robot.addSchedule(2, "{mode:0, hour:9, minute:30, mon:true, active:true, mapid:0, favorites:[]}")
                .addSchedule(1, "{mode:0, hour:255, minute:255, active:false, mapid:0, favorites:[]}")
                .addSchedule(0, "{mode:5, hour:18, minute:0, fri:true, active:true, mapid:0, favorites:[3]}");
        // Blocks on the main looper until the connection event arrives; any result but SUCCESS
        // fails the test before its body runs.
        ApplianceManager.ConnectionEvent event =
                HomeNetwork.awaitOnMain(manager.groupModeConnect(HomeNetwork.pairedAndDiscovered(robot), true));
        assertEquals(ConnectionResult.SUCCESS, event.getResult());
    }

    @After
    public void tearDown() {
        // Waits up to 10 s for the session to close before the robot stops; what await returns is
        // not checked.
        manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    /**
     * Ids 0 and 2 are listed, 0 first, though the robot lists 2, 1, 0: the empty slot 1 is left
     * out and the order is not the robot's listing order.
     */
    @Test
    public void listsAddsEditsAndDeletesTheRobotsSchedules() throws Exception {
        ScheduleListFragment list = scheduleList();
        MainActivity activity = (MainActivity) list.requireActivity();
        // The adapter is filled after an asynchronous load, so the rows are read only once it
        // holds something.
        awaitOnMain(() -> !list.adapter.getCurrentList().isEmpty());
        assertEquals(Arrays.asList("0 18:00 TURBO [3]", "2 9:30 AUTO []"), rows(list.adapter.getCurrentList()));
        // Drawn rows show the time, then the areas: a favorite id such as 3 as its number, and the
        // all-areas string when the favorites list is empty.
        assertEquals(Arrays.asList("18:00 3", "9:30 " + app.getLocaleString(R.string.schedule_all_areas)), onScreen(list));
        List<String> unlabelled = new ArrayList<>();
        ScreensTest.unlabelled(list.requireView(), "schedules", unlabelled);
        // Rows are checked one by one because unlabelled does not descend into a list's children.
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            ScreensTest.unlabelled(list.listView.getChildAt(i), "schedule row", unlabelled);
        }
        // Comparing with an empty list prints every finding at once when it fails.
        assertEquals(new ArrayList<>(), unlabelled);

        add(list);
        awaitOnMain(() -> top(activity) instanceof ScheduleDetailsFragment);
        // Both positions are in window coordinates; a toolbar with no height, or one pushed below
        // the page's top edge, fails the assertion.
        View page = top(activity).requireView(), bar = page.findViewById(R.id.toolbar);
        int[] pageAt = new int[2], barAt = new int[2];
        page.getLocationInWindow(pageAt);
        bar.getLocationInWindow(barAt);
        assertTrue("the toolbar does not stand at the top of the page", bar.getHeight() > 0 && barAt[1] == pageAt[1]);
        // The view model comes from the top fragment's binding, so the edits reach the same
        // instance the screen shows.
        ScheduleDetailViewModel added = this.<FragmentScheduleDetailsBinding>binding(activity).getVm();
        added.updateStartTime(6, 45);                 // the time picker
        added.selectMode(Schedule.Mode.SILENT);
        everyDay(activity, added);
        added.saveSchedule();                         // the save button
        // Save pops back to the list and reloads it; waiting for both the list on top and a third
        // row avoids reading the old two-row list.
        awaitOnMain(() -> top(activity) == list && list.adapter.getCurrentList().size() == 3);
        // The robot gave the new schedule id 3, and it is listed after 0 and 2.
        assertEquals("3 6:45 SILENT []", rows(list.adapter.getCurrentList()).get(2));
        JsonObject stored = robot.schedules.get(3);
        // SILENT is stored on the robot as mode 3.
        assertEquals(3, stored.get("mode").getAsInt());
        for (String day : DAYS) {
            assertTrue(day, stored.get(day).getAsBoolean());
        }

        // A real touch on the row's time text, so the row must be laid out and on the screen, not
        // only clickable.
        tap(row(list, "9:30").txtSchduleTime);
        awaitOnMain(() -> top(activity) instanceof ScheduleDetailsFragment);
        ScheduleDetailViewModel edited = this.<FragmentScheduleDetailsBinding>binding(activity).getVm();
        edited.updateStartTime(7, 5);
        edited.saveSchedule();
        // Hour 7 and minute 5 read "7:05": rows pads minutes to two digits but not hours.
        awaitOnMain(() -> top(activity) == list && rows(list.adapter.getCurrentList()).contains("2 7:05 AUTO []"));
        assertEquals(7, robot.schedules.get(2).get("hour").getAsInt());

        list.adapter.deleteSchedule(0);               // swiped away
        // The delete reaches the robot asynchronously, so the wait is on the robot's map; shown
        // then loads afresh rather than trusting the adapter.
        awaitOnMain(() -> !robot.schedules.containsKey(0));
        assertEquals(Arrays.asList("2 7:05 AUTO []", "3 6:45 SILENT []"), shown());
    }

    /**
     * opened captures time, days and mode of the first fresh details screen before any edit; the
     * second add must match it exactly.
     */
    @Test
    public void aSecondAddOpensWithTheDefaultsNotTheFirstAddedOnes() throws Exception {
        ScheduleListFragment list = scheduleList();
        MainActivity activity = (MainActivity) list.requireActivity();
        awaitOnMain(() -> !list.adapter.getCurrentList().isEmpty());
        add(list);
        awaitOnMain(() -> top(activity) instanceof ScheduleDetailsFragment);
        ScheduleDetailViewModel first = this.<FragmentScheduleDetailsBinding>binding(activity).getVm();
        String defaults = opened(first);
        first.updateStartTime(5, 10);
        everyDay(activity, first);
        first.saveSchedule();
        awaitOnMain(() -> top(activity) == list && list.adapter.getCurrentList().size() == 3);

        add(list);
        awaitOnMain(() -> top(activity) instanceof ScheduleDetailsFragment);
        assertEquals(defaults, opened(this.<FragmentScheduleDetailsBinding>binding(activity).getVm()));
    }

    @Test
    public void favoriteAreasGoAsFavModeAndComeBackAsItsPlainMode() throws Exception {
        // Runs on view models alone, with no screens: list loads through the list fragment's
        // factory and picks schedule 2 (AUTO, 9:30).
        Schedule morning = list().stream().filter(s -> s.getId() == 2).findFirst().get();
        ScheduleDetailViewModel edited = detail(morning);
        edited.getSchedule().getValue().setFavorites(Arrays.asList(3, 4));  // as the favorite picker's result
        assertEquals("saved", save(edited));

        // The saved mode changes from 0 to 4 only because favorites were set; hour and days are
        // untouched.
        assertEquals(4, robot.schedules.get(2).get("mode").getAsInt());   // AUTO_FAV
        // Read back through a fresh load, mode 4 maps back to AUTO and the favorites list comes
        // back as [3, 4].
        assertEquals("2 9:30 AUTO [3, 4]", shown().get(1));
    }

    @Test
    public void aFullRobotTakesNoMoreSchedules() throws Exception {
        // Ids 3 to 7 join 0, 1 and 2, so eight slots are taken; the list shows seven, as slot 1
        // stays empty.
        for (int id = 3; id < 8; id++) {
            robot.addSchedule(id, "{mode:0, hour:12, minute:0, sat:true, active:true, mapid:0, favorites:[]}");
        }
        ScheduleListFragment list = scheduleList();
        awaitOnMain(() -> list.adapter.getCurrentList().size() == 7);
        add(list);
        // The add button refuses with a toast and opens no details screen.
        assertEquals(list.getString(R.string.err_schedules_full), ShadowToast.getTextOfLatestToast());
        assertSame(list, top((MainActivity) list.requireActivity()));

        // a details screen opened before the list had loaded saves anyway: the robot refuses
        ScheduleDetailViewModel added = detail(Schedule.DEFAULT.clone());
        added.updateStartTime(20, 0);
        Object outcome = save(added);
        // The robot's refusal arrives on the save-error LiveData as a HostFailureException; the
        // assertion message shows any other outcome.
        assertTrue(String.valueOf(outcome), outcome instanceof HostFailureException);
        // Loading must be cleared even when the save fails.
        assertFalse(added.getLoading().getValue());
        // Still eight: the refused schedule was not stored.
        assertEquals(8, robot.schedules.size());
    }

    /** The app as it starts after connecting, and its schedule screen opened from the dashboard. */
    private static ScheduleListFragment scheduleList() throws Exception {
        // A new activity each call, so each test begins at the dashboard.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitOnMain(() -> top(activity) instanceof DashboardRX3Fragment);
        // the dashboard connects to the robot again on its own (closing the session of setUp first) and then shows its state
        String ready = HomeNetwork.app().getLocaleString(R.string.status_rx_standby);
        // The standby title shows the dashboard's own connection is up before the schedule tile is
        // clicked.
        awaitOnMain(() -> ready.contentEquals(HomeNetwork.dashboardOf(activity).tvDashboardTitle.getText()));
        top(activity).requireView().findViewById(R.id.rl_dashboard_schedule).performClick();
        awaitOnMain(() -> top(activity) instanceof ScheduleListFragment);
        return (ScheduleListFragment) top(activity);
    }

    /** The list's add button (toolbar menu). */
    private static void add(ScheduleListFragment list) {
        Toolbar toolbar = list.requireView().findViewById(R.id.toolbar);
        // Runs the menu item's handler as a tap would; the idle lets the resulting fragment
        // transaction or toast take effect before the caller checks.
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The repeat screen from the details screen: every day, done. */
    private void everyDay(MainActivity activity, ScheduleDetailViewModel details) throws Exception {
        details.onWeekdaysSelect();
        awaitOnMain(() -> top(activity) instanceof ScheduleRepeatFragment);
        ScheduleRepeatViewModel repeat = this.<FragmentScheduleRepeatBinding>binding(activity).getVm();
        repeat.selectDay(-1);                         // every day
        // Idles between the day selection and done() so work the selection posted runs first.
        shadowOf(Looper.getMainLooper()).idle();
        repeat.done();
        awaitOnMain(() -> top(activity) instanceof ScheduleDetailsFragment);
    }

    /** The details screen's time, days and mode. */
    private static String opened(ScheduleDetailViewModel details) {
        // Joins the three LiveData values with spaces; comparing the strings compares time, days
        // and mode at once.
        return details.getFormattedStartTime().getValue() + " " + details.getDays().getValue() + " " + details.getMode().getValue();
    }

    /** The schedules a fresh load shows, as rows. */
    private List<String> shown() throws Exception {
        return rows(list());
    }

    /** The list screen's rows: "id H:mm MODE [favorites]". */
    private static List<String> rows(List<Schedule> schedules) {
        // %d for the hour and %02d for the minute, so 9:30 stays "9:30" and 7:05 gets its zero;
        // favorites print as List.toString, e.g. "[3, 4]".
        return schedules.stream()
                .map(s -> String.format("%d %d:%02d %s %s", s.getId(), s.getHour(), s.getMinute(), s.getMode(), s.getFavorites()))
                .collect(Collectors.toList());
    }

    /** The list's rows as drawn: "time areas". */
    private static List<String> onScreen(ScheduleListFragment list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            ListItemScheduleBinding row = DataBindingUtil.getBinding(list.listView.getChildAt(i));
            // Only the part of the days text before the first run of five spaces is kept, which
            // the expected strings treat as the areas.
            rows.add(row.txtSchduleTime.getText() + " " + row.txtDays.getText().toString().split(" {5}")[0]);
        }
        return rows;
    }

    private static ListItemScheduleBinding row(ScheduleListFragment list, String time) {
        // Only laid-out children are searched, so a row scrolled out of the list is not found.
        for (int i = 0; i < list.listView.getChildCount(); i++) {
            ListItemScheduleBinding row = DataBindingUtil.getBinding(list.listView.getChildAt(i));
            if (row.txtSchduleTime.getText().toString().equals(time)) {
                return row;
            }
        }
        throw new AssertionError("no schedule at " + time + " on the screen");
    }

    /** A touch through the window at the middle of a view that has a size and lies on the screen, scrolled to as a person scrolls. */
    static void tap(View view) {
        tap(view, () -> { });
    }

    /** As tap(view), with meanwhile run after the finger lifts and before the main looper runs the click. */
    static void tap(View view, Runnable meanwhile) {
        // Asks the parents to bring the whole view into sight at once, as a person scrolls before
        // touching.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Fails here, instead of touching empty space, when the view has no size or is still off
        // the window.
        assertTrue(ScreensTest.place(view) + " is off the screen", ScreensTest.reachable(view));
        Rect at = ScreensTest.place(view);
        // DOWN then UP at the view's center go through the root view, so the touch passes normal
        // hit testing and lands on whatever lies topmost there.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0));
        }
        // Runs after UP but before the idle that handles the click, so a change made here lands
        // between the touch and its click.
        meanwhile.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen on top of the main activity's stack. */
    private static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private <T extends ViewDataBinding> T binding(MainActivity activity) {
        // The binding type is inferred at the call site; a mismatch fails there with a
        // ClassCastException.
        return DataBindingUtil.getBinding(top(activity).requireView());
    }

    /** Loads the schedules as ScheduleListFragment does on start, with a view model of its factory. */
    private List<Schedule> list() throws Exception {
        // The fragment is never attached; it is only injected so its view model factory can be
        // used.
        ScheduleListFragment fragment = new ScheduleListFragment();
        app.getSessionComponent().inject(fragment);
        SchedulesViewModel model = viewModel(fragment.getViewModelFactory(), SchedulesViewModel.class);
        // The wait compares references, so even a load returning equal contents counts once a new
        // list object is posted.
        List<Schedule> before = model.getSchedules().getValue();
        model.loadSchedules();
        awaitOnMain(() -> model.getSchedules().getValue() != before);
        return model.getSchedules().getValue();
    }

    /** ScheduleDetailsFragment's view model, editing the schedule the fragment is given. */
    private ScheduleDetailViewModel detail(Schedule schedule) {
        ScheduleDetailsFragment fragment = new ScheduleDetailsFragment();
        app.getSessionComponent().inject(fragment);
        ScheduleDetailViewModel model = viewModel(fragment.getViewModelFactory(), ScheduleDetailViewModel.class);
        // Sets the schedule the view model edits directly, as if the fragment had been given it.
        model.getSchedule().setValue(schedule);
        return model;
    }

    /** The save button; "saved", or the error the view model reports. */
    private static Object save(ScheduleDetailViewModel model) throws Exception {
        AtomicReference<Object> outcome = new AtomicReference<>();
        model.getOnScheduleSaved().observeForever(x -> outcome.set("saved"));
        model.getOnScheduleSaveError().observeForever(outcome::set);
        model.saveSchedule();
        // Waits for an outcome and for loading to be false, so a save still in progress is not
        // taken as finished.
        awaitOnMain(() -> outcome.get() != null && !model.getLoading().getValue());
        return outcome.get();
    }

    private static <T extends ViewModel> T viewModel(ViewModelProvider.Factory factory, Class<T> type) {
        // A new ViewModelStore on every call yields a new view model, never one left from a
        // previous call.
        return new ViewModelProvider(new ViewModelStore(), factory).get(type);
    }

    /** Runs the main looper (where LiveData posts land) until the condition holds, at most 20 s. */
    private static void awaitOnMain(BooleanSupplier condition) throws InterruptedException {
        // No one counts this latch down; it serves only as an interruptible 10 ms pause between
        // idles.
        CountDownLatch never = new CountDownLatch(1);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // Idles once before the first check, so work already posted can satisfy the condition
        // without any pause.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                fail("no answer within 20 s");
            }
            never.await(10, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
