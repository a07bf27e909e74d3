/*
 * Groups event types as static nested classes, most of them subclasses of Event, each carrying the
 * data of one occurrence: robot position, screen and background changes, WebRTC signalling items,
 * schedule and map updates, and robot state. Constructors keep the given references as they are,
 * so a passed list stays shared with the caller.
 */
package de.branemex.scoutrx2;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.dto.Cell;
import de.branemex.scoutrx2.dto.Schedule;
import de.branemex.scoutrx2.events.Event;
import de.branemex.scoutrx2.rest.msgs.State;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class Events {
    public static class DidEnterBackgroundEvent extends Event {
    }

    /**
     * Gson maps the JSON keys x, y and theta onto these fields, and a key missing from the input
     * leaves its field at 0.
     */
    public static class PositionEvent extends Event {

        @SerializedName("x")
        public int x;

        @SerializedName("y")
        public int y;

        @SerializedName("theta")
        public int theta;

        @Override
        public String toString() {
            return "PositionEvent{" +
                    "x=" + x +
                    ", y=" + y +
                    ", theta=" + theta +
                    '}';
        }
    }

    public static class ScreenOffEvent extends Event {

    }

    public static class ScreenOnEvent extends Event {

    }


    public static class LocalIceCandidateEvent extends Event {
        public IceCandidate iceCandidate;

        public LocalIceCandidateEvent(IceCandidate sdp) {
            this.iceCandidate = sdp;
        }
    }

    public static class SDPOfferCreatedEvent extends Event {
        public SessionDescription sdp;
        public String type;
        /**
         * The type string comes from the description's type via canonicalForm, for example "offer"
         * for an offer, and a null sdp throws a NullPointerException here.
         */
        public SDPOfferCreatedEvent(SessionDescription sdp) {
            this.sdp = sdp;
            this.type = sdp.type.canonicalForm();
        }
    }

    public static class RTCSeesionClosed extends Event {
        public Throwable throwable;

        public RTCSeesionClosed(Throwable s) {
            throwable = s;
        }
    }

    public static class RTCSeesionConnected extends Event {

    }

    public static class SignalEvent extends Event {
        public int error;

        public SignalEvent(int error) {
            this.error = error;
        }
    }

    public static class ScheduleUpdated extends Event {

    }


    /**
     * This class and AddScheduleActionEvent below do not extend Event, unlike the other types
     * here, so they are not Event instances and cannot be passed where an Event is required.
     */
    public static class ScheduleListUpdated {
    }

    public static class AddScheduleActionEvent {
        public List<Schedule> schedules;

        public AddScheduleActionEvent(List<Schedule> schedules) {
            this.schedules = schedules;
        }
    }

    public static class UpdateMapEvent extends Event {
        public List<Cell> cells;

        public UpdateMapEvent(List<Cell> cells) {
            this.cells = cells;
        }
    }

    public static class FullMapEvent extends Event {
        public List<Cell> cells;

        public FullMapEvent(List<Cell> cells) {
            this.cells = cells;
        }
    }

    public static class StateUpdateEvent extends Event {
        public State state;

        public StateUpdateEvent(State state) {
            this.state = state;
        }
    }

    public static class ServerDisconnectedEvent extends Event {

    }
}
