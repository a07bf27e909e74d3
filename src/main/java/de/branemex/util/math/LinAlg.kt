/*
 * Element-wise arithmetic for FloatArray, DoubleArray and Point2D. Each Point2D operation converts
 * its points with toArray, runs the matching array function, and wraps the result back into a
 * Point2D through its array constructor. Norm and dot reduce an array to one number; the other
 * operations return a new array and leave their inputs unchanged.
 */
package de.branemex.util.math

import de.branemex.util.geometry.Point2D
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * zip pairs values by index and stops at the shorter array, so arrays of different lengths give a
 * result as long as the shorter one: [1,2,3].add([10,20]) is [11,22]. The other pairwise functions
 * in this file behave the same way.
 */
fun FloatArray.add(other: FloatArray): FloatArray {
    return this.zip(other) { a, b -> a + b }.toFloatArray()
}

fun FloatArray.sub(other: FloatArray): FloatArray{
    return this.zip(other) { a, b -> a - b }.toFloatArray()
}

fun FloatArray.mul(other: FloatArray): FloatArray{
    return this.zip(other) { a, b -> a * b }.toFloatArray()
}

fun FloatArray.div(other: FloatArray): FloatArray{
    return this.zip(other) { a, b -> a / b }.toFloatArray()
}

fun FloatArray.abs(): FloatArray {
    return this.map { kotlin.math.abs(it) }.toFloatArray()
}

fun FloatArray.mul(scalar: Float): FloatArray {
    return this.map { it * scalar }.toFloatArray()
}

fun FloatArray.div(scalar: Float): FloatArray {
    return this.map { it / scalar }.toFloatArray()
}

/**
 * Each square is computed in Float and only then widened to Double for the sum and the square
 * root, so [3,4] gives 5.0.
 */
fun FloatArray.norm(): Double {
    return this.sumOf { v -> v.pow(2).toDouble() }.let { sqrt(it) }
}

/**
 * reduce needs at least one element, so it throws UnsupportedOperationException when either array
 * is empty instead of returning 0.
 */
fun FloatArray.dot(other: FloatArray): Float {
    return this.zip(other).map { it.first * it.second }.reduce { acc, fl -> acc+fl }
}

fun DoubleArray.add(other: DoubleArray): DoubleArray {
    return this.zip(other) { a, b -> a + b }.toDoubleArray()
}

fun DoubleArray.sub(other: DoubleArray): DoubleArray{
    return this.zip(other) { a, b -> a - b }.toDoubleArray()
}

fun DoubleArray.mul(other: DoubleArray): DoubleArray{
    return this.zip(other) { a, b -> a * b }.toDoubleArray()
}

fun DoubleArray.div(other: DoubleArray): DoubleArray{
    return this.zip(other) { a, b -> a / b }.toDoubleArray()
}

fun DoubleArray.abs(): DoubleArray {
    return this.map { kotlin.math.abs(it) }.toDoubleArray()
}

fun DoubleArray.mul(scalar: Double): DoubleArray {
    return this.map { it * scalar }.toDoubleArray()
}

fun DoubleArray.div(scalar: Double): DoubleArray {
    return this.map { it / scalar }.toDoubleArray()
}

fun DoubleArray.norm(): Double {
    return this.sumOf { v -> v.pow(2) }.let { sqrt(it) }
}

/**
 * Like the Float version, this throws on empty input because reduce has no starting value.
 */
fun DoubleArray.dot(other: DoubleArray): Double {
    return this.zip(other).map { it.first * it.second }.reduce { acc, fl -> acc+fl }
}

fun Point2D.add(other: Point2D): Point2D {
    return Point2D(this.toArray().add(other.toArray()))
}

fun Point2D.sub(other: Point2D): Point2D {
    return Point2D(this.toArray().sub(other.toArray()))
}

fun Point2D.mul(other: Point2D): Point2D {
    return Point2D(this.toArray().mul(other.toArray()))
}

/**
 * Only div is declared as an operator, so a / b compiles for points, while add, sub and mul must
 * be called by name.
 */
operator fun Point2D.div(other: Point2D): Point2D {
    return Point2D(this.toArray().div(other.toArray()))
}

fun Point2D.abs(): Point2D {
    return Point2D(this.toArray().abs())
}

fun Point2D.mul(scalar: Float): Point2D {
    return Point2D(this.toArray().mul(scalar))
}

operator fun Point2D.div(scalar: Float): Point2D {
    return Point2D(this.toArray().div(scalar))
}

/**
 * Euclidean length of the point's coordinates, so (3,4) gives 5.0.
 */
fun Point2D.norm(): Double {
    return this.toArray().norm()
}

infix fun Point2D.dot(other: Point2D) : Float {
    return this.toArray().dot(other.toArray())
}

// The same operations called as plain functions, as the geometry code calls them.
@JvmName("subOfFloatArrayFloatArray")
fun sub(a: FloatArray, b: FloatArray): FloatArray = a.sub(b)

/**
 * The plain function and the extension a.sub(b) would compile to the same static JVM signature in
 * this file's class. The distinct JvmName prevents that clash, and the same applies to each
 * wrapper below.
 */
@JvmName("subOfDoubleArrayDoubleArray")
fun sub(a: DoubleArray, b: DoubleArray): DoubleArray = a.sub(b)

@JvmName("normOfFloatArray")
fun norm(a: FloatArray): Double = a.norm()

@JvmName("normOfDoubleArray")
fun norm(a: DoubleArray): Double = a.norm()

@JvmName("addOfPoint2DPoint2D")
fun add(a: Point2D, b: Point2D): Point2D = a.add(b)

@JvmName("subOfPoint2DPoint2D")
fun sub(a: Point2D, b: Point2D): Point2D = a.sub(b)

@JvmName("mulOfPoint2DFloat")
fun mul(a: Point2D, scalar: Float): Point2D = a.mul(scalar)

@JvmName("absOfPoint2D")
fun abs(a: Point2D): Point2D = a.abs()

@JvmName("normOfPoint2D")
fun norm(a: Point2D): Double = a.norm()

@JvmName("dotOfPoint2DPoint2D")
fun dot(a: Point2D, b: Point2D): Float = a.dot(b)
