/*
 * Turns each setValue into a one-time delivery. A pending flag is raised on every set and lowered
 * by the wrapper that observe registers. The value LiveData replays to an observer that becomes
 * active again therefore finds the flag lowered and is dropped.
 */
package de.branemex.scoutrx2.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, dialogs, messages): each value set is delivered once,
 * not again to an observer that re-subscribes after a configuration change. Meant for a single
 * observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before super.setValue, which dispatches at once to active observers.
        // postValue also ends up here, on the main thread.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Fires the event without a value.
     */
    @MainThread
    fun call() {
        // Observers receive null here, so they must accept it.
        value = null
    }

    /**
     * Fires the event without a value, from any thread.
     */
    fun post() {
        postValue(null)
    }
}
