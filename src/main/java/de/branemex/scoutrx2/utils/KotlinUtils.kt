package de.branemex.scoutrx2.utils

import androidx.lifecycle.LifecycleOwner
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
