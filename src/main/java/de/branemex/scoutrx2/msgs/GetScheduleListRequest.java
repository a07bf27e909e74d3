/*
 * Parameterless command named "GetScheduleList" that requests the stored schedules.
 */
package de.branemex.scoutrx2.msgs;

public class GetScheduleListRequest extends BaseRequest {
    public GetScheduleListRequest() {
        super();
        this.name = "GetScheduleList";
    }
}
