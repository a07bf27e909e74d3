package de.branemex.util.geometry

/*
 * Grid cell coordinate, used for contour tracing of binary images
 */
data class CellPoint(var i: Int, var j: Int) {
    /**
     * i is the column and j the row, so top is j - 1. Each neighbour is a new instance.
     */
    val left: CellPoint
        get() = CellPoint(i -1, j)

    val right: CellPoint
        get() = CellPoint(i + 1, j)

    val top: CellPoint
        get() = CellPoint(i, j - 1)

    val bottom: CellPoint
        get() = CellPoint(i, j + 1)

    fun offsetBy(dx: Int, dy: Int) = CellPoint(i + dx, j + dy)
    override fun toString(): String = "i:$i, j:$j"
}
