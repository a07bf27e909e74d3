/*
 * Registered with owner.lifecycle.addObserver. On destroy it ends the subscription and removes
 * itself, so the lifecycle no longer keeps it.
 */
package de.branemex.scoutrx2.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import rx.Subscription

/**
 * Lifecycle observer that unsubscribes the subscription when its owner is destroyed.
 */
class LifecycleDisposable(private val subscription: Subscription) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        subscription.unsubscribe()
        owner.lifecycle.removeObserver(this)
    }
}
