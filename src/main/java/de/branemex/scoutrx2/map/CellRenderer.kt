/*
 * Contract for map renderers that cache a drawing, render it and give thumbnails.
 */
package de.branemex.scoutrx2.map

import android.graphics.Bitmap
import android.graphics.Canvas

interface CellRenderer {

    fun generateCache()

    fun render(canvas: Canvas)


    fun isRecording(): Boolean

    fun setRecording(recording: Boolean)

    fun getThumbnail(): Bitmap

    fun invalidateCache()
}
