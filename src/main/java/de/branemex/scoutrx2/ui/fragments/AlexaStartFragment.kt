/*
 * The link button navigates to the link page, and an observer on viewModel.linked switches between
 * that button and the linked text. checkLinkStatus runs on every view creation, after the observer
 * is in place, so its answer always reaches the current view.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.viewmodel.AlexaViewModel
import javax.inject.Inject

/**
 * Start page (overview) of AlexaActivity: asks the cloud whether the account is linked with Alexa.
 * A linked account is shown as linked (nothing left to link), otherwise the page offers to link it.
 */
class AlexaStartFragment : EventedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with AlexaActivity, which shows the loading state and reacts to a finished link.
     */
    private val viewModel: AlexaViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to run before the viewModels delegate is first read.
        app_.sessionComponent.inject(this)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_alexa_information, container, false)

        binding.root.findViewById<View>(R.id.bt_alexa_start_link)!!.setOnClickListener {
            // The action is an edge of the navigation graph, so it only resolves while this page
            // is the current destination.
            binding.root.findNavController().navigate(R.id.action_alexaOverviewFragment_to_alexaLinkFragment)
        }

        // true hides the button and shows tv_alexa_linked, and false does the opposite, so exactly
        // one of them is visible once a value has arrived.
        viewModel.linked.observe(viewLifecycleOwner) { linked ->
            binding.root.findViewById<View>(R.id.bt_alexa_start_link)!!.visibility = if (linked) View.GONE else View.VISIBLE
            binding.root.findViewById<View>(R.id.tv_alexa_linked)!!.visibility = if (linked) View.VISIBLE else View.GONE
        }
        // Called after observe so no answer arrives before an observer exists. Coming back from
        // the link page rebuilds this view, which asks again.
        viewModel.checkLinkStatus()

        return binding.root
    }
}
