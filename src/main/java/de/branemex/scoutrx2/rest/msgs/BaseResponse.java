/*
 * Gson base for replies carrying a numeric "Result" field, which IdResponse inherits.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("Result")
    public int result;
}
