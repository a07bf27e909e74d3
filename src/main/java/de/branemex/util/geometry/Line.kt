/*
 * Directed edge between grid corners; ContourHelper chains these into loops.
 */
package de.branemex.util.geometry

internal data class Line(var a: CellPoint, var b: CellPoint)
