/*
 * Implements the shared part of a device channel on top of a REST interface and a command sender,
 * which subclasses supply through restInterface, command, deviceHref and deviceId. Most calls send
 * a request through restInterface with the device href and id, then route failures through
 * defaultErrorHandling. That handler logs the error, stores the HTTP status under "error_state"
 * and turns it into a typed exception. Command methods only build a command object and hand it to
 * command. Map calls also check the host's reply list for a "Failure" entry and turn it into
 * HostFailureException. Events reach subscribers through one shared subject.
 */
package de.branemex.scoutrx2.interfaces;

import android.util.Pair;

import com.google.common.collect.Lists;

import de.branemex.scoutrx2.dto.Ident;
import de.branemex.scoutrx2.dto.MapMetaData;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.dto.WlanScanResult;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.msgs.CommandResponse;
import de.branemex.scoutrx2.msgs.GoRequest;
import de.branemex.scoutrx2.rest.msgs.CleanCommand;
import de.branemex.scoutrx2.rest.msgs.CleanFavoriteCommand;
import de.branemex.scoutrx2.rest.msgs.Command;
import de.branemex.scoutrx2.rest.msgs.DockCommand;
import de.branemex.scoutrx2.rest.msgs.GoCommand;
import de.branemex.scoutrx2.rest.msgs.PlaceCommand;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.rest.msgs.StopCommand;
import de.branemex.scoutrx2.rest.msgs.TimeSyncRequest;
import de.branemex.scoutrx2.utils.Collections2;
import de.branemex.scoutrx2.utils.Maps;
import de.branemex.scoutrx2.utils.Setting;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Completable;
import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public abstract class BaseAPIChannel implements IChannel {

    /**
     * Subclasses push events into this subject. As a PublishSubject it delivers only events
     * emitted after a subscriber joins, with no replay.
     */
    protected PublishSubject<Event> eventsSubject_ = PublishSubject.create();

    /**
     * Nothing is held open at this level, so it emits true at once.
     */
    @Override public Observable<Boolean> stopConnection() {
        return Observable.just(true);
    }

    @Override public Observable<Event> events() {
        // asObservable hides the subject, so callers can subscribe but cannot emit into it.
        return eventsSubject_.asObservable();
    }

    @Override public Completable timeSync() {
        // TimeSyncRequest.now() is evaluated when timeSync is called, not when the Completable is
        // subscribed, so a late subscription sends the earlier time.
        return restInterface()
                .timeSync(deviceHref(), deviceId(), TimeSyncRequest.now())
                .onErrorResumeNext(err -> defaultErrorHandling(err, "syncing time"))
                .toCompletable();
    }

    @Override public Observable<Map<String, Object>> update() {
        return restInterface().update().onErrorResumeNext(err -> defaultErrorHandling(err, "checking for update"));
    }

    @Override public Completable updateIdent(final String pair, final Object o) {
            // Sends a single-entry map of pair to o, so one ident field is updated per call.
            return restInterface()
                    .updateIdent(deviceHref(), deviceId(), "Ident", Maps.of(pair, o))
                    .onErrorResumeNext(err -> defaultErrorHandling(err, "updating ident"))
                    .toCompletable();
    }

    @Override public Observable<Pair<Boolean, Boolean>> startUpdate() {
        // The error handler sits before map, so the IllegalStateException thrown for a timeout
        // reply reaches the subscriber unchanged rather than being translated.
        return restInterface().putUpdate(Maps.<String, Object>of("UpdateInProgress", true))
                .onErrorResumeNext(err -> defaultErrorHandling(err, "checking for update"))
                .map(res -> {
                    // Only the first entry of the reply is read, so the reply must hold at least
                    // one map.
                    final Map<String, Object> status = res.get(0);
                    if (status.containsKey("timeout")) { throw new IllegalStateException("timeout"); }

                    // The first value tells which key was found, and the second carries
                    // UpdateInProgress from inside it. For example {Failure: {UpdateInProgress:
                    // true}} yields (false, true), and a map with neither key yields (false,
                    // false). Success is checked first if both keys are present.
                    final boolean success = status.containsKey("Success"), failure = status.containsKey("Failure");
                    if (success) {
                        //noinspection unchecked
                        return Pair.create(true, (boolean) ((Map<String, Object>) status.get("Success"))
                                .get("UpdateInProgress"));
                    } else if (failure) {
                        //noinspection unchecked
                        return Pair.create(false, (boolean) ((Map<String, Object>) status.get("Failure"))
                                .get("UpdateInProgress"));
                    } else { return Pair.create(false, false); }
                });
    }

    @Override public Observable<Map<String, Object>> ident() {
        return restInterface().ident(deviceHref(), deviceId(), "Ident")
                .onErrorResumeNext(err -> defaultErrorHandling(err, "getting ident"));
    }

    @Override public Observable<Ident> ident2() {
        return restInterface().ident2(deviceHref(), deviceId(), "Ident")
                .onErrorResumeNext(err -> defaultErrorHandling(err, "getting ident"));
    }

    @Override public Observable<State> state() {
        return restInterface().state(deviceHref(), deviceId())
                .onErrorResumeNext(err -> defaultErrorHandling(err, "getting state"));
    }

    /**
     * Command methods only build the request object; delivery and reply handling belong to the
     * subclass's command implementation.
     */
    @Override public Observable<CommandResponse> go(final GoRequest.Direction direction, int distance) {
        return command(new GoCommand(direction, distance));
    }

    @Override public Observable<CommandResponse> power(int auto) {
        return command(new PowerCommand(auto));
    }

    @Override public Observable<CommandResponse> place(int id, int x, int y, int w) {
        return command(new PlaceCommand(id, x, y, w));
    }

    @Override public Observable<CommandResponse> stop() {
        return command(new StopCommand());
    }

    @Override public Observable<CommandResponse> dock() {
        return command(new DockCommand());
    }

    @Override public Observable<CommandResponse> clean() {
        return command(new CleanCommand());
    }

    @Override public Observable<CommandResponse> cleanFavorite() {
        return command(new CleanFavoriteCommand());
    }

    @Override public Completable setCleaningOption(int rxmode) {
        return updateSetting("RXMode", rxmode);
    }

    @Override public Completable addSchedule(Schedule s) {
        // A result code other than 0 is treated as failure even when the HTTP call itself
        // succeeded.
        return restInterface().addSchedule(deviceHref(), deviceId(), s)
                .onErrorResumeNext(err -> defaultErrorHandling(err, "adding schedule"))
                .flatMap(res -> {
                    if (res.getResult() != 0) {
                        return Observable.error(new HostFailureException("Host reported failure when " +
                                "adding schedule"));
                    }
                    // The emitted null is never read; toCompletable only forwards completion or
                    // the error.
                    return Observable.just(null);
                }).toCompletable();
    }

    @Override public Completable deleteVideoKey() {
        // Unlike most calls here, errors are only logged and passed on unchanged, not mapped by
        // defaultErrorHandling, so subscribers see the raw error.
        return restInterface().deleteVideoKey().doOnError(err ->
                        Timber.e(err, "Error deleting video key: %s", err.getMessage()))
                .toCompletable();
    }

    @Override public Observable<Integer> getActiveMap() {
        return restInterface().getActiveMap(deviceHref(), deviceId())
                .map(map -> ((Double) map.get("mapid")).intValue())
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting active map id"));
    }

    @Override public Completable loadMapToCurrent(final int mapId) {
        return restInterface()
                .updateMap(deviceHref(), deviceId(), mapId, Maps.<String, Object>of("active", true))
                .onErrorResumeNext(err -> defaultErrorHandling(err, "setting map " + mapId + " as current"))
                .flatMap(res -> {
                    // An empty or null reply counts as success here, unlike in saveCurrentMapTo;
                    // only an entry containing a Failure key fails the call.
                    if (res != null && res.size() != 0) {
                        Map<String, Object> err = Collections2.find(res, map -> map.containsKey("Failure"));
                        if (err != null) {
                            return Observable.error(new HostFailureException("Host reported failure when setting map " +
                                    mapId + " as current"));
                        }
                    }
                    return Observable.just(true);
                }).toCompletable();
    }

    @Override public Completable saveCurrentMapTo(int mapId) {
        return restInterface()
                .updateMap(deviceHref(), deviceId(), mapId, Maps.<String, Object>of("update", true))
                .onErrorResumeNext(err -> defaultErrorHandling(err, "setting map " + mapId + " as current"))
                .flatMap(res -> {
                    // Here an empty or null reply is itself treated as failure, so the host must
                    // confirm the save with at least one entry.
                    if (res == null || res.size() == 0) {
                        return Observable.error(new HostFailureException(
                                "Received failure from host when saving map to id: " + mapId
                        ));
                    }
                    Map<String, Object> err = Collections2.find(res, map -> map.containsKey("Failure"));
                    if (err != null) {
                        return Observable.error(new HostFailureException("Received failure from host when saving map " +
                                "to id: "+mapId));
                    }
                    return Observable.just(true);
                }).toCompletable();
    }

    @Override
    public Completable saveMapNameToRobot(int mapId, String mapName) {
        // Sends both the update flag and the new name for the given map id in one request.
        return restInterface()
                .updateMap(deviceHref(), deviceId(), mapId, Maps.<String, Object>of("update", true, "name", mapName))
                .onErrorResumeNext(err -> {
                    // This error mapping follows defaultErrorHandling but with fewer codes. Both
                    // 503 and 500 become ServerFailureException, while 400, 409 and 524 fall into
                    // the default CommunicationException.
                    String msg = "setting map " + mapId + " as current";

                    Timber.e(err, "Error %s: %s", msg, err.getMessage());
                    if (err instanceof RetrofitError && ((RetrofitError) err).getResponse() != null) {
                        RetrofitError error = (RetrofitError) err;
                        Response resp = error.getResponse();
                        int code = resp.getStatus();
                        Setting.set("error_state", code);

                        switch (code) {
                            case 401:
                            case 403:
                                return Observable.error(new AuthFailureException("Authentification error when " + msg,
                                        code, error));
                            case 503:
                            case 500:
                                return Observable.error(new ServerFailureException("Internal server error " + msg,
                                        code, error));
                            default:
                                return Observable.error(new CommunicationException("Unknown return code " + code + " " +
                                        "when " + msg, code, error));
                            // Although it is placed after default, this case is still matched for
                            // 404, since a switch selects cases by value, not by order.
                            case 404:
                                return Observable.error(new HostUnreachableException("Host not reached when " + msg,
                                        code, error));
                        }
                    }
                    return Observable.error(new CommunicationException("Unknown error when " + msg, err));
                })
                .flatMap(res -> {
                    // Same reply check as saveCurrentMapTo: an empty reply and any Failure entry
                    // both fail the call.
                    if (res == null || res.size() == 0) {
                        return Observable.error(new HostFailureException(
                                "Received failure from host when saving map to id: " + mapId
                        ));
                    }
                    Map<String, Object> err = Collections2.find(res, map -> map.containsKey("Failure"));
                    if (err != null) {
                        return Observable.error(new HostFailureException("Received failure from host when saving map " +
                                "to id: "+mapId));
                    }
                    return Observable.just(true);
                }).toCompletable();
    }

    @Override public Completable deleteDevice(String deviceId) {
        // Takes the id as a parameter and uses the fixed "Devices" path instead of this channel's
        // deviceHref() and deviceId().
        return restInterface().deleteDevice("Devices", deviceId)
                .doOnError(err ->
                                Timber.e(err, "Error deleting device (%s): %s", deviceId, err.getMessage()))
                .toCompletable();
    }

    @Override public Completable deleteMap(final int mapId) {
        return restInterface().deleteMap(deviceHref(), deviceId(), mapId)
                .onErrorResumeNext(err -> {
                    // A 404 counts as success here, so deleting a map that is already gone
                    // completes normally; other codes map as in saveMapNameToRobot.
                    String msg = "setting map " + mapId + " as current";

                    Timber.e(err, "Error %s: %s", msg, err.getMessage());
                    if (err instanceof RetrofitError && ((RetrofitError) err).getResponse() != null) {
                        RetrofitError error = (RetrofitError) err;
                        Response resp = error.getResponse();
                        int code = resp.getStatus();
                        // The status is recorded before the switch, including the 404 that later
                        // counts as success.
                        Setting.set("error_state", code);

                        switch (code) {
                            case 401:
                            case 403:
                                return Observable.error(new AuthFailureException("Authentication error when " + msg,
                                        code, error));
                            case 503:
                            case 500:
                                return Observable.error(new ServerFailureException("Internal server error " + msg,
                                        code, error));
                            default:
                                return Observable.error(new CommunicationException("Unknown return code " + code + " " +
                                        "when " + msg, code, error));
                            case 404:
                                Timber.d("Map for deletion not found. Assume it was deleted before.");
                                // The null value is dropped by toCompletable, which turns the 404
                                // into plain completion.
                                return Observable.just(null);
                        }
                    }
                    return Observable.error(new CommunicationException("Unknown error when " + msg, err));
                }).toCompletable();
    }

    @Override public Observable<WlanScanResult> wlanScan() {
        return restInterface().wlanScan()
                .onErrorResumeNext(err -> defaultErrorHandling(err, "getting WIFI scan results"));
    }

    @Override public Observable<List<MapMetaData>> getMapMetadata() {
        return restInterface().getMapMetaData(deviceHref(), deviceId())
                .map(maps -> maps == null ? Collections.<MapMetaData>emptyList() : maps)
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting map metadata"));
    }

    @Override public Observable<List<Integer>> getMapIds() {
        return restInterface().getMaps(deviceHref(), deviceId())
                .onErrorResumeNext(e -> defaultErrorHandling(e, "getting map ids"))
                .map(result -> {
                    try {
                        // A missing maps key gives an empty list, and a value that is not a List
                        // fails the cast and is rethrown below.
                        List<Map<String, Object>> mapIds = (List<Map<String, Object>>) result.get("maps");
                        if (mapIds == null) { return Lists.newArrayList();}
                        return Collections2.map(mapIds, idEntry -> {
                            // Accepts numeric or string ids: 2.0 becomes 2 and "5" becomes 5. A
                            // non-numeric string makes parseInt throw, and that is wrapped below
                            // like an unknown type.
                            Object id = idEntry.get("mapid");
                            if (id instanceof Double) {
                                return ((Double) id).intValue();
                            } else if (id instanceof String) {
                                return Integer.parseInt((String) id);
                            } else {
                                throw new CommunicationException("Error parsing results when " +
                                        "getting map ids" + ": " + idEntry);
                            }
                        });
                    } catch (Exception e) {
                        // Wraps any failure from reading the list and keeps it as the cause.
                        throw new CommunicationException("Error parsing results when " + "getting map ids", e);
                    }
                });
    }

    @Override
    public Observable<Boolean> afterConnected() { return null; }

    @Override public String deviceName() { return ""; }

    @Override public Observable<Boolean> setPackageVersion(int version) {
        // Any reply from command becomes true; failures still arrive as errors from command.
        return command(new SetPackageVersionCommand(version)).map(res -> true);
    }

    @Override public void sendPostCommandToWebSocket(String cmd, String data) {
    }

    /**
     * Subclasses supply the REST endpoint that every request method here goes through.
     */
    public abstract RestInterface restInterface();

    /**
     * Subclasses decide how command objects reach the device; every movement and cleaning method
     * above delegates here.
     */
    public abstract Observable<CommandResponse> command(Command parameters);

    /**
     * deviceHref and deviceId together form the device path passed with most REST calls.
     */
    public abstract String deviceHref();

    public abstract String deviceId();

    /**
     * No signal subscription is needed at this level, so it completes at once.
     */
    @Override public Completable subscribeSignals() {
        return Completable.complete();
    }

    @Override public Completable subscribeSchedules() {
        return Completable.complete();
    }

    /**
     * Shared error mapping that logs the failure and, for HTTP responses, stores the status code
     * in the "error_state" setting before converting it to an exception type. For example a 409
     * becomes HostConflictException, while a 418 falls to default as a CommunicationException
     * carrying code 418. It returns an error Observable of any type, so callers can use it
     * directly in onErrorResumeNext.
     */
    private <T> Observable<T> defaultErrorHandling(Throwable err, String msg) {
        Timber.e(err, "Error %s: %s", msg, err.getMessage());
        if (err instanceof RetrofitError && ((RetrofitError) err).getResponse() != null) {
            RetrofitError error = (RetrofitError) err;
            // getResponse can be null for network-level RetrofitErrors. Those skip this
            // branch and become a CommunicationException below.
            Response resp = error.getResponse();
            int code = resp.getStatus();
            // The status is stored before the switch, so the setting holds the last failing code
            // whichever exception is produced.
            Setting.set("error_state", code);

            switch (code) {
                case 401:
                case 403:
                    return Observable.error(new AuthFailureException("Authentication error when " + msg, code,
                            error));
                // Here 503 is a cloud timeout, while the map methods above treat it as a server
                // failure.
                case 503:
                    return Observable.error(new CloudTimeoutException("Cloud timeout error " + msg, code, error));
                case 500:
                    return Observable.error(new ServerFailureException("Internal server error " + msg, code,
                            error));
                case 524:
                    return Observable.error(new TimeoutException("Communication timeout error " + msg, code,
                            error));
                case 400:
                    return Observable.error(new MalformedRequestException("Bad request error when " + msg, code,
                            error));
                case 409:
                    return Observable.error(new HostConflictException("Host conflict when " + msg, code,
                            error));
                default:
                    return Observable.error(new CommunicationException("Unknown return code " + code + " when " +
                            msg, code, error));
                case 404:
                    return Observable.error(new HostUnreachableException("Host not reached when " + msg, code,
                            error));
            }
        }
        // Also reached by errors that are not RetrofitError at all, such as exceptions thrown by
        // an operator placed before the handler.
        return Observable.error(new CommunicationException("Unknown error when " + msg, err));
    }

}
