/*
 * Request message with no fields of its own whose only content is the request name
 * "WlanGetParameter".
 */
package de.branemex.scoutrx2.msgs;

public class WlanGetParameterRequest extends BaseRequest {

    public WlanGetParameterRequest() {
        super();
        this.name = "WlanGetParameter";
    }
}
