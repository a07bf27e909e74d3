/*
 * Command named "SetCleaningOption" that sends one Schedule.Mode value as its mode field.
 */
package de.branemex.scoutrx2.msgs;

import de.branemex.scoutrx2.dto.Schedule;

public class SetCleaningOptionRequest extends BaseRequest {
    Schedule.Mode mode;

    public SetCleaningOptionRequest(Schedule.Mode mode) {
        super();
        this.name = "SetCleaningOption";
        this.mode = mode;
    }
}
