/*
 * Remainder whose sign follows the divisor, so the result lies in [0, other) for a positive
 * divisor. Plain % keeps the dividend's sign: -1 % 5 is -1, then (-1 + 5) % 5 gives 4.
 */
package de.branemex.util.math

fun Int.fmod(other: Int) : Int{
    return ((this % other) + other) % other
}

fun Double.fmod(other: Double) : Double{
    return ((this % other) + other) % other
}

fun Double.fmod(other: Int) : Double {
    val d = other.toDouble()
    return ((this % d) + d) % d
}

fun Int.fmod(other: Double) : Double {
    return ((this % other) + other) % other
}

fun Float.fmod(other: Float) : Float {
    return ((this % other) + other) % other
}

// The same operations called as plain functions, as the geometry code calls them.
@JvmName("fmodOfIntInt")
fun fmod(value: Int, other: Int): Int = value.fmod(other)

@JvmName("fmodOfFloatFloat")
fun fmod(value: Float, other: Float): Float = value.fmod(other)
