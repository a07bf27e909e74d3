/*
 * Holds a tooltip's text, target view, direction and optional continue callback.
 */
package de.branemex.scoutrx2.viewmodel

import android.view.View

class TooltipInfo(
    val title: String,
    val desc: String,
    var targetView: View,
    val direction: Int = 0,
    val onContinue: (() -> Unit)? = null,
)
