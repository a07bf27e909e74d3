/*
 * Builds a WebRTC peer connection on a background thread, creates an SDP offer with an added video
 * bandwidth line, and pushes offer, local ICE candidate and connection events into a replaying
 * subject that callers get from createSession. The remote answer comes in through setAnswer and
 * remote candidates through addRemoteCadidate. Remote candidates wait in ice_candidates_ until the
 * local description is set, and local ones wait in localIceCandidates until both descriptions are
 * set; the SDP observer's onSetSuccess then flushes and nulls each queue so later candidates pass
 * straight through. The data channel observer marks the session established when the channel
 * opens, and releases the latch that disconnect waits on when it closes.
 */
package de.branemex.scoutrx2.service;

import android.content.Context;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import dagger.Lazy;

import de.branemex.scoutrx2.Events;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.interfaces.IChannel;
import de.branemex.scoutrx2.utils.Iterables2;
import de.branemex.scoutrx2.utils.Utils;
import de.branemex.scoutrx2.videoutils.RTCUtils;
import de.branemex.scoutrx2.videoutils.VideoCallbacks;
import de.branemex.scoutrx2.videoutils.VideoStreamsView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;

import rx.Observable;
import rx.subjects.ReplaySubject;

import timber.log.Timber;

/**
 * Sets up the WebRTC peer connection and data channel and publishes SDP and ICE events
 * on the session subject.
 */
public class RestfulSignalingManager implements ISignalingManager {
    /**
     * Prepended to the lifecycle log lines of this manager.
     */
    public static final String LOG_PREFIX = "[\ud83d\udc2e" + " rest-signal-manager] ";

    /**
     * Filled in after construction by the members injector, not by the constructor.
     */
    @Inject
    Lazy<IChannel> dataChannel_;

    /**
     * Set by createSession and cleared by destroy; this keeps at most one subject and one set of
     * native objects alive per manager.
     */
    AtomicBoolean sessionCreated_ = new AtomicBoolean(false);
    Context context_;

    private RTCUtils rtcUtils = new RTCUtils();
    private Utils utils = new Utils();
    private ReplaySubject<Event> sessionSubject_;
    /**
     * Buffer of local candidates gathered before the descriptions are set; null means buffering is
     * over and onIceCandidate emits each candidate at once.
     */
    public List<IceCandidate> localIceCandidates = new ArrayList<>();
    private VideoStreamsView viewer_;

    /**
     * Remote candidates held until the local description is set; null means addRemoteCadidate
     * hands them straight to peerconnection_.
     */
    private LinkedList<IceCandidate> ice_candidates_;
    private VideoCallbacks videoCallbacks_;

    /**
     * Created by the thread that disconnect starts, and counted down by the data channel observer
     * when the channel reaches CLOSED.
     */
    private CountDownLatch finalizeLatch_;

    private String stunServer_;

    @Override
    public boolean isSessionEstablished() {
        // This reports that createSession built a session not yet destroyed, not that the data
        // channel opened, which sessionEstablished tracks.
        return sessionCreated_.get();
    }


    //Getter and Setter for correctly adding IceCandiates;
    public List<IceCandidate> getLocalIceCandidates() {
        // Returns the live list, or null once onSetSuccess has flushed it; callers use null as the
        // switch between buffering and direct emission.
        return this.localIceCandidates;
    }


    public void setLocalIceCandidates(List<IceCandidate> localIceCandidates) {
        // onSetSuccess passes null here to end buffering.
        this.localIceCandidates = localIceCandidates;
    }


    public void addLocalIceCandidates(IceCandidate sendCandidate) {
        // The list must be non-null; onIceCandidate checks this before calling.
        this.localIceCandidates.add(sendCandidate);
    }





    /**
     * Only stores its arguments; no WebRTC work starts until createSession.
     */
    @Inject
    public RestfulSignalingManager(Context context, @Named("stunServer") String stunServer) {

        Timber.d(LOG_PREFIX + "restful signaling service created");
        stunServer_ = stunServer;

        context_ = context;
    }


    /**
     * disconnect runs first on every call, but only the first destroy after a createSession closes
     * the connection; a second call emits false. The returned observable is lazy, so the close in
     * destroyMediastream runs only once it is subscribed.
     */
    @Override
    public Observable<Boolean> destroy() {

        disconnect();

        Timber.d("--98-2--");
        if (sessionCreated_.compareAndSet(true, false)) {
            Timber.d("--99---");
            return destroyMediastream()
                    .doOnCompleted(() -> {
                        Timber.d(LOG_PREFIX + "restful signaling service destroyed");
                    });
        } else {
            return Observable.just(false);
        }
    }

    @Override
    public Observable<Event> createSession() {

        // With all three values null, prepareMediastream adds no ICE server.
        return createSession(null, null, null);
    }

    @Override
    public Observable<Event> createSession(String stuneServer, String stunUser, String stunPassword) {
        // Resets candidate queues and flags before the created check, so calling createSession while a
        // session exists still wipes them but returns the same subject; native objects are reset
        // only when a new session is built.
        localIceCandidates	= new ArrayList<>();

        enableDataChannel_	= true;

        answerReceived = new AtomicBoolean(false);

        quit = new AtomicBoolean(false);
        sessionEstablished = new AtomicBoolean(false);
        isOfferRejected = false;

        ice_candidates_ = new LinkedList<IceCandidate>();
        localIceCandidates = new ArrayList<IceCandidate>();

        Timber.d("session created : %b", sessionCreated_.get());
        // compareAndSet lets only one caller build the subject and native objects; a second
        // createSession before destroy returns the existing subject.
        if(sessionCreated_.compareAndSet(false, true)) {

            // A new subject per session keeps events of an earlier session from being replayed to
            // new subscribers.
            sessionSubject_ = ReplaySubject.create();

            peerconnection_factory_ = null;
            peerconnection_		= null;

            datachannel_		= null;

            remote_mediastream_	= null;
            local_mediastream_	= null;
            at_					= null;

            isOfferRejected = false;

            // Initialize native (C++) part of webrtc
            if (!PeerConnectionFactory.initializeAndroidGlobals(context_,
                    true,
                    true,
                    true,
                    VideoRendererGui.getEGLContext())) {
                // The subject replays this error to late subscribers too, and after onError it
                // ignores further events.
                SignalingError e = new SignalingError("Failed to initialize the package for running application.");
                sessionSubject_.onError(e);
            }

            // Starts a background thread and returns at once, so the offer arrives on the subject
            // later.
            prepareMediastream(stuneServer, stunUser, stunPassword);
        }
        // The subject replays, so a caller that subscribes after the background thread's offer and
        // ICE events were emitted still gets them.
        return sessionSubject_;
    }


    /**
     * Acts only on the first audio track of the remote stream; before onAddStream has stored a
     * stream this is a no-op, and a stream without audio tracks throws, which is caught and
     * logged.
     */
    public void enableAudiotrack(boolean enable) {
        if (remote_mediastream_ != null) {
            if (enable) {
                try {
                    remote_mediastream_.audioTracks.get(0).setEnabled(true);
                } catch (Exception ax) {
                    Timber.d("Failed to enable audio track");
                }
            } else {
                try {
                    remote_mediastream_.audioTracks.get(0).setEnabled(false);
                } catch (Exception ax) {
                    Timber.d("Failed to disable audio track");
                }
            }
        }
    }

    /**
     * Reads the track's enabled state first, so setEnabled is only called when the state actually
     * changes.
     */
    public void enableVideotrack(boolean enable) {
        if (remote_mediastream_ != null) {
            if (enable) {
                try {
                    if (!remote_mediastream_.videoTracks.get(0).enabled()) {
                        remote_mediastream_.videoTracks.get(0).setEnabled(true);
                    }
                } catch (Exception ax) {
                    Timber.d("Failed to enable video track");
                }
            } else {
                try {
                    if (remote_mediastream_.videoTracks.get(0).enabled()) {
                        remote_mediastream_.videoTracks.get(0).setEnabled(false);
                    }
                } catch (Exception ax) {
                    Timber.d("Failed to disable video track");
                }
            }
        }
    }

    /**
     * The view is kept for a later onAddStream and also forwarded to callbacks that already exist,
     * so this works whether it runs before or after the remote stream arrives.
     */
    @Override
    public void setVideoView(VideoStreamsView view) {
        Timber.d("video view old" + "Set : %s", view);
        viewer_ = view;

        if (videoCallbacks_ != null) {
            videoCallbacks_.setView(view);
        }
    }

    @Override
    public void setAnswer(SessionDescription remote) {
        // Only the first answer per session is applied; later ones are ignored until createSession
        // resets the flag.
        if (answerReceived.compareAndSet(false, true)) {
            // After preferISAC, each carriage return, space, newline sequence is turned back into
            // a plain CRLF line break.
            SessionDescription sdpRemote = new SessionDescription(remote.type, rtcUtils.preferISAC(remote.description).replaceAll("\\r \\n", "\r\n"));

            Timber.d("-- will old" + "Set remote description --");
            // peerconnection_ must already be set by the background thread; the shared SDP
            // observer's onSetSuccess then sees both descriptions and flushes the candidate
            // queues.
            peerconnection_.setRemoteDescription(sdp_observer_, sdpRemote);
        }
    }

    @Override
    public void addRemoteCadidate(IceCandidate msg) {
        IceCandidate candidate = msg;
        Timber.d("remote ice candidate event %s", candidate);

        // Before the local description is set, candidates are queued; after onSetSuccess nulls the
        // queue they go straight to the connection.
        if (ice_candidates_ != null) {
            Timber.v("1");
            ice_candidates_.add(candidate);
        } else {
            Timber.v("2");
            peerconnection_.addIceCandidate(candidate);
        }
    }


    // add webrtc-specific stuff to peerconnection
    private void prepareMediastream(String stuneServer, String stunUser, String stunPassword) {
        // Copied into finals so the anonymous Runnable can capture them.
        final String url			= stuneServer;
        final String stunUsername	= stunUser;
        final String stunPassword2	= stunPassword;

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Timber.d("prepare Mediastream");

                PeerConnectionFactory factory = new PeerConnectionFactory();
                peerconnection_factory_ = factory;

                List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();

                localIceCandidates = new ArrayList<IceCandidate>();


                Timber.d("ice servers add : %s, %s, %s", url, stunUsername, stunPassword2 != null ? "***" : null);
                // An ICE server is added only when URL, user name and password are all given;
                // otherwise the list stays empty.
                if(url != null && stunUsername != null && stunPassword2 != null) {
                    PeerConnection.IceServer stun = new PeerConnection.IceServer(url, stunUsername, stunPassword2);
                    iceServers.add(stun);
                }

                MediaConstraints my_constraints = new MediaConstraints();
                my_constraints.optional.add(new MediaConstraints.KeyValuePair(
                        "DtlsSrtpKeyAgreement", "true"));

                Timber.d("ice servers " + iceServers.toString());
                // The factory, connection and data channel are written from this thread, and
                // callbacks on the observers read them later.
                peerconnection_ = factory.createPeerConnection(iceServers, my_constraints, peerconnection_observer_);
                DataChannel.Init dataChannelInit = new DataChannel.Init();
                datachannel_ = peerconnection_.createDataChannel("robot", dataChannelInit);
                // This observer drives the established state and the latch release that disconnect
                // relies on.
                datachannel_.registerObserver(dataChannelObserver_);

                peerconnection_.createDataChannel("robot", dataChannelInit);

                MediaConstraints constraints = new MediaConstraints();
                // The offer asks to receive video but not audio.
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

                // trigger creation of SDP OFFER
                Timber.d("create offer");
                // Asynchronous; the result arrives in sdp_observer_.onCreateSuccess or
                // onCreateFailure.
                peerconnection_.createOffer(sdp_observer_, constraints);
            }
        });
        t.start();
    }


    // waits in the background until the data channel has closed if the session was never established
    private void disconnect() {
        // The quit flag makes this run once per session; createSession resets it.
        if(quit.compareAndSet(false, true)){
            try {
                new Thread(() -> {

                    try {

                        // If the data channel never opened, the thread blocks until the data
                        // channel observer counts the latch down on CLOSED; otherwise it only
                        // logs.
                        if (!sessionEstablished.get()) {
                            finalizeLatch_ = new CountDownLatch(1);
                            finalizeLatch_.await();
                        }
                        Timber.d("peerconnection disposed");

                    } catch (InterruptedException e) {
                        Timber.e(e, "error(trace)");
                    }
                }).start();

            } catch (Exception ex) {
                // bury
            }
        }
    }



    // clean up peerconnection object
    private synchronized Observable<Boolean> destroyMediastream() {
        // The work runs on subscription; unregistering sits in its own try so a failure there
        // still lets close run.
        return Observable.fromCallable(() -> {
            try {
                if (peerconnection_ != null) {
                    try {
                        if (datachannel_ != null) {
                            datachannel_.unregisterObserver();
                        }
                    } catch (Exception error) {
                        Timber.e(error, "failed destory stream (case #1) ");
                    }



                    peerconnection_.close();
                }
            } catch (Exception ex) {
                Timber.d("Exception in destroyMediastream, " + ex);
            }
            // Emits true in every case, even when no connection existed or closing threw.
            return true;
        });
    }


    private PeerConnectionFactory peerconnection_factory_ = null;
    private PeerConnection peerconnection_ = null;
    /**
     * Both observers hold this manager and are created when the instance is built, before any
     * connection exists.
     */
    private final PeerConnection.Observer peerconnection_observer_ = new RestfulPeerConnectionObserverImpl(this);
    private final RestfulSdpObserverImpl sdp_observer_ = new RestfulSdpObserverImpl(this);
    private final DataChannel.Observer dataChannelObserver_ = new RestfulDataChannelObserverImpl();

    private DataChannel datachannel_ = null;

    private AudioTrack at_ = null;

    private MediaStream remote_mediastream_ = null;
    private MediaStream local_mediastream_ = null;


    private boolean enableDataChannel_ = true;


    /**
     * Guards setAnswer so only one remote description is applied per session.
     */
    private AtomicBoolean answerReceived = new AtomicBoolean(false);
    private boolean isOfferRejected;
    /**
     * Guards disconnect so it starts at most one waiting thread per session.
     */
    private AtomicBoolean quit = new AtomicBoolean(false);
    /**
     * Set when the data channel opens; disconnect uses it to decide whether to wait for the close.
     */
    private AtomicBoolean sessionEstablished = new AtomicBoolean(false);

    /**
     * One shared instance serves createOffer, both set calls and createAnswer, so its callbacks
     * must tell the cases apart by the connection's state.
     */
    private class RestfulSdpObserverImpl implements SdpObserver {

        RestfulSignalingManager mgr;

        // reference parent class
        public RestfulSdpObserverImpl(RestfulSignalingManager prnt) {
            mgr = prnt;
        }

        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            Timber.d("SdpObserver.Success");
            Timber.v("original sdp : " + sdp.description);

            // The offer text goes through preferISAC before the bandwidth edit.
            String updated_sdp = rtcUtils.preferISAC(sdp.description);

            // parse, update & deparse sdp to set the video bandwidth
            List<String> sdp_lines = Lists.newArrayList(Splitter.on("\r\n").splitToList(updated_sdp));
            List<String> new_sdp_lines = Lists.newArrayList();

            int index = Iterables2.indexOf(sdp_lines, s -> s.startsWith("m=video"));
            if (index >= 0)
            {
                // The bandwidth line goes before the first line after m=video that is not a c=
                // line. Example: with m=video at index 7, c= at 8 and a= at 9, the loop stops at 9
                // and b=AS:512 lands at 9, right after the c= line; if m=video is the last line,
                // c_pos stays 7 and it lands before m=video.
                int c_pos = index;

                for (int i = index + 1; i < sdp_lines.size(); i++)
                {
                    if(!sdp_lines.get(i).startsWith("c="))
                    {
                        c_pos = i;
                        break;
                    }
                }
                // 512 kb/s
                sdp_lines.add(c_pos, "b=AS:512");
                updated_sdp = Joiner.on("\r\n").join(sdp_lines);
            }

            // the updated sdp is what gets set and sent
            SessionDescription nativeSdp = new SessionDescription(sdp.type, updated_sdp);

            Timber.d("old" + "Set local sdp " + nativeSdp.description);
            // Setting the local description fires onSetSuccess, and the same edited offer is
            // emitted for the far end.
            peerconnection_.setLocalDescription(sdp_observer_, nativeSdp);
            sessionSubject_.onNext(new Events.SDPOfferCreatedEvent(nativeSdp));
        }

        @Override
        public void onSetSuccess() {
            Timber.d("SdpObserver.onSetSuccess : " + (peerconnection_.getLocalDescription() != null ? "1" : "0") + ", " + (peerconnection_.getRemoteDescription() != null ? "1" : "0"));

            if (peerconnection_.getLocalDescription() == null) {
                Timber.d("1");

                MediaConstraints constraints = new MediaConstraints();
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));

                Timber.d("create answer");
                peerconnection_.createAnswer(this, constraints);
            } else {
                Timber.d("2");

                try {
                    if (peerconnection_.getRemoteDescription() != null) {
                        // Buffered local candidates are emitted only after both descriptions are
                        // set; nulling the list then makes onIceCandidate emit new ones directly.
                        if(mgr.getLocalIceCandidates() != null) {
                            for (IceCandidate candidate : mgr.getLocalIceCandidates()) {
                                Timber.d(".");
                                sessionSubject_.onNext(new Events.LocalIceCandidateEvent(candidate));
                            }
                            mgr.setLocalIceCandidates(null);
                        }
                    }

                    // The queued remote candidates are applied once the local description exists;
                    // nulling the queue sends later ones straight through addRemoteCadidate.
                    if (ice_candidates_ != null) {
                        for (IceCandidate candidate : ice_candidates_) {
                            peerconnection_.addIceCandidate(candidate);
                        }
                        ice_candidates_ = null;
                    }

                } catch (Exception e) {
                    Timber.d("SdpObserverImpl.onSetSuccess: " + e);
                }

            }
        }

        @Override
        public void onCreateFailure(String error) {
            Timber.d("SdpObserverImpl.onCreateFailure");
            // Runs on a native callback thread; the failure is delivered through sessionSubject_.
            sessionSubject_.onError(new SignalingError("SdpObserver.onCreateFailure(): " + error));
        }

        @Override
        public void onSetFailure(String error) {
            // Only logged; subscribers get no event for a failed set.
            Timber.e("SdpObserverImpl.onSetFailure " + error);
        }
    }

    private class RestfulPeerConnectionObserverImpl implements PeerConnection.Observer {

        RestfulSignalingManager mgr;

        public RestfulPeerConnectionObserverImpl(RestfulSignalingManager prnt) {
            mgr = prnt;
        }

        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            Timber.d("PeerConnectionObserver.onIceCandidate");


            if(mgr.getLocalIceCandidates() != null) {
                Timber.v("1");
                mgr.addLocalIceCandidates(candidate);

            } else {
                Timber.v("2");
                sessionSubject_.onNext(new Events.LocalIceCandidateEvent(candidate));

            }

        }

        public void onError() {
            Timber.d("PeerConnectionObserver.onError");
        }

        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            Timber.d("PeerConnectionObserver.onSignalingChange: " + newState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            Timber.d("PeerConnectionObserver.onIceConnectionChange: " + newState);
            if(newState == PeerConnection.IceConnectionState.CONNECTED){
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            Timber.d("PeerConnectionObserver.onIceGatheringChange: " + newState);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            Timber.d("PeerConnectionObserver.onAddStream: " + stream.toString());

            // check stream for audio/video tracks.
            int na_tracks = stream.audioTracks.size();
            int nv_tracks = stream.videoTracks.size();

            // only care about video tracks here
            if (stream.videoTracks.size() == 1) {

                // viewer_ may still be null here; setVideoView passes the view on later.
                videoCallbacks_ = new VideoCallbacks(viewer_, VideoStreamsView.Endpoint.REMOTE);

                stream.videoTracks.get(0).addRenderer(new VideoRenderer(videoCallbacks_));
                remote_mediastream_ = stream;

                Timber.d("video renderer added");
            }

        }

        @Override
        public void onRemoveStream(MediaStream stream) {
            Timber.d("PeerConnectionObserver.onRemoveStream: " + stream.toString());
            try {
                // Disposes the first video track of the removed stream and of a different stored
                // remote stream; a stream without video tracks throws, which is caught and logged.
                stream.videoTracks.get(0).dispose();
                if(remote_mediastream_!=null && remote_mediastream_ != stream) {
                    remote_mediastream_.videoTracks.get(0).dispose();
                }
            } catch (Exception e) {
                Timber.d("PeerConnectionObserver.onRemoveStream: " + e);
            }
        }

        @Override
        public void onRenegotiationNeeded() {
            Timber.d("PeerConnectionObserver.onRenegotiationNeeded");
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            Timber.d("onDataChannel");
        }
    }


    private class RestfulDataChannelObserverImpl implements DataChannel.Observer {

        @Override
        public void onStateChange() {
            Timber.d("DataChannelObserver.onStateChange");


            // State is read from datachannel_ on each callback rather than passed in.
            Timber.d("data channel state : " + datachannel_.state());

            // Releases the thread started by disconnect if it is waiting.
            if (datachannel_.state() == DataChannel.State.CLOSED && finalizeLatch_ != null) {
                finalizeLatch_.countDown();
            }

            // Emits the connected event and marks the session established, so a later disconnect
            // does not wait.
            if (datachannel_.state() == DataChannel.State.OPEN) {
                sessionSubject_.onNext(new Events.RTCSeesionConnected());
                sessionEstablished.set(true);
            }
        }

        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {

            try {
                // Binary payloads are copied into an array sized by the buffer's capacity, and
                // only their size is logged; text messages are ignored.
                if (buffer.binary) {
                    int byte_count = buffer.data.capacity();
                    byte[] tmpdata = new byte[byte_count];
                    buffer.data.get(tmpdata);

                    Timber.d("RECV: " + byte_count + " Bytes");
                }


            } catch (Exception e){
                Timber.d("DataChannelObserverImpl.onMessage: " + e);
            }
        }
    }

    ///////////////////////////////////////
    // Public types
    ///////////////////////////////////////
    static public class ErrorEvent {
    }

    static public class ByeEvent extends Event {

    }

    /**
     * The no-argument super constructor runs, so getMessage is null; readers must use reason and
     * throwable.
     */
    static public class SignalingError extends RuntimeException {
        public SignalingError(String reason) {
            this.reason = reason;
        }

        public SignalingError(String reason, Throwable throwable) {
            this.reason = reason;
            this.throwable = throwable;
        }

        public String reason;
        public Throwable throwable;
    }
}
