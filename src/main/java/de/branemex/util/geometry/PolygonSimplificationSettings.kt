/*
 * Mutable holder of the length thresholds and the iteration count that decide whether a contour is
 * dropped, boxed or simplified.
 */
package de.branemex.util.geometry

data class PolygonSimplificationSettings(var minTotalLength: Double,
                                         var thresholdTotalLength: Double,
                                         var segmentLengthThreshold: Double,
                                         var peakPreservationLengthThreshold: Double,
                                         var iterations: Int)
