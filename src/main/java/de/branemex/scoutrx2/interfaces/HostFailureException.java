/*
 * Unchecked CommunicationException subtype with no state of its own. Every constructor delegates
 * unchanged, so message building and the default status of -1 come from CommunicationException.
 */
package de.branemex.scoutrx2.interfaces;

public class HostFailureException extends CommunicationException {

	public HostFailureException() {
		super();
	}

	public HostFailureException(String detailMessage) {
		super(detailMessage);
	}

	public HostFailureException(int status) {
		super(status);
	}

	public HostFailureException(String detailMessage, int status) {
		super(detailMessage, status);
	}

	public HostFailureException(String detailMessage, int status, Throwable throwable) {
		super(detailMessage, status, throwable);
	}

	public HostFailureException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public HostFailureException(Throwable throwable) {
		super(throwable);
	}
}
