/*
 * Command named "DeleteLabel" that sends mapid and id to remove one label from a map.
 */
package de.branemex.scoutrx2.msgs;

public class DeleteLabelRequest extends BaseRequest {
    int mapid;
    int id;

    public DeleteLabelRequest(int mapid, int id) {
        this.name = "DeleteLabel";
        this.mapid = mapid;
        this.id = id;
    }
}
