/*
 * Colours each map cell by a code held in its raw value, in place of the normal BitmapRenderer
 * colouring.
 */
package de.branemex.scoutrx2.map

import android.graphics.Color

import de.branemex.scoutrx2.dto.Cell

class BitmapDebugRenderer(map: RobotMap) : BitmapRenderer(map) {
    override fun getCellColor(cell: Cell): Int {
        // colour chosen by the top four bits of the raw 16-bit cell value
        val rEncoded = (cell.rRaw.toInt() and 0xFFFF) shr 12
        // Codes 3, 5 to 8, 11, 14 and 15 fall through to the else colour.
        when(rEncoded) {
            0 -> return 0xFF000000.toInt()
            1 -> return 0xFFCCCCCC.toInt()
            2 -> return 0xFFFFFFFF.toInt()
            4 -> return 0xFFFF0000.toInt()
            9 -> return Color.parseColor("#FFCCCCAA")
            10 -> return Color.parseColor("#FFFFFFDD")
            12 -> return 0xFFFF00FF.toInt()
            13 -> return 0xFFFFFF00.toInt()
            else -> return 0xFF00FF00.toInt()
        }
    }
}
