/*
 * Draws a RobotMap by painting each cell as a 2x2 pixel square into an offscreen bitmap, then
 * drawing that bitmap onto the caller's canvas offset by the map's lower bounds. generateCache
 * rebuilds the bitmap when the map's hashCode changes or no bitmap exists yet. render and
 * getThumbnail both call generateCache first, so the bitmap exists before they dereference it.
 * invalidateCache forces the next rebuild, and subclasses recolour cells by overriding
 * getCellColor.
 */
package de.branemex.scoutrx2.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF

import androidx.core.content.ContextCompat

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.Cell
import de.branemex.scoutrx2.utils.flippedBitmap

import timber.log.Timber

open class BitmapRenderer(val map: RobotMap) : CellRenderer {

    private var recording: Boolean = false
    private var lastMapHash = -1

    private var bitmap: Bitmap? = null

    private var rectPaint: Paint
    private var mapPaint: Paint

    init {

        rectPaint = Paint()
        rectPaint.style = Paint.Style.FILL
        rectPaint.isAntiAlias = false
        rectPaint.isDither = false
        rectPaint.color = Color.LTGRAY

        mapPaint = Paint()
        mapPaint.isAntiAlias = false
        mapPaint.isDither = true
        mapPaint.isFilterBitmap = false
    }

    override fun isRecording() = recording

    override fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    override fun getThumbnail(): Bitmap {
        generateCache()
        return bitmap!!.flippedBitmap()
    }

    override fun invalidateCache() {
        lastMapHash = -1
    }

    override fun generateCache() {

        // Redrawing every cell is skipped unless hashCode changes, so the cache only refreshes if
        // the map's hashCode changes when its cells change.
        val hash = map.hashCode()
        if (lastMapHash == hash && bitmap != null) {
            return
        }

        lastMapHash = hash

        synchronized(this) {
            Timber.d("map size : " + map.bitmapWidth + "," + map.bitmapHeight)

            val b = Bitmap.createBitmap(map.bitmapWidth.toInt(), map.bitmapHeight.toInt(), Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            // Clearing the anti-alias, filter and dither flags on every paint keeps the 2x2
            // squares hard-edged.
            c.drawFilter = PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG, 0)
            // The whole bitmap is first filled with the ftransparent colour resource, which shows
            // wherever no cell is drawn.
            rectPaint.color = ContextCompat.getColor(ScoutApplication.getInstance(), R.color.ftransparent)
            c.drawRect(0f, 0f, b.width.toFloat(), b.height.toFloat(), rectPaint)

            // Holds the lock on cellsMap for the whole iteration over map.cells.
            synchronized(map.cellsMap) {
                // Cell (i, j) lands at pixel (2*(i - iBounds[0]), 2*(j - jBounds[0])); e.g. with
                // iBounds[0] = -10, cell i = -7 starts at x = 6.
                map.cells.forEach { cc: Cell ->

                    val px = (cc.i - map.iBounds[0]) * 2.0f
                    val py = (cc.j - map.jBounds[0]) * 2.0f

                    rectPaint.color = getCellColor(cc)
                    c.drawRect(RectF(px, py, px + 2f, py + 2f), rectPaint)

                }
            }
            // The new bitmap replaces the old one only after every cell is drawn.
            bitmap = b
        }
    }

    override fun render(canvas: Canvas) {

        generateCache()

        // Bitmap pixel 0 stands for iBounds[0], so drawing at iBounds[0]*2 puts each cell back at
        // 2*i; e.g. iBounds[0] = -10 gives px = -20.
        val px = map.iBounds[0] * 2.0f
        val py = map.jBounds[0] * 2.0f

        val b = bitmap!!

        // Equal densities stop drawBitmap from scaling the bitmap.
        canvas.density = b.density

        canvas.drawFilter = PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG, 0)
        canvas.drawBitmap(b, px, py, mapPaint)
    }

    open fun getCellColor(cell: Cell) = cell.r.hexColor()
}
