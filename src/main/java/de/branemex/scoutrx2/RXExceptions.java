/*
 * Unchecked exceptions sharing one base class, so catching RXBaseException handles all three.
 */
package de.branemex.scoutrx2;

public class RXExceptions {
    public static class RXBaseException extends RuntimeException {
    }

    public static class ForbiddenException extends RXBaseException {

    }

    public static class ConfictException extends RXBaseException {

    }
}
