/*
 * A CommunicationException subtype for authentication failures. Each constructor passes its
 * arguments unchanged to the matching superclass constructor, so the message, error code and cause
 * are all stored and handled in CommunicationException.
 */
package de.branemex.scoutrx2.interfaces;

public class AuthFailureException extends CommunicationException {
    public AuthFailureException() {
        super();
    }

    public AuthFailureException(String message) {
        super(message);
    }

    public AuthFailureException(int errorCode) {
        super(errorCode);
    }

    public AuthFailureException(String message, int errorCode) {
        super(message, errorCode);
    }

    public AuthFailureException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public AuthFailureException(String message, int errorCode, Throwable throwable) {
        super(message, errorCode, throwable);
    }

    public AuthFailureException(Throwable throwable) {
        super(throwable);
    }
}
