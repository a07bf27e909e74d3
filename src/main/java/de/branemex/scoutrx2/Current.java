/*
 * Holds one mutable static flag, shared by all callers, that starts false.
 */
package de.branemex.scoutrx2;

public class Current {
    public static boolean fromAppSettingAddAppliance = false;
}
