/*
 * Holds stateless helpers in a companion object, each exposed to Java as a static method through
 * @JvmStatic, so they can be called in any order from either language.
 */
package de.branemex.scoutrx2.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import androidx.annotation.StringRes
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.ui.activities.ScoutBaseActivity
import kotlin.math.roundToInt

class Utils {
    companion object {

        /**
         * True when running on an Android emulator, where there is no robot access point to join.
         */
        @JvmStatic
        fun isEmulator(): Boolean =
            Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk" == Build.PRODUCT

        /**
         * dp to whole pixels at the screen density of the context.
         */
        @JvmStatic
        fun convertDpToPixel(dp: Float, context: Context?): Int =
            (dp * context!!.resources.displayMetrics.density).roundToInt()

        /**
         * A copy of the bitmap turned clockwise by angle degrees.
         */
        @JvmStatic
        fun rotateBitmap(source: Bitmap?, angle: Int): Bitmap {
            // Example: angle 90 on a 640×480 bitmap gives 480×640, because createBitmap sizes the
            // result to the rotated bounds. Other angles give a larger bounding box, and the final
            // true turns on filtering. A null source throws at the !! below.
            val matrix = Matrix()
            matrix.postRotate(angle.toFloat())
            return Bitmap.createBitmap(source!!, 0, 0, source.width, source.height, matrix, true)
        }

        @JvmStatic
        fun localeString(@StringRes id: Int): String = toLocaleString(id)

        /**
         * AES/CBC/NoPadding (RestUtils.encrypt) takes whole 16-byte blocks only, so the request
         * body is filled up with spaces (harmless after JSON) until its UTF-8 length is a multiple
         * of 16; the signature is then made over the same padded body.
         */
        @JvmStatic
        fun pad16bytes(body: String): String {
            // This counts UTF-8 bytes, not characters. {"a":"ä"} is 9 characters but 10 bytes, so
            // rest is 10 and 6 spaces bring it to 16 bytes.
            val rest = body.toByteArray(Charsets.UTF_8).size % 16
            // When rest is 0 the body comes back untouched, so an empty body or one of exactly 32
            // bytes gets no padding; otherwise 1 to 15 spaces are added.
            return if (rest == 0) body else body + " ".repeat(16 - rest)
        }

        /**
         * Shows the activity's progress dialog with the given text, or dismisses it for null.
         */
        @JvmStatic
        fun showHideProgressBar(activity: Activity, visible: String?) {
            // The activity must be a ScoutBaseActivity, or the cast throws ClassCastException.
            // Whether the text is null alone decides between dismissing and showing.
            if (visible == null) {
                (activity as ScoutBaseActivity).dismissProgress()
            } else {
                (activity as ScoutBaseActivity).showProgress(visible)
            }
        }
    }
}
