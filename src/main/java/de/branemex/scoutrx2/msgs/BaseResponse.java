/*
 * Parent for replies; hasError treats any nonzero error code as an error.
 */
package de.branemex.scoutrx2.msgs;

public class BaseResponse extends BaseMessage {
    int error;

    public int getError() {
        return error;
    }

    public boolean hasError() {
        return error != 0;
    }
}
