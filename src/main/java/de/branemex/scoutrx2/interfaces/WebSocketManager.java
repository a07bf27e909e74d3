/*
 * Runs one binary WebSocket channel to a cloud relay that carries HTTP-style requests and replies
 * in both directions, each framed behind a CloudConnect routing line. openEndpoint opens the
 * socket. Incoming frames are parsed first as replies, which go onto a shared response subject,
 * and otherwise as requests, which feed WebRTC signaling or app events and are then acknowledged.
 * postStreamWS and sendRXx build requests on a single writer thread, tag each with a rolling
 * index, and wait on the response subject for the reply carrying that tag. startRTCSession and
 * finishRTCSession drive a video session through these calls, and every send needs openEndpoint to
 * have set the socket first.
 */
package de.branemex.scoutrx2.interfaces;

import android.text.TextUtils;

import com.google.common.collect.Maps;
import com.google.gson.Gson;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.RXExceptions;
import de.branemex.scoutrx2.ScoutApplication;
import de.branemex.scoutrx2.dto.CloudConnectionInfo;
import de.branemex.scoutrx2.dto.CloudModeAppliance;
import de.branemex.scoutrx2.dto.MapGeometry;
import de.branemex.scoutrx2.dto.UpdatedMapGeometry;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.rest.msgs.IceCandidateRequest;
import de.branemex.scoutrx2.rest.msgs.SDP;
import de.branemex.scoutrx2.rest.msgs.State;
import de.branemex.scoutrx2.service.ISignalingManager;
import de.branemex.scoutrx2.utils.MapDataParser;
import de.branemex.scoutrx2.utils.NetworkUtils;
import de.branemex.scoutrx2.utils.Setting;
import de.branemex.scoutrx2.utils.SignatureUtils;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import retrofit.RetrofitError;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public class WebSocketManager
{
	/**
	 * Frame lines are separated by CRLF; OkHttp header text uses bare newlines, so each frame
	 * builder replaces them with this.
	 */
	public static final String CRLF = "\r\n";


	/**
	 * Supplies the Host header, the group id and the group and video keys used for signing and
	 * verifying streaming frames.
	 */
	private CloudModeAppliance appliance;
	/**
	 * Only the app token is read from this, for the Authorization header of the upgrade request.
	 */
	private CloudConnectionInfo cloudConnectionInfo;

	private WebSocket webSocket2;
	/**
	 * Receives remote SDP answers and ICE candidates from incoming streaming frames, and creates
	 * and destroys the WebRTC session.
	 */
	private ISignalingManager signalManager;
	/**
	 * Every parsed incoming request is published here before it is dispatched and acknowledged.
	 */
	private PublishSubject<WebSocketMessage> webSocketMessageSubject;

	/**
	 * Assigned by openEndpoint; all send, acknowledge and close paths use it, so it is null until
	 * openEndpoint has run.
	 */
	private WebSocket webSocket;

	/**
	 * Guards rxxSending; sendRXx waits on it and releaseRxx notifies it.
	 */
	private final Object rxxMonitor = new Object();
	/**
	 * True while a sendRXx request is waiting for its reply; at most one waits at a time.
	 */
	private AtomicBoolean rxxSending = new AtomicBoolean(false);

	/**
	 * Shared by both send paths; it wraps back to 1 after 255, so the frame tag always fits three
	 * digits.
	 */
	private AtomicInteger webSocketRequestIndex = new AtomicInteger(0);
	private PublishSubject<Event> eventsSubject;

	/**
	 * Set when the RTC session reports connected and cancelled by finishRTCSession.
	 */
	private Subscription keepAliveSubscription;

	private boolean openingEndpoint = false;

	public WebSocketManager(CloudModeAppliance appliance, CloudConnectionInfo cloudConnectionInfo, ISignalingManager signalManager, PublishSubject<Event> eventsSubject)
	{
		this.webSocketMessageSubject = PublishSubject.create();
		this.webSocketResponseSubject = PublishSubject.create();
		// A single writer thread runs every send in submission order; while sendRXx waits for a
		// reply it also holds up queued postStreamWS sends.
		this.wsWriterExecutor = Executors.newSingleThreadExecutor();

		this.appliance = appliance;
		this.cloudConnectionInfo = cloudConnectionInfo;
		this.eventsSubject = eventsSubject;
		this.signalManager = signalManager;
	}

	/**
	 * Each subscription opens a new socket and overwrites the field. The result emits true and
	 * completes once the handshake succeeds; a close or failure signals an error and also posts
	 * ServerDisconnectedEvent to the shared events.
	 */
	public Observable<Boolean> openEndpoint(OkHttpClient client, final String webSocketUrl)
	{
		return Observable.create(subscriber -> {

			Timber.d("open endpoint : %s", webSocketUrl);

			webSocket = wssClient(client, null).newWebSocket(new Request.Builder()
							.url(webSocketUrl)
							.build(), new WebSocketListener(){
						@Override public void onOpen(WebSocket webSocket, Response response){
							super.onOpen(webSocket, response);
							Timber.d("WebSocket established : Success");
							subscriber.onNext(true);
							subscriber.onCompleted();
						}
						@Override public void onClosed(WebSocket webSocket, int code, String reason){
							super.onClosed(webSocket, code, reason);
							Timber.d("onClose %d, %s", code, reason);
							// A close after a successful open still posts the disconnect event, so
							// listeners learn of drops that happen later.
							subscriber.onError(new IllegalStateException("websocket closed. Code: " + code + ". Reason: " + reason));
							eventsSubject.onNext(new Events.ServerDisconnectedEvent());
						}
						@Override public void onClosing(WebSocket webSocket, int code, String reason){
							super.onClosing(webSocket, code, reason);
						}
						@Override public void onFailure(WebSocket webSocket, Throwable t, Response response){
							super.onFailure(webSocket, t, response);
							Timber.e(t, "WebSocket failed - %s", t.getMessage());
							subscriber.onError(new IllegalStateException("websocket failed immediately: " + t.getMessage()));
							eventsSubject.onNext(new Events.ServerDisconnectedEvent());
						}
						@Override public void onMessage(WebSocket webSocket, String text){
							super.onMessage(webSocket, text);
						}


						// binary frames carry either a response to our request or an incoming request
						@Override public void onMessage(WebSocket webSocket, ByteString bytes) {
							super.onMessage(webSocket, bytes);

							// Decodes the frame bytes as text with the platform default charset,
							// while outgoing frames are encoded as UTF-8.
							String textContent = new String(bytes.toByteArray(), Charset.defaultCharset());
							try{
								// A non-null reply means this frame answers one of our own
								// requests; the waiting sender picks it out by its cloudHeader, so
								// nothing is acknowledged here.
								WebSocketResponse webSocketResponse = WebSocketResponse.parse(textContent);
								if(webSocketResponse!=null){
                                    webSocketResponseSubject.onNext(webSocketResponse);
									return;
								}

								WebSocketMessage webScoketMessage = WebSocketMessage.parse(textContent);
								if(webScoketMessage!=null) {
									// Only streaming paths are signature-checked; one that fails
									// gets a 403 reply and is never dispatched or published.
									if (webScoketMessage.getPath().contains("/Streaming") &&
											!webScoketMessage.validateSignature(appliance.getGroupKey(), appliance.getVideoKey()))
									{
										postResponse(webSocket, webScoketMessage.path, NanoHTTPD.Response.Status.FORBIDDEN, webScoketMessage.cloudHeader);
									}else{
										processMessage(webSocket, webScoketMessage);
									}
								}
							}catch(Exception ex){
								// Any parse or dispatch error, including a failed cast of a
								// content value, is logged and dropped, so the socket stays open
								// but no acknowledgement is sent.
								Timber.e(ex, "failed to handle onMessage");
							}
						}
					});

			subscriber.add(Subscriptions.create(()->{

			}));

		});
	}

	class LoggingInterceptor implements Interceptor{
		/**
		 * Passes each request through unchanged and returns the network response as it is.
		 */
		@Override public Response intercept(Interceptor.Chain chain) throws IOException{
			Request request = chain.request();

			long t1 = System.nanoTime();

			Response response = chain.proceed(request);

			long t2 = System.nanoTime();

			return response;
		}
	}

	/**
	 * Derives a client from the given one, so it shares its pool and settings. A read timeout of 0
	 * means no timeout, so an idle socket is not dropped, and 15-second pings keep the connection
	 * alive.
	 */
	private OkHttpClient wssClient(OkHttpClient client, final Interceptor interceptor) {

		OkHttpClient.Builder builder = client.newBuilder();
		builder.readTimeout(0, TimeUnit.SECONDS);
		builder.pingInterval(15, TimeUnit.SECONDS);


		// Adds the subprotocol, app-token authorization and user agent to the upgrade request
		// before it leaves.
		builder.interceptors().add(chain -> {

			Request.Builder builder1 = chain.request().newBuilder();
			builder1.header("Sec-WebSocket-Protocol", "mielecloudconnect")
					.header("Authorization", "appToken " + cloudConnectionInfo.getAppToken())
					.header("User-Agent", "APP-RX2-Android/v" + ScoutApplication.getVersion());

			Response r = chain.proceed(builder1.build());

			r.body();

			return r;
		});

		if (interceptor != null) {
			builder.interceptors().add(interceptor);
		}

		builder.networkInterceptors().add(new LoggingInterceptor());

		return builder.build();
	}

	/**
	 * Publishes the message, dispatches on a path substring, and then acknowledges it with 204 No
	 * Content, reusing the incoming cloudHeader so the relay can route the reply.
	 */
	private void processMessage(WebSocket webSocket, WebSocketMessage webSocketMessage)
	{

		String path = webSocketMessage.getPath();
		Map<String, Object> content = webSocketMessage.getContent();


		webSocketMessageSubject.onNext(webSocketMessage);

		// indexOf > 0 needs the marker after the start of the path, as in
		// /Devices/F/RXx/Streaming/. Branches are tried in order, so a path holding several
		// markers takes the first one that matches.
		if(path.indexOf("/RXx/Streaming")>0){
			// Content with an sdp field is the remote answer; its type string is mapped through
			// the WebRTC canonical form.
			if (content.get("sdp") != null) {

				SessionDescription sdp = new SessionDescription(
						SessionDescription.Type.fromCanonicalForm((String) content.get("type")),
						(String) content.get("sdp"));

				signalManager.setAnswer(sdp);

			} else if (content.get("candidate") != null) {
				// Gson decodes JSON numbers in a map as Double, so each numeric field is cast and
				// then truncated, for example 0.0 becomes 0.
				int index = ((Double) content.get("sdpMLineIndex")).intValue();
				IceCandidate candidate = new IceCandidate((String) content.get("sdpMid"), index, (String) content.get("candidate"));

				signalManager.addRemoteCadidate(candidate);

			} else if (content.containsKey("state")) {
				int state = ((Double)content.get("state")).intValue();
			}
		}else if(path.indexOf("/RXx/Position")>0){

			Events.PositionEvent positionEvent = new Events.PositionEvent();
			// Coordinates and heading are truncated toward zero, so 12.9 becomes 12.
			positionEvent.x = ((Double) content.get("x")).intValue();
			positionEvent.y = ((Double) content.get("y")).intValue();
			positionEvent.theta = ((Double) content.get("theta")).intValue();

			eventsSubject.onNext(positionEvent);

		}else if(path.indexOf("/RXx/Signal")>0){
			if (content.containsKey("Error")) {
				// The value under "Error" is what gets sent on as the WiFi signal.
				int wifiSignal = ((Double) content.get("Error")).intValue();
				eventsSubject.onNext(new Events.SignalEvent(wifiSignal));
			}
		}else if(path.indexOf("/RXx/Map")>0){

			// update 0 carries a full map and 1 a delta; any other value sends no event but is
			// still acknowledged.
			int update = ((Double) content.get("update")).intValue();
			String mapData = (String)content.get("mapdata");

			if (update == 0) {
				MapGeometry mapGeometry = MapDataParser.parseFullMap(mapData);
				eventsSubject.onNext(new Events.FullMapEvent(mapGeometry.getCells()));
			}
			else if (update == 1)
			{
				UpdatedMapGeometry mapDelta = MapDataParser.parseUpdatedMap(mapData);
				eventsSubject.onNext(new Events.UpdateMapEvent(mapDelta.getCells()));
			}
		}else if(path.indexOf("/State")>0){
			Gson gson = new Gson();
			// State is decoded from the raw body, not from the parsed content map.
			State state = gson.fromJson(webSocketMessage.rawBody, State.class);
			eventsSubject.onNext(new Events.StateUpdateEvent(state));
		}else{
			Event event = mapToEvent(content);
			if (event != null) {
				eventsSubject.onNext(event);
			}
		}


		postResponse(webSocket, webSocketMessage.path, NanoHTTPD.Response.Status.NO_CONTENT, webSocketMessage.cloudHeader);

	}

	private Event mapToEvent(Map<String, Object> content) {
		return null;
	}

	/**
	 * Each overload turns its body into JSON with Gson and goes through the String version.
	 */
	public Observable<Boolean> postStreamWS(Map<String, Object> body) {

		return postStreamWS(new Gson().toJson(body));
	}

	private Observable<Boolean> postStreamWS(IceCandidateRequest body) {
		return postStreamWS(new Gson().toJson(body));
	}

	private Observable<Boolean> postStreamWS(SDP body) {
		return postStreamWS(new Gson().toJson(body));
	}

	private PublishSubject<WebSocketResponse> webSocketResponseSubject;
	private ExecutorService wsWriterExecutor;

	/**
	 * Cold: each subscription queues one signed POST to the streaming path on the writer thread.
	 * It emits true once the reply with the matching tag arrives, or ForbiddenException on a 403.
	 * It has no timeout, so it waits for as long as no matching reply comes.
	 */
	public Observable<Boolean> postStreamWS(String body)
	{
		return Observable.create(subscriber -> {

			wsWriterExecutor.execute(() -> {

				int requestIndex;

				synchronized (webSocketRequestIndex)
				{
					// Example: at 255, incrementAndGet gives 256, which is over 255, so the
					// counter and this request reset to 1; tags run from 001 to 255.
					requestIndex = webSocketRequestIndex.incrementAndGet();
					if (webSocketRequestIndex.get() > 255)
					{
						webSocketRequestIndex.set(1);
						requestIndex = 1;
					}
				}

				// Length counts UTF-8 bytes, not characters, so "é" counts 2; a null body gives 0.
				int length = body != null ? ByteString.encodeUtf8(body).size() : 0;

				Headers headers = new Headers.Builder()
						.set("Accept", "application/vnd.branemex.v1+json")
						.set("Host", appliance.getHostname())
						.set("Date", NetworkUtils.formatHttpDate(new Date()))
						.set("Content-Type", "application/vnd.branemex.v1+json; charset=utf-8")
						.set("Content-Length", "" + length)
						.set("User-Agent", "APP-RX2-Android/v" + ScoutApplication.getVersion())
						.build();

				String fabNumber = Setting.get("key.current.fab_number");
				// Zero-pads the index to three digits, so 7 gives "007" and the tag "sc-data-007".
				String requestCount = String.format("%03d", requestIndex);
				String path = "/Devices/" + fabNumber + "/RXx/Streaming/";

				String videoKey = appliance.getVideoKey();
				String groupKey = appliance.getGroupKey();

				// The HMAC key is the bytes decoded from the first 128 hex characters of the video
				// key, so that key must be at least that long. The signed string covers method,
				// path, the first value of each header and the body. It is computed before the
				// authorization header is added, so that header is not part of it.
				String signature = SignatureUtils.hmac256(ByteString.decodeHex(videoKey.substring(0, 128)),
						SignatureUtils.requestSignatureString("POST", path,
								Maps.transformValues(headers.toMultimap(), input -> input.get(0)), body));

				Headers.Builder builder = headers.newBuilder();
				// Carries the group key and the signature so the receiver can verify the request.
				builder.set("X-Video-Authorization", "BranemexVideoH256 " + groupKey + ":" + signature);
				Headers headerSigned = builder.build();

				// CloudConnect frame: routing header, blank line, then the HTTP request
				StringBuffer postData = new StringBuffer();
				String cloudHeader = "sc-data-" + requestCount;
				postData.append("CloudConnect: " + cloudHeader + CRLF);
				postData.append(CRLF);
				postData.append("POST " + path + " HTTP/1.1" + CRLF);
				// Each header line is rewritten to end in CRLF; the CRLF that follows is the blank
				// line between headers and body.
				postData.append(headerSigned.toString().replace("\n", CRLF));
				postData.append(CRLF);
				if (body != null)
				{
					postData.append(body);
				}

				String bodyText = postData.toString();
				Timber.d("Posting stream message : %s", bodyText.replaceAll(CRLF, " "));

				try
				{
					webSocket.send(ByteString.encodeUtf8(bodyText));


					Timber.d("WebSocket message sent.");

					// Replies with other tags are skipped and the first match is taken; 403
					// becomes ForbiddenException and any other code becomes true.
					webSocketResponseSubject.skipWhile(res -> !res.cloudHeader.equals(cloudHeader))
							.first()
							.flatMap(res ->
							{

								if (res.code == 403)
								{
									return Observable.error(new RXExceptions.ForbiddenException());
								}

								return Observable.just(true);
							})
							.subscribe(subscriber);
				}
				catch (Exception ex)
				{
					subscriber.onError(ex);
					Timber.e(ex, "error(trace)");
				}

			});

		});
	}



	/**
	 * Argument checks run when this is called and return an error without queuing anything. Here
	 * appliance is the Host value. The result emits the whole matching reply, errors with
	 * ForbiddenException on 403, and times out after 10 seconds.
	 */
	public Observable<WebSocketResponse> sendRXx(final String method, final String webSocketPath, final String appliance, final String data)
	{
		if(TextUtils.isEmpty(method)){
			return Observable.error(new IllegalArgumentException("Method must not be empty"));
		}
		if(TextUtils.isEmpty(webSocketPath)){
			return Observable.error(new IllegalArgumentException("Path must not be empty"));
		}
		if(TextUtils.isEmpty(appliance)){
			return Observable.error(new IllegalArgumentException("Hostname must not be empty"));
		}


		return Observable.create(subscriber -> {
			wsWriterExecutor.execute(()->{
				String action = String.format("sending websocket request. method: %s, path: %s, payload: %s", method, webSocketPath, data);

				int requestIndex = 1;

				synchronized (webSocketRequestIndex)
				{
					requestIndex = webSocketRequestIndex.incrementAndGet();
					if (webSocketRequestIndex.get() > 255)
					{
						webSocketRequestIndex.set(1);
						requestIndex = 1;
					}
				}
				int length = data != null ? ByteString.encodeUtf8(data).size() : 0;

				Headers headers = new Headers.Builder()
						.set("Accept", "application/vnd.branemex.v1+json")
						.set("Host", appliance)
						.set("Date", NetworkUtils.formatHttpDate(new Date()))
						.set("Content-Type", "application/vnd.branemex.v1+json; charset=utf-8")
						.set("Content-Length", "" + length)
						.set("User-Agent", "APP-RX2-Android/v" + ScoutApplication.getVersion())
						.build();

				String fabNumber = Setting.get("key.current.fab_number");
				String requestCount = String.format("%03d", requestIndex);
				// Example: webSocketPath "/Position" with fab number F gives
				// "/Devices/F/RXx/Position/", since a trailing slash is always added.
				String path = "/Devices/" + fabNumber + "/RXx" + webSocketPath;
				if (!path.endsWith("/")){
					path += "/";
				}

				// Keeps only the first value of each header, which is the form the signature
				// string needs.
				Map<String, String> headerMap = new HashMap<String, String>();
				for(Map.Entry pair : headers.toMultimap().entrySet()){
					List<String> list = (List<String>)pair.getValue();

					headerMap.put((String)pair.getKey(), list.iterator().next());
				}
				String message = SignatureUtils.requestSignatureString(method, path, headerMap, data);

				StringBuffer postData = new StringBuffer();
				String cloudHeader = "sc-data-" + requestCount;
				postData.append("CloudConnect: " + cloudHeader + CRLF);
				postData.append(CRLF);
				postData.append(method + " " + path + " HTTP/1.1" + CRLF);
				postData.append(headers.toString().replace("\n", CRLF));
				postData.append(CRLF);
				if (data != null){
					postData.append(data);
				}

				String bodyText = postData.toString();

				Timber.d("Posting message: %s %s %s", method, webSocketPath, data);

				synchronized (rxxMonitor)
				{
					// Taking rxxMonitor before the wait loop means a second sendRXx call on the
					// writer thread blocks here until the pending response arrives, times out,
					// fails or is unsubscribed; rxxSending is cleared and notify() called on each of those paths, so
					// all must stay or the writer thread stays parked.
					final AtomicBoolean rxxReleased = new AtomicBoolean(false);
					try
					{
						// only one RXx request may wait for its response at a time
						while(!rxxSending.compareAndSet(false, true)) {
							rxxMonitor.wait();
						}

						webSocket.send(ByteString.encodeUtf8(bodyText));

						Timber.d("  WebSocket message sent: %s", bodyText.replaceAll(CRLF, " "));

						// A timeout arrives as a TimeoutException through doOnError, which frees
						// the slot for the next request.
						webSocketResponseSubject.skipWhile(res -> !res.cloudHeader.equals(cloudHeader))
								.timeout(10, TimeUnit.SECONDS)
								.first()
								.doOnError(throwable -> {
									releaseRxx(rxxReleased);
								})
								.flatMap(res ->
								{
									releaseRxx(rxxReleased);
									Timber.d("  WebSocket message response received: %s", res.cloudHeader);
									if (res.code == 403)
									{
										return Observable.error(new RXExceptions.ForbiddenException());
									}

									return Observable.just(res);
								})
								.doOnUnsubscribe(() -> releaseRxx(rxxReleased))
								.subscribe(subscriber);
					}catch(Throwable ex){
						// Any failure, including an interrupted wait, is wrapped with the action
						// text; the flag is cleared and notify is called directly because the
						// monitor is already held here.
						subscriber.onError(new CommunicationException("Unknown error while " + action + ". Reason: " + ex.getMessage(), ex));
						Timber.e(ex, "error(trace)");
						rxxSending.set(false);
						rxxMonitor.notify();
					}
				}
			});
		});
	}

	/**
	 * The per-request flag makes only the first of the error, reply and unsubscribe paths clear
	 * rxxSending, so a later callback cannot free a slot that a newer request already holds.
	 */
	private void releaseRxx(AtomicBoolean released) {
		if (released.compareAndSet(false, true)) {
			synchronized (rxxMonitor) {
				rxxSending.set(false);
				rxxMonitor.notify();
			}
		}
	}

	/**
	 * Builds a reply frame: the incoming cloudHeader line, a blank line, the status line, then
	 * headers with a zero-length body. Streaming paths also get an X-Signature built from path,
	 * status code, date, group id and both keys.
	 */
	private void postResponse(WebSocket webSocket, String path, NanoHTTPD.Response.Status status, String cloudHeader) {
		String statusLine = "HTTP/1.1 " + status.getDescription();
		String dateString = NetworkUtils.formatHttpDate(new Date());

		String gid = appliance.getGroupId();
		String mgk = appliance.getGroupKey();
		String mvk = appliance.getVideoKey();

		Headers.Builder headerbuilder = new Headers.Builder()
				.set("Date", dateString)
				.set("Content-Type", "application/vnd.branemex.v1+json; charset=utf-8")
				.set("Content-Length", "0");

		if (path.contains("/Streaming")) {
			headerbuilder.set("X-Signature", SignatureUtils.generateResponseSignatureHeader(path, status.getRequestStatus(), dateString, gid, mgk, mvk));
		}

		Headers headers = headerbuilder.build();

		StringBuffer buffer = new StringBuffer();
		buffer.append(cloudHeader + CRLF);
		buffer.append(CRLF);
		buffer.append(statusLine + CRLF);
		buffer.append(headers.toString().replace("\n", CRLF));
		buffer.append(CRLF);
		String contentString = buffer.toString();
		contentString.replaceAll(CRLF, " ");

		webSocket.send(ByteString.encodeUtf8(contentString));
	}

	/**
	 * Posts state 2, fetches the video endpoint and creates the WebRTC session from it. The offer
	 * and local candidates are relayed over the socket, and a keepalive starts when the session
	 * connects. The Completable finishes once the connected event has passed.
	 */
	public Completable startRTCSession(CloudConnectionInterface cci)
	{

		return postStreamWS(de.branemex.scoutrx2.utils.Maps.of("state", 2))
				.first()
				.flatMap(posted -> {

					Timber.d("startRTCSession: starting RTC session");

					Timber.d("startRTCSession: requesting video endpoint");
					return cci.appVideoEndpoint()
							.onErrorResumeNext(throwable ->
							{

								Timber.e(throwable, "Error %s: %s", "getting schedules", throwable.getMessage());

								// Network errors without an HTTP reply skip this block.
								if (throwable instanceof RetrofitError && ((RetrofitError) throwable).getResponse() != null)
								{
									RetrofitError retrofitError = (RetrofitError) throwable;
									int statuscode = retrofitError.getResponse().getStatus();

									// The HTTP status is stored as error_state before it is mapped
									// to an exception type.
									Setting.set("error_state", statuscode);
									switch (statuscode)
									{
										case 401:
										case 403:
											return Observable.error(new AuthFailureException("Authentication error when " + "getting schedules", statuscode, retrofitError));
										case 500:
										case 503:
											return Observable.error(new ServerFailureException("Internal server error " + "getting schedules", statuscode, retrofitError));
										case 404:
											return Observable.error(new HostUnreachableException("Host not reached when " + "getting schedules", statuscode, retrofitError));
										default:
											return Observable.error(new CommunicationException("Unknown return code " + statuscode + " when getting schedules", statuscode, retrofitError));
									}
								}

								return Observable.error(new CommunicationException("Unknown error when " + "getting schedules", throwable));
							})
							.flatMap(videoEndpoint -> {

								String uri = videoEndpoint.uri;
								// Forces TCP transport when it is missing, so "turn:h" becomes
								// "turn:h?transport=tcp".
								if(!uri.endsWith("?transport=tcp")){
									uri = uri + "?transport=tcp";
								}
								Timber.d("startRTCSession: creating rtc session using endpoint " + uri);
								return signalManager.createSession(uri, videoEndpoint.username, videoEndpoint.password);
							})
							.onBackpressureBuffer(100)
							.flatMap(event -> {

								Timber.d("startRTCSession: event:" + event.getClass().toString());


								if(event instanceof Events.SDPOfferCreatedEvent){
									Events.SDPOfferCreatedEvent createdEvent = (Events.SDPOfferCreatedEvent)event;

									Timber.d("startRTCSession: offer created: %s", createdEvent.sdp);

									// The offer is posted and awaited before the event goes on; a
									// false result is turned into an error.
									return postStreamWS(SDP.fromSessionDescription(createdEvent.sdp))
											.flatMap(posted1 -> {

												Timber.d("startRTCSession: post offer result : %b", posted1);

												if(!posted1){
													throw new IllegalStateException("conflict");
												}

												return Observable.just(event);
											});
								}else if(event instanceof Events.LocalIceCandidateEvent){
									Events.LocalIceCandidateEvent candidateEvent = (Events.LocalIceCandidateEvent)event;

									Timber.d("startRTCSession: candidate created: %s", candidateEvent.iceCandidate);

									// Candidates are posted fire-and-forget so the event stream
									// does not wait on each reply; failures are only logged.
									postStreamWS(IceCandidateRequest.fromIceCandidate(candidateEvent.iceCandidate))
															.subscribe(posted2 -> {
																Timber.d("startRTCSession: post candidate result : %b", posted2);
															}, throwable->{
																Timber.e(throwable, "error(trace)");
															});
									return Observable.just(event);
								}else if(event instanceof Events.RTCSeesionConnected){
									Events.RTCSeesionConnected connected = (Events.RTCSeesionConnected)event;

									Timber.d("startRTCSession: session created: %s", connected);

									// Sends a keepalive at once and then every 10 seconds. It is
									// separate from the returned Completable and stops only in
									// finishRTCSession.
									keepAliveSubscription = Observable.interval(0, 10, TimeUnit.SECONDS)
																					.flatMap(l -> {
																						Map<String, Object> body = new HashMap<>();
																						body.put("keepalive", true);
																						return postStreamWS(body);
																					})
																					.subscribe(posted3 -> {
																						Timber.d("startRTCSession: keep alive");
																					}, throwable -> {
																						Timber.e(throwable, "error(trace)");
																					});
									return Observable.just(event);
								}

								return Observable.just(event);

							})
							.takeUntil(event->{
								// takeUntil lets the connected event through and then completes,
								// which ends the outer stream.
								if(event instanceof Events.RTCSeesionConnected){
									return true;
								}

								return false;
							})
							.doOnError(throwable -> {
								Timber.e(throwable, "Error starting RTC session: %s", throwable.getMessage());
							});
				})

				.toCompletable();
	}


	/**
	 * Does nothing when no session exists. Otherwise it stops the keepalive, starts destroying the
	 * signaling session without waiting for it, and completes when the state 2 post is
	 * acknowledged.
	 */
	public Completable finishRTCSession()
	{
		if(signalManager==null || !signalManager.isSessionEstablished()){
			Timber.d("session already finished");
			return Completable.complete();
		}

		Timber.d("finish RTC Session");

		if(keepAliveSubscription!=null){
			keepAliveSubscription.unsubscribe();
			keepAliveSubscription = null;
		}


		Map<String, Object> body = de.branemex.scoutrx2.utils.Maps.of("state", 2);

		signalManager.destroy()
				.subscribe(b -> {
					Timber.d("signal manager destroyed");
				}, ScoutApplication.getInstance().logOnErrorHandler);

		return postStreamWS(body)
				.doOnCompleted(() -> {
					Timber.d("finished rtc session");
				})
				.doOnError(throwable -> {
					Timber.e(throwable,"failed to finish rtc session");
				})
				.toCompletable();
	}



	/**
	 * Requests a normal close with code 1000; errors, such as a socket that was never opened, are
	 * only logged.
	 */
	public void stopConnection()
	{
		try
		{
			if (webSocket != null)
			{
				webSocket.close(1000, "close by force");
			}
		}
		catch (Exception ex)
		{
			Timber.e(ex, "Error closing web socket: %s", ex.getMessage());
		}
	}

	/**
	 * Attempts a graceful close and then cancels the socket, which drops it at once. Each step's
	 * errors are caught on their own, and the result always completes.
	 */
	public Completable close()
	{
		try{
			Timber.d("[close] websocket close (1000)");
			webSocket.close(1000,"bye");

			Timber.d("[close] signal manager destroy");
			signalManager.destroy();
		}catch(Exception ex){
			Timber.e(ex, "[close] error closing websocket");
		}
		try{
			webSocket.cancel();
			Timber.d("[close] webSocket.cancel()");
		}catch(Exception ex){
			Timber.e(ex, "[close] error canceling websocket");
		}
		return Completable.complete();
	}
}
