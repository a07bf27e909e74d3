/*
 * Reply that adds a numeric id to the inherited Result code. The id stays 0 when the JSON omits
 * it.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class IdResponse extends BaseResponse {
    @SerializedName("id")
    int id;

    public IdResponse() {
    }

    public int getId() {
        return id;
    }
}
