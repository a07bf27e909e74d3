/*
 * Carries four display strings (create and edit titles, a create button label and a password
 * switch title) mapped to JSON keys of the same names. Each has a plain getter, a void setter and
 * a with method that sets the field and returns this, so values can be chained as new
 * Meta().withCreateTitle(a).withEditTitle(b).
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Meta {

    /**
     * Expose takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise the field is read and written anyway.
     */
    @SerializedName("createTitle")
    @Expose
    private String createTitle;

    @SerializedName("editTitle")
    @Expose
    private String editTitle;

    @SerializedName("createButton")
    @Expose
    private String createButton;

    @SerializedName("passwordSwitchTitle")
    @Expose
    private String passwordSwitchTitle;

    public String getCreateTitle() {
        return createTitle;
    }

    public void setCreateTitle(String createTitle) {
        this.createTitle = createTitle;
    }

    public Meta withCreateTitle(String createTitle) {
        this.createTitle = createTitle;
        return this;
    }

    public String getEditTitle() {
        return editTitle;
    }

    public void setEditTitle(String editTitle) {
        this.editTitle = editTitle;
    }

    public Meta withEditTitle(String editTitle) {
        this.editTitle = editTitle;
        return this;
    }

    public String getCreateButton() {
        return createButton;
    }

    public void setCreateButton(String createButton) {
        this.createButton = createButton;
    }

    public Meta withCreateButton(String createButton) {
        this.createButton = createButton;
        return this;
    }

    public String getPasswordSwitchTitle() {
        return passwordSwitchTitle;
    }

    public void setPasswordSwitchTitle(String passwordSwitchTitle) {
        this.passwordSwitchTitle = passwordSwitchTitle;
    }

    public Meta withPasswordSwitchTitle(String passwordSwitchTitle) {
        this.passwordSwitchTitle = passwordSwitchTitle;
        return this;
    }

    @Override
    public String toString () {
        // The 1024 is only the starting capacity; the builder grows if the four values are longer,
        // and a null value prints as 'null'.
        final StringBuilder buffer = new StringBuilder (1024);
        buffer.append ("Meta");
        buffer.append ("{");
        buffer.append ("createTitle=").append("'").append(createTitle).append("'");
        buffer.append (", editTitle=").append("'").append(editTitle).append("'");
        buffer.append (", createButton=").append("'").append(createButton).append("'");
        buffer.append(", passwordSwitchTitle=").append("'").append(passwordSwitchTitle).append("'");
        buffer.append ("}");
        return buffer.toString ();
    }

}
