/*
 * Extends DockRequest instead of BaseResponse, so it has no error field.
 */
package de.branemex.scoutrx2.msgs;

public class DockResponse extends DockRequest {
}
