/*
 * Lists the available maps through MapListViewModel and returns the chosen one to the caller. The
 * selection observer is tied to the fragment lifecycle in onCreate, while the items observer is
 * tied to the view lifecycle in onCreateView. A progress indicator stays up until the list has
 * loaded, and a selection closes the fragment and posts the map id as a fragment result.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.FragMapListBinding
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.MapListViewModel
import javax.inject.Inject

class MapListFragment : EventedFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel by viewModels<MapListViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app_ = ScoutApplication.getInstance()
        app_.sessionComponent.inject(this)

        // Because this observer is bound to the fragment rather than its view, it stays registered
        // across view recreation.
        viewModel.onMapSelected.observe(this) {
            finish()
            setFragmentResult(REQUEST_KEY, bundleOf(MAP_ID to it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = FragMapListBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.lifecycleOwner = this@MapListFragment

        binding.vm = viewModel

        showProgress()
        viewModel.items.observe(viewLifecycleOwner) {
            // Progress is dismissed only when the first item is non-null. An empty list, or one
            // whose first entry is null, keeps the indicator visible.
            if (it.isNotEmpty() && it[0] != null) dismissProgress()
        }
        // Loading starts only after the items observer is attached, so the first emission is not
        // missed.
        viewModel.start()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(R.string.tooltip_selectmap_title.toLocaleString())
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Logs a screen view each time the fragment resumes, not only on first display.
        Analytics.logScreenView(this::class.java, "map_list")
    }

    companion object {
        val REQUEST_KEY = "map_list"
        val MAP_ID = "map_id"
    }
}
