/*
 * Top-level Gson model whose getters hand out the parsed list and meta object directly, without
 * copying, and absent keys leave them null.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sign-up form description read from "<language>_signup.json": form titles (meta) and the
 * sections of fields to build.
 */
public class FieldCustomizing {

    @SerializedName("sections")
    @Expose
    private List<Section> sections;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Section> getSections() {
        return sections;
    }

    public Meta getMeta() {
        return meta;
    }

    @Override
    public String toString() {
        // Printing the list calls each Section's toString, which prints its Fields, and a null
        // list or meta prints as null.
        return "FieldCustomizing{sections=" + sections + ", meta=" + meta + "}";
    }
}
