/*
 * Request body carrying a date and time as six integers plus a TimeMaster flag. now() builds it
 * from the default-zone Calendar with TimeMaster set to false.
 */
package de.branemex.scoutrx2.rest.msgs;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class TimeSyncRequest {
    @SerializedName("DateTime")
    int[] datetime;

    @SerializedName("TimeMaster")
    boolean timeMaster = false;

    public TimeSyncRequest(int[] datetime, boolean timeMaster) {
        this.datetime = datetime;
        this.timeMaster = timeMaster;
    }

    public static TimeSyncRequest now() {
        Calendar now = Calendar.getInstance();
        // The order is day, month, year, hour (0-23), minute, second. Calendar.MONTH counts from
        // 0, so March reads 2 and is sent as 3.
        int[] datetime = new int[]{now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        return new TimeSyncRequest(datetime, false);
    }
}
