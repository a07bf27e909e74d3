/*
 * Checked CloudRequestException subtype without extra state. Every constructor passes its message
 * and cause straight to the superclass, so only the type carries meaning.
 */
package de.branemex.scoutrx2.interfaces;

public class CloudRequestMalformedException extends CloudRequestException {

	public CloudRequestMalformedException() {
	}

	public CloudRequestMalformedException(String detailMessage) {
		super(detailMessage);
	}

	public CloudRequestMalformedException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CloudRequestMalformedException(Throwable throwable) {
		super(throwable);
	}
}
