/*
 * Mutable float point; its offset and scale helpers return new points and leave this one
 * unchanged.
 */
package de.branemex.util.geometry

data class Point2D(var x: Float, var y: Float) {
    /**
     * Uses only the first two array elements.
     */
    constructor(data: FloatArray) : this(data[0], data[1])

    fun toArray() = floatArrayOf(x, y)

    fun offsetBy(dx: Float, dy: Float) = Point2D(x + dx, y + dy)

    fun scaleBy(factor: Float) = Point2D(x * factor, y * factor)

    override fun toString() = "i:$x, j:$y"
}
