/*
 * A title, salutation text and person flag; with no annotations, the JSON keys match the field
 * names.
 */
package de.branemex.scoutrx2.cloudconnection.msgs;

public class Salutation {

    String title;
    String salutation;
    boolean isPerson;

    public String getSalutation() {
        return salutation;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPerson() {
        return isPerson;
    }

}
