/*
 * Exception type for a requested resource that was not found. It extends CommunicationException,
 * and every constructor forwards its arguments unchanged to the matching superclass constructor.
 */
package de.branemex.scoutrx2.interfaces;

public class ResourceNotFoundException extends CommunicationException {
    public ResourceNotFoundException() {
    }

    public ResourceNotFoundException(String message) {
        super(message);
    }

    /**
     * Passes only the status on, so the message is whatever the superclass builds from it.
     */
    public ResourceNotFoundException(int status) {
        super(status);
    }

    public ResourceNotFoundException(String message, int status) {
        super(message, status);
    }

    public ResourceNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResourceNotFoundException(String message, int status, Throwable cause) {
        super(message, status, cause);
    }

    public ResourceNotFoundException(Throwable cause) {
        super(cause);
    }
}
