/*
 * Parameterless command named "Stop", built the same way as the other requests.
 */
package de.branemex.scoutrx2.msgs;

public class StopRequest extends BaseRequest {
    public StopRequest() {
        super();
        this.name = "Stop";
    }
}
