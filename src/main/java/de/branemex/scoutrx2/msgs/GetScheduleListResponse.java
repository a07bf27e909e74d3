/*
 * Reply decoded from the JSON keys "count" and "schedules". The count comes from the message and
 * is not checked against the list size. toString prints both values, and the list shows each
 * Schedule through its own toString.
 */
package de.branemex.scoutrx2.msgs;

import com.google.gson.annotations.SerializedName;

import de.branemex.scoutrx2.dto.Schedule;

import java.util.List;

public class GetScheduleListResponse extends BaseResponse {
    @SerializedName("count")
    int count;

    @SerializedName("schedules")
    List<Schedule> schedules;

    public int getCount() {
        return count;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    @Override
    public String toString() {
        return "GetScheduleListResponse{" +
                "count=" + count +
                ", schedules=" + schedules +
                '}';
    }
}
