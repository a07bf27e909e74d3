/*
 * Exception type for requests that the other side rejected as malformed. It extends
 * CommunicationException, and each constructor passes its message, HTTP status and cause straight
 * to the matching superclass constructor.
 */
package de.branemex.scoutrx2.interfaces;

public class MalformedRequestException extends CommunicationException {
    public MalformedRequestException() {
    }

    public MalformedRequestException(String message) {
        super(message);
    }

    /**
     * Builds a message that includes the status; for example, status 400 gives "Request was
     * malformed. (Status 400)".
     */
    public MalformedRequestException(int status) {
        super("Request was malformed. (Status " + status + ")", status);
    }

    public MalformedRequestException(String message, int status) {
        super(message, status);
    }

    public MalformedRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public MalformedRequestException(String message, int status, Throwable cause) {
        super(message, status, cause);
    }

    public MalformedRequestException(Throwable cause) {
        super(cause);
    }

}
