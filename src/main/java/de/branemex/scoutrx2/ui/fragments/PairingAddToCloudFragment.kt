/*
 * Pairing step that starts AddToCloudViewModel.doPairing when the view is created and navigates to
 * the success screen once pairingSuccess emits. While it waits, it plays a looping Lottie
 * animation loaded from an asset.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.viewmodel.AddToCloudViewModel
import javax.inject.Inject

class PairingAddToCloudFragment : EventedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AddToCloudViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_to_cloud, container, false)

        // Injection must come before the first viewModel access just below, because the lazy
        // delegate needs viewModelFactory.
        app_.sessionComponent.inject(this)

        viewModel.pairingSuccess.observe(viewLifecycleOwner, {
            view.findNavController().navigate(R.id.action_pairingAddToCloudFragment_to_pairingAddToCloudSuccessFragment)
        })
        // Pairing is triggered on every view creation, after the success observer is in place.
        viewModel.doPairing()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showBasicAnimation(requireView())
    }

    private fun showBasicAnimation(v: View) {
        val anim = LottieDrawable()
        // The composition loads asynchronously, and the drawable is configured and attached only
        // inside the callback, at half scale and looping.
        LottieComposition.Factory.fromAssetFileName(
            context,
            "rx2.json"
        ) { composition ->
            anim.composition = composition
            anim.playAnimation()
            anim.scale = 0.5F
            anim.loop(true)
            val img = v.findViewById<LottieAnimationView>(R.id.la_animation)
            img.setImageDrawable(anim)
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }
}
