/*
 * Command named "DeleteBlock" that sends mapid and id to choose which block is removed from which
 * map.
 */
package de.branemex.scoutrx2.msgs;

public class DeleteBlockRequest extends BaseRequest {
    int mapid;
    int id;

    public DeleteBlockRequest(int mapid, int id) {
        super();
        this.name = "DeleteBlock";
        this.mapid = mapid;
        this.id = id;
    }
}
