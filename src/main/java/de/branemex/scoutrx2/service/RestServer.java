/*
 * Runs an embedded HTTP server that accepts pushed events from a robot appliance and turns them
 * into application events. For each POST or PUT, serve reads the body, decrypts it with the
 * appliance's group and video keys, and checks the request signature. A valid body is then parsed
 * and dispatched on a single background thread by processData. That thread emits events on the
 * shared PublishSubject, updates the MapManager, or forwards SDP answers and ICE candidates to the
 * signaling manager. Every response is built by generateResponse, which signs it when the URI
 * contains "/Streaming".
 */
package de.branemex.scoutrx2.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.Cell;
import de.branemex.scoutrx2.dto.GroupModeAppliance;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.map.MapManager;
import de.branemex.scoutrx2.utils.MapDataParser;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.RestUtils;
import de.branemex.scoutrx2.utils.SignatureUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.EOFException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class RestServer extends NanoHTTPD {
    public static final String TAG = "RestServer";

    private ISignalingManager signalingManager_;

    /**
     * Fixed at one thread so event bodies are processed one at a time, in the order serve queued
     * them.
     */
    private ExecutorService executorService_;

    /**
     * Maps a generated subscription path to the event type it was registered for.
     */
    private Map<String, String> subscriptions;

    private static final String CHANNEL_URL_PREFIX = "/sub";
    private GroupModeAppliance appliance;
    private ScoutApplication app_;
    private PublishSubject<Event> eventsSubject_;
    private MapManager mapManager;

    public RestServer(int port,
                      GroupModeAppliance appliance,
                      ISignalingManager signalingManager,
                      PublishSubject<Event> eventsSubject,
                      MapManager mapManager) {
        super(port);

        this.appliance = appliance;

        this.signalingManager_ = signalingManager;
        this.eventsSubject_ = eventsSubject;
        this.subscriptions = new HashMap<>();
        this.app_ = ScoutApplication.getInstance();
        this.mapManager = mapManager;

        this.executorService_ = Executors.newFixedThreadPool(1);
    }

    public String newSubscribeChannelId() {
        return UUID.randomUUID().toString();
    }

    public String newSubscriptionPath() {
        // Yields "/sub" followed directly by a random UUID, with no separator.
        return CHANNEL_URL_PREFIX + newSubscribeChannelId();
    }

    public String addSubscription(String eventType) {
        String subscriptionPath = newSubscriptionPath();
        return subscriptions.put(subscriptionPath, eventType);
    }

    private Response generateResponse(IHTTPSession session, Response.IStatus status) {
        // The body is always empty, so any status built here carries no payload.
        Response resp = newFixedLengthResponse(status, "application/vnd.branemex.v1+json; charset=utf-8", "");
        String date =  NetworkUtils.formatHttpDate(new Date());
        resp.addHeader("Date", date);

        final String groupId = appliance.getGroupId();
        final String groupKey = appliance.getGroupKey();
        final String videoKey = appliance.getVideoKey();

        String uri = session.getUri();

        // Only streaming URIs get the X-Signature header. It is computed from the URI, numeric
        // status, the same Date string set above, and the appliance's group id and keys.
        if (uri.contains("/Streaming")) {
            resp.addHeader("X-Signature",
                    SignatureUtils.generateResponseSignatureHeader(session.getUri(),
                    status.getRequestStatus(),
                    date,
                    groupId,
                    groupKey,
                    videoKey));
        }

        return resp;
    }

    /**
     * Reads exactly content-length bytes, looping because a single read may return fewer bytes
     * than requested.
     */
    private ByteString readSessionBody(IHTTPSession session) {

        Map<String, String> headers = session.getHeaders();
        String buf = headers.get("content-length");

        Integer contentLength = Integer.parseInt(buf);

        Timber.d("content length %d", contentLength);
        int totalRead = 0;
        // A buffer of content-length bytes, which stays zero-filled past totalRead if the stream
        // ends early.
        byte[] bytes = new byte[contentLength];
        int read;

        try {
            InputStream inputStream = session.getInputStream();

            BufferedSource source = Okio.buffer(Okio.source(session.getInputStream()));

            while (totalRead < contentLength &&
                    (read = inputStream.read(bytes, totalRead, contentLength - totalRead)) != -1) {
                    totalRead += read;
            }

            // A short body throws here, but the catch only logs it, so the zero-padded buffer is
            // still returned.
            if (totalRead < contentLength) {
                throw new EOFException();
            }
        } catch (Exception e) {
            Timber.e(e, "failed to read body");
        }

        return ByteString.of(bytes);
    }

    /**
     * The map comes from Gson's generic parse, so JSON numbers arrive as Double and are cast and
     * truncated with intValue().
     */
    private void processData(Map<String, Object> map) {
        String resource = (String)map.get("Resource");

        // Dispatch is by substring match on the Resource path, so only the first matching branch
        // runs.
        if (resource.indexOf("/RXx/Position") > 0) {
            Events.PositionEvent evt = new Events.PositionEvent();
            Map<String, Object> content = (Map)map.get("Content");
            evt.x = ((Double)content.get("x")).intValue();
            evt.y = ((Double)content.get("y")).intValue();
            evt.theta = ((Double)content.get("theta")).intValue();
            eventsSubject_.onNext(evt);
        } else if (resource.indexOf("/RXx/Schedule") > 0) {
            Timber.d("SCHEDULE!!!! " + (Map)map.get("Content"));
            eventsSubject_.onNext(new Events.ScheduleUpdated());
        } else if (resource.indexOf("/RXx/Signal") > 0) {
            Map<String, Object> content = (Map)map.get("Content");
            if (content.containsKey("Error")) {
                int error = ((Double)content.get("Error")).intValue();
                Timber.d("signal event : error - " + error);
                eventsSubject_.onNext(new Events.SignalEvent(error));
            }
        } else if (resource.indexOf("/RXx/Map") > 0) {
            Map<String, Object> content = (Map)map.get("Content");
            // update 0 means a full map that replaces the stored robot map for this hostname.
            // update 1 means a partial update merged into the current map. Any other value is
            // ignored.
            int updateFlag = ((Double)content.get("update")).intValue();
            if (updateFlag == 0) {
                List<Cell> cells = MapDataParser.parseFullMap((String)content.get("mapdata")).getCells();
                Timber.d("map : " + cells.size());

                mapManager.updateRobotMap(appliance.getHostname(), cells, true);

                eventsSubject_.onNext(new Events.FullMapEvent(cells));

            } else if (updateFlag == 1){

                List<Cell> cells = MapDataParser.parseUpdatedMap((String)content.get("mapdata")).getCells();

                // Relies on a robot map already being present, normally from an earlier full map.
                mapManager.getRobotMap().mergeCells(cells);

                eventsSubject_.onNext(new Events.UpdateMapEvent(cells));
            }
        } else if (resource.indexOf("/RXx/Streaming") > 0) {
            Map<String, Object> content = (Map)map.get("Content");

            Timber.d("streaming event received");

            // The keys present choose the branch: "sdp" means a session description, "candidate"
            // means an ICE candidate, "state" means a status change.
            if (content.get("sdp") != null) {
                Timber.d("sdb(answer)" + " : %s", content.get("sdp").toString() );

                SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.fromCanonicalForm((String)content.get("type")),
                        (String)content.get("sdp"));

                signalingManager_.setAnswer(sdp);

            } else if (content.get("candidate") != null ) {
                // sdpMLineIndex is parsed as a Double, for example 0.0 becomes 0.
                int sdpMLineIndex = ((Double)content.get("sdpMLineIndex")).intValue();

                IceCandidate cadidate = new IceCandidate((String)content.get("sdpMid"),
                        sdpMLineIndex,
                        (String)content.get("candidate"));

                signalingManager_.addRemoteCadidate(cadidate);

            } else if (content.containsKey("state")){
                int state = ((Double)content.get("state")).intValue();

                // Only state 2 is acted on: it emits a ByeEvent so listeners can end the session.
                // Other states are dropped.
                if (state == 2) {
                    eventsSubject_.onNext(new RestfulSignalingManager.ByeEvent());
                }
            }
        }
    }

    @Override
    public Response serve(IHTTPSession session) {

        // Defaults to 204 No Content. Methods other than POST or PUT get this response with no
        // processing.
        Response resp = generateResponse(session, Response.Status.NO_CONTENT);

        Timber.d("session uri : %s", session.getUri());

        // The group id is used as the hostname here; only groupKey and videoKey are used below.
        String hostname = appliance.getGroupId();

        String groupKey = appliance.getGroupKey();
        String videoKey = appliance.getVideoKey();

        if (session.getMethod() == Method.POST ||
                session.getMethod() == Method.PUT) {

            Map<String, String> headers = session.getHeaders();

            Timber.d("event header : " + headers);

            // The body is read before authentication because both decryption and signature
            // checking need it.
            ByteString bytes = readSessionBody(session);

                String authorization = headers.get("authorization");
                String x_video_authorization = headers.get("x-video-authorization");
                String uri = session.getUri();

            try {
                Timber.d("read event " + bytes.hex());

                // Uses the Authorization header, or X-Video-Authorization when Authorization is
                // absent. Only the part of videoKey after its first 128 characters is passed as
                // the video key, and null is passed when there is no video key.
                String body = RestUtils.decryptBody(groupKey, videoKey == null ? null : videoKey.substring(128),
                        authorization == null ? x_video_authorization : authorization, bytes.toByteArray());

                Timber.d("decrypted body : " + body);

                // The signature is checked against the decrypted body. A mismatch returns 403 and
                // nothing is processed.
                if (!SignatureUtils.validateSignature(groupKey, videoKey, session, body)) {
                    Timber.d("invalid request signature.");
                    resp = generateResponse(session, Response.Status.FORBIDDEN);
                } else {

                    // handle event body

                    executorService_.execute(() -> {
                        // Runs after serve has already returned 204, so parse or dispatch failures
                        // are only logged and never reach the client.
                        Timber.d("rest server received data.");
                        try {
                            Map<String, Object> eventData = new HashMap<>();
                            Gson gson = new Gson();
                            Type stringObjectMap = new TypeToken<Map<String, Object>>(){}.getType();
                            eventData = gson.fromJson(body, stringObjectMap);

                            processData(eventData);

                        } catch (Exception e) {
                            Timber.e(e, "failed to read event body");
                        }

                    });

                }
            } catch (Exception e) {
                Timber.e(e, "error handle request");

                // Any decryption or validation exception becomes a 500 response, and no event is
                // queued.
                resp = generateResponse(session, Response.Status.INTERNAL_ERROR);
            }
        }

        return resp;
    }
}
