/*
 * Keeps a grid of cells keyed by their (i, j) position, plus lists of areas, labels and selected
 * favourite areas. addCells, mergeCells and clear take a snapshot of the old cells before writing,
 * then pass the old and new lists to the listener. addCells and mergeCells also recompute the i
 * and j bounds, which bounds, width, height and the centres read. Area and label changes call
 * areaChanged instead.
 */
package de.branemex.scoutrx2.map

import android.graphics.Rect
import android.util.Pair
import com.google.common.collect.Lists
import de.branemex.scoutrx2.dto.Cell
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.dto.MapLabel
import java.util.Collections
import timber.log.Timber

/**
 * Map cells keyed by their (i, j) position, together with the user's areas, labels and selected favourite areas.
 */
class RobotMap(val density: Float) {
    private var labels_: MutableList<MapLabel> = ArrayList()
    /**
     * Collections.synchronizedMap locks each single call, and the bound scans also synchronize on
     * this map while they read it.
     */
    val cellsMap: MutableMap<Pair<Int, Int>, Cell> = Collections.synchronizedMap(HashMap())
    // TODO Find a way to work without listeners
    var listener: RobotMapListener? = null
    var areas: MutableList<MapArea> = ArrayList()
        set(value) {
            field = value
            notifyAreaChange()
        }

    /**
     * Holds [min, max] of cell i and starts at [Int.MAX_VALUE, Int.MIN_VALUE]; only calcIBounds
     * changes it.
     */
    var iBounds = intArrayOf(Integer.MAX_VALUE, Integer.MIN_VALUE)
        private set
    var jBounds = intArrayOf(Integer.MAX_VALUE, Integer.MIN_VALUE)
        private set
    var lastDrawnHash: Int = -1
    @JvmField
    var selectedFavoriteAreas: MutableList<MapFavoriteArea> = Lists.newArrayList()

    /**
     * Copies only the cells; areas, labels, favourite selections and the listener stay behind, so
     * this addCells call notifies nobody.
     */
    fun copy(): RobotMap {
        val copy = RobotMap(density)
        copy.addCells(cells)

        return copy
    }

    /**
     * Counts Explored and Cleaned cells at 25 × 0.0001 = 0.0025 square metres each; for example,
     * 4,000 such cells round to 10.
     */
    val cleanableSize: Int
        get() {
            var cleanable = 0
            for (cell in cells) {
                if (cell.r === Cell.Region.Explored || cell.r === Cell.Region.Cleaned) {
                    cleanable++
                }
            }
            // value in square meter
            return Math.round(cleanable * 25 * 0.0001).toInt()
        }

     fun allAreas(): List<MapArea> {
        return areas.filter{ !it.deleted }
    }

    fun clearSelectedFavoriteAreas() {
        selectedFavoriteAreas.clear()
    }

    /**
     * Only flags the area as deleted, so it stays in areas and allAreas filters it out; the result
     * is always true.
     */
    fun removeArea(blk: MapArea): Boolean {
        val result: Boolean
        blk.deleted = true
        result = true
        notifyAreaChange()
        return result
    }

    fun setFavorateAreaName(a: MapFavoriteArea, name: String?): Boolean {
        val result: Boolean
        a.setName(name)
        result = true
        notifyAreaChange()
        return result
    }

    fun finishEditing() {
        areas.forEach { it.editing.set(false) }
    }

    /**
     * Returns false when the area was selected and is now removed, and otherwise the result of
     * add; membership uses MapFavoriteArea's equals.
     */
    fun toggleFavoriteArea(a: MapFavoriteArea): Boolean {
        val result: Boolean
        result = if (selectedFavoriteAreas.contains(a)) {
            selectedFavoriteAreas.remove(a)
            false
        } else {
            selectedFavoriteAreas.add(a)
        }
        return result
    }

    fun addArea(block: MapArea) {
        areas.add(block)
        Timber.d("blocks count : %s", areas.size)
        notifyAreaChange()
    }

    val cells: MutableList<Cell>
        get() {
            return ArrayList<Cell>(cellsMap.values)
        }

    /**
     * Scans a snapshot of all cells under the map's lock; with no cells it stores [Int.MAX_VALUE,
     * Int.MIN_VALUE].
     */
    fun calcIBounds() {
        var min = Integer.MAX_VALUE
        var max = Integer.MIN_VALUE
        synchronized(cellsMap) {
            cells.forEach { cell -> run {
                if (cell.i < min) {
                    min = cell.i
                }
                if (cell.i > max) {
                    max = cell.i
                }
            } }
        }
        iBounds = intArrayOf(min, max)
    }

    fun calcJBounds() {
        var min = Integer.MAX_VALUE
        var max = Integer.MIN_VALUE
        synchronized(cellsMap) {
            cells.forEach { cell -> run {
                if (cell.j < min) {
                    min = cell.j
                }
                if (cell.j > max) {
                    max = cell.j
                }
            } }
        }
        jBounds = intArrayOf(min, max)
    }

    /**
     * Adds 1 to each max so the last cell falls inside; for example, i from 3 to 7 gives left 3,
     * right 8 and width 5.
     */
    val bounds: Rect
        get() = Rect(iBounds[0], jBounds[0], iBounds[1] + 1, jBounds[1] + 1)

    val width: Float
        get() = bounds.width().toFloat()

    val height: Float
        get() = bounds.height().toFloat()
    /**
     * Uses two pixels per cell, matching the 2x scale in VectorRenderer, so a width of 5 gives 10.
     */
    val bitmapWidth: Float
        get() = width * 2

    val bitmapHeight: Float
        get() = height * 2

    fun addLabel(mapLabel: MapLabel) {
        labels_.add(mapLabel)
        Timber.d("label added $mapLabel")
        notifyAreaChange()
    }

    fun setMapLabels(mapLabels: List<MapLabel>?) {
        labels_ = if(mapLabels != null) ArrayList(mapLabels) else ArrayList()
        notifyAreaChange()
    }

    fun findCell(i: Int, j: Int): Cell? {
        val key = Pair.create(i, j)
        return cellsMap[key]
    }

    /**
     * Entries are replaced by their (i, j) key, so a later cell at the same position wins;
     * oldCells is taken before the writes so the listener sees the state before the change.
     */
    fun addCells(newCells: List<Cell>) {
        val oldCells = cells
        Timber.d("addCells")

        for (cell in newCells) {
            val pair = Pair.create(cell.i, cell.j)
            cellsMap[pair] = cell
        }
        calcIBounds()
        calcJBounds()
        listener?.cellsChanged(true, newCells, oldCells)
    }

    fun mergeCells(updatedCells: List<Cell>) {
        Timber.d("mergeCells")
        val oldCells = cells

        for (cell in updatedCells) {
            val pair = Pair.create(cell.i, cell.j)
            cellsMap[pair] = cell
        }
        calcIBounds()
        calcJBounds()
        listener?.cellsChanged(true, updatedCells, oldCells)
    }

    /**
     * Passes updated as false with an empty list, so the listener can tell a clear from an add or
     * a merge.
     */
    fun clear() {
        val oldCells = cells
        cellsMap.clear()
        listener?.cellsChanged(false, emptyList(), oldCells)
    }

    fun centerI(): Float = (iBounds[1] + iBounds[0]) / 2f

    fun centerJ(): Float = (jBounds[1] + jBounds[0]) / 2f

    private fun notifyAreaChange() {
        listener?.areaChanged()
    }

    /**
     * Delegates to the cell map, so the hash depends only on cell entries and not on areas or
     * labels; VectorRenderer compares it to skip rebuilding.
     */
    override fun hashCode(): Int {
        return cellsMap.hashCode()
    }

    fun hasCache(): Boolean {
        return cellsMap.isNotEmpty()
    }

    fun getLeftOf(cell: Cell): Cell? {
        return cellsMap[Pair(cell.i - 1, cell.j)]
    }

    fun getRightOf(cell: Cell): Cell? {
        return cellsMap[Pair(cell.i + 1, cell.j)]
    }

    /**
     * Top is the smaller j and bottom is the larger j.
     */
    fun getTopOf(cell: Cell): Cell? {
        return cellsMap[Pair(cell.i, cell.j - 1)]
    }

    fun getBottomOf(cell: Cell): Cell? {
        return cellsMap[Pair(cell.i, cell.j + 1)]
    }
}
