/*
 * A checked exception carrying only a detail message, so callers must catch or declare it.
 */
package de.branemex.scoutrx2.utils;

/**
 * Exception thrown when the requested network is not available
 */
public class RequestedNetworkUnavailableException extends Exception {
    public RequestedNetworkUnavailableException(String detailMessage) {
        super(detailMessage);
    }
}
