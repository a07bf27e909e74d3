/*
 * Guidance screen asking the user to add favourite areas. OK pops the top back-stack entry, then
 * posts an empty result under REQUEST_KEY, which the dashboard answers by opening the map view.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentFavoriteAreaUserGuidanceBinding
import de.branemex.scoutrx2.utils.toLocaleString

class FavoriteAreaUserGuidanceFragment : EventedFragment() {

    companion object {
        val REQUEST_KEY = "add_favorte"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavoriteAreaUserGuidanceBinding.inflate(inflater, container, false)

        binding.ok.setOnClickListener {

            requireActivity().supportFragmentManager.popBackStack()
            setFragmentResult(REQUEST_KEY, bundleOf())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title comes from the localized add-favourite string once the view exists.
        setupToolbar(toLocaleString(R.string.map_info_add_fav_title))
    }
}
