/*
 * Unchecked CommunicationException subtype. Only its status-only constructor differs from plain
 * delegation, and all the others forward their arguments unchanged.
 */
package de.branemex.scoutrx2.interfaces;

public class HostUnreachableException extends CommunicationException {

	public HostUnreachableException() {
		super();
	}

	public HostUnreachableException(String detailMessage) {
		super(detailMessage);
	}

	public HostUnreachableException(int status) {
		// The superclass appends the status again, so 503 gives "Host cannot be reached. (Status
		// 503) (Status: 503)", and getStatus() returns 503.
		super(("Host cannot be reached. (Status " + status + ")"), status);
	}

	public HostUnreachableException(String detailMessage, int status) {
		super(detailMessage, status);
	}

	public HostUnreachableException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public HostUnreachableException(String detailMessage, int status, Throwable throwable) {
		super(detailMessage, status, throwable);
	}

	public HostUnreachableException(Throwable throwable) {
		super(throwable);
	}

}
