/*
 * Static map drawing helpers: a 24 dp handle radius converted to pixels, and text centred in a
 * rectangle.
 */
package de.branemex.scoutrx2.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import de.branemex.scoutrx2.utils.Utils;

import timber.log.Timber;

public class RendererHelper {

    public static float calcBlockEditHandleRadius(Context context) {
        return Utils.convertDpToPixel(24, context);
    }

    /**
     * The x position is the rectangle's midpoint, so horizontal centring depends on the paint
     * using centre alignment. The baseline drops by half the measured text height so the glyphs
     * sit across the vertical middle.
     */
    public static void drawTextInCenter(Canvas canvas, String text, Rect rect, Paint paint) {
        final int height = rect.height();
        final int width = rect.width();

        Rect rct = new Rect();
        paint.getTextBounds(text, 0, text.length(), rct);
        Timber.d("rct : %s", rct);
        canvas.drawText(text, rect.left + width / (float)2,
                rect.top + height / (float)2 + rct.height() / (float)2, paint);
    }
}
