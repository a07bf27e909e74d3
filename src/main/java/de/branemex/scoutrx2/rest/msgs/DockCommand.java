/*
 * Command body serialized as {"Dock":{}}, because Gson writes the bare Object as an empty JSON
 * object.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class DockCommand extends Command {
    @SerializedName("Dock")
    Object dock;

    public DockCommand() {
        this.dock = new Object();
    }
}
