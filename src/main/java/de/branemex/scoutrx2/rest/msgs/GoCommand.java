/*
 * Command body nesting a GoRequest under "Go". The constructor passes the direction and degrees
 * straight to GoRequest.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.msgs.GoRequest;

public class GoCommand extends Command {
    @SerializedName("Go")
    GoRequest request;

    public GoCommand(GoRequest.Direction direction, int deg) {
        this.request = new GoRequest(direction, deg);
    }
}
