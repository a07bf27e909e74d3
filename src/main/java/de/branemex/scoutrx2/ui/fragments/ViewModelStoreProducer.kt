/*
 * Calls the owner producer and returns its ViewModelStore; the produced object must be a
 * ViewModelStoreOwner or the cast throws.
 */
package de.branemex.scoutrx2.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** ViewModelStore producer for viewModels */
class ViewModelStoreProducer(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
