package de.branemex.util.geometry

private fun douglasPeucker(list: List<Point2D>, s: Int, e: Int, epsilon: Double, resultList: MutableList<Point2D>) {
    // Find the point with the maximum distance from line between start and end
    var dmax: Float = 0f
    var index: Int = 0
    // e is exclusive, so end is the last index of the range and the loop only visits interior
    // points.
    val end = e-1
    for (i in s+1 until end) {
        val d = perpendicularDistance(list[i].x, list[i].y, list[s].x, list[s].y, list[end].x, list[end].y)
        if (d > dmax) {
            index = i
            dmax = d
        }
    }

    // If max distance is greater than epsilon, recursively simplify
    if (dmax > epsilon) {

        // Recursive call
        douglasPeucker(list, s, index + 1, epsilon, resultList)
        // The left call ends at index and this one starts at it, so both halves share the split
        // point, which is added once.
        douglasPeucker(list, index, e, epsilon, resultList)

    } else {
        // A range of two or more points keeps its end point, and its start point when it is the
        // first range; a one-point range keeps that point alone.
        if ((end - s) > 0) {
            if (resultList.isEmpty()) resultList.add(list[s])
            resultList.add(list[end])
        } else if (end == s) {
            resultList.add(list[s])
        }
    }

}

/**
 * Performs the Ramer-Douglas-Peucker algorithm on [list]
 * @param list a list of [Point2D]s that will be reduced
 * @param epsilon the maximum distance below which points are removed
 * @return a lower-resolution polyline of [list]
 */

fun douglasPeucker(list: List<Point2D>, epsilon: Double): List<Point2D> {
    val resultList = mutableListOf<Point2D>()
    // The whole list is the first range; e is passed as size because it is exclusive.
    douglasPeucker(list, 0, list.size, epsilon, resultList)
    return resultList
}
