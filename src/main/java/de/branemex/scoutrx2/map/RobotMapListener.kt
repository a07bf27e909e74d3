/*
 * Callback for cell replacements and for area or label changes.
 */
package de.branemex.scoutrx2.map

import de.branemex.scoutrx2.dto.Cell

interface RobotMapListener {

    fun cellsChanged(updated: Boolean, cells: List<Cell>, oldCells: List<Cell>)

    fun areaChanged()

}
