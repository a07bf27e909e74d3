/*
 * Unchecked CommunicationException subtype without fields. Each constructor forwards to the
 * same-signature superclass constructor, so the status defaults to -1 unless one is passed.
 */
package de.branemex.scoutrx2.interfaces;

public class HostConflictException extends CommunicationException {
	public HostConflictException() {
		super();
	}

	public HostConflictException(String detailMessage) {
		super(detailMessage);
	}

	public HostConflictException(int status) {
		super(status);
	}

	public HostConflictException(String detailMessage, int status) {
		super(detailMessage, status);
	}

	public HostConflictException(String detailMessage, int status, Throwable throwable) {
		super(detailMessage, status, throwable);
	}

	public HostConflictException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public HostConflictException(Throwable throwable) {
		super(throwable);
	}

}
