/*
 * Read-only Gson model of one form field and its nested choice type, filled through the
 * SerializedName keys and read only through getters. A missing JSON key leaves the Java default:
 * null for strings and lists, 0 for ints, false for the flag. Each SerializedName pins the JSON
 * key, so renaming a Java field does not change the key.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sign-up form field. fieldType picks the input (0, 1, 4, 8 text, 2 date, 5 choice of values,
 * 6 salutation, 7 password); modelName is the key the entry is sent under; binding says whom
 * mandatory applies to (0 everyone, 1 persons, 2 non-persons).
 */
public class Field {

    /**
     * An absent fieldType reads 0, which the class comment lists among the text types.
     */
    @SerializedName("fieldType")
    @Expose
    private int fieldType;

    @SerializedName("modelName")
    @Expose
    private String modelName;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("placeholder")
    @Expose
    private String placeholder;

    /**
     * An absent mandatory key reads false, whatever binding holds.
     */
    @SerializedName("mandatory")
    @Expose
    private boolean mandatory;

    @SerializedName("binding")
    @Expose
    private int binding;

    /**
     * When the key is absent, getValues returns null rather than an empty list, so callers need a
     * null check.
     */
    @SerializedName("values")
    @Expose
    private List<Value> values;

    public int getFieldType() {
        return fieldType;
    }

    public String getModelName() {
        return modelName;
    }

    public String getLabel() {
        return label;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public int getBinding() {
        return binding;
    }

    public List<Value> getValues() {
        return values;
    }

    /**
     * One choice of a fieldType 5 field: value is shown, key is stored.
     */
    public static class Value {

        @SerializedName("key")
        @Expose
        private String key;

        @SerializedName("value")
        @Expose
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public String toString() {
        // placeholder and values are left out, so a Section or FieldCustomizing dump stays one
        // short entry per field.
        return "Field{fieldType=" + fieldType + ", modelName='" + modelName + "', label='" + label
                + "', mandatory=" + mandatory + ", binding=" + binding + "}";
    }
}
