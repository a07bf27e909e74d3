/*
 * Registers the add-to-cloud launcher as a property, so it exists before the fragment is created,
 * as registerForActivityResult requires. Both the join button and the automatic start launch it.
 * Whatever the flow returns, the page pops itself off the activity's back stack.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.branemex.scoutrx2.databinding.FragSetupJoinCloudBinding
import de.branemex.scoutrx2.ui.activities.resultcontracts.AddToCloudActivityContract

import timber.log.Timber

/**
 * Connects the current robot to the signed-in cloud account. With [viewOriginalSetup] the setup
 * page is shown first (join or skip); without it the add-to-cloud flow starts at once. The page
 * closes when that flow returns.
 */
class CloudSetupFragment(private val viewOriginalSetup: Boolean = false) : EventedFragment() {

    companion object {
        const val TAG = "cloud_setup"
    }

    /**
     * The result is only logged; whether or not the robot was added, the page closes.
     */
    private val addToCloud = registerForActivityResult(AddToCloudActivityContract()) { notAdded ->
        Timber.d("add to cloud finished, not added: %s", notAdded)
        close()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragSetupJoinCloudBinding.inflate(inflater, container, false)

        binding.btnJoin.setOnClickListener {
            addToCloud.launch(null)
        }
        binding.btnSkip.setOnClickListener {
            close()
        }

        // After the system recreates the page it uses the no-argument constructor, so
        // viewOriginalSetup is false. The savedInstanceState check is what then keeps the flow
        // from starting twice, and a pending result still reaches addToCloud.
        if (!viewOriginalSetup && savedInstanceState == null) {
            addToCloud.launch(null)
        }

        return binding.root
    }

    private fun close() {
        // Pops the top entry of the activity's fragment back stack, whichever page that is.
        requireActivity().supportFragmentManager.popBackStack()
    }
}
