/*
 * Tags a traced contour loop by its winding as Fill or Hole.
 */
package de.branemex.util.geometry

enum class LoopType {
    Fill,
    Hole,
    Unknown
}
