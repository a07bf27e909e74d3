/*
 * Shows a one-off callout beneath a target view, with a title, a description, a tappable link and
 * an upward arrow pointing at the target. show attaches the view to a parent, fills in the texts,
 * and wires the link, the close button and the overlay to the onLink and onClose callbacks. It
 * then waits until after layout to position the arrow and body. The caller owns teardown and must
 * call destroy with the same parent that was passed to show.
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

class GroupToCloudTooltipView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Both callbacks are read at click time, so they may be assigned before or after show.
     */
    var onLink: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    init {
        id = generateViewId()
        inflate(context, R.layout.cloud_account_tooltip, this)
        // Returns the insets marked as consumed, so this view's children are not handed the system
        // window insets to pad themselves with.
        setOnApplyWindowInsetsListener { _, windowInsets -> windowInsets.consumeSystemWindowInsets() }
    }

    fun show(parent: ViewGroup, targetView: View, title: String, desc: String, linkText: String) {
        val container = findViewById<RelativeLayout>(R.id.rl_cloud_account_container)
        // INVISIBLE, unlike GONE, keeps the container in layout, so it is measured while hidden
        // until the arrow and body have been placed.
        container.visibility = View.INVISIBLE
        parent.addView(this)
        translationZ = 300.0f
        (findViewById<TextView>(R.id.tv_cloud_account_title)).text = title
        (findViewById<TextView>(R.id.tv_cloud_account_desc)).text = desc
        (findViewById<TextView>(R.id.tv_cloud_account_link)).text = linkText
        (findViewById<TextView>(R.id.tv_cloud_account_link)).setOnClickListener {
            onLink?.invoke()
        }
        findViewById<View>(R.id.tooltip_close).setOnClickListener { onClose?.invoke() }
        findViewById<View>(R.id.tooltip_overlay).setOnClickListener { onClose?.invoke() }

        val cutoutPadding = resources.getDimension(R.dimen.tooltip_cutout_padding)
        val arrowSize = resources.getDimension(R.dimen.tooltip_arrow_size).toInt()
        // Runs after the pending layout pass, when the target's window location and measured size
        // are valid.
        post {
            val targetViewLoc = IntArray(2)
            targetView.getLocationInWindow(targetViewLoc)
            val windowRect = Rect()
            (context as? Activity)!!.window.decorView.getWindowVisibleDisplayFrame(windowRect)
            val arrow = findViewById<View>(R.id.v_cloud_account_arrow)
            // Example: a target at window y 300 with visible frame top 60, height 100, padding 8
            // and arrow size 16 gives an arrow top margin of 348. The arrow then spans 348 to 364,
            // and the body translated to 363 overlaps it by one pixel, so there is no seam.
            arrow.layoutParams = RelativeLayout.LayoutParams(arrowSize * 2, arrowSize)
            arrow.setBackgroundResource(R.drawable.ballon_arrow_up)
            (arrow.layoutParams as RelativeLayout.LayoutParams).topMargin = (targetViewLoc[1] - windowRect.top + targetView.measuredHeight + cutoutPadding.toInt())
            (arrow.layoutParams as RelativeLayout.LayoutParams).leftMargin = (targetViewLoc[0] + targetView.measuredWidth /2)
            val body = findViewById<View>(R.id.cl_cloud_account_body)
            (body.layoutParams as RelativeLayout.LayoutParams).run {
                body.translationY = (targetViewLoc[1] - windowRect.top + targetView.measuredHeight + arrowSize + cutoutPadding - 1)
            }
            // The container is revealed only after both pieces are placed, so the callout never
            // shows at its default position.
            container.visibility = View.VISIBLE
        }
    }

    fun destroy(parent: ViewGroup) {
        parent.removeView(this)
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        return super.onApplyWindowInsets(insets)
    }
}
