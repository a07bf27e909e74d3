/*
 * Turns a fragment result into one of two callbacks; being a (String, Bundle) -> Unit itself, an
 * instance can be registered directly as the listener.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle

/**
 * Fragment result listener for ScheduleListFragment.REQUEST_KEY: a result with the flag
 * [KEY_SIGNIN] set asks for sign-in (onSignin), any other result (such as the empty one sent when
 * the list is left) goes to onResult.
 */
open class ScheduleResultListener(
    private val onSignin: () -> Unit,
    private val onResult: () -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        // A missing flag reads as false, so such a result goes to onResult; requestKey is not
        // looked at.
        if (result.getBoolean(KEY_SIGNIN)) onSignin() else onResult()
    }

    companion object {
        const val KEY_SIGNIN = "signin"
    }
}
