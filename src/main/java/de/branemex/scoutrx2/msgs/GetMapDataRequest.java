package de.branemex.scoutrx2.msgs;

public class GetMapDataRequest extends BaseRequest {
    int mapid;

    /**
     * No name is set here, so the message name stays null.
     */
    public GetMapDataRequest(int mapid) {
        super();
        this.mapid = mapid;
    }
}
