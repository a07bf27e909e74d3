/*
 * Shows one step of a multi-step guided tour. A spotlight overlay darkens everything except the
 * target, and a text bubble with an arrow sits above or to the left of the target. show attaches
 * the view to a parent, hands the target to the spotlight, fills in the texts and marks progress
 * with dots, then positions the arrow and bubble after layout. Taps on the bubble call onNext, and
 * taps on the overlay or the close button call onClose. The caller removes the view with destroy.
 */
package de.branemex.scoutrx2.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.TooltipInfo

import timber.log.Timber

class TooltipView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var onNext: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    init {
        id = generateViewId()
        inflate(context, R.layout.tooltip, this)
        setOnApplyWindowInsetsListener { _, windowInsets -> windowInsets.consumeSystemWindowInsets() }
    }

    /**
     * pos is 1-based and must lie in 1..total. The dots group needs at least total children;
     * otherwise getChildAt returns null and the calls made on it throw.
     */
    fun show(parent: ViewGroup, targetView: View, tooltipInfo: TooltipInfo, pos: Int, total: Int) {
        val orientation = tooltipInfo.direction
        val container = findViewById<RelativeLayout>(R.id.tooltip_main)
        container.visibility = View.INVISIBLE
        parent.addView(this)
        translationZ = 300.0f
        val spotlight = findViewById<SpotlightOverlayView>(R.id.tooltip_spotlight_overlay)
        // This must come before addView, because the spotlight builds its bitmap on its first
        // layout and reads the target only at that time.
        spotlight.setTargetView(targetView)
        findViewById<TextView>(R.id.tooltip_title).text = tooltipInfo.title
        findViewById<TextView>(R.id.tooltip_desc).text = tooltipInfo.desc
        // On the last step the next label shows the close text, but a tap on the body still calls
        // onNext.
        if (pos == total) {
            findViewById<TextView>(R.id.tooltip_next).text = R.string.tooltip_close.toLocaleString()
        }
        findViewById<View>(R.id.tooltip_body).setOnClickListener { onNext?.invoke() }
        spotlight.setOnClickListener { onClose?.invoke() }
        findViewById<View>(R.id.tooltip_close).setOnClickListener { onClose?.invoke() }

        val dots = findViewById<ViewGroup>(R.id.tooltip_dots)
        for(i in 0 until total) {
            dots.getChildAt(i).visibility = View.VISIBLE
            dots.getChildAt(i).isEnabled = false
        }
        // Example: pos 2 of total 3 shows three dots and enables only the second one.
        dots.getChildAt(pos - 1).isEnabled = true

        val cutoutPadding = resources.getDimension(R.dimen.tooltip_cutout_padding)
        val arrowSize = resources.getDimension(R.dimen.tooltip_arrow_size).toInt()
        // Deferred so that the target's location and the body's laid-out height are available.
        post {
            val targetViewLoc = IntArray(2)
            targetView.getLocationInWindow(targetViewLoc)
            val windowRect = Rect()
            (context as? Activity)!!.window.decorView.getWindowVisibleDisplayFrame(windowRect)
            val arrow = findViewById<View>(R.id.tooltip_arrow)
            // direction 0: body above the target with a downward arrow; otherwise body left of the target
            if (orientation == 0) {
                arrow.layoutParams = RelativeLayout.LayoutParams(arrowSize * 2, arrowSize)
                arrow.setBackgroundResource(R.drawable.ballon_arrow_down)
            } else {
                arrow.layoutParams = RelativeLayout.LayoutParams(arrowSize, arrowSize * 2)
                arrow.setBackgroundResource(R.drawable.ballon_arrow_right)
            }
            // Example for direction 0: a target at window (100, 500) with width 200, frame top 60,
            // arrow size 16 and padding 8 gives an arrow top margin of 416 and a left margin of
            // 184. The 32-wide arrow is therefore centered on x 200 and ends at 432, where the
            // padded cutout begins.
            if (orientation == 0) {
                (arrow.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    (targetViewLoc[1] - windowRect.top - arrowSize - cutoutPadding.toInt())
                (arrow.layoutParams as RelativeLayout.LayoutParams).leftMargin =
                    (targetViewLoc[0] + targetView.measuredWidth / 2 - arrowSize)
            } else {
                (arrow.layoutParams as RelativeLayout.LayoutParams).topMargin = (targetViewLoc[1] - windowRect.top + 10)
                (arrow.layoutParams as RelativeLayout.LayoutParams).leftMargin = (targetViewLoc[0] - arrowSize - cutoutPadding.toInt())
            }
            // Left-side example: with a 1080-wide frame, target x 800, arrow size 16 and padding
            // 8, the arrow's left margin is 776 and the body's right margin is 304. The body then
            // ends at x 776 when the parent is as wide as the frame.
            val body = findViewById<View>(R.id.tooltip_body)
            // In the direction 0 example the body's bottom lands at 417, one pixel into the arrow,
            // so the two pieces join without a gap.
            if (orientation == 0) {
                (body.layoutParams as RelativeLayout.LayoutParams).run {
                    body.translationY = (targetViewLoc[1] - windowRect.top - arrowSize + 1 - body.height - cutoutPadding)
                }
            } else {
                (body.layoutParams as RelativeLayout.LayoutParams).run {
                    (body.layoutParams as RelativeLayout.LayoutParams).rightMargin =
                        (windowRect.width() - (targetViewLoc[0] - arrowSize) + cutoutPadding.toInt())
                    (body.layoutParams as RelativeLayout.LayoutParams).leftMargin = (arrowSize)
                }
            }
            // The bubble is revealed only after placement, so it never appears at its layout
            // default position.
            container.visibility = View.VISIBLE
        }
    }

    fun destroy(parent: ViewGroup) {
        parent.removeView(this);
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        Timber.d("AAAAZ ${insets?.stableInsetTop}")
        return super.onApplyWindowInsets(insets)
    }
}
