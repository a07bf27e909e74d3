/*
 * Callbacks a map view fires for area deletion, updates and long presses.
 */
package de.branemex.scoutrx2.map

import de.branemex.scoutrx2.dto.MapArea

interface MapViewListener {
    fun areaDeleteSelected(area: MapArea)
    fun longPressed(i: Int, j: Int)
    fun areaUpdated(area: MapArea)
}
