/*
 * Command body whose "Clean" entry is the map built by Maps.of with key "favorite" and value TRUE,
 * which Gson writes as a nested JSON object.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.utils.Maps;

import java.util.Map;

public class CleanFavoriteCommand extends Command {
    @SerializedName("Clean")
    Map<String, Object> payload;

    public CleanFavoriteCommand() {
        this.payload = Maps.of("favorite", Boolean.TRUE);
    }
}
