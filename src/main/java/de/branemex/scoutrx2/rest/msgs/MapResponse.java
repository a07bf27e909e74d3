/*
 * Gson reply carrying a map's name and its data, both kept as raw strings and returned unchanged
 * by the getters.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class MapResponse {
    @SerializedName("mapdata")
    String mapdata;
    @SerializedName("mapname")
    String mapname;

    public String getMapname() {
        return mapname;
    }

    public String getMapdata() {
        return mapdata;
    }
}
