/*
 * Runs the app's map features against a FakeRobot on the loopback network. Each test first gives
 * the robot maps through robotHolds. It then connects in one of two ways: connect uses
 * ApplianceManager's group-mode connect and a MapFragment injected from the session for the
 * factory and MapManager, while openMapPage opens the real map page through the dashboard and
 * takes mapManager from that page. The helpers move everything on the main looper. load and save
 * wait on the manager and on the view model's editing flag, tap sends a real down and up through
 * the window, and until and find poll the view tree.
 */
package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.testing.FakeRobot.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dagger.ViewModelFactory;
import de.branemex.scoutrx2.databinding.FragMapBinding;
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding;
import de.branemex.scoutrx2.dto.Cell;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapBlockedArea;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.interfaces.AuthFailureException;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.map.MapView;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.activities.MainActivity;
import de.branemex.scoutrx2.ui.fragments.FavoriteSelectFragment;
import de.branemex.scoutrx2.ui.fragments.MapFragment;
import de.branemex.scoutrx2.ui.fragments.MapListFragment;
import de.branemex.scoutrx2.utils.MapDataParser;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.viewmodel.MapItemViewModel;
import de.branemex.scoutrx2.viewmodel.MapListViewModel;
import de.branemex.scoutrx2.viewmodel.MapViewModel;
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import okio.ByteString;
import rx.Completable;
import rx.Observable;

/**
 * The robot's maps, seen and edited over the home network: the app connected to FakeRobot loads the
 * active map through MapManager as the map screen's view model does, lists the robot's maps, draws
 * the map, adds, moves and deletes a blocked area, renames a map, saves the robot's current map to a
 * slot and deletes it. The robot's maps (names, cells, areas) are FakeRobot's, set up by each test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsTest {
    /**
     * Prefix of the robot's map paths as they appear in robot.received; used to match the DELETE
     * request for a block.
     */
    private static final String MAPS = FakeRobot.DEVICE + "RXx/Map/";

    /**
     * A new robot for each test from setUp. Tests change its maps, status, group key and active
     * map directly.
     */
    private FakeRobot robot;
    private ScoutApplication app;
    private ApplianceManager manager;
    /**
     * Set by connect or openMapPage and null before either, so load, save and the area checks need
     * one of them first.
     */
    private MapManager mapManager;
    /**
     * Set only by connect. The page-based tests take their view model from the page instead.
     */
    private ViewModelFactory factory;
    /**
     * Set only when a test builds MainActivity. tap(View) dispatches through this activity's
     * window, so it needs one.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // software 160: map API v2 with map metadata (names), favourite areas, map editing
        robot = new FakeRobot(FakeRobot.DEFAULT.running("RX3", 160)).begin();
        // Map 1 is active unless a test sets another map.
        robot.activeMap = 1;
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
        manager = app.applianceManager;
    }

    @After
    public void tearDown() {
        // Waits up to 10 s for the session to close before the robot stops.
        manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    /** A map the robot holds (its name none for 0, its unsaved current map); map 1 has the favourite area "Sofa". */
    private void robotHolds(int id, String name, int side) {
        // The map has side by side cells, so side 8 gives 64 cells and side 6 gives 36.
        robot.addMap(id, name, side);
        // Only map 1 gets the favourite "Sofa", with corners (1, 1) and (3, 3), whatever its side.
        if (id == 1) {
            robot.addArea(1, "Favorite", 1, map("name", "Sofa", "ltx", 1, "lty", 1, "rbx", 3, "rby", 3));
        }
    }

    @Test
    public void showsTheRobotsMaps() throws Exception {
        // side 40: the view shows 60 cells across at most, and a smaller map lies under the robot's marker
        robotHolds(1, "Kitchen", 40);
        // Map 2 is there so that the map list has a second entry with its own picture.
        robotHolds(2, "Hall", 6);
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);

        load(vm);

        // 40 × 40 = 1600 cells, one per position of the side given to robotHolds.
        assertEquals(1600, mapManager.getRobotMap().getCells().size());
        assertEquals(Cell.Region.Cleaned, mapManager.getRobotMap().findCell(3, 4).r);
        assertEquals(Cell.Region.Obstacle, mapManager.getRobotMap().findCell(7, 0).r);
        assertEquals("Kitchen", vm.getCurrentItem().getValue().title.get());
        assertEquals("Sofa", ((MapFavoriteArea) mapManager.getRobotMap().allAreas().get(0)).getName());

        MapListViewModel list = factory.create(MapListViewModel.class);
        list.start();
        // Entry 1 stands for map 2 and stays null until it is loaded, so waiting for it waits for
        // the whole list.
        until("the map list", () -> list.getItems().getValue().get(1) != null);
        // Copied so that later changes to the live list cannot alter the items being checked.
        List<MapItemViewModel> items = new ArrayList<>(list.getItems().getValue());
        assertEquals(1, items.get(0).mapId.get());
        assertEquals("Kitchen", items.get(0).title.get());
        assertEquals(2, items.get(1).mapId.get());
        assertFalse(items.get(1).isEmpty.get());
        assertFalse(items.get(1).imgEncoded.get().isEmpty());

        // the map screen's map view, laid out in a window, draws the loaded map: its cleaned area in the cleaned colour
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built by hand over the manager's map and the view model instead of through the map page.
        MapView view = new MapView(activity, null);
        view.init(mapManager.getRobotMap(), vm);
        activity.setContentView(view);
        // Idled so the view is laid out before fit and before the decor view's laid-out size is
        // used for the bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        view.fit(0f);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Counts pixels within 7 of the cleaned colour in each of red, green and blue. Requiring
        // more than 5000 makes sure a real area was drawn.
        assertTrue("cleaned area not drawn", pixels(bitmap, app.getColor(R.color.map_vector_fill_clean)) > 5000);
    }

    @Test
    public void addsMovesAndDeletesABlockedArea() throws Exception {
        robotHolds(1, "Kitchen", 8);
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);

        // as the map screen does on the block tool: a new area at the view's centre, then save
        vm.addBlockArea(MapBlockedArea.fromRect(new Rect(2, 5, 4, 3)));
        // The area came from Rect(2, 5, 4, 3), whose top 5 lies above bottom 3. The robot keeps
        // ltx 2, lty 5, rbx 4 and rby 3, and corners gives back "2 5 4 3".
        save(vm);
        Map<Integer, JsonObject> blocks = robot.maps.get(1).blocks;
        assertEquals(1, blocks.size());
        // The robot chooses the id. The test reads it back and checks that the area the app shows
        // carries the same id.
        int id = blocks.keySet().iterator().next();
        // The check after the move reads this same object again, so the robot must update the
        // stored area in place.
        JsonObject stored = blocks.get(id);
        assertEquals("2 5 4 3", corners(stored));
        MapArea shown = blockShown();
        assertEquals(id, shown.getId());
        assertEquals(new Rect(2, 5, 4, 3), shown.rect());

        // dragged one cell to the right
        shown.offset(1, 0);
        // offset(1, 0) shifts both x corners, turning 2..4 into 3..5 with y unchanged, which gives
        // "3 5 5 3".
        save(vm);
        assertEquals("3 5 5 3", corners(stored));

        // deleted on the map screen (confirmed), then saved
        vm.deleteArea(shown);
        // Saving after the delete must send a DELETE for the block under map 1. Afterwards no
        // blocked area remains on the app's map and the deleted object is gone from its areas.
        save(vm);
        assertTrue(blocks.isEmpty());
        assertTrue(robot.received.contains("DELETE " + MAPS + "1/Block/" + id + "/"));
        assertEquals(0, mapManager.getRobotMap().allAreas().stream().filter(MapArea::isBlocked).count());
        assertFalse(mapManager.getRobotMap().getAreas().contains(shown));
    }

    /** A new blocked area the robot did not take (it refused the request) stays unsaved, so that the map screen still asks before it is dropped. */
    @Test
    public void aBlockedAreaTheRobotDidNotTakeStaysUnsaved() throws Exception {
        robotHolds(1, "Kitchen", 8);
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);

        vm.addBlockArea(MapBlockedArea.fromRect(new Rect(2, 5, 4, 3)));
        // With a group key other than its own, the robot refuses the save. replace turns every '0'
        // of the key into 'F'.
        robot.groupKey = FakeRobot.GROUP_KEY.replace('0', 'F');      // paired again meanwhile, by another phone
        save(vm);
        // Restored right after the save, so only that save meets the other key.
        robot.groupKey = FakeRobot.GROUP_KEY;
        // The area is still marked dirty because the robot kept no block.
        assertTrue(mapManager.hasDirtyArea());
        assertTrue(robot.maps.get(1).blocks.isEmpty());
    }

    @Test
    public void aNewFavouriteAreaTakesTheNameTyped() throws Exception {
        robotHolds(1, "Kitchen", 8);
        connect();
        // The dashboard's MainActivity is built after connect. Its own connection makes the second
        // request counted below.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // its dashboard connects to the robot again on its own (closing the session above first); the map screen opens after that
        awaitOnMain(() -> robot.received.stream().filter(r -> r.contains("\"RXRemoteSession\":true")).count() == 2
                && manager.isApplianceConnected(), () -> "the dashboard did not connect, robot got " + robot.received);
        // The wait above counts requests carrying RXRemoteSession true; two means the one from
        // connect plus the dashboard's own. The view model comes from the activity's
        // ViewModelProvider, so the name page shown below gets this same instance.
        MapViewModel vm = new ViewModelProvider(main, factory).get(MapViewModel.class);      // the map screen's, and its name page's
        load(vm);

        // as the map screen does on the favourite tool: a new area at the view's centre, named on the name page, then save
        vm.addFavoriteArea(MapBlockedArea.fromRect(new Rect(2, 5, 4, 3)));
        // Idled so that the fragment transaction commits and the name page's view exists before it
        // is read.
        main.showFavoriteAreaNameSelectFragment();
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
        for (int id : new int[] {R.id.tv_favorite_area_name_select_title, R.id.tv_favorite_area_name_select_description,
                R.id.tv_favorite_area_name_select_name_title, R.id.tv_favorite_area_name_select_suggestions}) {
            // TextView.length counts the characters shown, so each of the four texts must be
            // non-empty.
            assertTrue("the name page says nothing", ((TextView) page.findViewById(id)).length() > 0);
        }
        // the map's favourite names suggested: one touched is taken into the name field
        EditText name = page.findViewById(R.id.tv_favorite_area_name_select_name_placeholder);
        // "Sofa" is the favourite that robotHolds gave map 1, offered as a suggestion.
        tap(page.findViewById(R.id.rv_favorite_area_name_select_suggestions), "Sofa");
        assertEquals("Sofa", name.getText().toString());
        name.setText("Window");
        page.findViewById(R.id.bt_favorite_area_name_select_save).performClick();
        // The page's save takes the typed name. The editor's save then sends the area, which the
        // robot must store as "Window".
        save(vm);

        assertTrue(robot.received.toString(), robot.maps.get(1).favorites.values().stream()
                .anyMatch(area -> "Window".equals(area.get("name").getAsString())));
    }

    /** The map screen's load waits for its own run, also when the dashboard's preload starts another meanwhile. */
    @Test
    public void aLoadEndsThoughAnotherStartsMeanwhile() throws Exception {
        robotHolds(1, "Kitchen", 8);
        connect();
        // The Completable is taken before preloadMap starts another load. Waiting on this first
        // one checks that it still completes.
        Completable first = mapManager.loadMapOrWait();
        mapManager.preloadMap();
        awaitOnMain(first.andThen(Observable.just(true)));
    }

    @Test
    public void namesAndRenamesAMapAsTheRobotNamesIt() throws Exception {
        // Only map 2 exists, so entry 0 of the map list stays empty.
        robotHolds(2, "Hall", 6);        // map 1 was deleted on the robot; map 2 is its active map
        robot.activeMap = 2;
        // true marks the map tour as seen, so no tooltip covers the page during the test.
        MapFragment page = openMapPage(true);
        MapViewModel vm = page.getViewModel();
        FragMapBinding map = DataBindingUtil.getBinding(page.requireView());
        assertEquals("Hall", vm.getCurrentItem().getValue().title.get());
        // The editing favourite's name is null while nothing is edited; text never equals null, so
        // any match would be a real shown name.
        assertNull("a favourite's name shows though none is edited", find(page.requireView(),
                v -> text(v).equals(vm.getEditingFavoriteName().getValue())));

        // the map page's list (the toolbar's Maps), then map 2's More and Rename, the name typed in the prompt
        tap(map.toolbar, app.getString(R.string.menu_map_list));
        // Slot 2 is shown only once the list is open.
        until("the map list", map.llSlot2Avail::isShown);
        assertTrue(vm.getItems().get(0).isEmpty.get());
        // The map's tool button must be hidden while the list covers the page.
        assertFalse("the map's tools show over the list", map.toolButton.isShown());
        assertAllReachable(page.requireView(), "map list");
        // map 2's entry: its cleanable area beside its label and unit, its picture big enough to see and touch
        ViewGroup area = (ViewGroup) find(map.llSlot2Avail, v -> text(v).equals(app.getString(R.string.map_cleanable_area))).getParent();
        // The label's parent is a row whose child 1 holds the area value and child 2 the unit.
        // Together they must read as the item's area followed by the unit string.
        assertEquals(vm.getItems().get(1).cleanableArea.get() + " " + app.getString(R.string.map_area_unit),
                text(area.getChildAt(1)) + " " + text(area.getChildAt(2)));
        Rect picture = ScreensTest.place(find(map.llSlot2Avail, v -> v instanceof ImageView));
        // The picture must be at least 48 by 48 pixels.
        assertTrue("the map's picture is " + picture.toShortString(), picture.width() >= 48 && picture.height() >= 48);
        tap(map.llSlot2Avail, app.getString(R.string.button_more));
        tap(map.llSlot2Avail, app.getString(R.string.button_rename));
        // The rename prompt is the most recent dialog; the name goes into the first EditText
        // inside its window.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) find(prompt.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Pantry");
        ((AlertDialog) prompt).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // getLoading returning to false marks the end of the rename.
        until("the rename", () -> !vm.getLoading().getValue());
        assertEquals("Pantry", robot.maps.get(2).name);
        // The new name is checked in three places: on the robot, in the manager's metadata (index
        // 0, the only saved map) and in the cached item for map 2 on this host.
        assertEquals("Pantry", mapManager.getMetadata().get(0).getMapname());
        assertEquals("Pantry", MapItemViewModel.Companion.loadByMapId(FakeRobot.HOSTNAME, 2).title.get());

        // the list closed (the toolbar's back): the map shows, under the page's tools
        tap(map.toolbar, app.getString(R.string.button_back));
        // Back from the list returns the view model to START mode, and the map view must be shown
        // and reachable.
        assertEquals(MapViewModel.MapMode.START, vm.getMode().getValue());
        assertTrue("the map has no room", map.mapView.isShown() && ScreensTest.reachable(map.mapView));
        assertAllReachable(page.requireView(), "map");
    }

    @Test
    public void theMapsFirstTourShowsEachStepOnTheScreen() throws Exception {
        robotHolds(1, "Kitchen", 8);
        // false turns the map tour on, so the loop below can walk its steps.
        MapFragment page = openMapPage(false);

        // each step (Edit, No-go areas, Favourite areas, the map list): its title and close sign on the screen, then Next
        for (int title : new int[] {R.string.tooltip_editmap_title, R.string.tooltip_blocked_title,
                R.string.tooltip_favorie_title, R.string.tooltip_map_handling_title}) {
            // Each of the four steps must show its title in this order before its Next is tapped.
            // The tour ends when the page no longer has a tooltip view.
            until("the tour's " + app.getString(title), () -> page.getTooltipView() != null
                    && page.getTooltipView().findViewById(R.id.tooltip_main).isShown()
                    && text(page.getTooltipView().findViewById(R.id.tooltip_title)).equals(app.getString(title)));
            for (int id : new int[] {R.id.tooltip_title, R.id.tooltip_close}) {
                View shown = page.getTooltipView().findViewById(id);
                // Both the title and the close sign must lie fully on the screen.
                assertTrue(app.getString(title) + ": " + shown + " lies at " + ScreensTest.place(shown).toShortString(),
                        ScreensTest.reachable(shown));
            }
            tap(page.getTooltipView().findViewById(R.id.tooltip_next));
        }
        until("the tour's end", () -> page.getTooltipView() == null);
    }

    @Test
    public void savesTheMapToASlotAndDeletesIt() throws Exception {
        // Map 0 has side 6, so it has 36 cells. After the save, slot 2 must hold those 36.
        robotHolds(0, null, 6);          // the robot's current map, not saved yet
        robotHolds(1, "Kitchen", 8);
        robotHolds(2, "Hall", 8);
        robot.activeMap = 0;
        MapFragment page = openMapPage(true);
        MapViewModel vm = page.getViewModel();
        FragMapBinding map = DataBindingUtil.getBinding(page.requireView());

        // the page's Save (the first, under the toolbar), then slot 2 in the slots; it is taken, its replacement confirmed
        tap(page.requireView(), app.getString(R.string.button_save));
        until("the slots", () -> map.mapListOverlay.isShown() && vm.getItems().get(1) != null);
        assertAllReachable(page.requireView(), "save list");
        // "Map 2" already holds Hall, so this is a replacement that the app asks to confirm.
        tap(map.mapListOverlay, "Map 2");
        assertEquals(MapViewModel.MapSave.MapSaveType.REPLACE, vm.getSaveSubject().getValue().getMapSaveType());
        confirm();
        // Map 2 becomes current. Its cells are now the 36 of the unsaved map, while its name stays
        // Hall.
        until("the saved map loaded", () -> vm.getCurrentMapIndex().get() == 2);
        assertEquals(36, robot.maps.get(2).cells);
        assertEquals(2, robot.activeMap);
        assertEquals(36, mapManager.getRobotMap().getCells().size());
        assertEquals("Hall", vm.getCurrentItem().getValue().title.get());
        until("the slots closed", () -> !map.mapListOverlay.isShown());
        assertTrue("the map has no room", ScreensTest.reachable(map.mapView));

        // slot 2 deleted in the map list (More, Delete, confirmed): the robot goes back to its unsaved map
        tap(map.toolbar, app.getString(R.string.menu_map_list));
        // The map list is opened from the toolbar exactly as in the rename test.
        until("the map list", map.llSlot2Avail::isShown);
        tap(map.llSlot2Avail, app.getString(R.string.button_more));
        tap(map.llSlot2Avail, app.getString(R.string.button_delete));
        confirm();
        // Deleting the active saved map makes the robot go back to map 0. The slot entry becomes
        // null and map 2's cache for this host is dropped.
        until("the map deleted", () -> vm.getCurrentMapIndex().get() == 0);
        assertFalse(robot.maps.containsKey(2));
        assertEquals(0, robot.activeMap);
        assertEquals(null, vm.getItems().get(1));
        assertFalse(MapItemViewModel.Companion.hasCacheForMapId(FakeRobot.HOSTNAME, 2));
    }

    @Test
    public void theMapPickerPicksTheMapTouched() throws Exception {
        robotHolds(0, null, 6);          // the robot stands on an unsaved map; map 1 is saved, with a favourite
        robotHolds(1, "Kitchen", 8);
        robot.activeMap = 0;
        // The dashboard tour is marked seen, and the overlay tap below clears what still covers
        // the dashboard.
        Setting.set("tooltip_dashboard", false);
        main = HomeNetwork.openDashboard(robot, true).get();
        tap(main.findViewById(R.id.tooltip_overlay));
        FragmentDashboardRx3Binding dashboard = HomeNetwork.dashboardOf(main);
        tap(dashboard.rbSelectedAreas);                        // favourite areas, then play
        tap(dashboard.ibDashboardRemoteControlPlayPause);
        Supplier<Fragment> top = () -> main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Waits until the top fragment is a MapListFragment whose view shows an entry reading "Map
        // 1".
        until("the map picker", () -> top.get() instanceof MapListFragment && top.get().getView() != null
                && find(top.get().getView(), v -> text(v).equals("Map 1")) != null);
        assertAllReachable(top.get().requireView(), "map picker");
        tap(top.get().requireView(), "Map 1");
        until("the favourite areas of the map picked", () -> top.get() instanceof FavoriteSelectFragment);
        // Touching "Map 1" makes it the robot's active map, and the favourite picker follows.
        assertEquals(1, robot.activeMap);
    }

    @Test
    public void aRenameTheRobotRefusesIsReported() throws Exception {
        robotHolds(1, "Kitchen", 8);
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);
        // The app is expected to report the refused rename as an AuthFailureException and leave
        // the robot's name as it was.
        robot.status = 5;                // cleaning, it changes no map

        vm.renameMap(vm.getCurrentItem().getValue(), "Pantry");
        until("the error", () -> vm.getOnError().getValue() != null);
        // the map screen answers this error with "unauthorized" and ends the session
        assertTrue(vm.getOnError().getValue() instanceof AuthFailureException);
        assertEquals("Kitchen", robot.maps.get(1).name);
    }

    @Test
    public void readsEachKnownTileOfTheMapWhereItLies() {
        // 2 x 2 tiles of 2 x 2 cells; only tile (1, 0) is known, the others are marked -1
        ByteBuffer b = ByteBuffer.allocate(60).order(ByteOrder.LITTLE_ENDIAN);
        // A little-endian header of nine four-byte fields comes first (36 bytes). The tiles follow
        // in order: (0, 0) unknown, (1, 0) as an int and four shorts (12 bytes), and the last two
        // unknown. In all, 36 + 4 + 12 + 8 = 60 bytes, which fills the buffer exactly.
        b.putInt(1).putInt(0).putInt(2).putInt(2).putInt(0).putInt(0).putFloat(0.05f).putFloat(0.05f).putInt(0);
        b.putInt(-1);
        b.putInt(0).putShort((short) 0x1000).putShort((short) 0x2000).putShort((short) 0x4000).putShort((short) 0);
        b.putInt(-1).putInt(-1);

        // The parser takes the bytes as an uppercase hex string.
        List<Cell> cells = MapDataParser.parseFullMap(ByteString.of(b.array()).hex().toUpperCase()).getCells();

        // Tile (1, 0) covers x 2..3 and y 0..1. Only three cells come out, with no cell at (3, 1),
        // so the tile's fourth value yields none.
        assertEquals(Arrays.asList(new Cell(2, 0, 5, Cell.Region.Explored), new Cell(3, 0, 5, Cell.Region.Cleaned),
                new Cell(2, 1, 5, Cell.Region.Obstacle)), cells);
    }

    private static String corners(JsonObject area) {
        // Writes ltx, lty, rbx and rby separated by spaces, so an area's corners compare in one
        // assertion.
        return area.get("ltx").getAsInt() + " " + area.get("lty").getAsInt() + " " + area.get("rbx").getAsInt() + " " + area.get("rby").getAsInt();
    }

    private MapArea blockShown() {
        List<MapArea> shown = new ArrayList<>();
        mapManager.getRobotMap().allAreas().stream().filter(MapArea::isBlocked).forEach(shown::add);
        // Exactly one blocked area must be on the map.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** The dashboard as the app starts it, its tours seen and its sign-up offer touched away; its Maps touched; until the map page shows the robot's map (its tour seen or not). */
    private MapFragment openMapPage(boolean toured) throws Exception {
        Setting.set("tooltip_dashboard", false);
        // Set to the opposite of toured, so true hides the map tour. The dashboard and map-list
        // tours are always off.
        Setting.set("tooltip_map_tool", !toured);
        Setting.set("tooltip_map_list", false);
        main = HomeNetwork.openDashboard(robot, true).get();
        // This tap on the tooltip overlay clears the sign-up offer before Maps is touched.
        tap(main.findViewById(R.id.tooltip_overlay));
        tap(main.findViewById(R.id.rl_dashboard_maps));
        // Waits both for the fragment tagged "map" and for its view model's current item, so the
        // page has loaded the robot's map.
        until("the map page", () -> main.getSupportFragmentManager().findFragmentByTag("map") instanceof MapFragment
                && ((MapFragment) main.getSupportFragmentManager().findFragmentByTag("map")).getViewModel().getCurrentItem().getValue() != null);
        MapFragment page = (MapFragment) main.getSupportFragmentManager().findFragmentByTag("map");
        mapManager = page.getMapManager();
        return page;
    }

    /** Touches, through the window, the first shown view within a view that shows these words (or has them as its description). */
    private void tap(View within, String words) throws InterruptedException {
        // Polls until a shown match exists, then searches again to tap it.
        until("'" + words + "' shown", () -> find(within, v -> text(v).equals(words)) != null);
        tap(find(within, v -> text(v).equals(words)));
    }

    /** Touches the screen through the window at the middle of the view, scrolled to as a person scrolls a list to it. */
    private void tap(View view) {
        // With immediate set to true, the parents scroll so that the whole view is on screen
        // before its place is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View window = main.getWindow().getDecorView();
        Rect at = ScreensTest.place(view);
        // Fails when the view has no size or its centre lies outside the window.
        assertTrue("'" + text(view) + "' has no size or lies off the screen: " + at.toShortString(), !at.isEmpty()
                && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(at.centerX(), at.centerY()));
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the same point and time makes a click without movement.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.centerX(), at.centerY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers yes to the confirmation the app asks. */
    private static void confirm() throws InterruptedException {
        // Waits for a shown AlertDialog, then clicks its positive button.
        until("a confirmation", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each shown button and clickable view of a page has a word and a size, and lies on the screen (ScreensTest's check). */
    private static void assertAllReachable(View page, String screen) {
        List<String> unreachable = new ArrayList<>();
        // unlabelled adds one entry for each failing view. Comparing with an empty list puts them
        // all in the failure message.
        ScreensTest.unlabelled(page, screen, unreachable);
        assertEquals(new ArrayList<>(), unreachable);
    }

    /** The first shown view, the given one or one within it, that fits. */
    private static View find(View within, Predicate<View> fits) {
        // Hidden views and everything below them are skipped. isShown is false when the view or
        // any ancestor is not visible.
        if (!within.isShown()) {
            return null;
        }
        if (fits.test(within)) {
            return within;
        }
        // Depth first with children in order, so the first match is the earliest in the tree.
        for (int i = 0; within instanceof ViewGroup && i < ((ViewGroup) within).getChildCount(); i++) {
            View found = find(((ViewGroup) within).getChildAt(i), fits);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        // Views without text are matched by content description. String.valueOf turns a missing
        // description into "null".
        return view instanceof TextView ? ((TextView) view).getText().toString() : String.valueOf(view.getContentDescription());
    }

    /** The map screen's load (MapFragment.onFragmentResume): the view model's loadMap, until the load ends. */
    private void load(MapViewModel vm) throws Exception {
        vm.loadMap();
        // loadMap starts the map screen's load. loadMapOrWait then gives a Completable for it,
        // turned into one item so awaitOnMain can wait on an Observable.
        awaitOnMain(mapManager.loadMapOrWait().andThen(Observable.just(true)));
    }

    /** The save button of the area editor, until the editor's progress ends. */
    private void save(MapViewModel vm) throws Exception {
        List<Boolean> seen = new ArrayList<>();
        androidx.lifecycle.Observer<Boolean> observer = seen::add;
        // Records every value of the editing flag from this point on.
        vm.getEditSaving().observeForever(observer);
        vm.saveAreasEditing();
        // Done once at least two values were seen and the last one is false, meaning the flag went
        // on and came back off.
        until("the areas saved", () -> seen.size() >= 2 && !seen.get(seen.size() - 1));
        // Removed so that this observer does not keep collecting after the save.
        vm.getEditSaving().removeObserver(observer);
    }

    /** Paired before and found by discovery at 127.0.0.1, then connected as the dashboard connects. */
    private void connect() throws Exception {
        // Connects in group mode with the second argument true. When the result is not SUCCESS,
        // the event's failure becomes the assertion message.
        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(HomeNetwork.pairedAndDiscovered(robot), true));
        assertEquals(event.getFailure(), ConnectionResult.SUCCESS, event.getResult());
        // the map screen, opened once connected, takes its view model factory and map manager from the session
        MapFragment fragment = new MapFragment();
        // Injected from the session component, which exists only once connected, so this must
        // follow the connect.
        app.getSessionComponent().inject(fragment);
        factory = fragment.getViewModelFactory();
        mapManager = fragment.getMapManager();
    }

    private static int pixels(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Differences of at most 7 per channel count as a match, and alpha is ignored.
                if (Math.abs(Color.red(p) - Color.red(color)) < 8 && Math.abs(Color.green(p) - Color.green(color)) < 8
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 8) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    private static void until(String what, BooleanSupplier done) throws InterruptedException {
        // 20 s here against HomeNetwork's 30. The looper is idled before every check, the first
        // one included.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                fail("not within 20 s: " + what);
            }
            // The 10 ms pause between rounds lets work on other threads, such as the robot's
            // replies, move on.
            Thread.sleep(10);
        }
    }
}
