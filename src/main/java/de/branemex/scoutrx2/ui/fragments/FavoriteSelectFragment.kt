/*
 * Shows the robot map in favorite-selection mode so the user can pick favorite areas and start
 * cleaning. Dependencies are injected in onCreate, and the map view is set up in onCreateView. The
 * start button closes the fragment and hands the selected favorite ids, together with the current
 * map id, back to the caller as a fragment result.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.map.MapView
import de.branemex.scoutrx2.viewmodel.MapViewModel
import javax.inject.Inject

class FavoriteSelectFragment : EventedFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<MapViewModel> { viewModelFactory }

    @Inject
    lateinit var mapManager: MapManager
    lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run before onCreateView, because the lazy viewModels delegate reads
        // viewModelFactory on its first access.
        app_ = ScoutApplication.getInstance()
        app_.sessionComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_favorite_select, container, false)

        mapView = view.findViewById(R.id.map_view)
        // The view gets the shared robot map and the view model first, and only then is it
        // switched to favorite-select mode.
        mapView.init(mapManager.robotMap, viewModel)
        mapView.mode = MapView.MODE_FAVORITE_SELECT
        view.findViewById<Button>(R.id.btn_start).setOnClickListener {
            onStartCleaning()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // MapView has to be laid out and measured first - post the fit to center the map
        Handler(Looper.getMainLooper()).post {
            mapView.fit(0f)
        }
    }

    private fun onStartCleaning() {
        // Collects the id of each selected favorite area. If none are selected, the list is empty
        // and the result is still sent.
        val favorites = mapManager.robotMap.selectedFavoriteAreas.map { it.id }
        finish()
        // A listener registered for REQUEST_KEY receives the ids under FAVORITE_IDS and the
        // current map id under FAVORITE_MAP.
        setFragmentResult(
            REQUEST_KEY, bundleOf(
                FAVORITE_IDS to favorites,
                FAVORITE_MAP to mapManager.currentMapId
            )
        )
    }

    companion object {
        val REQUEST_KEY = "favorite_select"
        val FAVORITE_IDS = "favorite_ids"
        val FAVORITE_MAP = "favorite_map_id"
    }
}
