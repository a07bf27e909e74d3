/*
 * Gives each name a distinct int id, numbered from 0 in alphabetical order with _all first, so
 * code that needs one of these names as an int can refer to it through these fields.
 */
package de.branemex.scoutrx2;

public class BR {
    public static final int _all = 0;
    public static final int appliance = 1;
    public static final int clickListener = 2;
    public static final int favoriteNameSelect = 3;
    public static final int handleClick = 4;
    public static final int icon = 5;
    public static final int item = 6;
    public static final int mapId = 7;
    public static final int mode = 8;
    public static final int onClick = 9;
    public static final int schedule = 10;
    public static final int selected = 11;
    public static final int text = 12;
    public static final int viewModel = 13;
    public static final int vm = 14;
}
