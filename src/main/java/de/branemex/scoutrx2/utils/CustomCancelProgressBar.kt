package de.branemex.scoutrx2.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ui.activities.ScoutBaseActivity

/**
 * Class for a Custom Progress Dialog.
 *
 */
class CustomCancelProgressBar(
    // Context, this is the activity in which the progress
    // bar should be shown.
    private val ctx: Context,

    private val message: String,

    private val listener: View.OnClickListener
    ) : Dialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A transparent window background lets only the rounded layout show instead of the default
        // dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setContentView(R.layout.dialog_custom_cancel_progress) // Set the layout

        // Retrieve the cancel button from the view, and add an OnClickListener.
        val cancelButton = findViewById<Button>(R.id.button).apply {
            // Button clicks go straight to the caller's listener; this dialog does not dismiss
            // itself here.
            setOnClickListener(listener)
        }

        // Retrieve the text view from the layout and set the text.
        val tv = findViewById<TextView>(R.id.textView).also { it.text = message }

        val scoutProgressBar = findViewById<ImageView>(R.id.iv_dashboard_robot_status_animation)

        val drawable = LottieDrawable()
        // The animation loads asynchronously; the image view stays empty until the callback sets
        // the drawable, and it then loops forever.
        LottieComposition.Factory.fromAssetFileName(ScoutBaseActivity.context, "scout_animation.json") { composition ->
            drawable.setComposition(composition)
            drawable.playAnimation()
            drawable.repeatCount = LottieDrawable.INFINITE
            scoutProgressBar.setImageDrawable(drawable)
        }
    }
}
