/*
 * Common parent for event messages, which MessageJsonAdapter resolves through the suffix "Event".
 */
package de.branemex.scoutrx2.msgs;

public class BaseEvent extends BaseMessage {

    public BaseEvent() {
    }
}
