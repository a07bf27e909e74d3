/*
 * Converts float rectangles into new integer Rects and leaves the input unchanged.
 */
package de.branemex.scoutrx2.utils;

import android.graphics.Rect;
import android.graphics.RectF;

public class RectUtils {
    /**
     * Rounds each edge to its nearest integer.
     */
    public static Rect round (RectF rect) {
        Rect retval = new Rect();
        rect.round(retval);
        return retval;
    }

    /**
     * Floors left and top and ceils right and bottom, so the result fully contains the input.
     */
    public static Rect roundOut (RectF rect) {
        Rect retval = new Rect();
        rect.roundOut(retval);
        return retval;
    }
}
