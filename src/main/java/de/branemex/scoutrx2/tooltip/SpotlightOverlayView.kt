/*
 * Draws a dimmed layer over the whole view with a rounded transparent hole around one target view.
 * The layer is rendered once into an offscreen bitmap: first a fill in the tooltip background
 * color, then the target's padded, rounded bounds erased with a clearing paint. onDraw only copies
 * that bitmap, so the hole stays where the target was when the bitmap was built. setTargetView
 * must be called before the first layout, because the layout listener reads the target only at
 * that moment.
 */
package de.branemex.scoutrx2.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.view.ViewCompat

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication

class SpotlightOverlayView(context: Context?, attrs: AttributeSet?
) : View(context, attrs) {

    val paintFill = Paint()
    val spotlightPaint = Paint()
    /**
     * Stays null until the bitmap is built; while it is null, onDraw adds nothing beyond the base
     * view drawing.
     */
    var bitmap: Bitmap? = null
    /**
     * Holds the view passed to setTargetView. If it is still null when the bitmap is built, the
     * bitmap is left fully transparent.
     */
    var tv_: View? = null

    init {
        paintFill.style = Paint.Style.FILL
        paintFill.color = resources.getColor(R.color.tooltip_backgroud, context?.theme)
        spotlightPaint.color = ScoutApplication.getRes().getColor(android.R.color.transparent, context?.theme)
        // CLEAR ignores the paint color and sets every covered pixel to transparent, which is what
        // cuts the hole through the fill.
        spotlightPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // A view under construction is normally not laid out yet, so the build waits for the first
        // layout, when measuredWidth and measuredHeight are known.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the bitmap is built on the first
                    // layout only and not on later relayouts.
                    view.removeOnLayoutChangeListener(this)
                    // ARGB_8888 keeps an alpha channel, which the cleared region needs in order to
                    // stay transparent.
                    bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                    val targetViewLoc = IntArray(2)
                    tv_?.run {
                        getLocationInWindow(targetViewLoc)
                        val windowRect = Rect()
                        (context as? Activity)!!.window.decorView.getWindowVisibleDisplayFrame(windowRect)
                        Canvas(this@SpotlightOverlayView.bitmap!!).apply {
                            // Inside this apply, width and height resolve to the canvas, which is
                            // the bitmap's size. The measuredWidth and measuredHeight below belong
                            // to the target, the receiver of the outer run.
                            drawRect(0f, 0f, width.toFloat(), height.toFloat(), paintFill)
                            RectF(
                                targetViewLoc[0].toFloat(),
                                (targetViewLoc[1] - windowRect.top).toFloat(),
                                (targetViewLoc[0] + measuredWidth).toFloat(),
                                (targetViewLoc[1] + measuredHeight - windowRect.top).toFloat()
                            ).let {
                                val padding = this@SpotlightOverlayView.resources.getDimension(R.dimen.tooltip_cutout_padding)
                                val radius = this@SpotlightOverlayView.resources.getDimension(R.dimen.tooltip_cutout_radius)
                                // A negative inset grows the rect by padding on every side.
                                // Example: a 100 by 50 target at window (40, 300) with frame top
                                // 60 and padding 8 becomes the rect from (32, 232) to (148, 298).
                                it.inset(-padding, -padding)
                                drawRoundRect(it, radius, radius, spotlightPaint)
                            }
                        }
                    }
                }
            })
        } else {
            // Performs the same build immediately when the view already has a finished layout.
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val targetViewLoc = IntArray(2)
            tv_?.run {
                getLocationInWindow(targetViewLoc)
                val windowRect = Rect()
                (context as? Activity)!!.window.decorView.getWindowVisibleDisplayFrame(windowRect)
                Canvas(bitmap!!).apply {
                    drawRect(0f, 0f, width.toFloat(), height.toFloat(), paintFill)
                    RectF(
                        targetViewLoc[0].toFloat(),
                        (targetViewLoc[1] - windowRect.top).toFloat(),
                        (targetViewLoc[0] + measuredWidth).toFloat(),
                        (targetViewLoc[1] + measuredHeight - windowRect.top).toFloat()
                    ).let {
                        val padding = this@SpotlightOverlayView.resources.getDimension(R.dimen.tooltip_cutout_padding)
                        val radius = this@SpotlightOverlayView.resources.getDimension(R.dimen.tooltip_cutout_radius)
                        it.inset(-padding, -padding)
                        drawRoundRect(it, radius, radius, spotlightPaint)
                    }
                }
            }
        }
    }

    fun setTargetView(v: View) {
        tv_ = v
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.run {
            bitmap?.run {
                // Copies the prebuilt layer at the origin on each draw, without redrawing the
                // cutout.
                drawBitmap(this, 0f, 0f, Paint())
            }
        }
    }

}
