package de.branemex.scoutrx2.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import de.branemex.scoutrx2.ScoutApplication
import rx.Subscription

/**
 * Attaches lifecycle observer to allow disposing this subscription when the given lifecycle's
 * state turns into Destroyed.
 */
fun Subscription.attachToLifecycle(owner: LifecycleOwner) {
    // Once the owner is destroyed, LifecycleDisposable is meant to dispose of this subscription
    // automatically.
    owner.lifecycle.addObserver(LifecycleDisposable(this))
}

/**
 * The string resource in the app's current language (ScoutApplication.getLocaleString).
 */
fun toLocaleString(@StringRes id: Int): String = ScoutApplication.getInstance().getLocaleString(id)

@JvmName("toLocaleStringOf")
fun Int.toLocaleString(): String = toLocaleString(this)

/**
 * A copy of the bitmap mirrored top to bottom: map bitmaps are drawn with y growing upwards
 * (the map view draws them through a matrix scaled by -1 in y), thumbnails need it downwards.
 */
fun Bitmap.flippedBitmap(): Bitmap {
    val matrix = Matrix()
    matrix.preScale(1f, -1f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

@JvmName("flippedBitmapOf")
fun flippedBitmap(bitmap: Bitmap): Bitmap = bitmap.flippedBitmap()
