/*
 * Returns the fragment given at construction, for use as an owner producer.
 */
package de.branemex.scoutrx2.ui.fragments

import androidx.fragment.app.Fragment

/** Owner producer for viewModels */
class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
