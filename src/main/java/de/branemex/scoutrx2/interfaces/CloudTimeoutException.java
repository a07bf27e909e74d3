/*
 * Unchecked CommunicationException subtype with no state of its own. Every constructor forwards to
 * the superclass constructor with the same signature, so the message text and status follow
 * CommunicationException's rules.
 */
package de.branemex.scoutrx2.interfaces;

public class CloudTimeoutException extends CommunicationException {
	public CloudTimeoutException() {
		super();
	}

	public CloudTimeoutException(String detailMessage) {
		super(detailMessage);
	}

	/**
	 * For example, 408 gives the message "Communication error. Status code: 408", and getStatus()
	 * returns 408.
	 */
	public CloudTimeoutException(int status) {
		super(status);
	}

	public CloudTimeoutException(String detailMessage, int status) {
		super(detailMessage, status);
	}

	public CloudTimeoutException(String detailMessage, int status, Throwable throwable) {
		super(detailMessage, status, throwable);
	}

	public CloudTimeoutException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CloudTimeoutException(Throwable throwable) {
		super(throwable);
	}
}
