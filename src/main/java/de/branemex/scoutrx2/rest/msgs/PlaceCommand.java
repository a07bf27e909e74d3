/*
 * Command body nesting a PlaceRequest under "Place". It is built from two coordinate pairs,
 * (x1,y1) and (x2,y2), which are passed straight through.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.msgs.PlaceRequest;

public class PlaceCommand extends Command {
    @SerializedName("Place")
    PlaceRequest request;

    public PlaceCommand(int x1, int y1, int x2, int y2) {
        this.request = new PlaceRequest(x1, y1, x2, y2);
    }
}
