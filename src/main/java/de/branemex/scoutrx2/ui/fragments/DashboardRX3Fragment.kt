package de.branemex.scoutrx2.ui.fragments

import androidx.fragment.app.Fragment

import de.branemex.scoutrx2.ui.activities.MainActivity

/**
 * The cast throws when the fragment is detached, because activity is null, or when it is hosted by
 * another activity type.
 */
val Fragment.mainActivity get() = activity as MainActivity
