/*
 * Erodes and dilates a set of grid cells and traces the set's outlines as closed loops of corner
 * points. findContours chains three stages: borders emits a directed edge for each cell side
 * without a filled neighbor, and pointMap groups those edges by start corner.
 * orderedCoordinateInfo then walks loops out of that map, deleting edges, until it is empty. Each
 * loop is tagged Fill or Hole by the sign of its winding.
 */
package de.branemex.util.geometry

/**
 * Keeps only cells whose eight neighbors are all in the set, so a 3x3 block erodes to its center;
 * any non-null map value counts as present.
 */
fun erode(coordinates: List<CellPoint>): List<CellPoint> {
    val coordinatesMap: Map<CellPoint, Boolean> = coordinates.map { it to true }.toMap()
    val erodedCoordinates: MutableList<CellPoint> = mutableListOf()
    for (point in coordinates) {
        val left: CellPoint = point.left
        val right: CellPoint = point.right
        val top: CellPoint = point.top
        val bottom: CellPoint = point.bottom

        if (
                coordinatesMap[left] != null &&
                coordinatesMap[right] != null &&
                coordinatesMap[top] != null &&
                coordinatesMap[bottom] != null &&
                coordinatesMap[top.left] != null &&
                coordinatesMap[top.right] != null &&
                coordinatesMap[bottom.left] != null &&
                coordinatesMap[bottom.right] != null
        ) {
            erodedCoordinates.add(point)
        }
    }

    return erodedCoordinates
}

/**
 * Returns the input cells followed by each missing eight-neighbor, added once because dilateToCell
 * marks it in the map; one cell grows into nine.
 */
fun dilate(coordinates: List<CellPoint>): List<CellPoint> {
    val coordinatesMap = coordinates.map { it to true }.toMap().toMutableMap()

    val dilated = coordinates.toMutableList()

    for (point in coordinates) {
        val left: CellPoint = point.left
        val right: CellPoint = point.right
        val top: CellPoint = point.top
        val bottom: CellPoint = point.bottom
        dilateToCell(coordinatesMap, left, dilated)
        dilateToCell(coordinatesMap, right, dilated)
        dilateToCell(coordinatesMap, top, dilated)
        dilateToCell(coordinatesMap, bottom, dilated)
        dilateToCell(coordinatesMap, top.left, dilated)
        dilateToCell(coordinatesMap, top.right, dilated)
        dilateToCell(coordinatesMap, bottom.left, dilated)
        dilateToCell(coordinatesMap, bottom.right, dilated)
    }
    return dilated
}

private fun dilateToCell(
    coordinatesMap: MutableMap<CellPoint, Boolean>,
    cell: CellPoint,
    output: MutableList<CellPoint>
) {
    if (coordinatesMap[cell] == null) {
        output.add(cell)
        coordinatesMap[cell] = true
    }
}

fun findContours(coordinates: List<CellPoint>): Map<LoopType, List<List<CellPoint>>> {
    val lines = borders(coordinates)
    val pointMap = pointMap(lines)
    // A copy, because orderedCoordinateInfo removes entries until the map is empty.
    val coordinatesInfo = orderedCoordinateInfo(HashMap(pointMap))
    return coordinatesInfo
}

/**
 * Cell (i, j) spans corners (i, j) to (i+1, j+1). Exposed sides run top rightward, right downward,
 * bottom leftward and left upward, so all edges turn the same way. Sides shared by two filled
 * cells are omitted.
 */
private fun borders(coordinates: List<CellPoint>): List<Line> {
    val coordinatesMap = coordinates.map { it to true }.toMap()

    val lines: MutableList<Line> = mutableListOf()
    for (point in coordinates) {
        val left: CellPoint = point.left
        val right: CellPoint = point.right
        val top: CellPoint = point.top
        val bottom: CellPoint = point.bottom

        if (coordinatesMap[left] == null) lines.add(Line(bottom, point))
        if (coordinatesMap[top] == null) lines.add(Line(point, right))
        if (coordinatesMap[right] == null) lines.add(Line(right, right.bottom))
        if (coordinatesMap[bottom] == null) lines.add(Line(bottom.right, bottom.right.left))
    }

    return lines
}

/**
 * A corner gets two end corners where two filled cells touch only diagonally.
 */
private fun pointMap(lines: List<Line>): Map<CellPoint, MutableList<CellPoint>> {
    val pointMap: MutableMap<CellPoint, MutableList<CellPoint>> = HashMap()
    for (line in lines) {
        if (pointMap.containsKey(line.a)) {
            pointMap[line.a]?.add(line.b)
        } else {
            pointMap[line.a] = mutableListOf(line.b)
        }
    }
    return pointMap
}

private fun orderedCoordinateInfo(
    pointMap: MutableMap<CellPoint, MutableList<CellPoint>>
): Map<LoopType, List<List<CellPoint>>> {
    val coordinatesInfo: MutableMap<LoopType, MutableList<MutableList<CellPoint>>> = HashMap()

    while (pointMap.size > 0) {
        val coordinates: MutableList<CellPoint> = orderedCoordinates(pointMap)
        val loopType = getLoopType(coordinates)
        if (coordinatesInfo[loopType] == null) {
            coordinatesInfo[loopType] = mutableListOf(coordinates)
        } else coordinatesInfo[loopType]?.add(coordinates)
    }

    return coordinatesInfo
}

/**
 * Sums (i + next.i) * (next.j - j) around the closed loop, which is twice its signed area. The
 * single cell loop (0,0),(1,0),(1,1),(0,1) gives 0+2+0+0 = 2, a Fill. Hole outlines run the
 * opposite way and give a negative sum, and zero also counts as Hole.
 */
private fun getLoopType(coordinates: MutableList<CellPoint>): LoopType {
    var d = 0.0

    for (i in 0 until coordinates.size) {
        val next = (i + 1) % coordinates.size
        val coordinate: CellPoint = coordinates[i]
        val nextCoordinate: CellPoint = coordinates[next]
        d += ((coordinate.i + nextCoordinate.i) * (nextCoordinate.j - coordinate.j)).toDouble()
    }

    return if (d > 0) LoopType.Fill else LoopType.Hole
}

private fun orderedCoordinates(
    pointMap: MutableMap<CellPoint, MutableList<CellPoint>>
): MutableList<CellPoint> {
    val orderedCoordinates: MutableList<CellPoint> = mutableListOf()

    if (pointMap.isNotEmpty()) {
        // The start is whichever entry the map yields first, and its first edge is not deleted
        // here.
        val entry = pointMap.entries.first()
        orderedCoordinates.add(entry.key)
        orderedCoordinates.add(entry.value.first())
        return findCircle(
            entry.key,
            entry.value.first(),
            pointMap,
            orderedCoordinates
        )
    }

    return orderedCoordinates
}

/**
 * Follows each corner's first successor, deleting the walked edge, and appends corners until the
 * successor is the origin, which is not appended again; one cell yields four corners.
 */
private fun findCircle(
    origin: CellPoint,
    currentPoint: CellPoint,
    pointMap: MutableMap<CellPoint, MutableList<CellPoint>>,
    orderedCoordinates: MutableList<CellPoint>
): MutableList<CellPoint> = pointMap[currentPoint]?.first()?.let { nextPoint ->
    pointRemoved(pointMap, currentPoint, nextPoint)
    when (origin) {
        // Closing the loop deletes the origin's first edge, the one orderedCoordinates started
        // from.
        nextPoint -> pointRemoved(pointMap, nextPoint, pointMap[nextPoint]!!.first())
        else -> {
            orderedCoordinates.add(nextPoint)
            return findCircle(origin, nextPoint, pointMap, orderedCoordinates)
        }
    }
    return orderedCoordinates
} ?: orderedCoordinates

/**
 * When point has only one successor, the whole entry is dropped rather than left as an empty list,
 * so the map can become empty.
 */
private fun pointRemoved(
    pointMap: MutableMap<CellPoint, MutableList<CellPoint>>,
    point: CellPoint,
    nextPoint: CellPoint
) {
    val list = pointMap[point] ?: return

    when {
        list.size > 1 -> list.remove(nextPoint)
        else -> pointMap.remove(point)
    }
}
