/*
 * Gson reply holding four Link entries (Ident, State, Selection, Settings), each read through a
 * getter that returns the nested Link. A key absent from the JSON leaves its getter returning
 * null.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class CapabilitiesResponse {
    @SerializedName("Ident")
    Link ident;

    @SerializedName("State")
    Link state;

    @SerializedName("Selection")
    Link selection;

    @SerializedName("Settings")
    Link settings;

    public Link getIdent() {
        return ident;
    }

    public Link getState() {
        return state;
    }

    public Link getSelection() {
        return selection;
    }

    public Link getSettings() {
        return settings;
    }
}
