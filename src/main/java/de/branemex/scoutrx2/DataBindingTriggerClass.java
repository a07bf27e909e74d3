/*
 * Declares an empty public class with no members of its own.
 */
package de.branemex.scoutrx2;

public class DataBindingTriggerClass {
}
