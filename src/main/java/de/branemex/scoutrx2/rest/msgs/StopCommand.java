/*
 * Command body serialized as {"Stop":{}}, because Gson writes the bare Object as an empty JSON
 * object.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class StopCommand extends Command {
    @SerializedName("Stop")
    Object stop;

    public StopCommand() {
        this.stop = new Object();
    }
}
