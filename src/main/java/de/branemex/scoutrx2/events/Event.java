/*
 * An empty base class with no fields or behaviour.
 */
package de.branemex.scoutrx2.events;

public class Event {
}
