/*
 * Receives robot position and heading updates plus map size changes.
 */
package de.branemex.scoutrx2.map

interface MapManagerListener {
    fun positionChanged(x: Int, y: Int, theta: Int)
    fun mapSizeChanged(mapSize: Int)
}
