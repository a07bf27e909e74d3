/*
 * Command named "SetTime" that carries the clock split into separate date and time fields, plus
 * zone data.
 */
package de.branemex.scoutrx2.msgs;

import java.util.Calendar;

public class SetTimeRequest extends BaseRequest {
    String timezone;
    String utcoffset;
    int dst;
    int year;
    int month;
    int dom;
    int dow;
    int hour;
    int minute;
    int second;
    int ntp;
    int master;

    public SetTimeRequest() {
        super();
        this.name = "SetTime";
    }

    /**
     * Fills the fields from a Calendar in the default time zone, while the zone label and offset
     * are set to "KST" and "9,0,0". Calendar months start at 0, hence the +1, so March becomes 3.
     * dow uses Calendar's numbering, where Sunday is 1. dst, ntp and master are sent as 0.
     */
    public static SetTimeRequest now() {
        Calendar now = Calendar.getInstance();

        SetTimeRequest request = new SetTimeRequest();
        request.timezone = "KST";
        request.utcoffset = "9,0,0";
        request.dst = 0;
        request.year = now.get(Calendar.YEAR);
        request.month = now.get(Calendar.MONTH) + 1;
        request.dom = now.get(Calendar.DAY_OF_MONTH);
        request.dow = now.get(Calendar.DAY_OF_WEEK);
        request.hour = now.get(Calendar.HOUR_OF_DAY);
        request.minute = now.get(Calendar.MINUTE);
        request.second = now.get(Calendar.SECOND);

        request.ntp = 0;
        request.master = 0;

        return request;
    }
}
