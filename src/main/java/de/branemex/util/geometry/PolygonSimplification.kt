package de.branemex.util.geometry

import de.branemex.util.math.abs
import de.branemex.util.math.add
import de.branemex.util.math.dot
import de.branemex.util.math.fmod
import de.branemex.util.math.mul
import de.branemex.util.math.norm
import de.branemex.util.math.sub
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Length of a side of a voxel cell. Delta x & y = 1, so any distance is rescaled by cell length.
 * Note that this number does not matter unless the user values the length of a segment in the unit of cells.
 */
private const val CELL_EDGE_LENGTH = 0.05

/**
 * Absolute allowable numerical error
 */
private const val EPSILON = 1e-4

/**
 * The minimum number of points to consider a polygon
 */
private const val MIN_POLYGON_SIZE = 4

/**
 * Calculate the perimeter of the region defined by the contour and attempt to perform the RDP simplification.
 * If the region is too small no simplification is done and the contour is dropped from the result.
 * If the region is medium sized the simplification does not perform, but takes the bounding box of the shape instead.
 * @param contour The contour to be evaluated for simplification.
 * @param settings The parameters to be used for simplification
 * @return An empty polygon, the bounding box of the contour or the result of the RDP simplification.
 */
fun simplify(contour: List<Point2D>, settings: PolygonSimplificationSettings): List<Point2D> = when {
    // The contour is treated as closed, so the perimeter includes the edge from the last point
    // back to the first.
    contour.length() * CELL_EDGE_LENGTH < settings.minTotalLength -> {
        // remove too small shapes
        emptyList()
    }

    // Reached only when the scaled perimeter is at least minTotalLength, so this band lies between
    // the two thresholds.
    contour.length() * CELL_EDGE_LENGTH < settings.thresholdTotalLength -> {
        // bounding box for medium sized shapes
        val minX = contour.map { p -> p.x }.minOrNull()!!
        // The non-null assertions hold for any non-empty contour, since an empty one has length 0
        // and returns empty above unless minTotalLength is 0 or less.
        val maxX = contour.map { p -> p.x }.maxOrNull()!!
        val minY = contour.map { p -> p.y }.minOrNull()!!
        val maxY = contour.map { p -> p.y }.maxOrNull()!!

        listOf(
            Point2D(minX, minY),
            Point2D(minX, maxY),
            Point2D(maxX, maxY),
            Point2D(maxX, minY)
        )
    }

    else -> {
        // simplify large polygon
        var result = douglasPeucker(contour, 0.0)

        // The range is inclusive, so this runs iterations + 1 times and at least twice; for
        // example iterations = 3 gives four passes.
        for (i in 0..max(1, settings.iterations)) {
            result = removeShortSegments(
                result,
                settings.segmentLengthThreshold,
                settings.peakPreservationLengthThreshold
            )
        }

        // Intersections are resolved after shortening segments, because the earlier steps move
        // points and can create new crossings.
        removeSelfIntersections(result)
    }
}

fun removeShortSegments(
    polygon: List<Point2D>,
    lengthThreshold: Double,
    peakLengthThreshold: Double
): List<Point2D> {
    // Polygons under four points, or with a non-positive threshold, come back unchanged as the
    // same list.
    val polygonBuffer = polygon.toMutableList()

    if (polygon.size < MIN_POLYGON_SIZE) return polygon
    if (lengthThreshold <= 0.0) return polygon

    // Remove overlapping and negligibly displaced points
    var i = 0
    // The index is only advanced when nothing was removed, so the point that shifts into slot i is
    // also checked.
    while (i < polygonBuffer.size) {
        when {
            polygonBuffer.isObsolete(i) -> polygonBuffer.removeAt(i)
            else -> i += 1
        }
    }

    i = 0
    while (i < polygonBuffer.size) {
        // Both neighbours wrap around because the polygon is closed, so index 0 pairs with the
        // last point.
        val next = fmod(i + 1, polygonBuffer.size)
        val prev = fmod(i - 1, polygonBuffer.size)

        when {
            // The previous point is checked again because the last removal can make it collinear
            // with its new neighbours.
            polygonBuffer.isObsolete(prev) -> polygonBuffer.removeAt(prev)

            polygonBuffer.isObsolete(i) -> polygonBuffer.removeAt(i)

            // segment too short
            distanceBetweenPoints(
                polygonBuffer[i].x,
                polygonBuffer[i].y,
                polygonBuffer[next].x,
                polygonBuffer[next].y
            ) * CELL_EDGE_LENGTH < lengthThreshold -> i = polygonBuffer.removeSegment(i, next, peakLengthThreshold)

            else -> i += 1
        }
    }

    return polygonBuffer
}

private fun removeSelfIntersections(poly: List<Point2D>): List<Point2D> {
    val polygonBuffer = poly.toMutableList()
    val selected = polygonBuffer.map { false }.toMutableList()
    // Edge pairs sharing a vertex are never compared, because the inner loop starts two edges
    // after the outer one.
    val firstEdgeEnd = polygonBuffer.size - 2

    // Determine segments that intersect
    for (firstEdgeStart in 0 until firstEdgeEnd) {
        val firstEdgeStartP1 = fmod(firstEdgeStart + 1, polygonBuffer.size)

        for (secondEdgeStart in firstEdgeStartP1 + 1 until polygonBuffer.size) {
            val secondEdgeStartP1 = fmod(secondEdgeStart + 1, polygonBuffer.size)

            // Exclude last-to-first edge pair
            if ((firstEdgeStart == 0) && (secondEdgeStart == polygonBuffer.size - 1)) continue

            if (doSegmentsIntersect(
                    polygonBuffer[firstEdgeStart],
                    polygonBuffer[firstEdgeStartP1],
                    polygonBuffer[secondEdgeStart],
                    polygonBuffer[secondEdgeStartP1]
                )
            ) {
                // A mark on index k means the edge from k to k+1 crosses some other edge.
                selected[firstEdgeStart] = true
                selected[secondEdgeStart] = true
            }
        }
    }

    // Remove successive erroneous point if possible.
    var i = 0
    while (i < polygonBuffer.size) {
        val iP1 = fmod(i + 1, polygonBuffer.size)
        val iP2 = fmod(i + 2, polygonBuffer.size)
        val iP3 = fmod(i + 3, polygonBuffer.size)

        when {
            // Two marked edges meeting at iP1 followed by an unmarked edge: iP1 is replaced by a
            // corner point rather than deleted, so the point count is kept.
            selected[i] && selected[iP1] && !selected[iP2] -> {
                polygonBuffer.removePoint(iP1)
                selected[i] = false
                selected[iP1] = false
            }

            selected[i] && !selected[iP1] && selected[iP2] && doSegmentsIntersect(
                polygonBuffer[i],
                polygonBuffer[iP1],
                polygonBuffer[iP2],
                polygonBuffer[iP3]
            ) -> {

                // New point resolves the intersection of the segments i-iP1 and iP2-iP3
                polygonBuffer[iP1] = findIntersection(
                    polygonBuffer[i],
                    polygonBuffer[iP1],
                    polygonBuffer[iP2],
                    polygonBuffer[iP3]
                )
                // The same slot is removed from both lists so that the marks stay aligned with
                // their points.
                polygonBuffer.removeAt(iP2)
                selected[i] = false
                selected.removeAt(iP2)
            }

            else -> i += 1
        }
    }

    return polygonBuffer
}

fun List<Point2D>.length(): Double {
    var sum = 0.0

    // Includes the closing edge from the last point back to the first; an empty list gives 0.
    for (i in 0..this.size - 1) {
        val iP1 = fmod(i + 1, this.size)
        val norm = norm(sub(this[i], this[iP1]))
        sum += norm
    }

    return sum
}

/**
 * Replaces the point at idx with a corner point spanned by its neighboring points.
 * Assumes that there are at least 4 points in the vector, so that there is a valid chord for the point.
 * @param idx The index of the point that should be replaced.
 */
private fun MutableList<Point2D>.removePoint(idx: Int) {
    // Assume that there are at least 4 points in vector to span the chord

    val prev = fmod(idx - 1, size)
    val next = fmod(idx + 1, size)

    val candidates = this[prev].findCandidates(this[next])
    // Index 2 is the first of the two diagonal-step candidates computed from the neighbours.
    this[idx] = candidates[2]
}

/**
 * Removes the short segment by moving the first point appropriately to conserve the area of the segment.
 * @param firstId Id of the first point of the segment
 * @param lastId Id of the last point of the segment
 * @return The index at which the simplification continues.
 * It is advanced only when the segment is kept.
 */
private fun MutableList<Point2D>.removeSegment(firstId: Int, lastId: Int, peakLengthThreshold: Double): Int {
    // The indices are computed before any removal, so they are only valid for the first removal
    // below.
    val prev = fmod(firstId - 1, size)
    val prevPrev = fmod(prev - 1, size)
    val next = fmod(lastId + 1, size)

    val prevToCenter = sub(this[firstId], this[prev])
    val centerToNext = sub(this[next], this[lastId])

    // When the incoming and outgoing directions match, one point replaces the short segment;
    // candidate index 3 is the point reached by stepping back from next.
    if (parallel(prevToCenter, centerToNext)) {
        val candidates = this[prev].findCandidates(this[next])
        this[firstId] = candidates[3]

        removeAt(lastId)
    } else if (antiparallel(prevToCenter, centerToNext)) {
        // These are the lengths of the two edges that reverse direction around the short segment,
        // scaled to the cell unit.
        val prevPort = norm(prevToCenter) * CELL_EDGE_LENGTH
        val nextPort = norm(centerToNext) * CELL_EDGE_LENGTH

        if ((prevPort > peakLengthThreshold) && (nextPort > peakLengthThreshold)) {
            // we shall not treat peaks
            return firstId + 1
        }

        // The shorter arm is folded onto the longer one, which moves the other end point by the
        // same vector.
        if (prevPort < nextPort) {
            this[lastId] = sub(this[lastId], prevToCenter)
            removeAt(firstId)
        } else {
            this[firstId] = add(this[firstId], centerToNext)
            removeAt(lastId)
        }

        if (isObsolete(prev)) {
            removeAt(prev)
        }

        if (isObsolete(prevPrev)) {
            removeAt(prevPrev)
        }

    } else {
        // The prev-to-first and next-to-last lines are extended to the corner where they meet.
        val inters = findIntersection(this[prev], this[firstId], this[next], this[lastId])

        // don't accept the intersection point if it is off
        if ((fmod(inters.x, 1.0F) == 0.0F) && (fmod(inters.y, 1.0F) == 0.0F) &&
            !spike(this[prev], this[firstId], this[lastId], this[next])
        ) {
            this[firstId] = inters

            // remove and return the same point id so that the following point is not skipped by the upper level loop.
            removeAt(lastId)
        } else {
            return firstId + 1
        }
    }

    // Returning the same index lets the caller check the point that moved into this slot.
    return firstId
}

private fun Point2D.findCandidates(point1: Point2D): Array<Point2D> {
    val point0 = this
    val delta = sub(point1, point0)
    val absDelta = abs(delta)
    val threePoint0 = Point2D(point0.x, point1.y)
    val threePoint1 = Point2D(point1.x, point0.y)
    val fourPoint0: Point2D
    val fourPoint1: Point2D

    // Candidates 2 and 3 form one diagonal step of equal x and y extent along the shorter axis,
    // plus a straight run; for example from (0,0) to (1,3) they are (1,1) and (0,2).
    if (abs(delta.x) < abs(delta.y)) {
        if (delta.y > 0) {
            fourPoint0 = add(point0, Point2D(delta.x, absDelta.x))
            fourPoint1 = sub(point1, Point2D(delta.x, absDelta.x))
        } else {
            fourPoint0 = add(point0, Point2D(delta.x, -absDelta.x))
            fourPoint1 = sub(point1, Point2D(delta.x, -absDelta.x))
        }
    } else {
        if (delta.x > 0) {
            fourPoint0 = add(point0, Point2D(absDelta.y, delta.y))
            fourPoint1 = sub(point1, Point2D(absDelta.y, delta.y))
        } else {
            fourPoint0 = add(point0, Point2D(-absDelta.y, delta.y))
            fourPoint1 = sub(point1, Point2D(-absDelta.y, delta.y))
        }
    }

    return arrayOf(threePoint0, threePoint1, fourPoint0, fourPoint1)
}

private fun findIntersection(a1: Point2D, a2: Point2D, b1: Point2D, b2: Point2D): Point2D {
    val sa = sub(a2, a1)
    val sb = sub(b2, b1)
    val ba = sub(a1, b1)

    val saPerp = sa.perpendicularClockwise2D()

    // The parameter along b where it meets line a; the lines must not be parallel or this divides
    // by zero.
    val advance1 = dot(saPerp, ba) / dot(saPerp, sb)
    return add(mul(sb, advance1), b1)
}

private fun doSegmentsIntersect(a1: Point2D, a2: Point2D, b1: Point2D, b2: Point2D): Boolean {
    // Find the four orientations needed for general and special cases
    val o1 = orientation(a1, a2, b1)
    val o2 = orientation(a1, a2, b2)
    val o3 = orientation(b1, b2, a1)
    val o4 = orientation(b1, b2, a2)

    // General case
    if ((o1 != o2) && (o3 != o4)) return true;

    // Special Cases
    // a1, a2 and b1 are colinear and b1 lies on segment a1-a2
    if ((o1 == 0) && isOnSegment(a1, b1, a2)) return true;

    // a1, a2 and b2 are colinear and b2 lies on segment a1-a2
    if ((o2 == 0) && isOnSegment(a1, b2, a2)) return true;

    // b1, b2 and a1 are colinear and a1 lies on segment b1-b2
    if ((o3 == 0) && isOnSegment(b1, a1, b2)) return true;

    // b1, b2 and a2 are colinear and a2 lies on segment b1-b2
    if ((o4 == 0) && isOnSegment(b1, a2, b2)) return true;

    return false; // Doesn't fall in any of the above cases
}

/**
 * Find the orientation of 3 points
 * @param p1 The first point in the series.
 * @param p2 The second point in the series.
 * @param p3 The third point in the series.
 * @return 0 for colinear, 2 for clockwise and 1 for counter-clockwise.
 */
private fun orientation(p1: Point2D, p2: Point2D, p3: Point2D): Int {
    // This is the cross product of p1→p2 and p2→p3; its sign gives the turn direction, and exact
    // zero means collinear.
    val value = (p2.y - p1.y) * (p3.x - p2.x) - (p2.x - p1.x) * (p3.y - p2.y)

    // clock or counterclock wise
    return if (value < 0) 2
    else if (value > 0) 1
    // colinear
    else 0
}

private fun Point2D.perpendicularClockwise2D(): Point2D {
    return Point2D(-y, x)
}

// assume collinearity
private fun isOnSegment(start: Point2D, test: Point2D, end: Point2D): Boolean {
    return test.x <= max(start.x, end.x) && test.x >= min(start.x, end.x) &&
            test.y <= max(start.y, end.y) && test.y >= min(start.y, end.y);
}

private fun MutableList<Point2D>.isObsolete(idx: Int): Boolean {
    // An out-of-range index is reported as not obsolete, so the callers may pass any index.
    if ((idx < 0) || (idx >= this.size)) return false

    val prev = fmod(idx - 1, this.size)
    val next = fmod(idx + 1, this.size)

    // A point is obsolete when it lies within EPSILON of the line through its neighbours.
    return (perpendicularDistance(this[idx], this[prev], this[next]) < EPSILON)
}

private fun antiparallel(vec0: Point2D, vec1: Point2D): Boolean {
    // The dot product equals minus the product of the norms only for opposite directions; this
    // also holds when either vector is zero.
    return abs(dot(vec0, vec1) + norm(vec0) * norm(vec1)) < EPSILON
}

private fun parallel(vec0: Point2D, vec1: Point2D): Boolean {
    return abs(dot(vec0, vec1) - norm(vec0) * norm(vec1)) < EPSILON
}

fun spike(p0: Point2D, p1: Point2D, p2: Point2D, p3: Point2D): Boolean {
    val v0 = sub(p1, p0)
    val v1 = sub(p3, p2)
    val pc = findIntersection(p0, p1, p3, p2)
    val vc = sub(pc, p0)

    // The spike needs the outer edges to point against each other and the corner to lie ahead of
    // p0 along p0→p1.
    val acute = dot(v0, v1) < -EPSILON
    val spike = parallel(vc, v0)

    return acute && spike
}
