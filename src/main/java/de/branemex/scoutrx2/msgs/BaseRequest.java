/*
 * Parent for outgoing commands; each request subclass here sets name in its constructor.
 */
package de.branemex.scoutrx2.msgs;

public class BaseRequest extends BaseMessage {
}
