/*
 * Talks to a robot appliance over its REST API and runs a local RestServer that receives the
 * robot's callbacks. connect starts the local server, reads the root and devices resources to fill
 * deviceHref_, deviceId_ and deviceItemHref_, and then requests capabilities. The device-scoped
 * requests build their paths from these fields, so connect must complete first. Subscriptions
 * register callback URIs that point at the local server's port and at this phone's IP and MAC. RTC
 * sessions post SDP offers and ICE candidates from the signaling manager's events, then send
 * keepalives every 10 seconds. Most requests route their errors through defaultErrorHandling,
 * which turns HTTP statuses into typed exceptions.
 */
package de.branemex.scoutrx2.interfaces;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Pair;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.R;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Appliance;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.dto.MapArea;
import de.branemex.scoutrx2.dto.MapBlockedArea;
import de.branemex.scoutrx2.dto.MapData;
import de.branemex.scoutrx2.dto.MapFavoriteArea;
import de.branemex.scoutrx2.dto.MapLabel;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.dto.SoftAP;
import de.branemex.scoutrx2.dto.Wlan;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.msgs.CommandResponse;
import de.branemex.scoutrx2.msgs.GetBlockListResponse;
import de.branemex.scoutrx2.msgs.GetFavoriteListResponse;
import de.branemex.scoutrx2.msgs.GetLabelListResponse;
import de.branemex.scoutrx2.msgs.GetScheduleListResponse;
import de.branemex.scoutrx2.rest.msgs.CapabilitiesResponse;
import de.branemex.scoutrx2.rest.msgs.Command;
import de.branemex.scoutrx2.rest.msgs.DeviceItem;
import de.branemex.scoutrx2.rest.msgs.IceCandidateRequest;
import de.branemex.scoutrx2.rest.msgs.RootResponse;
import de.branemex.scoutrx2.rest.msgs.SDP;
import de.branemex.scoutrx2.rest.msgs.SoftAPRequest;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.rest.msgs.SubscriptionRequest;
import de.branemex.scoutrx2.rest.msgs.WlanRequest;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.service.RestServer;
import de.branemex.scoutrx2.utils.Maps;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.TimerManager;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import rx.Completable;
import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class RestAPIChannel extends BaseAPIChannel {


    /**
     * Runs after connect. It registers the signal callback, which needs deviceItemHref_ and
     * restServerPort_ from connect. It emits a single true only once that Completable completes; a
     * failed registration errors instead.
     */
    @Override
    public Observable<Boolean> afterConnected() {
        return subscribeSignals().andThen(Observable.just(true));
    }

    @Override
    public Observable<Boolean> stopConnection() {
        return super.stopConnection();
    }

    /**
     * Set by connect. restInterface, deviceName and startRestServer read it, so they need connect
     * to have run first; getAppliance returns null before then.
     */
    private GroupModeAppliance appliance;

    public GroupModeAppliance getAppliance() {
        return appliance;
    }

    /**
     * Marks a failure that happens before the devices request in connect: the server start, the
     * root request or reading its devices href. Callers can tell it apart from later failures, and
     * its message prefixes the cause's message.
     */
    public static class RootRequestException extends Exception {
        public RootRequestException(Throwable cause) {
            super("RootRequestException: " + cause.getMessage(), cause);
        }
    }

    /**
     * Reads the root resource, then the devices map, and emits the href of the first device item.
     * deviceHref_ and deviceId_ are stored on the way, but deviceItemHref_ is left unchanged.
     */
    public Observable<String> fetchDeviceItemHref() {
        return restInterface()
            .root()                                 // get root

            .doOnNext(rootResponse->{               // store device href
                // Only one trailing slash is removed, e.g. "/Devices/" becomes "/Devices".
                deviceHref_ = rootResponse.getDevices().getHref().replaceFirst("/$", "");
            })
            .onErrorResumeNext((e)->{
                // This sits before the devices flatMap, so it maps only errors from the root
                // request and the href step. A failing devices request reaches the subscriber
                // unmapped.
                return defaultErrorHandling(e, "fetching device item href");
            })

            .flatMap(__-> {                         // get devices
                return restInterface()
                        .devices(deviceHref_);    // get devices
            })

            .map(deviceItemMap->{
                Timber.d("devices " + deviceItemMap.toString());

                String deviceItemHref = null;       // return device item href if any

                // An empty map leaves deviceId_ untouched and emits null.
                if (deviceItemMap.size() >= 1) {
                    // Takes the first key in the map's iteration order; any other devices are
                    // ignored.
                    deviceId_ = (String) deviceItemMap.keySet().toArray()[0];             // store device id
                    DeviceItem deviceItem = deviceItemMap.get(deviceId_); // get device item

                    // Unlike deviceHref_, every slash is removed here, e.g. "/abc/" becomes "abc".
                    // The result is returned, not stored in deviceItemHref_.
                    deviceItemHref = deviceItem.getHref().replace("/", "");
                }

                return deviceItemHref;
            });
    }

    /**
     * Unlike fetchDeviceItemHref, this stores nothing from the response.
     */
    public Observable<RootResponse> getRoot() {
        return restInterface().root()
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "getting root");
                });
    }

    /**
     * Takes both hrefs as arguments instead of the stored fields, so it works with the value
     * emitted by fetchDeviceItemHref.
     */
    public Observable<CapabilitiesResponse> getCapabilities(String deviceHref, String deviceItemHref) {
        return restInterface().capabilities(deviceHref, deviceItemHref)
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "getting capabilities");
                });
    }

    @Override
    public Observable<Boolean> connect(Appliance appliance) {
        // The cast throws ClassCastException for any other Appliance type. The field must be set
        // before startRestServer runs, because that step hands it to the RestServer.
        this.appliance = (GroupModeAppliance)appliance;
        Timber.d("connecting...");
        // The local server comes first, so restServerPort_ is known before any subscription builds
        // a callback URI.
        return startRestServer()
            .flatMap(b-> restInterface().root())
            .doOnNext(rootResponse->{                   // store device href
                // Only a single trailing slash is removed, as in fetchDeviceItemHref.
                deviceHref_ = rootResponse.getDevices().getHref().replaceFirst("/$", "");
            })
            .onErrorResumeNext((e)->{
                // Covers the server start, the root request and the href step. Their errors become
                // RootRequestException, which the last handler passes through unchanged.
                return Observable.error(new RootRequestException(e));
            })

            .flatMap(__1-> {
                return restInterface()
                        .devices(deviceHref_);   // request for devices

            })

            .doOnNext(deviceItemMap->{
                Timber.d("devices " + deviceItemMap.toString());

                // With an empty map, deviceItemHref_ keeps its previous value, which may be null,
                // and capabilities is still requested.
                if (deviceItemMap.size() >= 1) {                            // get device item href
                    deviceId_ = (String) deviceItemMap.keySet().toArray()[0];             // store device id
                    DeviceItem deviceItem = deviceItemMap.get(deviceId_); // get device item

                    // All slashes are removed, as in fetchDeviceItemHref.
                    deviceItemHref_ = deviceItem.getHref().replace("/", "");
                }
            })

            .flatMap(__2-> {   // promise for requesting capabilities
                // The capabilities response is not kept; only its success lets the chain go on.
                return restInterface().capabilities(deviceHref_, deviceItemHref_);
            })

            .flatMap(capabilities->{                    // initiate time sync
                // Time sync is on by default for each hostname. The key is "time_sync." plus the
                // hostname, and the read falls back to true when the key is unset.
                String settingKey = "time_sync." + this.appliance.getHostname();
                boolean timeSyncOn = Setting.get(settingKey, Boolean.class, true);
                Timber.d("time sync config : " + timeSyncOn);
                if (timeSyncOn) {
                    // Fire and forget: connect emits true without waiting for the sync, and a sync
                    // error is only logged.
                    timeSync().subscribe(()->{}, e -> {
                        Timber.e(e, "error(trace)");
                    });
                }
                return Observable.just(true);
            })
            .doOnNext(b->{

            })

            .onErrorResumeNext((e) -> {
                // RootRequestException is kept as is. Errors from the devices or capabilities
                // requests are mapped through defaultErrorHandling.
                return e instanceof RootRequestException ? Observable.error(e) : defaultErrorHandling(e, "connecting to robot");
            });
    }

    @Inject
    public RestAPIChannel() {
    }

    /**
     * Wraps a cause and adds no message of its own.
     */
    public static class SessionConflictException extends Exception {
        public SessionConflictException(Throwable e) {
            super(e);
        }
    }

    /**
     * Registers the streaming callback, then lets the signaling manager create a session and
     * relays its events to the robot. SDP offers and local ICE candidates are posted, and the
     * RTCSeesionConnected event starts the keepalive loop. The Completable completes right after
     * that event. It errors if the streaming registration, session creation or offer post fails.
     */
    @Override
    public Completable startRTCSession() {
        return subscribeStreaming()
            .flatMap(__1->{
                return restfulSignalingManager_.createSession();
            })
            .onBackpressureBuffer()
            .flatMap(event->{
                // Every branch re-emits the original event, so takeUntil below can see it.
                Observable<Event> result = null;

                // RTC session events
                if (event instanceof Events.SDPOfferCreatedEvent) {
                    Events.SDPOfferCreatedEvent offerCreatedEvent =
                            (Events.SDPOfferCreatedEvent)event;
                    Timber.d("Sending offer");
                    // The event is re-emitted only after the offer post responds, so a failed
                    // offer fails the whole session start.
                    result = restInterface().offer(deviceHref_, deviceItemHref_, SDP.fromSessionDescription(offerCreatedEvent.sdp))
                            .map(__->event);

                } else if (event instanceof Events.LocalIceCandidateEvent) {
                    Events.LocalIceCandidateEvent localIceCandidateEvent =
                            (Events.LocalIceCandidateEvent)event;
                    Timber.d("Sending candidate");

                    // Sent with a callback instead of an Observable, so the event flows on at
                    // once. A failed candidate post neither stops nor fails the session start.
                    restInterface().candidate(deviceHref_, deviceItemHref_, IceCandidateRequest.fromIceCandidate(localIceCandidateEvent.iceCandidate),
                            new Callback<Response>() {
                                @Override
                                public void success(Response response, Response response2) {
                                    Timber.d("ice candidate response " + response2.getStatus());
                                }

                                @Override
                                public void failure(RetrofitError error) { // ignore
                                }
                            });

                    result = Observable.just(event);
                } else if (event instanceof Events.RTCSeesionConnected) {

                    Timber.d(">>> RTCSessionConnected");
                    // Counts failures since the last successful keepalive. The counter belongs to
                    // this session alone and is reset by the doOnNext below.
                    AtomicInteger keepAliveFailures = new AtomicInteger(0);
                    // The first tick fires at once, then one every 10 seconds. The subscription is
                    // stored so finishRTCSession can stop it. It runs outside the returned
                    // Completable, so it keeps going after startRTCSession has completed.
                    keepAliveSubscription_ = Observable.interval(0, 10, TimeUnit.SECONDS)
                        .flatMap(__->{
                            return restInterface().postStreaming(deviceHref_, deviceItemHref_, Maps.of("keepalive", true));
                        })
                            .doOnNext(__ -> keepAliveFailures.set(0))
                            .retryWhen(attempts -> {
                                // Each failure is paired with the number of failures since the
                                // last successful keepalive. Indexes 0 and 1 wait 10 seconds and
                                // resubscribe to the interval; index 2 passes the error on. So the
                                // third failure in a row ends the keepalive, and the error handler
                                // below then emits RTCSeesionClosed.
                                return attempts.map(n -> Pair.create(n, keepAliveFailures.getAndIncrement()))
                                        .doOnNext(pair->{
                                            Timber.d("[%s] keepalive retry after 10 seconds... (attemps: %s) %d", new Date().toString(), pair.first, pair.second);
                                        })
                                        .flatMap(pair -> {
                                            if (pair.second >= 2) {
                                                return Observable.error(pair.first);
                                            } else {
                                                return Observable.timer(10, TimeUnit.SECONDS).map(__->new Object());
                                            }
                                        });
                            })
                        .subscribe(
                            (response)->{
                                Timber.d("keep alive");
                            }, (e)->{
                                // A keepalive that gives up is reported on eventsSubject_. It
                                // cannot fail startRTCSession, which has already completed by
                                // then.
                                eventsSubject_.onNext(new Events.RTCSeesionClosed(e));
                            }
                        );


                    result = Observable.just(event);
                } else {
                    result = Observable.just(event);
                }

                return result;
            })
            .takeUntil(event->{
                // The condition is inclusive: the connected event itself is emitted, then the
                // stream completes, and so does the Completable.
                return event instanceof Events.RTCSeesionConnected;
            })
            .onErrorResumeNext((e)->{
                return defaultErrorHandling(e, "starting RTC session");
            })
            .toCompletable();
    }

    @Override
    public Completable finishRTCSession() {

        // Only an established session is torn down; otherwise the method completes at once.
        if (restfulSignalingManager_ != null && restfulSignalingManager_.isSessionEstablished()) {       // session already established
            Timber.d("finish RTC Session");
            // Both cleanup steps swallow their exceptions, so a failure in one does not keep the
            // stream from being switched off.
            try {
                // Passing null detaches the video view in the signaling manager.
                setVideoView(null);
            } catch(Exception e) {

            }
            try {
                if (keepAliveSubscription_ != null) {
                    keepAliveSubscription_.unsubscribe();
                    keepAliveSubscription_ = null;
                }
            } catch(Exception e) {

            }

            Map<String, Object> data1 = Maps.of("state", 2);               // switch off stream
            // Any successful response counts as success and becomes true.
            Observable<Boolean> result = restInterface().postStreaming(deviceHref_, deviceItemHref_, data1).map((Response response)->{return true;});

            if (restfulSignalingManager_ != null) {
                Timber.d("--97-1--");
                // combineLatest emits once both the stream post and the destroy call have emitted.
                // It gives true only when both are true, e.g. true and false yield false.
                result = Observable.combineLatest(result, restfulSignalingManager_.destroy(),
                  (alreadyPainted, callStopped)
                  -> {
                      return alreadyPainted && callStopped;
                  });
            } else {
                Timber.d("--97-2--");
            }

            result
                .doOnCompleted(()->{
                    Timber.d("finished rtc session");
                })
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "finishing RTC session");
                });

            // Errors of the stream post or of the destroy call reach the caller as raised, without
            // defaultErrorHandling.
            return result.toCompletable();
        } else {    // already finished
            Timber.d("session already finished");
            return Completable.complete();
        }

    }

    @Override
    public String deviceName() {
        String name = appliance.getDeviceName();
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the localized default
        // title.
        if (TextUtils.isEmpty(name)) {
            name = ScoutApplication.getInstance().getLocaleString(R.string.tit_status_rx);
        }
        return name;
    }

    @Override
    public void setDeviceName(String deviceName) {
        // Changes only the local appliance object; no request is sent here.
        appliance.setDeviceName(deviceName);
    }

    @Override
    public void setVideoView(VideoStreamsView videoStreamsView) {

        // Delegates to the injected signaling manager; finishRTCSession passes null here to clear
        // the view.
        restfulSignalingManager_.setVideoView(videoStreamsView);
    }

    @Override
    public void prepare() {

    }


    /**
     * Posts one candidate with the caller's callback; no error mapping takes place.
     */
    public void iceCandidate(IceCandidate iceCandidate, Callback<Response> callback) {
        restInterface().candidate(deviceHref_, deviceItemHref_, IceCandidateRequest.fromIceCandidate(iceCandidate), callback);
    }

    /**
     * Returns the raw Retrofit Observable, so errors are not mapped through defaultErrorHandling.
     */
    public Observable<Response> offer(SessionDescription sessionDescription) {
        return restInterface().offer(deviceHref_, deviceItemHref_, SDP.fromSessionDescription(sessionDescription));
    }

    @Override
    public Observable<State> state() {
        // Uses deviceItemHref_, so it needs connect to have found a device.
        return restInterface().state(deviceHref_, deviceItemHref_)
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "getting state");
                });
    }

    /**
     * Registers a target path on the local RestServer, not on the robot, and records the returned
     * id in subscriptions_.
     */
    private String subscribe(String targetPath) {

        String subscriptionId = restServer_.addSubscription(targetPath);

        subscriptions_.add(subscriptionId);
        return subscriptionId;
    }

    /**
     * The body runs on each subscription, so every subscriber picks a new free port and replaces
     * restServer_. connect subscribes to it once.
     */
    private Observable<Boolean> startRestServer() {

        return Observable.create(subscriber -> {
            // Stored before the start, so subscriptions made later build their callback URIs with
            // this port.
            restServerPort_ = NetworkUtils.findFreePort();

            restServer_ =
                    new RestServer(restServerPort_, appliance, restfulSignalingManager_, eventsSubject_, mapManager);
            try {
                restServer_.start();
                Timber.d("rest server started on port " + restServerPort_);
                subscriber.onNext(true);
                subscriber.onCompleted();
            } catch (IOException e) {
                // Only an IOException from start is turned into onError; in that case the
                // Observable neither emits nor completes.
                CommunicationException exception =
                        new CommunicationException("Error starting the rest server. Error: " + e.getMessage(), e);
                subscriber.onError(exception);
            }
        });
    }

    /**
     * Set while a close is in progress, so overlapping close calls return an empty Completable
     * instead of repeating the teardown.
     */
    private AtomicBoolean closing_ = new AtomicBoolean(false);

    @Override
    public Completable close(Map<String, Object> options) {
        // compareAndSet lets one caller at a time pass. closing_ is reset only when the returned
        // Completable terminates, so the caller must subscribe to it.
        if (closing_.compareAndSet(false, true)) {
            // The local server stops at call time, before the returned Completable is subscribed.
            if (restServer_ != null && restServer_.isAlive()) {
                restServer_.stop();
            }
            boolean releaseRemoteSession = true;

            // The flag defaults to true. A value that is present must be a Boolean, since the cast
            // unboxes it, e.g. releaseRemoteSession=false skips the RXRemoteSession reset.
            if (options.containsKey("releaseRemoteSession")) {
                releaseRemoteSession = (boolean)options.get("releaseRemoteSession");
            }

            Timber.d("release remote session : " + releaseRemoteSession);

            // concat runs the parts one after another. First all recorded subscriptions are
            // removed, with their requests running concurrently inside flatMap. Then, optionally,
            // RXRemoteSession is set to false, and last the RTC session is finished.
            // finishRTCSession is called while this chain is built, so its video-view and
            // keepalive cleanup happens at once.
            Completable cms = releaseRemoteSession ?
                    Completable.concat(
                            Observable.from(subscriptionIds_)
                                    .flatMap(subscriptionId->restInterface().removeSubscription(subscriptionId))
                                    .toCompletable(),
                            updateSetting("RXRemoteSession", false),    // reset remote session setting
                            finishRTCSession())
                    : // no reset remote session setting
                    Completable.concat(
                            Observable.from(subscriptionIds_)
                                    .flatMap(subscriptionId->restInterface().removeSubscription(subscriptionId))
                                    .toCompletable(),
                            finishRTCSession());

            Timber.d("will unsubscribe all " + subscriptionIds_);

            Timber.d("closed");
            return cms
                    .doOnTerminate(()->{
                        closing_.set(false);
                    })
                    .doOnError(e->{
                        Timber.e(e, "Error closing RTC session: %s", e.getMessage());
                    });
        } else {
            return Completable.complete();
        }
    }

    @Override
    public String deviceHref() {
        // Holds the collection path with its trailing slash already removed by connect or
        // fetchDeviceItemHref.
        return this.deviceHref_;
    }

    @Override
    public String deviceId() {
        return this.deviceId_;
    }

    /**
     * Holds the keepalive loop started on RTCSeesionConnected; null while none runs.
     */
    Subscription keepAliveSubscription_;

    @Inject
    Context context_;

    @Inject
    TimerManager timerManager_;

    @Inject
    MapManager mapManager;

    /**
     * deviceHref_ is the devices path from the root response. deviceId_ is the first key of the
     * devices map, and deviceItemHref_ is that device's href with all slashes removed. Schedule,
     * map-area and command calls address the device by deviceId_. State, streaming, position, map
     * loading and settings calls use deviceItemHref_.
     */
    String deviceHref_;
    DeviceItem device_;
    String deviceId_;
    String deviceItemHref_;
    /**
     * Local server that receives the robot's callbacks; restServerPort_ is embedded in every
     * callback URI.
     */
    RestServer restServer_;
    int restServerPort_;

    /**
     * Filled only by subscribe(), with ids handed out by the local server.
     */
    List<String> subscriptions_ = new ArrayList<>();

    @Inject
    ISignalingManager restfulSignalingManager_;

    @Inject
    RestInterfaceBuilder restInterfaceBulder_;

    /**
     * Builds a new interface on each call from the appliance's address, port, group id, group key
     * and video key, so changes to the appliance apply to the next request. It needs connect to
     * have set the appliance.
     */
    @Override
    public RestInterface restInterface() {
        return restInterfaceBulder_.build(appliance.getAddress(), appliance.getPort(),
                appliance.getGroupId(), appliance.getGroupKey(), appliance.getVideoKey());
    }

    @Override
    public Observable<GetScheduleListResponse> listSchedules() {
        // Schedules are addressed by deviceId_ rather than by deviceItemHref_.
        return restInterface().listSchedule(deviceHref_, deviceId_)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "listing schedules"));
    }

    @Override
    public Observable<Integer> deleteSchedule(int scheduleId) {
        // On success it emits the id that was passed in, not anything from the response; errors
        // skip the map.
        return restInterface().deleteSchedule(deviceHref_, deviceId_, scheduleId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "deleting schedule"))
                .map((__)->{
                    return scheduleId;
                });
    }

    @Override
    public Observable<Schedule> updateSchedule(Schedule schedule) {
        return restInterface().updateSchedule(deviceHref_, deviceId_, schedule.getId(), schedule)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "updating schedule"))
                .map((__)->{
                    return schedule;
                });
    }

    @Override
    public Observable<GetBlockListResponse> listBlocks(int mapId) {
        // Runs cloneOriginalState on each returned block before the response reaches subscribers,
        // as loadMap does.
        return restInterface().listBlocks(deviceHref_, deviceId_,mapId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "activate blocks"))
                .doOnNext(getBlockListResponse->{
                    for (MapBlockedArea blocked : getBlockListResponse.getBlocks()) {
                        blocked.cloneOriginalState();
                    }
                });
    }

    @Override
    public Observable<GetFavoriteListResponse> listFavorites(int mapId) {
        return restInterface().listFavorites(deviceHref_, deviceId_,mapId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "listing favorites"));
    }

    @Override
    public Observable<GetLabelListResponse> listLabels(int mapId) {

        return restInterface().listLabels(deviceHref_, deviceId_, mapId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "listing labels"));
    }

    @Override
    public Observable<Integer> addBlock(int mapId, MapArea block) {
        // Emits the id carried in the response to the add request.
        return restInterface().addBlock(deviceHref_, deviceId_, mapId, block)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "adding block"))
                .map(res->{
                    return res.getId();
                });
    }

    @Override
    public Completable activeFavorite(int mapId, List<Integer> favorites) {

        // The body is a single key holding the favorite ids, e.g. {"favorites": [3, 5]}.
        Map<String, Object> data = Maps.of("favorites", favorites);
        return restInterface().activeFavorite(deviceHref_, deviceId_,mapId, data)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "activate favorite"))
                .toCompletable();
    }

    @Override
    public Completable addFavorite(int mapId, MapFavoriteArea favorite) {
        return restInterface().addFavorite(deviceHref_, deviceId_,mapId, favorite)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "adding favorite"))
                .toCompletable();
    }

    @Override
    public Completable updateBlock(int mapId, MapArea block) {

        // Sends only the four coordinates, not the whole MapArea; the block's id goes in the path.
        Map<String, Object> data = Maps.of("ltx", block.getLtx(), "lty", block.getLty(), "rbx", block.getRbx(), "rby", block.getRby());

        return restInterface().updateBlock(deviceHref_, deviceId_,mapId, block.getId(), data)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "updating blocked"))
                .toCompletable();
    }

    @Override
    public Completable updateFavorite(int mapId, MapFavoriteArea favorite) {

        // Same as updateBlock, plus the favorite's name.
        Map<String, Object> data = Maps.of("name", favorite.getName(), "ltx", favorite.getLtx(), "lty", favorite.getLty(), "rbx", favorite.getRbx(), "rby", favorite.getRby());

        return restInterface().updateFavorite(deviceHref_, deviceId_,mapId, favorite.getId(), data)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "updating favorite"))
                .toCompletable();
    }

    @Override
    public Completable updateLabel(int mapId, MapLabel label) {

        // Sends the position and text only; the label's id goes in the path.
        Map<String, Object> data = Maps.of("x", label.getX(), "y", label.getY(), "label", label.getLabel());

        return restInterface().updateLabel(deviceHref_, deviceId_,mapId, label.getId(), data)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "updating label"))
                .toCompletable();
    }

    @Override
    public Completable addLabel(int mapId, MapLabel label) {
        return restInterface().addLabel(deviceHref_, deviceId_,mapId, label)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "adding label"))
                .toCompletable();
    }


    @Override
    public Completable deleteBlock(int mapId, int blockId) {
        return restInterface().deleteBlock(deviceHref_, deviceId_,mapId, blockId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "deleting blocked"))
                .toCompletable();
    }

    @Override
    public Completable deleteFavorite(int mapId, int favoriteId) {
        return restInterface().deleteFavorite(deviceHref_, deviceId_,mapId, favoriteId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "deleting favorite"))
                .toCompletable();
    }

    @Override
    public Completable deleteLabel(int mapId, int labelId) {

        return restInterface().deleteLabel(deviceHref_, deviceId_,mapId, labelId)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "deleting label"))
                .toCompletable();
    }

    @Override
    public Observable<Wlan> wlanGetParameter() {
        // WLAN calls take no device path, so they do not depend on deviceHref_ or deviceItemHref_.
        return restInterface().wlan()
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "getting WLAN parameters");
                })
                .map((r)->{
                    // The conversion runs after the error mapping, so it only sees successful
                    // responses.
                    return Wlan.fromMap(r);
                });
    }

    @Override
    public Completable wlanBroadcast(SoftAP ap) {

        // The SoftAP DTO is converted into its request form before sending.
        return restInterface().wlanBroadcast(SoftAPRequest.fromDTO(ap))
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "wlan broadcasting");
                })
                .toCompletable();
    }

    @Override
    public Completable wlanConnect(Wlan wlan) {

        return restInterface().wlanConnect(WlanRequest.fromWlan(wlan))
                .map((r)->{
                    // Mapped to a null Void, since only completion matters.
                    return (Void)null;
                })
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "connecting wifi");
                })
                .toCompletable();
    }




    /**
     * Registers the streaming callback of the rest server; its id is removed again on close.
     */
    public Observable<Boolean> subscribeStreaming() {
        // The local IP comes from the Wi-Fi connection and is formatted as a dotted IPv4 string.
        // subscribeSchedules and subscribeSignals use NetworkUtils.ipAddress instead.
        WifiManager wifiMgr = (WifiManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipString = Formatter.formatIpAddress(ip);

        String targetPath = "/Devices/" + deviceItemHref_ + "/RXx/Streaming/";
        String callbackUri = "http://" + ipString + ":" + restServerPort_ + "/Devices/" + NetworkUtils.macAddress().replaceAll(":", "") + "/Callback/Streaming/";

        Timber.d("register subscription : \n\t" + targetPath + "\n\t" + callbackUri);
        // Uses the overload that records the id in subscriptionIds_. It emits true when the id is
        // greater than zero.
        return this.internalSubscribe(new SubscriptionRequest(targetPath, callbackUri)).onErrorResumeNext((e)->{
            return defaultErrorHandling(e, "subscribing streaming");
        }).map((subscriptionId)->{
            return subscriptionId > 0;
        });
    }

    /**
     * Ids are held as strings in a TreeSet, so duplicates collapse and iteration follows string
     * order, e.g. "10" comes before "9".
     */
    private Set<String> subscriptionIds_ = new TreeSet<>();

    /**
     * Posts the subscription request to the robot and reads the new id from the last path segment
     * of the Location header, e.g. a Location ending in "/17" gives 17. If there are several
     * Location headers, the last one wins. A non-numeric segment makes parseInt throw, and
     * defaultErrorHandling turns that into a CommunicationException.
     */
    private Observable<Integer> internalSubscribe(SubscriptionRequest request, boolean keepResultInSubscriptionIds) {

        return restInterface().subscribe(request)
                .map((response)->{
                    String locationHeader = null;
                    for (Header header : response.getHeaders()) {
                        if (header.getName().equals("Location")) {
                            locationHeader = header.getValue();
                        }
                    }

                    if (locationHeader != null) {
                        Uri locationUri = Uri.parse(locationHeader);
                        List<String> pathSegments = locationUri.getPathSegments();
                        int subscriptionId = Integer.parseInt(pathSegments.get(pathSegments.size() - 1));
                        return Integer.valueOf(subscriptionId);
                    } else {
                        return null;
                    }
                })
                .doOnNext((subscriptionId) -> {
                    Timber.d("subscription id : %d", subscriptionId);
                    // Only ids recorded here are removed by close.
                    if (keepResultInSubscriptionIds) {
                        subscriptionIds_.add(subscriptionId.toString());
                    }
                })
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "subscribing internally");
                });
    }

    private Observable<Integer> internalSubscribe(SubscriptionRequest request) {
        // The short overload records the id.
        return internalSubscribe(request, true);
    }

    /**
     * Registers the schedule callback of the rest server.
     */
    @Override
    public Completable subscribeSchedules() {
        String ipString = NetworkUtils.ipAddress();

        String targetPath = "/Devices/" + deviceItemHref_ + "/RXx/Schedule/";
        String callbackUri = "http://" + ipString + ":" + restServerPort_ + "/Devices/" + NetworkUtils.macAddress().replaceAll(":", "") + "/Callback/Schedule/";

        Timber.d("register subscription : \n\t" + targetPath + "\n\t" + callbackUri);
        // The id is not recorded, so close does not remove this subscription; the doOnNext has no
        // effect.
        return this.internalSubscribe(new SubscriptionRequest(targetPath, callbackUri), false)
                .doOnNext((subscriptionId)->{
                    subscriptionId.toString();
                }).onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "unsubscribing schedule");
                }).toCompletable();
    }

    /**
     * Registers the signal callback of the rest server.
     */
    @Override
    public Completable subscribeSignals() {
        String ipString = NetworkUtils.ipAddress();

        String targetPath = "/Devices/" + deviceItemHref_ + "/RXx/Signal/";
        String callbackUri = "http://" + ipString + ":" + restServerPort_ + "/Devices/" + NetworkUtils.macAddress().replaceAll(":", "") + "/Callback/Signal/";

        Timber.d("register subscription : \n\t" + targetPath + "\n\t" + callbackUri);
        // The id is not recorded here either, so close leaves this subscription in place.
        return this.internalSubscribe(new SubscriptionRequest(targetPath, callbackUri), false)
                .doOnNext((subscriptionId)->{
                    subscriptionId.toString();
                }).onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "unsubscribing signals");
                }).toCompletable();
    }

    /**
     * Id of the position subscription, kept so unsubscribePosition can remove it; null when there
     * is none.
     */
    private String positionSubscriptionId_;

    @Override
    public Completable subscribePosition() {
        WifiManager wifiMgr = (WifiManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipString = Formatter.formatIpAddress(ip);

        String targetPath = "/Devices/" + deviceItemHref_ + "/RXx/Position/";
        String callbackUri = "http://" + ipString + ":" + restServerPort_ + "/Devices/" + NetworkUtils.macAddress().replaceAll(":", "") + "/Callback/Position/";

        Timber.d("register subscription : \n\t" + targetPath + "\n\t" + callbackUri);
        return this
                .internalSubscribe(new SubscriptionRequest(targetPath, callbackUri), false)
                .doOnNext(subscriptionId->{
                    // Overwrites any earlier id; only the latest one can be removed later.
                    this.positionSubscriptionId_ = subscriptionId.toString();
                }).onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "subscribing position");
                }).toCompletable();
    }

    @Override
    public Completable unsubscribePosition() {
        // The field is cleared before the request, so a second call completes at once even while
        // the first request runs. backup keeps the id for the request and the log.
        if (positionSubscriptionId_ != null) {
            // Removing an id that is not in the set changes nothing; subscribePosition does not
            // add its id there.
            subscriptionIds_.remove(positionSubscriptionId_);
            String backup = positionSubscriptionId_;
            positionSubscriptionId_ = null;

            return restInterface().removeSubscription(backup).doOnNext((__)->{
                        Timber.d("unsubscribed position : " + backup);
                    })
                    .onErrorResumeNext((e)->{
                        return defaultErrorHandling(e, "unsubscribing position");
                    })
                    .toCompletable();
        } else {
            return Completable.complete();
        }
    }

    /**
     * Id of the map subscription, kept for unsubscribeMap; null when there is none.
     */
    private String mapSubscriptionId_;

    @Override
    public Completable subscribeMap() {
        WifiManager wifiMgr = (WifiManager) ScoutApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipString = Formatter.formatIpAddress(ip);

        String targetPath = "/Devices/" + deviceItemHref_ + "/RXx/Map/";
        String callbackUri = "http://" + ipString + ":" + restServerPort_ + "/Devices/" + NetworkUtils.macAddress().replaceAll(":", "") + "/Callback/Map/";

        Timber.d("register subscription : \n\t" + targetPath + "\n\t" + callbackUri);
        return this
                .internalSubscribe(new SubscriptionRequest(targetPath, callbackUri), false)
                .doOnNext(subscriptionId->{
                    this.mapSubscriptionId_ = subscriptionId.toString();    // backup map subscription id
                }).onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "subscribing map");
                }).toCompletable();
    }

    @Override
    public Completable unsubscribeMap() {
        // Works like unsubscribePosition, but with the map subscription id.
        if (mapSubscriptionId_ != null) {
            subscriptionIds_.remove(mapSubscriptionId_);
            String backup = mapSubscriptionId_;
            mapSubscriptionId_ = null;

            return restInterface().removeSubscription(backup).doOnNext((__)->{
                        Timber.d("unsubscribed map : " + backup);
                    })
                    .onErrorResumeNext((e)->{
                        return defaultErrorHandling(e, "unsubscribing map");
                    })
                    .toCompletable();
        } else {
            return Completable.complete();
        }
    }

    @Override
    public Observable<Events.PositionEvent> position() {
        // Addressed by deviceItemHref_, like state and settings.
        return restInterface().position(deviceHref_, deviceItemHref_)
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "getting position");
                });
    }

    @Override
    public Observable<Map<String, Object>> settings() {
        return restInterface().settings(deviceHref_, deviceItemHref_)
                .onErrorResumeNext((e)->{
                    return defaultErrorHandling(e, "getting settings");
                });
    }

    @Override
    public Completable updateSetting(String key, Object value) {

        // The body holds just this key, e.g. updateSetting("RXRemoteSession", false) sends
        // {"RXRemoteSession": false}.
        Map<String, Object> data = Collections.singletonMap(key, value);

        // The try turns an exception thrown while building the request into Completable.error
        // instead of a throw to the caller.
        try {
            return restInterface().updateSetting(deviceHref_, deviceItemHref_, data)
                    .onErrorResumeNext((e) -> defaultErrorHandling(e, "updating settings"))
                    .map((res)->{

                        try {
                            // Only the first element of the response list is checked. The
                            // ConnectException thrown here is caught just below, as is the
                            // exception from an empty list, so the Completable completes whatever
                            // the content.
                            if (!res.get(0).containsKey("Success")) {
                                throw new ConnectException("Received failure message"); // setting operation has failed
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                        return false;
                    }).toCompletable();
        } catch (Throwable t) {
            return Completable.error(t);
        }
    }

    @Override
    public Observable<MapData> loadMap(int mapId) {
        // The error mapping sits between the two doOnNext steps. The second step runs
        // cloneOriginalState on every block and favorite of the loaded map before subscribers see
        // it.
        return restInterface().map(deviceHref_, deviceItemHref_, mapId)
                .doOnNext(mapData->{
                    Timber.d("block " + mapData.block);
                })
                .onErrorResumeNext((e) -> {
                    return defaultErrorHandling(e, "loading map");
                })
                .doOnNext((mapData)->{
                    for (MapBlockedArea blocked : mapData.block.getBlocks()) {
                        blocked.cloneOriginalState();
                    }
                    for (MapFavoriteArea favorite : mapData.favorite.getFavorites()) {
                        favorite.cloneOriginalState();
                    }
                });
    }

    @Override
    public Observable<CommandResponse> command(Command command) {
        // Commands are addressed by deviceId_, like schedules and map areas.
        return restInterface().command(deviceHref_, deviceId_, command)
                .onErrorResumeNext((e) -> defaultErrorHandling(e, "sending command"));
    }

    /**
     * Logs the error, then returns an error Observable carrying a typed exception. The type
     * parameter lets callers use it in onErrorResumeNext for any element type.
     */
    private <T> Observable<T> defaultErrorHandling(Throwable t, String what) {

        Timber.e(t, "Error %s: %s", what, t.getMessage());

        Throwable exception = null;
        // network errors carry no response and are reported as unknown errors
        if (t instanceof RetrofitError && ((RetrofitError) t).getResponse() != null) {
            RetrofitError retrofitError = (RetrofitError) t;

            int status = retrofitError.getResponse().getStatus();
            // Every HTTP status is saved as the error_state setting before mapping, including
            // statuses that have no case below.
            Setting.set("error_state", status);
            // For example, 401 and 403 both give AuthFailureException, while 502 has no case and
            // becomes a CommunicationException reading "Unknown return code 502 when ...".
            switch (status) {
                case 400:
                    exception = new MalformedRequestException("Bad request error when " + what,
                            status,
                            retrofitError);
                    break;
                case 401:
                case 403:
                    exception = new AuthFailureException("Authentication error when " + what,
                            status,
                            retrofitError);
                    break;
                case 404:
                    exception =
                            new HostFailureException("Host doesn't know request when " + what, status, retrofitError);
                    break;
                case 409:
                    exception =
                            new HostConflictException("Host reported conflict when " + what, status, retrofitError);
                    break;
                case 500:
                    exception = new ServerFailureException("Internal server error " + what,
                            status,
                            retrofitError);
                    break;
                case 503:
                    exception =
                            new CloudTimeoutException("Cloud timeout error " + what,
                                    status,
                                    retrofitError);
                    break;
                case 524:
                    exception = new TimeoutException("Communication timeout error " + what,
                            status,
                            retrofitError);
                    break;
                default:
                    exception = new CommunicationException("Unknown return code " + status +
                            " when " + what,
                            status,
                            retrofitError);
                    break;
            }

            return Observable.error(exception);
        } else {
            // Covers errors that are not Retrofit errors and Retrofit errors without a response;
            // error_state is not updated in this branch.
            return Observable.error(new CommunicationException("Unknown error when " + what + ": " + t.getMessage(), t));
        }
    }
}
