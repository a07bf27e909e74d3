/*
 * Draws the favourite and blocked areas of a RobotMap onto a Canvas, with selection outlines,
 * numbered select badges, name labels and edit handles. render walks the areas in two passes, and
 * renderArea does the per-area work. Fills and strokes are drawn after the viewport matrix is
 * concatenated onto the canvas, so areas stay in doubled map coordinates. Labels are drawn
 * afterwards in screen coordinates, by mapping the rect through the same matrix. Stroke widths and
 * handle sizes are divided by the viewport scale factor so they keep a fixed on-screen size at any
 * zoom.
 */
package de.branemex.scoutrx2.map

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.ui.activities.ScoutBaseActivity
import de.branemex.scoutrx2.utils.RectUtils

import timber.log.Timber

class AreaRenderer(private val context_: Context,
                  private val mapView_: MapView,
                  private val map_: RobotMap,
                  private val viewPortHandler_: MapViewPortHandler) {

    /**
     * Handle icons for an edited area, drawn centred on its bottom-right corner, its centre and
     * its top-left corner respectively.
     */
    private var drawableRe : Drawable? = ContextCompat.getDrawable(context_, (R.drawable.button_scale))
    private var drawableMv : Drawable? = ContextCompat.getDrawable(context_, (R.drawable.button_translate))
    private var drawableCross : Drawable? = ContextCompat.getDrawable(context_, (R.drawable.button_remove))

    /**
     * Optional clip shape in the same doubled map coordinates as the area rects; when set, each
     * area's shape is intersected with it.
     */
    var mask : Path? = null

    /**
     * Favourites are drawn first so blocked areas paint over them; an area that is both favourite
     * and blocked is drawn in each pass whose flag is on.
     */
    fun render(c: Canvas, blockVisible: Boolean, favoriteVisible: Boolean) {
        for (area in map_.allAreas()) {
            if (area.isFavorite && favoriteVisible) {
                renderArea(c, area)
            }
        }

        for (area in map_.allAreas()) {
            if (area.isBlocked && blockVisible) {
                renderArea(c, area)
            }
        }
    }

    private fun renderArea(c : Canvas, area : MapArea) {
        // Divided by the scale so the handle stays a fixed screen size after the matrix is
        // applied; e.g. a 40 px radius at scale 2 becomes 20 map units.
        val radius = RendererHelper.calcBlockEditHandleRadius(context_) / viewPortHandler_.scaleFactor
        val mat = viewPortHandler_.matrix
        // Restored in finally, so an exception cannot leave the matrix concatenated for later
        // drawing.
        var save: Int = c.save()
        c.concat(mat)
        try
        {
            var rect = area.rectF()
            rect = RectF(rect)
            // Adding 1 makes right and bottom inclusive, and doubling converts to the matrix's
            // space: an area with left = right = 3 becomes 6 to 8, two units wide.
            rect.right += 1f
            rect.bottom += 1f

            val r = RectF(rect)
            r.left *= 2f
            r.top *= 2f
            r.right *= 2f
            r.bottom *= 2f

            Timber.d("rect ::: %f, %f, %f, %f (%f, %f)", r.left, r.top, r.right, r.bottom, r.width(), r.height())

            val p = Path()
            p.addRect(r, Path.Direction.CW)
            if (mask != null) {
                p.op(mask!!, Path.Op.INTERSECT)
            }
            p.close()

            val paint: Paint
            val stroke: Paint

            if (area.isFavorite) {
                paint = MapViewPaint.favoriteAreaFill
                // Stroke paints are copied because their width is rescaled on each call, which
                // would otherwise change the shared MapViewPaint objects.
                stroke = Paint(MapViewPaint.favoriteAreaStroke)

            } else {
                // The fill is the shared paint itself, so the shader set below stays on it.
                paint = MapViewPaint.blockedAreaFill
                stroke = Paint(MapViewPaint.blockedAreaStroke)

                val localmatrix = Matrix()
                // The negative x scale mirrors the hatch pattern horizontally, and 1/scale keeps
                // its on-screen tile size constant.
                localmatrix.setScale(-1 / viewPortHandler_.scaleFactor,
                        1/viewPortHandler_.scaleFactor)

                val bitmap = BitmapFactory.decodeResource(
                                    ScoutBaseActivity.context.resources,
                                    R.drawable.pattern_hatched)
                val bitmapShader = BitmapShader(bitmap,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT)
                bitmapShader.setLocalMatrix(localmatrix)
                paint.shader = bitmapShader
            }

            stroke.strokeWidth = stroke.strokeWidth / viewPortHandler_.scaleFactor
            // In favourite select mode blocked areas are neither filled nor stroked; only
            // favourites are.
            if (area.isFavorite || (area.isBlocked && mapView_.mode != MapView.MODE_FAVORITE_SELECT))
            {
                c.drawPath(p, paint)

                // A zero width would draw a hairline, so the stroke is skipped instead.
                if (stroke.strokeWidth > 0.0) {
                    c.drawPath(p, stroke)
                }
            }

            // selection
            if ((mapView_.mode == MapView.MODE_FAVORITE_SELECT)
                    && area.isFavorite
                    && (map_.selectedFavoriteAreas.indexOf(area as MapFavoriteArea) >= 0)) {
                // Outlines favourites that are in the selection list while select mode is on.
                val selectedStroke = Paint(MapViewPaint.selectedAreaStroke)
                selectedStroke.strokeWidth = context_.resources.getDimension(R.dimen.block_selection_stroke_width) / viewPortHandler_.scaleFactor
                c.drawRect(r, selectedStroke)
            }
        }
        finally
        {
            c.restoreToCount(save)
        }

        // Labels are drawn after the restore, in screen coordinates; the name label is hidden
        // while the area is being edited.
        if (area.isFavorite) {
            if (!(area as MapFavoriteArea)!!.editing.get()) {
                drawFavLabel(c, area)
            }
            if (mapView_.mode == MapView.MODE_FAVORITE_SELECT)
            {
                drawSelectLabel(c, area, radius)
            }
        }

        val handleMat = viewPortHandler_.matrix
        var handleSave = c.save()
        c.concat(handleMat)

        try {
            var rect = area.rectF()
            rect = RectF(rect)
            rect.right += 1f
            rect.bottom += 1f

            val r = RectF(rect)
            r.left *= 2f
            r.top *= 2f
            r.right *= 2f
            r.bottom *= 2f

            // Edit handles appear only outside select mode, on areas whose editing flag is set.
            if ((mapView_.mode != MapView.MODE_FAVORITE_SELECT) && area.editing.get()) {
                val selectedStroke = Paint(MapViewPaint.selectedAreaStroke)
                selectedStroke.strokeWidth = context_.resources.getDimension(R.dimen.block_selection_stroke_width) / viewPortHandler_.scaleFactor
                c.drawRect(r, selectedStroke)

                // A zero-size rect inset by -radius gives a square of side 2 × radius centred on
                // the point.
                var t = RectF(r.right, r.bottom, r.right, r.bottom)
                t.inset(-radius, -radius)
                drawableRe!!.bounds = RectUtils.round(t)
                drawableRe!!.draw(c)

                t = RectF(r.centerX(), r.centerY(), r.centerX(), r.centerY())
                t.inset(-radius, -radius)
                drawableMv!!.bounds = RectUtils.round(t)
                drawableMv!!.draw(c)

                t = RectF(r.left, r.top, r.left, r.top)
                t.inset(-radius, -radius)
                drawableCross!!.bounds = RectUtils.round(t)
                drawableCross!!.draw(c)
           }
        } finally {
            c.restoreToCount(handleSave)
        }
    }

    private fun drawSelectLabel(c: Canvas, fav: MapFavoriteArea, radius: Float) {
        // The badge number is the 1-based selection position, so the first selected area shows
        // "1"; unselected areas get no badge.
        val idx = map_.selectedFavoriteAreas.indexOf(fav)
        if (idx < 0) {
            return
        }

        var rect = fav.rectF()
        rect = RectF(rect)
        rect.right += 1f
        rect.bottom += 1f

        val r = RectF(rect)
        r.left *= 2f
        r.top *= 2f
        r.right *= 2f
        r.bottom *= 2f
        // Mapped to screen coordinates because the canvas matrix is not concatenated here.
        viewPortHandler_.matrix.mapRect(r)

        val number = (idx + 1).toString()

        val tr = Rect()
        MapViewPaint.numberHandleText.getTextBounds(number, 0, number.length, tr)

        val x = r.left
        // Puts the text baseline half a text height below the area's top-left corner, where the
        // circle is centred.
        val y = r.top + tr.height()/2

        c.drawCircle(r.left, r.top,
                context_.resources.getDimension(R.dimen.map_area_number_handle_radius),
                MapViewPaint.selectedAreaHandleFill)
        c.drawText(number, x, y, MapViewPaint.numberHandleText)
    }

    private fun drawFavLabel(c: Canvas, fav: MapFavoriteArea) {

        var rect = fav.rectF()
        rect = RectF(rect)
        rect.right += 1f
        rect.bottom += 1f

        val r = RectF(rect)
        r.left *= 2f
        r.top *= 2f
        r.right *= 2f
        r.bottom *= 2f

        val tr = Rect()
        MapViewPaint.favoriteAreaLabelText.getTextBounds(fav.name, 0, fav.name.length, tr)

        viewPortHandler_.matrix.mapRect(r)

        var dim = context_.resources.getDimension(R.dimen.map_label_radius)
        // A corner radius of padding plus half the text height rounds the pill's ends; e.g. dim 4
        // and text 40×10 give a 56×18 box with radius 9.
        val cr = dim + tr.height()/2

        var br = RectF(tr)
        // Text bounds are relative to the baseline, so this offset moves them under the drawn
        // name; tr.width()/2 is integer division.
        br.offset(r.centerX()-tr.width()/2, r.centerY()+ tr.height()/2)
        br.inset(-2 * dim, -dim)

        c.drawRoundRect(br, cr, cr, MapViewPaint.favoriteAreaLabelFill)
        val x = r.centerX()-tr.width()/2
        val y = r.centerY() + tr.height()/2
        c.drawText(fav.name, x, y, MapViewPaint.favoriteAreaLabelText)
    }
}
