/*
 * Gson fills these fields from the JSON keys "Result" and "id". Both stay null when a key is
 * absent, beside the inherited error code.
 */
package de.branemex.scoutrx2.msgs;

import com.google.gson.annotations.SerializedName;

public class AddScheduleResponse extends BaseResponse {
    @SerializedName("Result")
    Integer result;

    @SerializedName("id")
    Integer id;

    public Integer getResult() {
        return result;
    }

    public Integer getId() {
        return id;
    }
}
