/*
 * Gson model read only through getters; getFields returns the parsed list itself, so a caller's
 * changes to it show in this object.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One titled group of sign-up form fields.
 */
public class Section {

    @SerializedName("sectionName")
    @Expose
    private String sectionName;

    @SerializedName("fields")
    @Expose
    private List<Field> fields;

    public String getSectionName() {
        return sectionName;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        // Each Field prints through its own toString, and a missing fields key prints as null.
        return "Section{sectionName='" + sectionName + "', fields=" + fields + "}";
    }
}
