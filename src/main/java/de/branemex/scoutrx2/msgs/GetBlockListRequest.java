/*
 * Command named "GetBlockList" that asks for the blocked areas of the map given by mapid.
 */
package de.branemex.scoutrx2.msgs;

public class GetBlockListRequest extends BaseRequest {
    int mapid;

    public GetBlockListRequest(int mapid) {
        super();
        this.name = "GetBlockList";
        this.mapid = mapid;
    }
}
