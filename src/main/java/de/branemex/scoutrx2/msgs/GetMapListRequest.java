/*
 * Parameterless command named "GetMapList" that asks for the list of maps.
 */
package de.branemex.scoutrx2.msgs;

public class GetMapListRequest extends BaseRequest {
    public GetMapListRequest() {
        super();
        this.name = "GetMapList";
    }
}
