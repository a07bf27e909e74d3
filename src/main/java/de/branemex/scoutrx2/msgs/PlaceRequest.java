/*
 * Command named "Place" that sends the integers x, y, theta and option.
 */
package de.branemex.scoutrx2.msgs;

public class PlaceRequest extends BaseRequest {
    int x;
    int y;
    int theta;
    int option;

    public PlaceRequest(int x, int y, int theta, int option) {
        super();
        this.name = "Place";
        this.x = x;
        this.y = y;
        this.theta = theta;
        this.option = option;
    }
}
