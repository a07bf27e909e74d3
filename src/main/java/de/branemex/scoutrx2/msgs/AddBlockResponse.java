/*
 * Response carrying the id of a newly added block, plus the inherited error code.
 */
package de.branemex.scoutrx2.msgs;

public class AddBlockResponse extends BaseResponse {
    int id;

    public int getId() {
        return id;
    }

    public AddBlockResponse() {
    }

    public AddBlockResponse(int id) {
        this.id = id;
    }
}
