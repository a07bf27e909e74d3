/*
 * Keeps an optional continue action that the caller registers through onClickContinue. Back goes
 * through the activity's own back handling. Continue first queues a pop of the fragment back stack
 * and then runs the action, if one was set.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.branemex.scoutrx2.databinding.FragmentForceUpdateRequiredBinding

/**
 * Tells the user that the robot's software must be updated before it can be used through the
 * cloud; the robot is in the phone's network. Continue runs the caller's action and closes the
 * page.
 */
class ForceUpdateRequiredFragment : EventedFragment() {

    /**
     * Stays null until onClickContinue is called, and the click then does nothing beyond the pop.
     * It is plain state and is not saved, so a recreated page has no action.
     */
    private var onContinue: (() -> Unit)? = null

    fun onClickContinue(action: () -> Unit) {
        onContinue = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForceUpdateRequiredBinding.inflate(inflater, container, false)

        binding.btBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btContinue.setOnClickListener {
            // popBackStack only queues the pop, so the action runs while this page is still
            // attached.
            requireActivity().supportFragmentManager.popBackStack()
            onContinue?.invoke()
        }

        return binding.root
    }
}
