/*
 * Parameterless command named "GetBatteryStatus", whose reply decodes to GetBatteryStatusResponse.
 */
package de.branemex.scoutrx2.msgs;

public class GetBatteryStatusRequest extends BaseRequest {
    public GetBatteryStatusRequest() {
        super();
        this.name = "GetBatteryStatus";
    }
}
