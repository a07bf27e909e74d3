/*
 * Keeps one Matrix that maps map coordinates, where cell (i, j) covers 2i to 2i+2 and 2j to 2j+2,
 * to viewport pixels, and converts points and rectangles with it. setDimens must come first, since
 * zoom limits and fitted scales derive from the view size. initialZoom or fit rebuild the matrix
 * from the map bounds with y flipped; translate, scale and rotations then compose onto it.
 * scaleFactor and rotateDegree track accumulated zoom and rotation so zoom can be clamped and
 * rotation undone.
 */
package de.branemex.scoutrx2.map

import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import timber.log.Timber

class MapViewPortHandler(var map_: RobotMap) {

    // scale
    var scaleFactor: Float = 1.0f
    var scaleFocusX: Float = 0.0f
    var scaleFocusY: Float = 0.0f

    // translation
    var translateX : Float = 0.0f
    var translateY : Float = 0.0f

    /**
     * Both stay 0 until setDimens, which makes every zoom limit 0.
     */
    var width_: Float = 0.0f
    var height_: Float = 0.0f
    var rotateDegree: Float = 0.0f
    var matrix = Matrix()

    fun resetRotate() {
        rotate(-rotateDegree)
    }

    /**
     * The center cell is doubled into map units and mapped to pixels, so rotation is undone around
     * where that cell currently shows.
     */
    fun resetRotateOnCenter() {
        val pts = floatArrayOf(map_.centerI().toFloat() * 2.0f, map_.centerJ().toFloat() * 2.0f)
        matrix.mapPoints(pts)
        Timber.d("rotate2 : ic:%f   jc:%f",map_.centerI(),map_.centerJ())
        rotate2(-rotateDegree, pts[0], pts[1])
    }

    fun addRotate(deg:Float, midx:Float, midy:Float) {
        rotate2(deg, midx, midy)
    }

    @JvmOverloads
    fun rotate(degree: Float = -90.0f) {
        rotateDegree += degree
        var pivotX = (2.0f * map_.iBounds[0].toFloat()) + map_.bitmapWidth/2.0f
        var pivotY = (2.0f * map_.jBounds[0].toFloat()) + map_.bitmapHeight/2.0f

        Timber.d("rotate cell size : ${map_.cells.size}")
        if (map_.cells.isEmpty()) {
            pivotX = 8192f
            pivotY = 8192f
        }

        // preRotate turns in map space before the existing scale and translation, pivoting on the
        // lower bound plus half the bitmap; an empty map pivots on 8192, 8192.
        matrix.preRotate(degree, pivotX, pivotY)
    }

    fun rotate2(degree: Float, midx: Float, midy: Float) {
        rotateDegree += degree
        // postRotate turns after everything else, so midx and midy are viewport pixels.
        matrix.postRotate(degree, midx, midy)
    }

    fun translate(deltaX: Float, deltaY: Float) {
        translateX += deltaX
        translateY += deltaY

        matrix.postTranslate(deltaX, deltaY)
    }

    /**
     * Zooming out at minScale or in at maxScale is ignored; otherwise the factor is clamped. With
     * scaleFactor 1.0, minScale 0.98 and a request of 0.5, the product is too small, so the matrix
     * scales by 0.98.
     */
    fun scale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val minScale = getMinScale()
        val maxScale = getMaxScale()

        // 배율이 1 이하인데 최소배율인 경우
        if (scaleFactor <= 1.0f && this.scaleFactor <= minScale)
            return

        // 배율이 1초과인데 최대배율인경우
        if (scaleFactor > 1.0f && this.scaleFactor >= maxScale)
            return

        val factor = scaleFactor * this.scaleFactor
        scaleFocusX = focusX
        scaleFocusY = focusY

        if (factor < minScale) {
            val scale = minScale / this.scaleFactor

            this.scaleFactor = minScale
            matrix.postScale(scale, scale, focusX, focusY)
        } else if (factor > maxScale) {
            val scale = maxScale / this.scaleFactor

            this.scaleFactor = maxScale
            matrix.postScale(scale, scale, focusX, focusY)
        } else {
            this.scaleFactor = factor
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        }
    }

    fun getMinScale(): Float {
        return zoomRationByCells(550)
    }

    private fun zoomRationByCells(cells: Int): Float {
        // A 1080 by 1920 view gives 1080/1100 ≈ 0.98 for 550 cells and 54 for 10.
        return Math.min(width_ / (2.0f * cells), height_ / (2.0f * cells))
    }

    fun getMaxScale(): Float {
        return zoomRationByCells(10)
    }

    fun setDimens(w: Float, h: Float) {
        width_ = w
        height_ = h
    }

    fun initialZoom() {
        val zoom = zoomRationByCells(80)

        Timber.d("initialZoom - ${map_.cells.size} cells")
        Timber.d("bounds ${map_.bounds}")

        scaleFactor = zoom
        rotateDegree = 0.0f

        if (map_.cells.isEmpty()) {
            matrix.setScale(scaleFactor, -scaleFactor)
            return
        }

        translateX = (width_ / 2.0f) - (map_.bitmapWidth * scaleFactor / 2.0f)
        translateY = (height_ / 2.0f) - (map_.bitmapHeight * scaleFactor / 2.0f)
        // The negative y scale puts the bitmap between 0 and -bitmapHeight×scale, so adding half
        // of that height centers it vertically.
        translateY = (height_ / 2.0f) + (map_.bitmapHeight * scaleFactor / 2.0f)

        val str = String.format("fit - scale:%f,%f translation:%f,%f", scaleFactor, scaleFactor, translateX, translateY)
        Timber.d(str)

        val xref = map_.iBounds[0]
        val yref = map_.jBounds[0]

        // Shift the lower bound to the origin, then flip and scale, then move into the view.
        matrix.setTranslate(-(2.0f * xref), -(2.0f * yref))
        matrix.postScale(scaleFactor, -scaleFactor)
        matrix.postTranslate(translateX, translateY)
    }

    fun fit(degree: Float) {
        Timber.d("fit - ${map_.cells.size} cells")
        rotateDegree = 0.0f
        Timber.d("bounds ${map_.bounds}")

        if (map_.cells.size == 0) {
            matrix.setScale(1.0f, 1.0f)
            matrix.postTranslate(width_/2.0f, height_/2.0f)
            this.scaleFactor = 1.0f
            return
        }

        val x = 0.9f * width_
        val y = 0.9f * height_
        val cx = 60f
        val cy = 60f
        // The smaller of a 60-cell window and the whole bitmap in 90% of the view: 1000 by 2000
        // with a 200 by 100 bitmap gives min(7.5, 15) and min(4.5, 18), so 4.5.
        scaleFactor = Math.min(Math.min( x / (cx * 2.0f), y / (cy * 2.0f)),
            Math.min(0.9f * width_ / map_.bitmapWidth, 0.9f * height_ / map_.bitmapHeight))

        translateX = (width_ / 2.0f) - (map_.bitmapWidth * scaleFactor / 2.0f)
        translateY = (height_ / 2.0f) + (map_.bitmapHeight * scaleFactor / 2.0f)

        val xref = map_.iBounds[0]
        val yref = map_.jBounds[0]

        matrix.setTranslate(-(2.0f * xref), -(2.0f * yref))
        matrix.postScale(scaleFactor, -scaleFactor)
        matrix.postTranslate(translateX, translateY)

        Timber.d("[fit] rotate : %f", degree)
        addRotate(degree, width_/2f, height_/2f)
    }

    // return x,y real coordinate
    fun vp2real(x: Float, y: Float): FloatArray {
        val inverted  = Matrix()
        matrix.invert(inverted)
        val xy = floatArrayOf(x, y)
        inverted.mapPoints(xy)
        return xy
    }

    // return i,j coordinate on the map
    fun vp2IJ(x: Float, y: Float): IntArray {
        val pt = vp2real(x, y)
        // floor keeps negatives in the right cell: real (5.3, -0.4) gives (2, -1), where
        // truncation would give 0.
        return intArrayOf(Math.floor((pt[0] / 2.0f).toDouble()).toInt(), Math.floor((pt[1] / 2.0f).toDouble()).toInt())
    }

    fun vp2IJ(pt: PointF): Point {
        val ij = vp2IJ(pt.x, pt.y)
        return Point(ij[0], ij[1])
    }

    fun vp2IJ(rc: RectF): Rect {
        val from = vp2IJ(rc.left, rc.top)
        val to = vp2IJ(rc.right, rc.bottom)
        // top takes the larger j and bottom the smaller, matching the flipped y axis.
        return Rect(Math.min(from[0],to[0]), Math.max(from[1],to[1]), Math.max(from[0],to[0]), Math.min(from[1],to[1]))
    }

    fun vp2real(pt: PointF): PointF {
        val xy = vp2real(pt.x, pt.y)
        return PointF(xy[0], xy[1])
    }

    // real coordinate rectangle to viewport rectangle
    fun real2vp(rc: RectF): RectF {
        val inverted = Matrix()
        matrix.invert(inverted)

        val result = RectF(rc)
        // mapRect yields axis-aligned bounds of the transformed rectangle, so under rotation the
        // result exceeds the rotated area.
        matrix.mapRect(result)
        return result
    }


}
