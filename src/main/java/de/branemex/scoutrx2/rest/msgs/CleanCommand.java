/*
 * Command body that serializes as {"Clean":{}}, because Gson writes a bare Object as an empty JSON
 * object.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class CleanCommand extends Command {
    @SerializedName("Clean")
    Object clean;

    public CleanCommand() {
        this.clean = new Object();
    }
}
