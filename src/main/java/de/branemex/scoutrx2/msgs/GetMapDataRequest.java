/*
 * Command named "GetMapData" that requests the data of the map identified by mapid.
 */
package de.branemex.scoutrx2.msgs;

public class GetMapDataRequest extends BaseRequest {
    int mapid;

    public GetMapDataRequest(int mapid) {
        super();
        this.name = "GetMapData";
        this.mapid = mapid;
    }
}
