/*
 * Guidance screen shown when no map exists yet. Its OK button closes the screen and posts an empty
 * result under "create_map", which the dashboard's listener answers by starting cleaning and
 * opening the map. The toolbar title is set once the view exists.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentFavoriteAreaUserGuidanceCreateMapBinding
import de.branemex.scoutrx2.utils.toLocaleString

class FavoriteAreaUserGuidanceCreateMapFragment : EventedFragment() {
    companion object {
        val REQUEST_KEY = "create_map"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavoriteAreaUserGuidanceCreateMapBinding.inflate(inflater, container, false)

        binding.ok.setOnClickListener {
            finish()
            // The result has no content; only its arrival under REQUEST_KEY matters to the
            // listener.
            setFragmentResult(REQUEST_KEY, bundleOf())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(toLocaleString(R.string.map_info_create_title))
    }
}
