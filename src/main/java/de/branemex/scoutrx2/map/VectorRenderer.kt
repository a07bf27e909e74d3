/*
 * Turns the cells of a RobotMap into Android Paths at two units per cell and draws them.
 * generateCache traces the contours of an outline set and a cleaned set, then simplifies each
 * polygon into a Path. Fill loops become the outline and holes become obstacles. The cleaned area
 * is clipped to the outline, and the explored path is the outline minus the obstacles. The result
 * is cached against the map's hashCode, and render and getThumbnail both call generateCache first.
 */
package de.branemex.scoutrx2.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import com.google.common.collect.Lists
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.Cell
import de.branemex.scoutrx2.utils.flippedBitmap
import de.branemex.util.geometry.CellPoint
import de.branemex.util.geometry.LoopType
import de.branemex.util.geometry.Point2D
import de.branemex.util.geometry.PolygonSimplificationSettings
import de.branemex.util.geometry.dilate
import de.branemex.util.geometry.findContours
import de.branemex.util.geometry.simplify
import timber.log.Timber

/**
 * Renders a [RobotMap] as vector paths; the paths are rebuilt whenever the map's cells change.
 */
open class VectorRenderer(val map: RobotMap, val context: Context) : CellRenderer {
    private var mapObstacles: Path? = null
    private var mapCleanArea: Path? = null
    private var mapOutline: Path? = null
    var mapExplored: Path? = null
        private set

    private var recording: Boolean = false

    override fun isRecording() = recording

    override fun setRecording(recording: Boolean) {
        this.recording = recording
    }

    /**
     * Used for the outline when not recording; settingsWeak is used for obstacle holes, and
     * settingsNone is used for the cleaned area and for the outline while recording.
     */
    private var settingsStrong = PolygonSimplificationSettings(
        1.2,
        2.0,
        0.2,
        0.4,
        3
    )

    private var settingsWeak = PolygonSimplificationSettings(
        0.8,
        1.2,
        0.11,
        0.2,
        3
    )

    private var settingsNone = PolygonSimplificationSettings(
        0.0, 0.0, 0.0, 0.2,
        1
    )


    val settings: PolygonSimplificationSettings
        get() = settingsStrong

    /**
     * Builds the cache, then draws only the outline, with the cleaned fill, into a bitmap of
     * bitmapWidth × bitmapHeight.
     */
    override fun getThumbnail(): Bitmap {
            generateCache()
            val bitmap = Bitmap.createBitmap(
                map.bitmapWidth.toInt(),
                map.bitmapHeight.toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawFilter = PaintFlagsDrawFilter(
                Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG,
                0
            )
            val mapOutline = mapOutline
            if (mapOutline != null) {
                val adjustedOutline = Path(mapOutline)
                // The outline sits at twice the absolute cell position, so shifting it by twice
                // the bounds origin moves it to the bitmap's corner; for example, left 3 moves x 6
                // to 0.
                adjustedOutline.offset(-map.bounds.left * 2f, -map.bounds.top * 2f)
                canvas.drawPath(adjustedOutline, MapViewPaint.mapCleanedFill)

            }
            return flippedBitmap(bitmap)
        }

    private var lastMapHash = -1

    /**
     * Resets the stored hash so that the next generateCache rebuilds, unless the map's own hash is
     * -1.
     */
    override fun invalidateCache() {
        lastMapHash = -1
    }

    override fun generateCache() {
        Timber.d("Generate Map Cache")
        val contours: Map<LoopType, List<List<CellPoint>>>

        val mapHash = map.hashCode()

        // A missing outline also forces a rebuild, so a map with no fill contour is recomputed on
        // every call.
        if (lastMapHash == mapHash && mapOutline != null) {
            // nothing changed, no need to recompute
            return
        }

        lastMapHash = mapHash

        val explorableCells = mutableListOf<CellPoint>()
        val cleanableCells = mutableListOf<CellPoint>()


        val cells = map.cells

        // Explored, Cleaned and Block cells form the outline set; only Cleaned cells, plus
        // obstacles that border them, form the cleaned set.
        cells.forEach { cell ->
            val outline = cell.r === Cell.Region.Explored || cell.r === Cell.Region.Cleaned || cell.r === Cell.Region.Block
            if (outline) {
                val cp = CellPoint(cell.i, cell.j)
                explorableCells.add(cp)
            }

            if (cell.r === Cell.Region.Cleaned) {
                // fill out area
                val cp = CellPoint(cell.i, cell.j)
                cleanableCells.add(cp)
            }
            // obstacles next to cleaned cells widen the cleaned area
            if(cell.r === Cell.Region.Obstacle) {
                // For each cleaned neighbour, the obstacle and the cell on its opposite side are
                // added; for example, obstacle (5, 2) with cleaned (6, 2) adds (5, 2) and (4, 2),
                // so points can repeat.
                val cellOnRight = map.getRightOf(cell)?.r == Cell.Region.Cleaned
                if(cellOnRight) {
                    cleanableCells.add(CellPoint(cell.i, cell.j))
                    cleanableCells.add(CellPoint(cell.i-1, cell.j))
                }
                val cellOnLeft = map.getLeftOf(cell)?.r == Cell.Region.Cleaned
                if(cellOnLeft) {
                    cleanableCells.add(CellPoint(cell.i, cell.j))
                    cleanableCells.add(CellPoint(cell.i+1, cell.j))
                }
                val cellOnBottom = map.getBottomOf(cell)?.r == Cell.Region.Cleaned
                if(cellOnBottom) {
                    cleanableCells.add(CellPoint(cell.i, cell.j))
                    cleanableCells.add(CellPoint(cell.i, cell.j-1))
                }
                val cellOnTop = map.getTopOf(cell)?.r == Cell.Region.Cleaned
                if(cellOnTop) {
                    cleanableCells.add(CellPoint(cell.i, cell.j))
                    cleanableCells.add(CellPoint(cell.i, cell.j+1))
                }
            }
        }



        val startCompute = System.currentTimeMillis()
        try {

            contours = findContours(explorableCells)

            // The cleaned set is dilated before tracing, and all of its loop types are later
            // merged into one list.
            val mapCleanAreaContours = findContours(dilate(cleanableCells))
            Timber.d("  creating contour took %d ms", System.currentTimeMillis() - startCompute)

            val simplSetSettings = if (isRecording()) settingsNone else settingsStrong


            mapOutline = contours[LoopType.Fill]?.let {
                performSimplify(it, simplSetSettings)
            }
            mapObstacles = contours[LoopType.Hole]?.let {
                performSimplify(it, settingsWeak)
            }

            val cleanAreaContours = mutableListOf<List<CellPoint>>()

            for ((_, v) in mapCleanAreaContours) {
                cleanAreaContours.addAll(v)
            }

            val mapCleanAreaRaw = performSimplify(cleanAreaContours, settingsNone)
            mapCleanArea = mapCleanAreaRaw

            val outline = mapOutline
            if (outline != null) {
                // mapCleanArea is this same Path object, so intersecting in place clips the stored
                // cleaned area to the outline.
                mapCleanAreaRaw.op(outline, Path.Op.INTERSECT)

                // Copies the outline so that subtracting the obstacles leaves mapOutline
                // unchanged; without an outline, mapExplored keeps its previous value.
                val explored = Path(outline)
                mapExplored = explored

                val obstacles = mapObstacles
                if (obstacles != null) {
                    explored.op(obstacles, Path.Op.DIFFERENCE)
                }
            }
        } catch (t: Throwable) {
            // Paths assigned before the failure keep their new values, and the rest keep their old
            // ones.
            Timber.e(t, "Map drawing failed. coordinatesOutline: ${explorableCells.size}, coordinatesCleaned: ${cleanableCells.size}")
            ScoutApplication.getInstance().showErrorDialog(R.string.err_load_map)
        }
    }

    /**
     * Simplifies each contour separately and appends them all to one Path; errors are logged and
     * rethrown so that the catch in generateCache handles them.
     */
    private fun performSimplify(contours: List<List<CellPoint>>, settings: PolygonSimplificationSettings): Path {
        val path = Path()

        try {
            contours.forEach {
                path.addPath(polygonToPath(simplify(transformToPoint2D(it), settings)))
            }
        } catch (t: Throwable) {
            Timber.e(t, "Error drawing simplified polygons")
            throw t
        }

        return path
    }

    /**
     * Shifts by the bounds origin, scales by 2, then shifts back by twice the origin, so a point
     * (i, j) ends at (2i, 2j); for example, with iBounds[0] = 3, i = 5 gives (5 − 3) × 2 + 6 = 10.
     */
    private fun polygonToPath(polygon: List<Point2D>): Path {
        val rawPath = Path()

        // An empty polygon yields an empty Path instead of failing on polygon[0].
        if (polygon.isEmpty()) {
            return rawPath
        }

        val translateI = -map.iBounds[0].toFloat()
        val translateJ = -map.jBounds[0].toFloat()

        val offsetX = (map.iBounds[0]).toFloat() * 2f
        val offsetY = (map.jBounds[0]).toFloat() * 2f
        val firstNode = polygon[0].offsetBy(translateI, translateJ).scaleBy(2.0f)
        rawPath.moveTo(firstNode.x, firstNode.y)
        polygon.subList(1, polygon.size).forEach { node ->
            val translatedNode = node.offsetBy(translateI, translateJ)
                .scaleBy(2.0f)
            rawPath.lineTo(translatedNode.x, translatedNode.y)
        }
        rawPath.close()
        rawPath.offset(offsetX, offsetY)
        firstNode.offsetBy(offsetX, offsetY)
        return rawPath
    }

    private fun transformToPoint2D(points: List<CellPoint>): List<Point2D> {
        val result = Lists.newArrayList<Point2D>()
        points.forEach { point ->
            val (i, j) = point
            result.add(Point2D(i.toFloat(), j.toFloat()))
        }
        return result
    }


    /**
     * Draws the outline, cleaned and obstacle fills in that order, with the outline stroke last so
     * it sits on top; paths stay at 2x absolute coordinates, without the shift that getThumbnail
     * applies.
     */
    override fun render(canvas: Canvas) {
        generateCache()
        if (mapOutline != null) {
            canvas.drawPath(mapOutline!!, MapViewPaint.mapOutlineFill)
        }
        if (mapCleanArea != null) {
            canvas.drawPath(mapCleanArea!!, MapViewPaint.mapCleanedFill)
        }

        if (mapObstacles != null) {
            canvas.drawPath(mapObstacles!!, MapViewPaint.mapObstacleFill)
        }

        if (mapOutline != null) {
            canvas.drawPath(mapOutline!!, MapViewPaint.mapOutlineStroke)
        }
    }
}
