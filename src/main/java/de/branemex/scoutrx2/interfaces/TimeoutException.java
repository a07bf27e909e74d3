/*
 * Adds no fields or logic to CommunicationException. Each constructor forwards its arguments
 * unchanged, so callers can tell this failure apart by catching the type.
 */
package de.branemex.scoutrx2.interfaces;

public class TimeoutException extends CommunicationException {
    public TimeoutException() {
    }

    public TimeoutException(String message) {
        super(message);
    }

    public TimeoutException(int status) {
        super(status);
    }

    public TimeoutException(String message, int status) {
        super(message, status);
    }

    public TimeoutException(String message, int status, Throwable cause) {
        super(message, status, cause);
    }

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public TimeoutException(Throwable cause) {
        super(cause);
    }
}
