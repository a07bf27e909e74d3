/*
 * Shared base for requests, responses and events. Its fields are transient, so Gson by default
 * leaves name, message and user out of serialized JSON.
 */
package de.branemex.scoutrx2.msgs;

public class BaseMessage {

    public enum Message {
        REQUEST (0),
        RESPONSE (1);

        int v_;

        Message(int v) {
            v_ = v;
        }
    }

    transient String name;
    transient int message;
    transient int user = 0;

    public String getName() {
        return name;
    }

    public int getMessage() {
        return message;
    }
}
