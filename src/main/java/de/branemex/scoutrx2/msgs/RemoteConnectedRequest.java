/*
 * Command named "RemoteConnected" that carries integer status and option values to the device.
 */
package de.branemex.scoutrx2.msgs;

public class RemoteConnectedRequest extends BaseRequest {
    int status;
    int option;

    public RemoteConnectedRequest(int status, int option) {
        super();
        this.name = "RemoteConnected";
        this.status = status;
        this.option = option;
    }
}
