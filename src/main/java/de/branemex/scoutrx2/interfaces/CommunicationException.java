/*
 * Unchecked base exception that can carry a numeric status and builds its message from the detail
 * text, the status and the cause's message.
 */
package de.branemex.scoutrx2.interfaces;

public class CommunicationException extends RuntimeException {
	/**
	 * -1 means no status was given; only the constructors that take an int set it.
	 */
	private int status = -1;

	public CommunicationException() {
		super();
	}

	public CommunicationException(int status) {
		super("Communication error. Status code: " + status);
		this.status = status;
	}

	public CommunicationException(String detailMessage) {
		super(detailMessage);
	}

	public CommunicationException(String detailMessage, int status) {
		super(detailMessage + " (Status: " + status + ")");
		this.status = status;
	}

	public CommunicationException(String detailMessage, int status, Throwable throwable) {
		// throwable must be non-null, because its message is read. For example, ("Login failed",
		// 500, a cause with message "reset") gives "Login failed (Status: 500). Reason: reset".
		super(detailMessage + " (Status: " + status + "). Reason: " + throwable.getMessage(), throwable);
		this.status = status;
	}

	public CommunicationException(String detailMessage, Throwable throwable) {
		super(detailMessage + ". Reason: " + throwable.getMessage(), throwable);
	}

	public CommunicationException(Throwable throwable) {
		super(throwable);
	}

	public int getStatus() {
		return status;
	}
}
