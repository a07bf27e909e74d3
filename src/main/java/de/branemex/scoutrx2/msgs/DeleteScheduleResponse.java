/*
 * Reply to a schedule deletion that carries just the inherited error code.
 */
package de.branemex.scoutrx2.msgs;

public class DeleteScheduleResponse extends BaseResponse {
}
