/*
 * Declares the operations one connection to a robot offers, all exposed as RxJava 1 Observables
 * and Completables or as plain calls: connection lifecycle, ident and settings, drive and clean
 * commands, schedules, map, favorite, label and block editing, Wi-Fi setup and a video session.
 * The members carry no shared behaviour of their own. The two nested command classes give the
 * request body shapes for power and package-version commands, which Gson serializes through their
 * @SerializedName annotations.
 */
package de.branemex.scoutrx2.interfaces;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.Ident;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapData;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.dto.MapLabel;
import de.branemex.scoutrx2.dto.MapMetaData;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.dto.SoftAP;
import de.branemex.scoutrx2.dto.Wlan;
import de.branemex.scoutrx2.dto.WlanScanResult;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.msgs.CommandResponse;
import de.branemex.scoutrx2.msgs.GetBlockListResponse;
import de.branemex.scoutrx2.msgs.GetFavoriteListResponse;
import de.branemex.scoutrx2.msgs.GetLabelListResponse;
import de.branemex.scoutrx2.msgs.GetScheduleListResponse;
import de.branemex.scoutrx2.msgs.GoRequest;
import de.branemex.scoutrx2.rest.msgs.Command;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Observable;

public interface IChannel {
    void prepare();
    /**
     * Emits a pair of booleans rather than a single flag, so callers must read both components of
     * each emitted Pair.
     */
    Observable<Pair<Boolean, Boolean>> startUpdate();
    Completable timeSync();

    /**
     * Emits Boolean results instead of only completing or failing, so a caller must check the
     * emitted value as well as the error path.
     */
    Observable<Boolean> connect(Appliance app);

    // Call this after connected
    Observable<Boolean> afterConnected();

    Observable<Boolean> stopConnection();

    /**
     * Takes a map of settings along with the close request; the interface leaves what is done with
     * the entries to the implementation.
     */
    Completable close(Map<String, Object> settings);

    Observable<Event> events();

    Observable<Ident> ident2();
    Observable<Map<String, Object>> ident();
    Observable<Map<String, Object>> settings();
    Observable<Map<String, Object>> update();

    Completable updateSetting(String key, Object value);
    Completable updateIdent(String key, Object value);
    Observable<List<MapMetaData>> getMapMetadata();
    Observable<State> state();

    /**
     * Unlike addSchedule, which only completes, this emits a Schedule object back to the caller.
     */
    Observable<Schedule> updateSchedule(final Schedule schedule);
    Completable addSchedule(Schedule schedule);

    Observable<CommandResponse> stop();
    Observable<CommandResponse> power(int type);
    Observable<CommandResponse> clean();
    Observable<CommandResponse> dock();
    /**
     * Takes a rectangle as x, y, width and height in whatever units the implementation uses.
     */
    Observable<CommandResponse> place(int x, int y, int width, int height);
    Observable<CommandResponse> go(GoRequest.Direction direction, int distance);

    Observable<CommandResponse> cleanFavorite();

    Observable<Events.PositionEvent> position();

    Observable<Boolean> setPackageVersion(int version);

    Completable subscribeSchedules();
    Completable subscribePosition();
    Completable unsubscribePosition();

    Completable subscribeMap();
    Completable unsubscribeMap();
    Completable subscribeSignals();

    /**
     * Takes a list of favorite ids for one map, so several favorites can be passed at once.
     */
    Completable activeFavorite(int mapId, List<Integer> favoriteId);
    Observable<GetFavoriteListResponse> listFavorites(int mapId);
    Completable addFavorite(int mapId, MapFavoriteArea area);
    Completable updateFavorite(int mapId, MapFavoriteArea area);
    Completable deleteFavorite(int mapId, int favoriteId);

    Observable<GetLabelListResponse> listLabels(int mapId);
    Completable addLabel(int mapId, MapLabel label);
    Completable updateLabel(int mapId, MapLabel label);
    Completable deleteLabel(int mapId, int labelId);

    /**
     * Unlike updateBlock and deleteBlock, adding a block emits an Integer rather than only
     * completing.
     */
    Observable<Integer> addBlock(int mapId, MapArea area);
    Completable updateBlock(int mapId, MapArea area);
    Completable deleteBlock(int mapId, int areaId);
    Observable<GetBlockListResponse> listBlocks(int mapId);

    Observable<MapData> loadMap(final int mapId);
    Completable deleteMap(final int mapId);
    Completable loadMapToCurrent(final int mapId);
    Completable saveMapNameToRobot(final int mapId, final String mapName);
    Completable saveCurrentMapTo(final int mapId);

    Observable<List<Integer>> getMapIds();

    /**
     * Emits an Integer rather than completing, unlike the Completable deletes for favorites,
     * labels and blocks.
     */
    Observable<Integer> deleteSchedule(int id);
    Observable<GetScheduleListResponse> listSchedules();

    Observable<Integer> getActiveMap();

    Observable<WlanScanResult> wlanScan();

    Observable<Wlan> wlanGetParameter();

    Completable wlanConnect(Wlan parameter);

    Completable wlanBroadcast(SoftAP parameter);

    /**
     * The void methods here set or read state on the channel directly and return nothing
     * observable, so they take effect when called, not on subscription.
     */
    void setVideoView(VideoStreamsView view);

    void setDeviceName(String deviceName);

    String deviceName();

    Completable startRTCSession();

    /**
     * Fire-and-forget: no result or error comes back through this signature.
     */
    void sendPostCommandToWebSocket(String cmd, String data);

    Completable finishRTCSession();

    Completable setCleaningOption(int Option);

    Completable deleteDevice(String address);

    Completable deleteVideoKey();

    /**
     * Gson writes the field under the JSON name "Power", whose value is an object holding a "type"
     * member; for example, new PowerCommand(1) yields "Power":{"type":1}. Any fields of Command
     * are added by that superclass.
     */
    class PowerCommand extends Command {
        @SerializedName("Power")
        PowerType type;
        /**
         * Package-private constructor, so only code in this package can build a power command.
         */
        PowerCommand(int power){
            this.type = new PowerType(power);
        }
        class PowerType{
            Integer type;
            public PowerType(Integer type){
                this.type = type;
            }
        }
    }

    class SetPackageVersionCommand extends Command {
        /**
         * Serialized as "Version", whose nested object stores the number under "package" instead
         * of the field name; for example, version 5 gives "Version":{"package":5}.
         */
        @SerializedName("Version")
        VersionType version;
        public SetPackageVersionCommand(int version){
            this.version = new VersionType(version);
        }
        /**
         * Inner wrapper that exists only to produce the nested JSON object under "Version".
         */
        class VersionType{
            @SerializedName("package")
            Integer version;
            public VersionType(Integer version){
                this.version = version;
            }
        }
    }
}
