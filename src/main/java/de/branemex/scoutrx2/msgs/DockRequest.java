/*
 * Command named "Dock" with no parameters beyond the message name itself.
 */
package de.branemex.scoutrx2.msgs;

public class DockRequest extends BaseRequest {
    public DockRequest() {
        super();
        this.name = "Dock";
    }
}
