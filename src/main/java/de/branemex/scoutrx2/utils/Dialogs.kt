package de.branemex.scoutrx2.utils

import android.content.Context
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

/**
 * Shows a simple prompt for typing single line of text.
 */
fun prompt(ctx: Context, title: String?, defText: String?, action1: (String) -> Unit) {
    val text = EditText(ctx).apply {
        isSingleLine = true
    }
    val layout = FrameLayout(ctx)
    layout.addView(text, FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        leftMargin = 30
        rightMargin = 30
        topMargin = 10
    })
    text.apply {
        inputType = InputType.TYPE_CLASS_TEXT
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        isFocusableInTouchMode = true
        requestFocus()
    }

    defText?.let { text.setText(it) }
    // The cursor is placed after any default text so typing appends to it.
    text.setSelection(text.text.count())

    val dialog = AlertDialog.Builder(ctx)
        .setTitle(title)
        .setView(layout)
        .setPositiveButton(android.R.string.ok) { _, _ -> }
        .setNegativeButton(android.R.string.cancel) { _, _ -> }
        .create()

    // This prevents the dialog from closing automatically when the button is clicked.
    dialog.setOnShowListener {
        // Replacing the click listener once the dialog is shown stops it from closing by itself,
        // so it only closes after action1 has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val typed = text.text.toString()
            action1(typed)
            dialog.dismiss()
        }
    }

    // Show the soft keyboard when the dialog opens.
    dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    dialog.show()
}

/**
 * Shows a progress dialog with a cancel button unless one is already showing;
 * onCancel is invoked after the cancel button is clicked.
 */
var customCancelProgressBar: CustomCancelProgressBar? = null
/**
 * A single global dialog instance; a second call while one is showing is ignored, and its message
 * is not updated.
 */
fun showCancelProgress(ctx: Context, msg: String, onCancel:()->Unit){
    customCancelProgressBar?.let {
        if(it.isShowing) {
            // do nothing.
            return;
        }
    }

    customCancelProgressBar =
        CustomCancelProgressBar(ctx, msg, View.OnClickListener {
            Timber.d("Cancel Button clicked")
            // The dialog is dismissed before onCancel runs, but the reference is not cleared here.
            customCancelProgressBar?.dismiss()
            onCancel()
        }).also {
            // Back and outside taps cannot close it, so the cancel button or dismissCancelProgress
            // is the only way out.
            it.setCancelable(false)
            it.show()
        }
}

fun dismissCancelProgress(){
    // Dismissing after the owning window is gone can throw, so the exception is logged rather than
    // thrown.
    try {
        customCancelProgressBar?.let {
            it.dismiss()
            customCancelProgressBar = null
        }
    }catch ( e : Exception ){
        Timber.e(e, "error must be about detached window ...")
    }
}
