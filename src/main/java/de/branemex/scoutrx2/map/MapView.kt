/*
 * Displays a robot's cell map, a robot marker and the map's areas through a shared viewport, and
 * turns touch input into panning, pinch zoom, double-tap and two-finger-tap zoom, rotation and
 * area selection. init must run before the view is measured, because onMeasure and onDraw use the
 * viewport handler and renderers it creates. Touch events go first to MapTouchEventHandler and
 * then to the scale and gesture detectors; their callbacks change viewPortHandler and invalidate.
 * onDraw draws cells and the robot under the viewport matrix, then areas without it. The touches
 * counter, prevTwoFingerCenter_ and scaling_ together decide whether a two-finger tap zooms out.
 */
package de.branemex.scoutrx2.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.SizeF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import de.branemex.scoutrx2.Constant
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dto.Cell
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.dto.MapBlockedArea
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.utils.Collections2
import de.branemex.scoutrx2.utils.Utils
import de.branemex.scoutrx2.viewmodel.MapViewModel
import de.branemex.util.geometry.PolygonSimplificationSettings

import kotlin.math.abs

import timber.log.Timber

class MapView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    companion object {
        /**
         * Milliseconds to wait after a second finger lands before the two-finger tap zooms out; a
         * pinch or fingers still down within that time cancel it.
         */
        const val TWO_FINGER_WAITING_TIME = 200
        /**
         * Message code for the pending two-finger message, so it can be removed before resending
         * or when a pinch starts.
         */
        const val MAGIC_NUMBER_TWO_FINGER_HANDLER_KEY = 22

        const val MODE_NORMAL = 0
        /**
         * In this mode touches skip all gestures, and only a finger lift over a favorite area does
         * anything: it toggles that area.
         */
        const val MODE_FAVORITE_SELECT = 10
    }

    private lateinit var map_ : RobotMap
    val listeners : MutableList<MapViewListener> = ArrayList()
    private var mGestureDetector: GestureDetector? = null
    private var mapTouchHandler_ : MapTouchEventHandler? = null
    /**
     * Set in init; its size, scale factor, rotation and matrix drive both drawing and hit testing.
     */
    lateinit var viewPortHandler : MapViewPortHandler
        private set
    private var zoomAnimator_ : ZoomAnimator? = null
    /**
     * True from the first real scale step until the pinch ends; while set, one-finger scrolls do
     * not pan.
     */
    private var scaling_ = false
    /**
     * While true, the scale and gesture detectors receive no events; MapTouchEventHandler still
     * does.
     */
    private var selectingBlock_ = false

    /**
     * Turning editing on first resets rotation about the view center and reports the new angle to
     * the view model, so areas are edited unrotated. Turning it off only redraws. This needs init
     * to have run with a non-null view model.
     */
    var areaEditing = false
        set(value) {
            if (value) {
                viewPortHandler.setDimens(measuredWidth.toFloat(), measuredHeight.toFloat())
                viewPortHandler.resetRotateOnCenter()
                mapViewModel!!.mapRotated(viewPortHandler.rotateDegree)
                invalidate()
                requestLayout()
            }
            field = value
            invalidate()
        }

    private var areaRenderer_: AreaRenderer? = null

    private var currentSelectedBlock_: RectF? = null
    private var currentSelectedLabelCell_: Cell? = null

    /**
     * Points at one of the three renderers below; init picks the vector renderer and the use*
     * methods switch it.
     */
    private lateinit var cellRenderer : CellRenderer
    private lateinit var vectorRenderer : VectorRenderer
    private lateinit var bitmapRenderer : BitmapRenderer
    private lateinit var bitmapDebugRenderer : BitmapDebugRenderer

    /**
     * Always reads the vector renderer's settings, even while another renderer is active.
     */
    val vectorSettings: PolygonSimplificationSettings get() = vectorRenderer.settings

    private var mapViewModel : MapViewModel? = null
    private var mScaleDetector: ScaleGestureDetector? = null
    /**
     * Midpoint of the last two-pointer event; the delayed two-finger handler zooms around it.
     */
    var prevTwoFingerCenter_: PointF? = null
    val robotPaint = Paint()
    private var bmpRobot_ : Bitmap? = null
    /**
     * Robot position in cell units. onDraw doubles it to reach canvas units. When it is null,
     * onDraw puts the robot at the view center and keeps that position.
     */
    private var ptRobot: Point? = null
    private var thetaRobot_ = 0
    /**
     * Number of fingers down in normal mode, kept up to date by onTouchEvent.
     */
    var touches = 0

    var mode = MODE_NORMAL
        set(value) {
            // The touch handler gets the new mode before it is stored, so its next event uses it.
            mapTouchHandler_?.setMode(value)
            field = value
            invalidate()
            Timber.d("map view mode changed : %d", field)
        }

    // fire single two finger event
    private val simpleTwoFingerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper after the wait. If any finger is still down, the tap counts as a
        // hold and nothing happens. Otherwise it starts a zoom with a factor below 1 around the
        // last two-finger center.
        override fun handleMessage(msg: Message) {
            if(touches > 0) return
            super.handleMessage(msg)
            Timber.d(
                "got simple two finder message center : %f, %f",
                prevTwoFingerCenter_!!.x,
                prevTwoFingerCenter_!!.y
            )
            zoomAnimator_!!.start(0.7692308f, prevTwoFingerCenter_!!.x, prevTwoFingerCenter_!!.y)
        }
    }

    /**
     * Takes the full spec sizes whatever the measure mode, then passes them to the viewport and to
     * the view model's viewSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val iWidth = MeasureSpec.getSize(widthMeasureSpec)
        val iHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(iWidth, iHeight)
        val fWidth = iWidth.toFloat()
        val fHeight = iHeight.toFloat()
        viewPortHandler!!.setDimens(fWidth, fHeight)
        val vSize = mapViewModel?.viewSize
        vSize?.value = SizeF(fWidth, fHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Must be called once before layout: it creates the renderers, the detectors and the viewport
     * handler, and hooks map changes. The context must be a LifecycleOwner, or the areaVisible
     * observer cast throws.
     */
    fun init(map: RobotMap, vm: MapViewModel?) {
        map_ = map
        bitmapDebugRenderer = BitmapDebugRenderer(map)
        bitmapRenderer = BitmapRenderer(map)
        vectorRenderer = VectorRenderer(map, context)
        cellRenderer = vectorRenderer

        map_.listener = object : RobotMapListener {
            override fun areaChanged() {
                postInvalidate()
            }

            // Cell changes rebuild the renderer cache. When the previous cell list was empty
            // (first load), fit is posted so it runs after the current work, once measured sizes
            // can exist.
            override fun cellsChanged(updated: Boolean, cells: List<Cell>, oldCells: List<Cell>) {
                cellRenderer.invalidateCache()
                cellRenderer.generateCache()
                postInvalidate()
                if(oldCells.isEmpty())
                    post {
                        fit(0f)
                    }
            }
        }

        mapViewModel = vm

        robotPaint.style = Paint.Style.FILL_AND_STROKE
        robotPaint.color = -0x50f001

        isDrawingCacheEnabled = true

        val ctx = context
        bmpRobot_ = BitmapFactory.decodeResource(resources, R.drawable.robo_pos_square)
        val dpm = ctx.resources.displayMetrics

        mScaleDetector = ScaleGestureDetector(ctx, ScaleListener())
        mGestureDetector = GestureDetector(ctx, GuestureListener())
        mapTouchHandler_ = MapTouchEventHandler(ctx, this, map_, MapTouchHandlerListner(), dpm.density)

        viewPortHandler = MapViewPortHandler(map_)
        areaRenderer_ = AreaRenderer(ctx, this, map_, viewPortHandler)
        zoomAnimator_ = ZoomAnimator(this)
        // Everything is drawn in software for this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // A ViewGroup skips its own onDraw unless told it draws.
        setWillNotDraw(false)

        mapViewModel!!.areaVisible.observe(ctx as LifecycleOwner) { b: Boolean? ->
            postInvalidate()
        }
    }

    fun useVectorRenderer() {
        cellRenderer = vectorRenderer
    }

    fun useBitmapRenderer() {
        cellRenderer = bitmapRenderer
    }

    fun useBitmapDebugRenderer() {
        cellRenderer = bitmapDebugRenderer
    }

    fun isVectorRenderer(): Boolean {
        return cellRenderer == vectorRenderer
    }

    fun isBitmapRenderer(): Boolean {
        return cellRenderer == bitmapRenderer
    }

    fun isBitmapDebugRenderer(): Boolean {
        return cellRenderer == bitmapDebugRenderer
    }

    /**
     * Uses postInvalidate, so it may be called from a thread other than the UI thread.
     */
    fun setRobotPosition(pt: Point?, theta: Int) {
        ptRobot = pt
        thetaRobot_ = theta
        postInvalidate()
    }

    /**
     * Edits only a block that is in the map's area list; any other block is left as is, but the
     * view still redraws.
     */
    fun updateBlock(blk: MapArea, ltx: Int, lty: Int, rbx: Int, rby: Int) {
        if (map_.allAreas().indexOf(blk) >= 0) {
            blk.setEdited(true)
            blk.setLtx(ltx)
            blk.setLty(lty)
            blk.setRbx(rbx)
            blk.setRby(rby)
            blk.normalize()
            Timber.v("updated block $blk")
        }
        invalidate()
    }

    fun updateBlockOffset(draggingBlock_: MapArea, dx: Int, dy: Int) {
        draggingBlock_.offset(dx, dy)
        invalidate()
    }

    /**
     * The viewport gets the current measured size first; fit, resetRotate and the editing setter
     * follow the same order because the size may have changed since the last measure.
     */
    fun initialZoom() {
        viewPortHandler.setDimens(measuredWidth.toFloat(), measuredHeight.toFloat())
        viewPortHandler.initialZoom()
        Timber.v("invalidate--")
        invalidate()
        requestLayout()
    }

    // vp
    fun centerPoint(): PointF {
        return PointF(measuredWidth / 2.0f, measuredHeight / 2.0f)
    }

    /**
     * Builds a new blocked area from a square centered in the view with side 0.3 times the view
     * width. With width 1000 and height 800, the square is (350,250)-(650,550) in view points
     * before vp2IJ converts it to map coordinates.
     */
    fun newCenterBlock(): MapArea {
        val markerRadius = measuredWidth * 0.3f
        val ptCenter = RectF(
            centerPoint().x,
            centerPoint().y,
            centerPoint().x,
            centerPoint().y
        )
        ptCenter.inset(-markerRadius / 2, -markerRadius / 2)
        val newPos = viewPortHandler!!.vp2IJ(ptCenter)
        val block = MapBlockedArea.fromRect(newPos)
        block.created = true
        return block
    }

    fun addRotate(deg: Float, midx: Float, midy: Float) {
        if (!areaEditing) {
            viewPortHandler.addRotate(deg, midx, midy)
            postInvalidate()
        }
    }

    fun translate(dx: Float, dy: Float) {
        viewPortHandler.translate(dx, dy)
        Timber.v("invalidate15")
        invalidate()
        requestLayout()
    }

    fun resetRotate() {

        viewPortHandler.setDimens(measuredWidth.toFloat(), measuredHeight.toFloat())
        viewPortHandler.resetRotate()
        invalidate()
        requestLayout()
    }

    /**
     * Cell bounds become canvas units: left and top are doubled, and right and bottom are doubled
     * after adding 1 so the last cell is covered. Cells 3..5 give 6..12, which real2vp then maps
     * to view points.
     */
    fun blockViewPointRect(block: MapArea?): RectF {
        val fRectBlock = block!!.rect()
        fRectBlock.left *= 2
        fRectBlock.top *= 2
        fRectBlock.right = (fRectBlock.right + 1) * 2
        fRectBlock.bottom = (fRectBlock.bottom + 1) * 2
        val fresult = RectF(fRectBlock)
        return viewPortHandler!!.real2vp(fresult)
    }

    /**
     * Checks areas from the end of the list back, so later areas win when they overlap. A null
     * entry throws on the !! below.
     */
    fun findBlockOnPoint(x: Float, y: Float): MapArea? {
        val blocks: MutableList<out MapArea?> =
            ArrayList(map_.allAreas())
        blocks.reverse()
        for (bi in blocks) {
            val fRect = blockViewPointRect(bi!!)
            if (fRect.contains(x, y)) return bi
        }
        return null
    }

    fun findCell(row: Int, column: Int): Cell? {
        return map_.findCell(row, column)
    }

    /**
     * The first element of the vp2IJ result is the row and the second is the column.
     */
    fun findCellXY(x: Float, y: Float): Cell? {
        val pt = viewPortHandler!!.vp2IJ(x, y)
        return findCell(pt[0], pt[1])
    }

    fun clearSelections() {
        currentSelectedBlock_ = null
        currentSelectedLabelCell_ = null
        map_.selectedFavoriteAreas.clear()
        Timber.v("invalidate6")
        invalidate()
    }

    /**
     * Always returns true, so the view keeps receiving the whole gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Timber.d("[two] action:%d count:%d", event.action, event.pointerCount)

        Timber.d("mode : %d", mode)

        if(mode == MODE_FAVORITE_SELECT)
        {
            if(event.action == MotionEvent.ACTION_UP) {
                val block = findBlockOnPoint(event.x, event.y)
                if (block != null && block.isFavorite()) {
                    val favBlock = block as MapFavoriteArea
                    map_.toggleFavoriteArea(favBlock)
                    invalidate( )
                }
            }

        }
        else {
            if(event.action == MotionEvent.ACTION_DOWN)
                touches++
            val action = event.action and MotionEvent.ACTION_MASK
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
                touches++
                if (touches == 2) {
                    // Removing first ensures only one two-finger message is pending at a time.
                    simpleTwoFingerHandler.removeMessages(MAGIC_NUMBER_TWO_FINGER_HANDLER_KEY)
                    simpleTwoFingerHandler.sendEmptyMessageDelayed(
                        MAGIC_NUMBER_TWO_FINGER_HANDLER_KEY,
                        TWO_FINGER_WAITING_TIME.toLong()
                    )
                }
            }
            if(event.action == MotionEvent.ACTION_UP)
                touches--
            if(action == MotionEvent.ACTION_POINTER_UP)
                touches--

            if (event.pointerCount == 2) {
                val center = PointF(
                    (event.getX(1) + event.getX(0)) / 2.0f,
                    (event.getY(1) + event.getY(0)) / 2.0f
                )
                prevTwoFingerCenter_ = center
            }

            // The map touch handler sees every event before the detectors, including events during
            // a block selection.
            mapTouchHandler_!!.handleEvent(event)

            if (!selectingBlock_)
            {
                mScaleDetector!!.onTouchEvent(event)
                mGestureDetector!!.onTouchEvent(event)
            }
        }

        return true
    }

    /**
     * No children are placed; everything is drawn in onDraw.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    fun fit(degree: Float) {
        viewPortHandler.setDimens(measuredWidth.toFloat(), measuredHeight.toFloat())
        viewPortHandler.fit(degree)
        postInvalidate()
        requestLayout()
    }

    /**
     * Cells and the robot are drawn under the viewport matrix; restoreToCount then returns to view
     * coordinates, where the area renderer draws. Any exception during drawing drops the rest of
     * the frame.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas!!)

        try {
            val matrix = viewPortHandler.matrix
            val nSave = canvas.save()
            canvas.concat(matrix)

            try {
                cellRenderer.render(canvas)

                if (ptRobot == null) {
                    ptRobot = viewPortHandler!!.vp2IJ(
                        PointF(
                            viewPortHandler!!.width_.toFloat() / 2.0f,
                            viewPortHandler!!.height_.toFloat() / 2.0f
                        )
                    )
                }

                if (ptRobot != null) {
                    val bmpRotate = Utils.rotateBitmap(bmpRobot_, thetaRobot_ + 90)
                    val left = (ptRobot!!.x * 2.0f).toInt()
                    val top = (ptRobot!!.y * 2.0f).toInt()
                    val ratio = viewPortHandler!!.scaleFactor

                    val bmpRect =
                        Rect(0, 0, bmpRotate.width, bmpRotate.height)
                    var destRect = RectF(
                        left.toFloat(),
                        top.toFloat(),
                        left.toFloat(),
                        top.toFloat()
                    )
                    // Offsetting by 1 centers the marker in its 2-unit cell: cell x=5 spans 10..12
                    // and the center is 11.
                    destRect.offset(+1f, +1f)
                    val unit = 40

                    // inset rect to reverse correction of scale factor of canvas
                    destRect!!.inset(
                        -(unit * map_.density * (1 / ratio) / 2),
                        -(unit * map_.density * (1 / ratio) / 2)
                    )
                    canvas.drawBitmap(bmpRotate, bmpRect, destRect, robotPaint)
                }
            } finally {
                canvas.restoreToCount(nSave)
            }

            if (areaRenderer_ != null) {
                // The explored mask always comes from the vector renderer, whatever renderer drew
                // the cells.
                areaRenderer_!!.mask = (cellRenderer as VectorRenderer).mapExplored

                val areaVisible = mapViewModel!!.areaVisible.value!!
                // Areas are drawn when the view model says they are visible, during area editing,
                // or in favorite-select mode.
                areaRenderer_!!.render(canvas,
                    true,
                    areaVisible || areaEditing || mode == MODE_FAVORITE_SELECT
                )
            }
        } catch (e: Exception) {
            // drawing errors are ignored
        }
    }

    fun invalidateCaches() {
        cellRenderer.invalidateCache()
        postInvalidate()
        requestLayout()
    }

    /**
     * The focus point is fixed at scale begin, so a pinch zooms around where it started. Returning
     * false for steps within 0.001 of 1 lets the detector keep adding movement until the change is
     * large enough.
     */
    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        private var focusX = 0f
        private var focusY = 0f
        private var isScaled = false

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor

            if (abs(1f - scaleFactor) > 0.001) {
                isScaled = true
                Timber.d("scale - $scaleFactor")

                scaling_ = true
                // A real pinch cancels any pending two-finger tap zoom.
                simpleTwoFingerHandler.removeMessages(MAGIC_NUMBER_TWO_FINGER_HANDLER_KEY)
                viewPortHandler.scale(scaleFactor, focusX, focusY)
                Timber.v("invalidate13")
                invalidate()
                return true
            }
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            focusX = detector.focusX
            focusY = detector.focusY
            Timber.d("scale - begin")
            isScaled = false
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            Timber.d("scale - end")

            if (isScaled) {
                simpleTwoFingerHandler.removeMessages(MAGIC_NUMBER_TWO_FINGER_HANDLER_KEY)
            }
            scaling_ = false
        }
    }

    /**
     * Panning is not handled here; onScroll returns false and MapTouchHandlerListner pans instead.
     * A double tap zooms by the configured factor around the tap.
     */
    private inner class GuestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            return false
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val ptVp = PointF(e.x, e.y)
            viewPortHandler!!.vp2real(ptVp)

            return super.onSingleTapConfirmed(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoomAnimator_!!.start(Constant.MAPVIEW_DOUBLE_TAP_SCALE, e.x, e.y)
            return super.onDoubleTap(e)
        }
    }

    private inner class MapTouchHandlerListner : MapTouchEventHandler.MapTouchEventHandlerListener {
        /**
         * The distances are the previous position minus the current one, so negating them moves
         * the map with a single finger. Scrolls during a pinch or with other pointer counts are
         * ignored.
         */
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            if (!scaling_) {
                if (e2!!.pointerCount == 1)
                    translate(-distanceX, -distanceY)
            }
            return false
        }

        override fun onRotateEnded() {
            mapViewModel!!.mapRotated(viewPortHandler!!.rotateDegree)
        }

        /**
         * Always publishes the selection. In editing mode, it clears the editing flag on every map
         * area and then sets it only on the chosen one; a null area leaves none marked.
         */
        override fun onAreaSelected(area: MapArea?) {
            mapViewModel!!.selectedArea.value = area

            var editing= mapViewModel!!.areaEditing.value!!
            if(editing) {
                Collections2.apply(map_.areas) { b: MapArea ->
                    b.editing.set(false)
                }

                if (area != null)
                    area.editing?.set(true)

                postInvalidate()
            }
        }

        /**
         * addRotate ignores the rotation while area editing is on.
         */
        override fun onRotate(deg: Float, midx: Float, midy: Float) {
            addRotate(deg, midx, midy)
        }
    }
}
