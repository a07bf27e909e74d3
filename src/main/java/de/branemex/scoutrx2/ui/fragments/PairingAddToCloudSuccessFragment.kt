/*
 * Inflates the page binding and wires its single button. Continue sets RESULT_OK on the hosting
 * activity and then finishes it.
 */
package de.branemex.scoutrx2.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.branemex.scoutrx2.databinding.FragmentAddToCloudSuccessBinding

/**
 * Last page of AddRobotToCloudActivity's navigation graph: the robot is in the cloud account;
 * continuing closes the flow with RESULT_OK for AddToCloudActivityContract.
 */
class PairingAddToCloudSuccessFragment : EventedFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAddToCloudSuccessBinding.inflate(inflater, container, false)
        binding.btContinue.setOnClickListener {
            // The result is set before finish() so that it reaches the caller. requireActivity
            // throws if the page is detached when the click arrives.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        return binding.root
    }
}
