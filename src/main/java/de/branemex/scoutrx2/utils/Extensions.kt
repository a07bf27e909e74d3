/*
 * Observes a Boolean LiveData until it first emits true, then unregisters the wrapper and forwards
 * that single true value; false and null are ignored.
 */
package de.branemex.scoutrx2.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun LiveData<Boolean>.observeTrueOnce(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<Boolean>
) {
    this.observe(lifecycleOwner, object : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
            if (t != null && t!!) {
                removeObserver(this)
                observer.onChanged(t)
            }
        }
    })
}
