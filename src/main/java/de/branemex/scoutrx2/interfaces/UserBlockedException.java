/*
 * A CommunicationException subtype whose constructors forward their arguments, with one exception
 * noted below.
 */
package de.branemex.scoutrx2.interfaces;

public class UserBlockedException extends CommunicationException {
    public UserBlockedException() {
    }

    public UserBlockedException(String message) {
        super(message);
    }

    /**
     * Builds the message from the status alone, so status 403 yields "User blocked. (Status 403)"
     * and keeps 403 as the status.
     */
    public UserBlockedException(int status) {
        super("User blocked. (Status " + status + ")", status);
    }

    public UserBlockedException(String message, int status) {
        super(message, status);
    }

    public UserBlockedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserBlockedException(String message, int status, Throwable cause) {
        super(message, status, cause);
    }

    public UserBlockedException(Throwable cause) {
        super(cause);
    }

}
