/*
 * Checked base exception that extends Exception, so throwers must declare it or its subtypes. Each
 * constructor forwards its arguments unchanged.
 */
package de.branemex.scoutrx2.interfaces;

public class CloudRequestException extends Exception {

	public CloudRequestException() {
	}

	public CloudRequestException(String detailMessage) {
		super(detailMessage);
	}

	public CloudRequestException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public CloudRequestException(Throwable throwable) {
		super(throwable);
	}
}
