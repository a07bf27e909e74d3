/*
 * Extension helpers that return changed copies of Rect and RectF and leave the receiver unchanged.
 */
package de.branemex.scoutrx2.extensions

import android.graphics.Rect
import android.graphics.RectF

/**
 * Only right and bottom move, so the top-left corner stays fixed; negative values shrink the rect.
 */
fun RectF.extend(x: Float, y: Float) : RectF {
    val r = RectF(this)
    r.right += x
    r.bottom += y
    return r
}

fun Rect.extend(x: Int, y: Int) : Rect {
    val r = Rect(this)
    r.right += x
    r.bottom += y
    return r
}

/**
 * Scales every edge about the origin, not the centre: (1,2,3,4)*2 gives (2,4,6,8).
 */
operator fun RectF.times(x: Float) : RectF {
    val r = RectF(this)
    r.left *= x
    r.top *= x
    r.right *= x
    r.bottom *= x
    return r
}

operator fun Rect.times(x: Int) : Rect {
    val r = Rect(this)
    r.left *= x
    r.top *= x
    r.right *= x
    r.bottom *= x
    return r
}
