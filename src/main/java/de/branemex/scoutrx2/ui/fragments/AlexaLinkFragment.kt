/*
 * Button presses ask the shared AlexaViewModel to load the link addresses. When alexaLinkUrlLoaded
 * fires, the page picks alexaAppUrl if the installed Alexa app supports app-to-app linking, else
 * lwaFallbackUrl, and opens it with ACTION_VIEW.
 */
package de.branemex.scoutrx2.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.viewmodel.AlexaAppUtil
import de.branemex.scoutrx2.viewmodel.AlexaViewModel
import javax.inject.Inject

/**
 * Starts the account linking: loads the link addresses for the account's country and opens the
 * Alexa app, or the web sign-in where the app can't link. The answer comes back to AlexaActivity
 * through its redirect address.
 */
class AlexaLinkFragment : EventedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with AlexaActivity, which finishes the link when the redirect arrives.
     */
    private val viewModel: AlexaViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to run before the viewModels delegate is first read.
        app_.sessionComponent.inject(this)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_alexa_link, container, false)

        // The !! throws if the layout lacks bt_alexa_link; each press starts a new load.
        binding.root.findViewById<View>(R.id.bt_alexa_link)!!.setOnClickListener {
            viewModel.loadAlexLinkUrl()
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and never touches a
        // destroyed layout.
        viewModel.alexaLinkUrlLoaded.observe(viewLifecycleOwner) {
            // Checked each time addresses arrive, so installing or updating the Alexa app between
            // loads changes which address opens.
            val url = if (AlexaAppUtil.doesAlexaAppSupportAppToApp(requireContext()))
                viewModel.alexaAppUrl
            else
                viewModel.lwaFallbackUrl
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        return binding.root
    }
}
