/*
 * Command named "GetLabelList" that requests the labels of the map given by mapid.
 */
package de.branemex.scoutrx2.msgs;

public class GetLabelListRequest extends BaseRequest {
    int mapid;

    public GetLabelListRequest(int mapid) {
        super();
        this.name = "GetLabelList";
        this.mapid = mapid;
    }
}
