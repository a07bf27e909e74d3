package de.branemex.scoutrx2.msgs;

public class PlaceRequest extends BaseRequest {
    int x;
    int y;
    int theta;
    int option;

    /**
     * No name is set here, so the message name stays null.
     */
    public PlaceRequest(int x, int y, int theta, int option) {
        super();
        this.x = x;
        this.y = y;
        this.theta = theta;
        this.option = option;
    }
}
