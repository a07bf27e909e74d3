/*
 * The starting text comes from viewModel.getEditingFavoriteNames. The suggestions are the distinct
 * non-null names of all MapFavoriteArea entries in viewModel.editedMap, and a tapped suggestion
 * replaces the text. onSave trims the text and passes it to updateFavoriteAreaName before popping
 * the page, while the toolbar arrow pops it without saving.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.FragmentFavoriteAreaNameSelectBinding
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.ui.adapters.FavoriteAreaNameSelectAdapter
import de.branemex.scoutrx2.viewmodel.MapViewModel
import javax.inject.Inject

/**
 * Lets the user type a name for the favourite area being edited on the map, or pick one of the
 * names already given to the map's favourite areas. Saving hands the name to the map and closes
 * the page.
 */
class FavoriteAreaNameSelectFragment : EventedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The map's view model, shared through the activity with MapFragment.
     */
    private val viewModel: MapViewModel by activityViewModels { viewModelFactory }

    private lateinit var binding: FragmentFavoriteAreaNameSelectBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection has to run before the viewModels delegate is first read.
        app_.sessionComponent.inject(this)
        binding = FragmentFavoriteAreaNameSelectBinding.inflate(inflater, container, false)
        // Exposes this fragment to the layout's data binding under the name favoriteNameSelect.
        binding.favoriteNameSelect = this

        binding.tvFavoriteAreaNameSelectNamePlaceholder.setText(viewModel.getEditingFavoriteNames().value)

        // Example: areas named "Kitchen", null and "Kitchen" give ["Kitchen"]; distinct keeps the
        // order of first appearance, and areas of other types are left out.
        val names = viewModel.editedMap.allAreas()
            .filterIsInstance<MapFavoriteArea>()
            .mapNotNull { it.name }
            .distinct()
        val adapter = FavoriteAreaNameSelectAdapter(requireContext(), names)
        // Positions index into the same names list the adapter was built with; negative positions
        // such as RecyclerView.NO_POSITION are ignored.
        adapter.setOnItemClickListener { _, _, position ->
            if (position >= 0) {
                binding.tvFavoriteAreaNameSelectNamePlaceholder.setText(names[position])
            }
        }
        binding.rvFavoriteAreaNameSelectSuggestions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFavoriteAreaNameSelectSuggestions.adapter = adapter

        binding.btFavoriteAreaNameSelectSave.setOnClickListener { onSave() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the listener set by setupToolbar, so the arrow pops the activity's back stack
        // directly instead of calling onBackPressed.
        setupToolbar()?.setNavigationOnClickListener { close() }
    }

    fun onSave() {
        // Example: "  Sofa  " is saved as "Sofa", and input of only spaces trims to empty.
        val name = binding.tvFavoriteAreaNameSelectNamePlaceholder.text.toString().trim()
        // An empty name keeps the page open.
        if (name.isEmpty()) {
            return
        }
        viewModel.updateFavoriteAreaName(name)
        close()
    }

    private fun close() {
        // Pops the top entry of the activity's back stack, which is this page when it was added
        // there.
        requireActivity().supportFragmentManager.popBackStack()
    }
}
