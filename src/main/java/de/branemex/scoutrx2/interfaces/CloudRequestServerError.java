/*
 * Checked CloudRequestException subtype with no fields. Its constructors forward unchanged to the
 * superclass, so handlers distinguish it only by its type.
 */
package de.branemex.scoutrx2.interfaces;

public class CloudRequestServerError extends CloudRequestException {

	public CloudRequestServerError() {
	}

	public CloudRequestServerError(String detailMessage) {
		super(detailMessage);
	}

	public CloudRequestServerError(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CloudRequestServerError(Throwable throwable) {
		super(throwable);
	}
}
