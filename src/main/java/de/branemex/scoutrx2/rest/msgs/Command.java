/*
 * Empty common supertype extended by each command body in this package.
 */
package de.branemex.scoutrx2.rest.msgs;

public class Command {
}
