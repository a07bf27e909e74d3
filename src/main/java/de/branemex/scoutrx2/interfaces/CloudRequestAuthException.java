/*
 * Checked CloudRequestException subtype with no state of its own. Each constructor only forwards
 * to the matching superclass constructor, so catch blocks tell it apart by type alone.
 */
package de.branemex.scoutrx2.interfaces;

public class CloudRequestAuthException extends CloudRequestException {

	public CloudRequestAuthException() {
	}

	public CloudRequestAuthException(String detailMessage) {
		super(detailMessage);
	}

	public CloudRequestAuthException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CloudRequestAuthException(Throwable throwable) {
		super(throwable);
	}
}
