/*
 * Turns raw touches on a MapView into map gestures: one-finger scroll, two-finger rotation through
 * RotationGestureDetector, long press, and resizing, dragging, deleting or selecting map areas.
 * handleEvent is the entry point; for each event it averages the active pointers into a focus
 * point, feeds the rotation detector, and on down, move and up delegates to
 * BlockEditingTouchHandler. That handler decides on touch down whether an editing area's handle
 * was hit, applies the action on move and reports it on up. A delayed Handler message posted on
 * ACTION_DOWN fires the long press unless a long enough move, an up or a cancel removes it first.
 */
package de.branemex.scoutrx2.map

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.ViewConfiguration

import de.branemex.scoutrx2.Constant
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.utils.RotationGestureDetector

import kotlin.math.pow
import kotlin.math.sqrt

import rx.subjects.PublishSubject

import timber.log.Timber

class MapTouchEventHandler(private val context: Context,
                           private val mapView_: MapView,
                           private val map_: RobotMap,
                           l: MapTouchEventHandlerListener,
                           private val density: Float) : RotationGestureDetector.OnRotationGestureListener {

    /**
     * Hit zones around an editing block's four corners and centre; UNKNOWN means no zone was hit.
     */
    enum class Handle {
        UNKNOWN, TL, TR, BL, BR, C
    }

    interface MapTouchEventHandlerListener {

        fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean
        fun onRotate(deg: Float, midx: Float, midy: Float)
        fun onRotateEnded()
        fun onAreaSelected(area: MapArea?)
    }

    private var mode_: Int = 0
    /**
     * Cleared when a second pointer goes down, so scrolling stays off for the rest of that gesture
     * until the next ACTION_DOWN or ACTION_UP sets it again.
     */
    var isScrollable = false
    var scrolling_: Boolean = false
    var longPressed_: Boolean = false

    /**
     * These subjects receive the copied down, move and up events.
     */
    private val rxMouseDown_ = PublishSubject.create<MotionEvent>()
    private val rxMouseMove_ = PublishSubject.create<MotionEvent>()
    private val rxMouseUp_ = PublishSubject.create<MotionEvent>()

    /**
     * Copy of the last ACTION_DOWN: moves use it as the origin for the long-press distance and as
     * e1 for onScroll. It is recycled when the next down replaces it.
     */
    private var currentDownEvent_: MotionEvent? = null

    private val rotationGestureDetector = RotationGestureDetector(this)

    var listener_: MapTouchEventHandlerListener
    var blockEditingTouchHandler_: BlockEditingTouchHandler

    var lastFocusX_ = 0f
    var lastFocusY_ = 0f

    init {
        this.listener_ = l

        this.blockEditingTouchHandler_ = BlockEditingTouchHandler()
        this.blockEditingTouchHandler_.setup()
    }


    fun setListener(l: MapTouchEventHandlerListener) {
        listener_ = l
    }


    fun setMode(mode: Int) {
        mode_ = mode
    }


    /**
     * The no-argument constructor binds to the constructing thread's looper; any message runs
     * handleLongPress, and only what = 1 is posted or removed.
     */
    private inner class LongPressHandler : Handler {

        constructor() : super() {

        }

        constructor(handler: Handler) : super(handler.getLooper()) {

        }

        override fun handleMessage(msg: Message) {
            handleLongPress()
        }
    }

    private val longPressHandler_ = LongPressHandler()

    /**
     * Setting longPressed_ stops later moves in this gesture from scrolling; the down point is
     * converted to map (i, j) before being reported.
     */
    private fun handleLongPress() {
        longPressed_ = true
        val dn = currentDownEvent_

        // long presses are only reported to the map listeners in mode 0
        if (mode_ == 0) {
            val vp = mapView_.viewPortHandler!!
            val ij = vp.vp2IJ(dn!!.x, dn.y)
            for (l in mapView_.listeners) {
                l.longPressed(ij[0], ij[1])
            }

        }
    }

    /**
     * Builds a zero-size rect at each corner and the centre, then grows it by the handle radius,
     * since r is negated and inset with a negative value enlarges. It tests them in the order TL,
     * TR, BR, BL, C and returns the first hit; e.g. radius 20 around corner (100, 50) gives the
     * box 80..120 by 30..70.
     */
    fun whichHandle(rc: RectF, pt: PointF): Handle {


        var rectL: RectF

        val r = -RendererHelper.calcBlockEditHandleRadius(context)

        rectL = RectF(rc.left, rc.top, rc.left, rc.top)
        rectL.inset(r, r)
        if (rectL.contains(pt.x, pt.y)) {
            return Handle.TL
        }

        rectL = RectF(rc.right, rc.top, rc.right, rc.top)
        rectL.inset(r, r)
        if (rectL.contains(pt.x, pt.y)) {
            return Handle.TR
        }

        rectL = RectF(rc.right, rc.bottom, rc.right, rc.bottom)
        rectL.inset(r, r)
        if (rectL.contains(pt.x, pt.y)) {
            return Handle.BR
        }

        rectL = RectF(rc.left, rc.bottom, rc.left, rc.bottom)
        rectL.inset(r, r)
        if (rectL.contains(pt.x, pt.y)) {
            return Handle.BL
        }

        rectL = RectF(rc.centerX(), rc.centerY(), rc.centerX(), rc.centerY())
        rectL.inset(r, r)
        if (rectL.contains(pt.x, pt.y)) {
            return Handle.C
        }

        return Handle.UNKNOWN
    }

    /**
     * Per-gesture state for area editing: touchDown picks at most one action, touchMove applies
     * it, and touchUp reports it and clears it.
     */
    inner class BlockEditingTouchHandler {
        var resizing_: Boolean = false
        /**
         * Set by a drag move; it suppresses the next tap selection and is cleared only when a
         * later tap lands on a block.
         */
        var dragged: Boolean = false
        var resizingHandle_: Handle = Handle.UNKNOWN
        var resizingBlock_: MapArea? = null
        var draggingBlock_: MapArea? = null
        var deleteBlock_: MapArea? = null

        var lastX_: Float = 0.toFloat()
        var lastY_: Float = 0.toFloat()
        var lastXY_: PointF? = null
        var lastIJ_: Point? = null

        /**
         * Records the start in view and map (i, j) coordinates, then hit-tests only areas with
         * editing set. The first BR, C or TL hit selects resize, drag or delete; a TR, BL or no
         * hit leaves all three unset.
         */
        fun touchDown(pt: PointF) {

            val areas = map_.allAreas()

            val vp = mapView_.viewPortHandler!!

            lastX_ = pt.x
            lastY_ = pt.y

            lastXY_ = pt
            lastIJ_ = vp.vp2IJ(pt)

            for (area in areas) {
                val r = mapView_.blockViewPointRect(area)

                if (area.editing.get()) {
                    val h = whichHandle(r, pt)

                    Timber.d("which detecting : %s", h.name)

                    if (h == Handle.BR) {
                        resizing_ = true
                        resizingBlock_ = area
                        resizingHandle_ = h
                        break
                    }

                    if (h == Handle.C) {
                        draggingBlock_ = area
                        break
                    }

                    if (h == Handle.TL) {
                        deleteBlock_ = area
                        break
                    }

                }
            }
        }


        /**
         * Returning true tells handleEvent that a resize or drag used this move, so it must not
         * scroll.
         */
        fun touchMove(pt: PointF): Boolean {


            val vp = mapView_.viewPortHandler

            if (resizing_) {

                val dx = pt.x - lastX_
                val dy = pt.y - lastY_

                val area = resizingBlock_

                val rc1 = area!!.rectF()

                val ij = vp!!.vp2IJ(pt)

                rc1.right = ij.x.toFloat()
                rc1.top = ij.y.toFloat()

                Timber.d("resize " + rc1)

                Timber.d("resize (%f, %f)", dx, dy)

                // Resizing keeps the area's ltx and lty and moves the opposite corner to the
                // finger's map cell.
                if (resizingHandle_ == Handle.BR) {
                    mapView_.updateBlock(area, area.ltx, area.lty, ij.x, ij.y)
                }

                lastX_ = pt.x
                lastY_ = pt.y

                return true
            } else if (draggingBlock_ != null) {
                // Dragging moves in whole map cells by the change in (i, j) since the last move;
                // e.g. going from (5, 7) to (8, 6) shifts the area by (3, -1).
                val ij = vp!!.vp2IJ(pt)

                val dx = ij.x - lastIJ_!!.x
                val dy = ij.y - lastIJ_!!.y

                mapView_.updateBlockOffset(draggingBlock_!!, dx, dy)

                lastIJ_ = ij
                dragged = true

                return true
            }

            return false
        }

        /**
         * Reports the action chosen in touchDown to mapView_.listeners. With no action, a tap on a
         * block that is not being edited, with no drag before it, selects the block, and a tap on
         * empty space reports null. All action state is cleared afterwards.
         */
        fun touchUp(pt: PointF) {

            if (resizing_) {
                Timber.d("zz11")
                for (l in mapView_.listeners) {
                    l.areaUpdated(resizingBlock_!!)
                }
            } else if (draggingBlock_ != null) {
                Timber.d("zz22")
                for (l in mapView_.listeners) {
                    l.areaUpdated(draggingBlock_!!)
                }
            } else if (deleteBlock_ != null) {
                Timber.d("zz33")
                for (l in mapView_.listeners) {
                    l.areaDeleteSelected(deleteBlock_!!)
                }
            } else {

                map_.allAreas()

                val tappedBlock = mapView_.findBlockOnPoint(pt.x, pt.y)

                if (tappedBlock == null) {
                    listener_.onAreaSelected(null)
                } else {
                    if (!tappedBlock.editing.get() && !dragged) {
                        listener_.onAreaSelected(tappedBlock)
                    }
                    dragged = false
                }

            }

            resizing_ = false

            resizingHandle_ = Handle.UNKNOWN
            resizingBlock_ = null
            draggingBlock_ = null
            deleteBlock_ = null
        }

        fun setup() {

        }

    }

    /**
     * Always returns true, so every event is consumed.
     */
    fun handleEvent(event: MotionEvent): Boolean {


        var sumX = 0f
        var sumY = 0f
        var pointCount = 0
        var skipIndex: Int

        val action = event.action
        val actionCode = action and MotionEvent.ACTION_MASK

        val pointerUp = actionCode == MotionEvent.ACTION_POINTER_UP

        // On ACTION_POINTER_UP the lifting pointer is left out of the average; e.g. pointers at
        // (0,0), (100,0) and (50,90) with the third lifting give focus (50,0).
        skipIndex = if (pointerUp) event.actionIndex else -1
        pointCount = event.pointerCount


        if (pointCount > 0) {
            run {
                var idx = 0
                val size = pointCount
                while (idx < size) {
                    if (skipIndex == idx) {
                        idx++
                        continue
                    }
                    sumX += event.getX(idx)
                    sumY += event.getY(idx)
                    idx++
                }
            }
        }

        val div = if (pointerUp) pointCount - 1 else pointCount


        val focusXa = sumX / div
        val focusYa = sumY / div

        val focusXY = PointF(focusXa, focusYa)

        // A copy is taken because the framework may recycle the delivered event; the copy can
        // outlive this call as currentDownEvent_.
        val ne = MotionEvent.obtain(event)

        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_POINTER_DOWN && event.pointerCount > 1) {
            isScrollable = false
        }

        rotationGestureDetector.onTouchEvent(event)


        // Matches the full action value, so ACTION_POINTER_DOWN and ACTION_POINTER_UP fall through
        // here.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {


                if (currentDownEvent_ != null) {
                    currentDownEvent_!!.recycle()
                }

                rxMouseDown_.onNext(ne)

                currentDownEvent_ = ne

                lastFocusX_ = focusXa
                lastFocusY_ = focusYa

                longPressed_ = false
                scrolling_ = false

                isScrollable = true

                val vp = mapView_.viewPortHandler!!

                vp.vp2IJ(event.getX(), event.getY())


                // The long press fires at downTime plus the tap and long-press timeouts, on the
                // uptime clock that sendEmptyMessageAtTime uses.
                longPressHandler_.sendEmptyMessageAtTime(1,

                        event.downTime + ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout())

                blockEditingTouchHandler_.touchDown(PointF(event.x, event.y))

                val bb = mapView_.findBlockOnPoint(event.x, event.y)

                Timber.d("QQ" + bb)

            }

            MotionEvent.ACTION_MOVE -> {


                rxMouseMove_.onNext(ne)

                // Relies on a prior ACTION_DOWN having set currentDownEvent_; the distance is
                // measured from the down point to the first pointer.
                val a = PointF(currentDownEvent_!!.x, currentDownEvent_!!.y)
                val b = PointF(event.getX(), event.getY())

                val dist = sqrt((a.x - b.x).toDouble().pow(2.0) + (a.y - b.y).toDouble().pow(2.0))
                // Movement past the threshold from the down point counts as a drag, not a long press.
                if (dist > Constant.MAPVIEW_LONGPRESS_THRESHOLD) {
                    longPressHandler_.removeMessages(1)
                }

                // Previous focus minus current focus, so a finger moving right gives a negative
                // distanceX, the same sign that GestureDetector's onScroll uses.
                val distanceX = lastFocusX_ - focusXa
                val distanceY = lastFocusY_ - focusYa

                val blockMoved = blockEditingTouchHandler_.touchMove(PointF(focusXa, focusYa))


                if (isScrollable && !longPressed_ && !blockMoved) {
                    // Moves under one pixel build up, because lastFocus only advances when a
                    // scroll is sent.
                    if (Math.abs(distanceX) >= 1 || Math.abs(distanceY) >= 1) {
                        listener_.onScroll(currentDownEvent_, event, distanceX, distanceY)
                        lastFocusX_ = focusXa
                        lastFocusY_ = focusYa
                        scrolling_ = true
                    }
                }


            }

            MotionEvent.ACTION_UP -> {


                rxMouseUp_.onNext(ne)

                currentDownEvent_ = null
                longPressHandler_.removeMessages(1)
                // touchUp gets the focus point, which for a single pointer is where it lifted.
                blockEditingTouchHandler_.touchUp(focusXY)
                scrolling_ = false
                isScrollable = true
            }

            MotionEvent.ACTION_CANCEL -> {
                // Clears the edit action like the end of touchUp but reports nothing, and leaves
                // dragged and isScrollable unchanged.
                longPressHandler_.removeMessages(1)
                blockEditingTouchHandler_.resizing_ = false
                blockEditingTouchHandler_.resizingHandle_ = Handle.UNKNOWN
                blockEditingTouchHandler_.resizingBlock_ = null
                blockEditingTouchHandler_.draggingBlock_ = null
                blockEditingTouchHandler_.deleteBlock_ = null
                scrolling_ = false
            }
        }

        return true
    }

    override fun onRotation(rotationDetector: RotationGestureDetector) {
        // Reports the negated angle delta together with the detector's midx and midy.
        listener_.onRotate(-rotationDetector.angleDelta, rotationDetector.midx, rotationDetector.midy)
    }

    override fun onRotationEnded(rotationDetector: RotationGestureDetector) {
        listener_.onRotateEnded()
    }
}
