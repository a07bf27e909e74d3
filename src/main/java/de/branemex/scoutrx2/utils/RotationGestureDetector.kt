/*
 * Follows the line through pointers 0 and 1. A second pointer going down records the start angle,
 * and each move reports the change since the previous move. Any pointer going up, or a cancel,
 * ends the gesture. onTouchEvent returns true for every event.
 */
package de.branemex.scoutrx2.utils

import android.view.MotionEvent

/**
 * Detects a two-finger rotation. While both fingers move, the listener gets onRotation with
 * angleDelta, the change in degrees of the line between the fingers since the last event
 * (positive counter-clockwise on screen), and midx/midy, the point between them; onRotationEnded
 * follows when a finger is lifted.
 */
class RotationGestureDetector(private val listener: OnRotationGestureListener) {

    interface OnRotationGestureListener {
        fun onRotation(rotationDetector: RotationGestureDetector)
        fun onRotationEnded(rotationDetector: RotationGestureDetector)
    }

    var angleDelta = 0f
        private set
    var midx = 0f
        private set
    var midy = 0f
        private set

    private var lastAngle = 0f
    private var rotating = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Only the second finger starts a rotation; a third finger going down leaves a running
            // one alone.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                lastAngle = angle(event)
                angleDelta = 0f
                rotating = true
            }
            // angleDelta is relative to the previous move, not to the start, so a listener sums it
            // to get the total turn.
            MotionEvent.ACTION_MOVE -> if (rotating && event.pointerCount >= 2) {
                val angle = angle(event)
                // Kept within -180..180, so crossing the +-180 line is not taken for a full turn.
                angleDelta = ((angle - lastAngle + 540f) % 360f) - 180f
                // For example, lastAngle 170 and angle -170 give (-340 + 540) % 360 - 180 = 20, a
                // 20 degree counter-clockwise step.
                lastAngle = angle
                // Uses pointers 0 and 1 even while a third finger is down.
                midx = (event.getX(0) + event.getX(1)) / 2f
                midy = (event.getY(0) + event.getY(1)) / 2f
                listener.onRotation(this)
            }
            // Lifting any finger, even a third one, ends the rotation. It restarts only when a
            // pointer goes down with exactly two on screen.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (rotating) {
                rotating = false
                listener.onRotationEnded(this)
            }
        }
        return true
    }

    // Screen y grows downwards, hence y0 - y1 for a counter-clockwise positive angle.
    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(Math.atan2((event.getY(0) - event.getY(1)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
}
