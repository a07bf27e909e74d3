/*
 * A CommunicationException subtype with no added state. Every constructor passes its arguments to
 * the matching superclass constructor, so the type exists only so callers can catch this case
 * separately.
 */
package de.branemex.scoutrx2.interfaces;

public class ServerFailureException extends CommunicationException {
    public ServerFailureException() {
    }

    public ServerFailureException(String message) {
        super(message);
    }

    public ServerFailureException(int status) {
        super(status);
    }

    public ServerFailureException(String message, int status) {
        super(message, status);
    }

    public ServerFailureException(String message, int status, Throwable cause) {
        super(message, status, cause);
    }

    public ServerFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerFailureException(Throwable cause) {
        super(cause);
    }
}
