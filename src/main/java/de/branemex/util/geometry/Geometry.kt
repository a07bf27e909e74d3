/*
 * Euclidean distance helpers in Double and Float versions: point to point, point to a segment with
 * clamped projection, and point to the infinite line through two points. The Float versions partly
 * compute through Double math.
 */
package de.branemex.util.geometry

import de.branemex.util.math.norm
import de.branemex.util.math.sub

fun distanceBetweenPoints(vx: Double, vy: Double, wx: Double, wy: Double): Double {
    return Math.sqrt(Math.pow(vx - wx, 2.0) + Math.pow(vy - wy, 2.0))
}

fun distanceBetweenPoints(vx: Float, vy: Float, wx: Float, wy: Float): Float =
    Math.sqrt(
        (Math.pow((vx - wx).toDouble(), 2.0).toFloat() + Math.pow(
            (vy - wy).toDouble(),
            2.0
        ).toFloat()).toDouble()
    )
        .toFloat()

/**
 * Projects p onto the line through v and w with parameter t and measures, via
 * distanceBetweenPoints, to the nearest segment point. For v=(0,0), w=(2,0), p=(1,1): l2=4, t=0.5,
 * foot (1,0), result 1.
 */
fun distanceToSegmentSquared(
    px: Double,
    py: Double,
    vx: Double,
    vy: Double,
    wx: Double,
    wy: Double
): Double {
    // squared length of the segment, used to project the point onto it
    val l2: Double = distanceBetweenPoints(vx, vy, wx, wy).let { it * it }
    // A zero-length segment has no direction, so the distance to v is used.
    if (l2 == 0.0) {
        return distanceBetweenPoints(px, py, vx, vy)
    }
    var t: Double =
        ((px - vx) * (wx - vx) + (py - vy) * (wy - vy)) / l2
    // A t below 0 or above 1 puts the foot outside the segment, so the nearer endpoint is measured
    // instead.
    if (t < 0) {
        return distanceBetweenPoints(px, py, vx, vy)
    }
    return if (t > 1) {
        distanceBetweenPoints(px, py, wx, wy)
    } else distanceBetweenPoints(
        px, py,
        vx + t * (wx - vx),
        vy + t * (wy - vy)
    )
}

fun distanceToSegmentSquared(
    px: Float,
    py: Float,
    vx: Float,
    vy: Float,
    wx: Float,
    wy: Float
): Float {
    // squared length of the segment, used to project the point onto it
    val l2: Float = distanceBetweenPoints(vx, vy, wx, wy).let { it * it }
    if (l2 == 0.0f) {
        return distanceBetweenPoints(px, py, vx, vy)
    }
    var t: Float =
        ((px - vx) * (wx - vx) + (py - vy) * (wy - vy)) / l2
    if (t < 0) {
        return distanceBetweenPoints(px, py, vx, vy)
    }
    return if (t > 1) {
        distanceBetweenPoints(px, py, wx, wy)
    } else distanceBetweenPoints(
        px, py,
        vx + t * (wx - vx),
        vy + t * (wy - vy)
    )
}

fun perpendicularDistance(
    px: Double,
    py: Double,
    vx: Double,
    vy: Double,
    wx: Double,
    wy: Double
): Double {
    val p: DoubleArray = doubleArrayOf(px, py)
    val v: DoubleArray = doubleArrayOf(vx, vy)
    val w: DoubleArray = doubleArrayOf(wx, wy)

    if (vx == wx && vy == wy) {
        return norm(sub(p, v))
    }

    val s: DoubleArray = sub(w, v)
    val t: DoubleArray = sub(v, p)

    // |s x t| / |s| is the parallelogram area over the base length. For p=(3,1), v=(0,0), w=(2,0)
    // this is |2*(-1) - 0*(-3)| / 2 = 1. There is no clamping, so points past w still measure to
    // the extended line.
    return Math.abs(s[0] * t[1] - s[1] * t[0]) / norm(sub(w, v))
}

fun perpendicularDistance(
    px: Float,
    py: Float,
    vx: Float,
    vy: Float,
    wx: Float,
    wy: Float
): Float {
    val p: FloatArray = floatArrayOf(px, py)
    val v: FloatArray = floatArrayOf(vx, vy)
    val w: FloatArray = floatArrayOf(wx, wy)

    if (vx == wx && vy == wy) {
        return norm(de.branemex.util.math.sub(p, v)).toFloat()
    }

    val s: FloatArray = de.branemex.util.math.sub(w, v)
    val t: FloatArray = de.branemex.util.math.sub(v, p)

    return (Math.abs(s[0] * t[1] - s[1] * t[0]) / norm(
        de.branemex.util.math.sub(w, v)
    ).toFloat())
}

/**
 * Passes the points' x and y to the Float overload.
 */
fun perpendicularDistance(
    p: Point2D,
    v: Point2D,
    w: Point2D
): Float = perpendicularDistance(p.x, p.y, v.x, v.y, w.x, w.y)
