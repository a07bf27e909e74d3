/*
 * Builds shared Paint objects for drawing the robot map: the outline, obstacle and cleaned
 * regions, blocked and favorite areas with their labels, and the selected area with its handles.
 * They are companion vals, so colors and sizes are read from resources through ScoutApplication
 * the first time any of them is accessed, and the app context must exist by then. Every caller
 * shares each instance, so changing a property on one changes every drawing that uses it.
 */
package de.branemex.scoutrx2.map

import android.graphics.CornerPathEffect
import android.graphics.Paint

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication

class MapViewPaint {

    /**
     * Resources and theme are read only while the companion initializes, so later theme or
     * configuration changes never reach these paints.
     */
    companion object {
        private val context = ScoutApplication.getContext()
        private val res = ScoutApplication.getRes()

        /**
         * CornerPathEffect rounds the corners of any path stroked or filled with this paint, so
         * cell-aligned area polygons draw with corners of radius map_corner_radius.
         */
        val blockedAreaStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = res.getDimension(R.dimen.map_area_stroke_width)
            color = res.getColor(R.color.block_stroke, context.getTheme())
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        val favoriteAreaStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = res.getDimension(R.dimen.map_area_stroke_width)
            color = res.getColor(R.color.favorite_stroke, context.getTheme())
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        val blockedAreaFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = res.getColor(R.color.block_fill, context.getTheme())
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        val favoriteAreaFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = res.getColor(R.color.favorite_fill, context.getTheme())
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        /**
         * No color is set, so label text keeps Paint's default color; its size matches the handle
         * numbers.
         */
        val favoriteAreaLabelText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textSize = res.getDimension(R.dimen.map_label_text_size)
        }

        val favoriteAreaLabelFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = res.getColor(R.color.favorite_label_fill, context.getTheme())
        }

        val selectedAreaHandleFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = res.getColor(R.color.orangev2, context.getTheme())
        }

        /**
         * With CENTER alignment the x given to drawText is the middle of the text, so a number can
         * sit centered on its handle.
         */
        val numberHandleText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = res.getColor(R.color.black, context.getTheme())
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            textSize = res.getDimension(R.dimen.map_label_text_size)
        }


        /**
         * Uses block_selection_stroke_width rather than the area stroke width, in the same orange
         * as the handle fill.
         */
        val selectedAreaStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = res.getColor(R.color.orangev2, context.getTheme())
            style = Paint.Style.STROKE
            strokeWidth = res.getDimension(R.dimen.block_selection_stroke_width)
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        val mapOutlineStroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            color = res.getColor(R.color.map_vector_stroke, context.getTheme())
            strokeWidth = res.getDimension(R.dimen.map_stroke_width)
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        /**
         * The three map fills differ only in color, so outline, obstacle and cleaned regions layer
         * with matching rounded corners.
         */
        val mapOutlineFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isDither = true
            color = res.getColor(R.color.map_vector_fill, context.getTheme())
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        val mapObstacleFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isDither = true
            color = res.getColor(R.color.map_vector_fill_obstacle, context.getTheme())
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

        val mapCleanedFill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            isDither = true
            color = res.getColor(R.color.map_vector_fill_clean, context.getTheme())
            strokeJoin = Paint.Join.MITER
            strokeCap = Paint.Cap.SQUARE
            pathEffect = CornerPathEffect(res.getDimension(R.dimen.map_corner_radius))
        }

    }
}
