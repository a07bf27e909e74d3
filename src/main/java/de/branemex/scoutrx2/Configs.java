/*
 * Two read-timeout constants, both 30, for group and cloud modes.
 */
package de.branemex.scoutrx2;

public interface Configs {
    public static final int groupModeReadTimeout = 30;
    public static final int cloudModeReadTimeout = 30;
}
