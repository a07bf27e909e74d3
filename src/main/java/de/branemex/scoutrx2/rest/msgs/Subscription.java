/*
 * Holds one subscription href, which Gson fills by field name since the class has no accessor.
 */
package de.branemex.scoutrx2.rest.msgs;

public class Subscription {
    String href;
}
