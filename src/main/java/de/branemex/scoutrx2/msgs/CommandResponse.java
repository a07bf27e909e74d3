/*
 * Empty reply type that does not extend BaseMessage, so it carries no error code.
 */
package de.branemex.scoutrx2.msgs;

public class CommandResponse {
}
