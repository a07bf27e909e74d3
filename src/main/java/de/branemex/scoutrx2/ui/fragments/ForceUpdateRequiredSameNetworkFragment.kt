/*
 * Follows the same continue pattern as ForceUpdateRequiredFragment but has no back button. The
 * caller registers an action through onClickContinue. Continue queues a pop of the back stack and
 * then runs that action, if one is set.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.branemex.scoutrx2.databinding.FragmentForceUpdateRequiredSameNetworkBinding

/**
 * Tells the user that the robot's software must be updated and that the phone has to be in the
 * robot's network for it. Continue runs the caller's action and closes the page.
 */
class ForceUpdateRequiredSameNetworkFragment : EventedFragment() {

    /**
     * This field is not saved with the fragment, so after recreation there is no action until the
     * caller registers one again.
     */
    private var onContinue: (() -> Unit)? = null

    fun onClickContinue(action: () -> Unit) {
        onContinue = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForceUpdateRequiredSameNetworkBinding.inflate(inflater, container, false)

        binding.btContinue.setOnClickListener {
            // The pop is only queued here; the action that follows still runs with this page
            // attached.
            requireActivity().supportFragmentManager.popBackStack()
            onContinue?.invoke()
        }

        return binding.root
    }
}
