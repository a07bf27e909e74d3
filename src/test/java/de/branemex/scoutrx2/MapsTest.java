package de.branemex.scoutrx2;

import static de.branemex.scoutrx2.HomeNetwork.awaitOnMain;
import static de.branemex.scoutrx2.testing.FakeRobot.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.appliance.ApplianceManager;
import de.branemex.scoutrx2.dagger.ViewModelFactory;
import de.branemex.scoutrx2.dto.Cell;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapBlockedArea;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.interfaces.AuthFailureException;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.map.MapView;
import de.branemex.scoutrx2.testing.FakeRobot;
import de.branemex.scoutrx2.ui.fragments.MapFragment;
import de.branemex.scoutrx2.utils.MapDataParser;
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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okio.ByteString;
import rx.Observable;

/**
 * The robot's maps, seen and edited over the home network: the app connected to FakeRobot loads the
 * active map through MapManager as the map screen's view model does, lists the robot's maps, draws
 * the map, adds, moves and deletes a blocked area, renames a map, saves the robot's current map to a
 * slot and deletes it. The robot's maps (names, cells, areas) live in this test; the routes answer
 * from them and from the requests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsTest {
    private static final String MAPS = FakeRobot.DEVICE + "RXx/Map/";
    private final Gson gson = new Gson();

    // the robot's maps: id -> name, id -> cells per side, id -> blocked areas; map 1 has a favourite
    private final Map<Integer, String> names = Collections.synchronizedMap(new TreeMap<>());
    private final Map<Integer, Integer> sides = Collections.synchronizedMap(new TreeMap<>());
    private final Map<Integer, Map<String, Object>> blocks = Collections.synchronizedMap(new TreeMap<>());
    private volatile int activeMap = 1;
    private int nextAreaId = 5;

    private FakeRobot robot;
    private ScoutApplication app;
    private ApplianceManager manager;
    private MapManager mapManager;
    private ViewModelFactory factory;

    @Before
    public void setUp() throws Exception {
        robot = new FakeRobot().begin();
        app = (ScoutApplication) RuntimeEnvironment.getApplication();
        manager = app.applianceManager;
        // software 160 on an RX2: map API v2 with map metadata (names), favourite areas, map editing
        robot.route("GET", FakeRobot.DEVICE + "Ident/", b -> map("DeviceName", "Fake Scout", "DeviceType", 23,
                "DeviceIdentLabel", map("FabNumber", FakeRobot.DEVICE_ID, "SWIDs", Arrays.asList(1, 160, 0, 2))));
        robot.route("GET", FakeRobot.DEVICE + "RXx/Position/Map/", b -> map("mapid", activeMap));
        robot.route("GET", FakeRobot.DEVICE + "RXx/Position/", b -> map("x", 2, "y", 2, "theta", 90));
        robot.route("GET", MAPS + "Maps", b -> {
            List<Object> list = new ArrayList<>();
            names.forEach((id, name) -> list.add(map("mapid", id, "mapname", name, "cells", sides.get(id) * sides.get(id),
                    "favorites", id == 1 ? 1 : 0, "blocks", id == 1 ? blocks.size() : 0, "labels", 0)));
            return list;
        });
        for (int slot = 0; slot <= 2; slot++) {
            int id = slot;
            robot.route("PUT", MAPS + id + "/", b -> {
                Map<String, Object> change = gson.fromJson(b, new TypeToken<Map<String, Object>>() {}.getType());
                if (change.get("name") != null) {                       // rename
                    names.put(id, (String) change.get("name"));
                } else if (Boolean.TRUE.equals(change.get("update"))) { // save the active map to this slot
                    robotHolds(id, names.getOrDefault(id, ""), sides.get(activeMap));
                } else if (Boolean.TRUE.equals(change.get("active"))) {
                    activeMap = id;
                } else {
                    return new FakeRobot.Reply(400, map("Failure", b));
                }
                return Collections.singletonList(map("Success", change));
            });
            robot.route("DELETE", MAPS + id + "/", b -> names.remove(id) != null && sides.remove(id) != null
                    ? map("Result", 0) : new FakeRobot.Reply(404, map()));
        }
        robot.route("POST", MAPS + "1/Block/", b -> {
            Map<String, Object> area = gson.fromJson(b, new TypeToken<Map<String, Object>>() {}.getType());
            int id = nextAreaId++;
            area.put("id", id);
            blocks.put(id, area);
            robot.route("PUT", MAPS + "1/Block/" + id + "/", change -> {
                Map<String, Object> corners = gson.fromJson(change, new TypeToken<Map<String, Object>>() {}.getType());
                blocks.get(id).putAll(corners);
                return Collections.singletonList(map("Success", corners));
            });
            robot.route("DELETE", MAPS + "1/Block/" + id + "/",
                    none -> blocks.remove(id) != null ? map("Result", 0) : new FakeRobot.Reply(404, map()));
            return map("id", id);
        });
    }

    @After
    public void tearDown() {
        manager.closeConnection(false).await(10, TimeUnit.SECONDS);
        robot.stop();
    }

    /** A map the robot holds: its name (none for 0, its unsaved current map), its cells (a square of side cells, cleaned inside an obstacle border). */
    private void robotHolds(int id, String name, int side) {
        if (name != null) {
            names.put(id, name);
        }
        sides.put(id, side);
        robot.route("GET", MAPS + id + "/", b -> map("mapdata", mapdata(sides.get(id)),
                "Block", map("count", id == 1 ? blocks.size() : 0, "blocks", id == 1 ? new ArrayList<>(blocks.values()) : List.of()),
                "Favorite", map("count", id == 1 ? 1 : 0, "favorites",
                        id == 1 ? List.of(map("id", 1, "name", "Sofa", "ltx", 1, "lty", 1, "rbx", 3, "rby", 3)) : List.of()),
                "Label", map("count", 0, "labels", List.of())));
    }

    @Test
    public void showsTheRobotsMaps() throws Exception {
        robotHolds(1, "Kitchen", 8);
        robotHolds(2, "Hall", 6);
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);

        load(vm);

        assertEquals(64, mapManager.getRobotMap().getCells().size());
        assertEquals(Cell.Region.Cleaned, mapManager.getRobotMap().findCell(3, 4).r);
        assertEquals(Cell.Region.Obstacle, mapManager.getRobotMap().findCell(7, 0).r);
        assertEquals("Kitchen", vm.getCurrentItem().getValue().title.get());
        assertEquals("Sofa", ((MapFavoriteArea) mapManager.getRobotMap().allAreas().get(0)).getName());

        MapListViewModel list = factory.create(MapListViewModel.class);
        list.start();
        until("the map list", () -> list.getItems().getValue().get(1) != null);
        List<MapItemViewModel> items = new ArrayList<>(list.getItems().getValue());
        assertEquals(1, items.get(0).mapId.get());
        assertEquals("Kitchen", items.get(0).title.get());
        assertEquals(2, items.get(1).mapId.get());
        assertFalse(items.get(1).isEmpty.get());
        assertFalse(items.get(1).imgEncoded.get().isEmpty());

        // the map screen's map view, laid out in a window, draws the loaded map: its cleaned area in the cleaned colour
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapView view = new MapView(activity, null);
        view.init(mapManager.getRobotMap(), vm);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.fit(0f);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
        save(vm);
        assertEquals(1, blocks.size());
        Map<String, Object> stored = blocks.get(5);
        assertEquals(Arrays.asList(2.0, 5.0, 4.0, 3.0), Arrays.asList(stored.get("ltx"), stored.get("lty"), stored.get("rbx"), stored.get("rby")));
        MapArea shown = blockShown();
        assertEquals(5, shown.getId());
        assertEquals(new Rect(2, 5, 4, 3), shown.rect());

        // dragged one cell to the right
        shown.offset(1, 0);
        save(vm);
        assertEquals(Arrays.asList(3.0, 5.0, 5.0, 3.0), Arrays.asList(stored.get("ltx"), stored.get("lty"), stored.get("rbx"), stored.get("rby")));

        // deleted on the map screen (confirmed), then saved
        vm.deleteArea(shown);
        save(vm);
        assertTrue(blocks.isEmpty());
        assertTrue(robot.received.contains("DELETE " + MAPS + "1/Block/5/"));
        assertEquals(0, mapManager.getRobotMap().allAreas().stream().filter(MapArea::isBlocked).count());
        assertFalse(mapManager.getRobotMap().getAreas().contains(shown));
    }

    @Test
    public void aNewFavouriteAreaTakesTheNameTyped() throws Exception {
        robotHolds(1, "Kitchen", 8);
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);

        // as the map screen does on the favourite tool: a new area at the view's centre, named on the name page, then save
        vm.addFavoriteArea(MapBlockedArea.fromRect(new Rect(2, 5, 4, 3)));
        vm.updateFavoriteAreaName("Window");
        save(vm);

        assertEquals("Window", robot.favorites.get(0).get("name"));
    }

    @Test
    public void namesAndRenamesAMapAsTheRobotNamesIt() throws Exception {
        robotHolds(2, "Hall", 6);        // map 1 was deleted on the robot; map 2 is its active map
        activeMap = 2;
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);
        assertEquals("Hall", vm.getCurrentItem().getValue().title.get());

        // the map screen's list, then the rename of slot 2 (the name prompt answered)
        List<Object> listed = new ArrayList<>();
        vm.getMapListLoaded().observeForever(listed::add);
        vm.getMode().setValue(MapViewModel.MapMode.LIST);
        until("the map list", () -> !listed.isEmpty());
        assertTrue(vm.getItems().get(0).isEmpty.get());
        vm.renameMap(vm.getItems().get(1), "Pantry");
        until("the rename", () -> !vm.getLoading().getValue());
        assertEquals("Pantry", names.get(2));
        assertEquals("Pantry", mapManager.getMetadata().get(0).getMapname());
        assertEquals("Pantry", MapItemViewModel.Companion.loadByMapId(FakeRobot.HOSTNAME, 2).title.get());
    }

    @Test
    public void savesTheMapToASlotAndDeletesIt() throws Exception {
        robotHolds(0, null, 6);          // the robot's current map, not saved yet
        robotHolds(1, "Kitchen", 8);
        robotHolds(2, "Hall", 8);
        activeMap = 0;
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);

        // the slots to save to; slot 2 is taken, its replacement confirmed
        List<Object> listed = new ArrayList<>();
        vm.getMapListLoaded().observeForever(listed::add);
        vm.getMode().setValue(MapViewModel.MapMode.SAVE_LIST);
        until("the slots", () -> !listed.isEmpty());
        vm.onSaveMap(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MapViewModel.MapSave.MapSaveType.REPLACE, vm.getSaveSubject().getValue().getMapSaveType());
        vm.saveTo(2);
        until("the saved map loaded", () -> vm.getCurrentMapIndex().get() == 2);
        assertEquals(6, (int) sides.get(2));
        assertEquals(2, activeMap);
        assertEquals(36, mapManager.getRobotMap().getCells().size());
        assertEquals("Hall", vm.getCurrentItem().getValue().title.get());

        // slot 2 deleted (confirmed): the robot goes back to its unsaved map
        vm.deleteMap(2);
        until("the map deleted", () -> vm.getCurrentMapIndex().get() == 0);
        assertFalse(names.containsKey(2));
        assertEquals(0, activeMap);
        assertEquals(null, vm.getItems().get(1));
        assertFalse(MapItemViewModel.Companion.hasCacheForMapId(FakeRobot.HOSTNAME, 2));
    }

    @Test
    public void aRenameTheRobotRefusesIsReported() throws Exception {
        robotHolds(1, "Kitchen", 8);
        robot.route("PUT", MAPS + "1/", b -> new FakeRobot.Reply(403, map()));
        connect();
        MapViewModel vm = factory.create(MapViewModel.class);
        load(vm);

        vm.renameMap(vm.getCurrentItem().getValue(), "Pantry");
        until("the error", () -> vm.getOnError().getValue() != null);
        // the map screen answers this error with "unauthorized" and ends the session
        assertTrue(vm.getOnError().getValue() instanceof AuthFailureException);
        assertEquals("Kitchen", names.get(1));
    }

    @Test
    public void readsEachKnownTileOfTheMapWhereItLies() {
        // 2 x 2 tiles of 2 x 2 cells; only tile (1, 0) is known, the others are marked -1
        ByteBuffer b = ByteBuffer.allocate(60).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(1).putInt(0).putInt(2).putInt(2).putInt(0).putInt(0).putFloat(0.05f).putFloat(0.05f).putInt(0);
        b.putInt(-1);
        b.putInt(0).putShort((short) 0x1000).putShort((short) 0x2000).putShort((short) 0x4000).putShort((short) 0);
        b.putInt(-1).putInt(-1);

        List<Cell> cells = MapDataParser.parseFullMap(ByteString.of(b.array()).hex().toUpperCase()).getCells();

        assertEquals(Arrays.asList(new Cell(2, 0, 5, Cell.Region.Explored), new Cell(3, 0, 5, Cell.Region.Cleaned),
                new Cell(2, 1, 5, Cell.Region.Obstacle)), cells);
    }

    private MapArea blockShown() {
        List<MapArea> shown = new ArrayList<>();
        mapManager.getRobotMap().allAreas().stream().filter(MapArea::isBlocked).forEach(shown::add);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** The map screen's load (MapFragment.onFragmentResume): the view model's loadMap, until the load ends. */
    private void load(MapViewModel vm) throws Exception {
        vm.loadMap();
        awaitOnMain(mapManager.loadMapOrWait().andThen(Observable.just(true)));
    }

    /** The save button of the area editor, until the editor's progress ends. */
    private void save(MapViewModel vm) throws Exception {
        List<Boolean> seen = new ArrayList<>();
        androidx.lifecycle.Observer<Boolean> observer = seen::add;
        vm.getEditSaving().observeForever(observer);
        vm.saveAreasEditing();
        until("the areas saved", () -> seen.size() >= 2 && !seen.get(seen.size() - 1));
        vm.getEditSaving().removeObserver(observer);
    }

    /** Paired before and found by discovery at 127.0.0.1, then connected as the dashboard connects. */
    private void connect() throws Exception {
        ApplianceManager.ConnectionEvent event = awaitOnMain(manager.groupModeConnect(HomeNetwork.pairedAndDiscovered(robot), true));
        assertEquals(event.getFailure(), ConnectionResult.SUCCESS, event.getResult());
        // the map screen, opened once connected, takes its view model factory and map manager from the session
        MapFragment fragment = new MapFragment();
        app.getSessionComponent().inject(fragment);
        factory = fragment.getViewModelFactory();
        mapManager = fragment.getMapManager();
    }

    /**
     * The robot's map format (MapData.mapdata, read by MapDataParser): hex of little-endian bytes, a
     * header of nine 4-byte values (blocks, -, cells per tile side, tiles per side, -, -, resolution,
     * -, -), then per tile its index and, for an index in range, its cells as 16-bit values whose high
     * nibble flags the region (1 explored, 2 cleaned, 4 obstacle; 0 unknown). One tile here.
     */
    private static String mapdata(int side) {
        ByteBuffer b = ByteBuffer.allocate(36 + 4 + side * side * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(1).putInt(0).putInt(side).putInt(1).putInt(0).putInt(0).putFloat(0.05f).putFloat(0.05f).putInt(0);
        b.putInt(0);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                boolean border = x == 0 || y == 0 || x == side - 1 || y == side - 1;
                b.putShort((short) (border ? 0x4000 : 0x2000));
            }
        }
        return ByteString.of(b.array()).hex();
    }

    private static int pixels(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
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
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > deadline) {
                fail("not within 20 s: " + what);
            }
            Thread.sleep(10);
        }
    }
}
