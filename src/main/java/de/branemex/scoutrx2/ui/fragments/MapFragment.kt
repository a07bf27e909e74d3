/*
 * Runs the robot map screen: it connects a shared MapViewModel, a MapManager and a MapView, and
 * reacts to the view model's LiveData streams with progress dialogs, prompts, confirmations, error
 * messages and toolbar updates. Loading starts in onFragmentResume, and its result arrives through
 * onMapLoaded, which fits and rotates the map, places the robot and starts a tooltip tour.
 * MapManager pushes robot position and map size back through a listener, while MapView reports
 * long presses and area deletions through MapViewListener. A tooltip tour is a list of TooltipInfo
 * kept on the view model and stepped through currrenTooltip, and Setting flags record when a tour
 * has been finished or closed.
 */
package de.branemex.scoutrx2.ui.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.google.common.collect.ImmutableMap
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.FragMapBinding
import de.branemex.scoutrx2.dto.Cell
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.AuthFailureException
import de.branemex.scoutrx2.interfaces.HostFailureException
import de.branemex.scoutrx2.interfaces.HostUnreachableException
import de.branemex.scoutrx2.interfaces.ServerFailureException
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.map.MapManagerListener
import de.branemex.scoutrx2.map.MapView
import de.branemex.scoutrx2.map.MapViewListener
import de.branemex.scoutrx2.tooltip.TooltipView
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.ui.activities.MapParamsDialog
import de.branemex.scoutrx2.utils.Iterables2
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.customCancelProgressBar
import de.branemex.scoutrx2.utils.dismissCancelProgress
import de.branemex.scoutrx2.utils.prompt
import de.branemex.scoutrx2.utils.showCancelProgress
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.MapViewModel
import de.branemex.scoutrx2.viewmodel.TooltipInfo
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers itself on its MapView in onCreateView, so the view's long-press and area callbacks
 * arrive in the MapViewListener overrides at the end of the class.
 */
class MapFragment : EventedFragment(), MapViewListener {

    /**
     * Filled by the session component in onCreate; the activityViewModels delegate reads it
     * lazily, so viewModel must not be touched before that injection has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Comes from the same session graph; onCreate replaces its listener with one that forwards
     * position and map-size updates to mapView and viewModel.
     */
    @Inject lateinit var mapManager: MapManager

    /**
     * Set from the map.overlay_outline setting in onCreateView, defaulting to false when the
     * setting is absent.
     */
    private var noOverlay: Boolean? = null
    /**
     * Bound in onCreateView, after the observers from onCreate are registered, so those observers
     * rely on the view existing by the time they fire.
     */
    lateinit var mapView: MapView
    lateinit var mapParams: MapParamsDialog
    /**
     * The overlay currently on screen; showTooltipOverlay replaces it and destroys the previous
     * one in a post, and destroyTooltip clears it.
     */
    var tooltipView: TooltipView? = null
    var oldTitle: String? = null
    /**
     * Assigned in initToolbar; the tooltip code looks up the list_map menu item view inside it, so
     * it must be set before a tour starts.
     */
    lateinit var toolbar: Toolbar

    /**
     * Activity scoped, so every fragment of the same activity shares one instance and its state
     * outlives this fragment's view.
     */
    val viewModel: MapViewModel
        by activityViewModels<MapViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first because every later access to viewModel goes through the
        // factory injected here.
        app_ = ScoutApplication.getInstance()
        app_.sessionComponent.inject(this)

        val hostActivity = activity as MainActivity?

        if (app_.isOfflineMode) return

        // In offline mode onCreate has already returned, so none of these observers or the
        // MapManager listener are set up. A true value shows a cancellable progress dialog whose
        // cancel action enables back navigation and leaves the screen; false dismisses it; null is
        // ignored, but the toolbar is refreshed in every case.
        viewModel.loading.observe(this) {
            Timber.d("isLoading $it")
            if (it != null) {
                if (it)
                    showCancelProgress(mainActivity, getLocaleString(R.string.msg_map_loading)) {
                        mainActivity.setCanGoBack(true)
                        mainActivity.handleBack()
                        dismissCancelProgress()
                    }
                else
                    dismissCancelProgress()
            }

            updateToolbar()
        }

        // Unlike the loading dialog, cancelling the save progress only closes the dialog and does
        // not navigate away.
        viewModel.editSaving.observe(this) {
            if (it != null) {
                if (it)
                    showCancelProgress(mainActivity, getLocaleString(R.string.msg_map_loading)) {
                        dismissCancelProgress()
                    }
                else
                    dismissCancelProgress()
            }
        }

        // A second observer on the same flag further down pushes it into mapView; this one only
        // keeps the menu items in step.
        viewModel.areaEditing.observe(this) {
            updateToolbar()
        }

        // Auth, timeout and server failures end the session, HostFailureException only shows an
        // error, IllegalStateException shows the no-offline-map dialog, and anything else is just
        // logged.
        viewModel.onError.observe(this) {
            mainActivity.let { activity ->
                when (it) {
                    is AuthFailureException -> activity.showErrorAndFinishSession(app_.getLocaleString(R.string.sign_in_error_unauthorized) )
                    is HostUnreachableException -> activity.showErrorAndFinishSession(app_.getLocaleString(R.string.err_rest_request_timeout) )
                    is ServerFailureException -> activity.showErrorAndFinishSession(app_.getLocaleString(R.string.err_server_unavailable) )
                    is HostFailureException -> activity.showError(app_.getLocaleString(R.string.status_err_mode) )
                    is IllegalStateException -> app_.showErrorDialog(R.string.err_no_offline_map)
                    else -> Timber.e(it,"Unknown error: %s", it?.message)
                }
            }
        }

        // Both callbacks swallow every exception, which also covers calls that arrive before the
        // lateinit mapView has been assigned.
        mapManager.listener = object : MapManagerListener {
            override fun positionChanged(x: Int, y: Int, theta: Int) {
                try {
                    mapView.setRobotPosition(Point(x, y), theta)
                } catch(_: Exception) {}
            }

            override fun mapSizeChanged(mapSize: Int) {
                try {
                    viewModel.updateMapSize(mapSize)
                } catch(_: Exception) {}
            }
        }

        // The value is force-unwrapped, so a null posted here throws; finishEditing and the
        // analytics event run on every change, whether editing is switched on or off.
        viewModel.areaEditing.observe(this) {
            mapView.areaEditing = it!!
            mapManager.robotMap.finishEditing()

            Analytics.logEventSelect(Analytics.ContentType.MAP_BUTTON, "edit_map")
        }

        // The new block is created at the centre of the visible map and then handed to the view
        // model to be stored as an area.
        viewModel.newBlock.observe(this) {
            val area = mapView.newCenterBlock()
            viewModel.addBlockArea(area)
        }


        // Uses the same centre block geometry as a new blocked area, but registers it as a
        // favorite area.
        viewModel.newFavoriteArea.observe(this) {
            val area = mapView.newCenterBlock()
            viewModel.addFavoriteArea(area)
        }

        // Entering START starts the map tool tooltip tour, and both list modes reset any map
        // rotation.
        viewModel.mode.observe(this) {
            updateToolbar()

            if (it == MapViewModel.MapMode.START) {
                initTooltips()
            }

            if (it == MapViewModel.MapMode.LIST || it == MapViewModel.MapMode.SAVE_LIST) {
                mapView.resetRotate()
            }
        }
        // Posted to the view so the list has been laid out before the tooltip targets are looked
        // up; the tour only starts while the mode is still LIST.
        viewModel.mapListLoaded.observe(this) {
            if (viewModel.mode.value == MapViewModel.MapMode.LIST)
                requireView().post { initMapListTooltips() }
        }

        // Setting loading to true reuses the loading observer above to show progress while the
        // delete runs.
        viewModel.deleteSubject.observe(this) {
            app_.showConfirmDialog(R.string.confirm_delete, null, true) { _, _ ->
                viewModel.loading.value = true
                Analytics.logEventSelect(Analytics.ContentType.MAP_BUTTON, "delete_map")
                viewModel.deleteMap(it)
            }
        }

        // After renaming, the toolbar title is reread from the item; if the view is already gone,
        // the lookup throws and the title update is skipped.
        viewModel.renameSubject.observe(this) {
            prompt(requireActivity(), "${getString(R.string.title_map_name)}:", it.title.get()) { name ->
                viewModel.renameMap(it, name)
                try {
                    requireView().findViewById<Toolbar>(R.id.toolbar).title = it.title.get()
                } catch (e: Exception) {
                    // nothing to do
                }
            }
        }

        // An EMPTY_MAP save first asks for a name and then saves, a REPLACE save asks for
        // confirmation first, and any other save type does nothing here.
        viewModel.saveSubject.observe(this) {
            if (it.mapSaveType == MapViewModel.MapSave.MapSaveType.EMPTY_MAP) {
                prompt(requireActivity(), "${getString(R.string.title_map_name_popup)}:", it.mapItemViewModel.title.get()) { name ->
                    viewModel.renameMap(it.mapItemViewModel, name)
                    viewModel.saveTo(it.mapId)
                }
            } else if (it.mapSaveType == MapViewModel.MapSave.MapSaveType.REPLACE)
                app_.showConfirmDialog(getLocaleString(R.string.desc_replace_map), getLocaleString(R.string.title_replace_map)) { _, _ ->
                    viewModel.saveTo(it.mapId)
                }
        }

        viewModel.onSelectFavoriteNameClicked.observe(this) {
            (activity as MainActivity).showFavoriteAreaNameSelectFragment()
        }

        viewModel.onFavoriteNameSaved.observe(this) {
            hideKeyboard()
        }

        // Only a non-null name is forwarded; null values are ignored.
        viewModel.favoriteAreaNameUpdate.observe(this) {
            if (it != null) {
                viewModel.onFavoriteNameSaveClicked(it)
            }
        }

        // Dismisses the loading progress shown on resume before reporting the failure.
        viewModel.onMapLoadFailed.observe(this) {
            dismissCancelProgress()
            app_.showConfirmDialog(R.string.err_general_robot_error)
        }

        // Initial zoom is only applied when the robot map has no cells. The stored rotation is a
        // string parsed as a float; an absent setting yields 0.
        viewModel.onMapLoaded.observe(this) {
            if (mapManager.robotMap.cellsMap.isEmpty()) {
                mapView.initialZoom()
            }

            val rotDegree = (Setting.get("map.rotation_degree") ?: "0").toFloat()
            Timber.d("BBB -> ${rotDegree}")

            // Fitting is posted so it runs after the view has been laid out and has a size to fit
            // into.
            mapView.post {
                mapView.fit(rotDegree)
            }

            // Applied at once so the viewport already holds the rotation before the posted fit
            // runs.
            mapView.viewPortHandler.rotateDegree = rotDegree

            val viewModelItem = viewModel.currentItem.value
            // A null current item skips the title preset entirely.
            if (viewModelItem != null) {

                // Preset the edit map title - when the map is not a NEW MAP.
                if (viewModelItem.mapId.get() >= 1) {
                    try {
                        requireView().findViewById<Toolbar>(R.id.toolbar).title =
                            viewModel.mapEditDefaultTitle()
                    } catch (e: Exception) {
                        // nothing to do
                    }
                }
            }

            // Applies the last known robot position straight away, so the marker shows without
            // waiting for the next positionChanged call.
            mapManager.robotPosition?.let {
                mapView.setRobotPosition(Point(it.x, it.y), it.theta)
            }

            // The second posted fit reapplies the rotation and closes the progress dialog only
            // once the map has been laid out.
            mapView.post {
                mapView.fit(rotDegree)
                mapView.viewPortHandler.rotateDegree = rotDegree

                dismissCancelProgress()
            }

            // initTooltips checks its own preconditions, so calling it on every load does not
            // restart a tour that has already been dismissed.
            initTooltips()
        }

        viewModel.onErrorSaveCleaning.observe(this) {
            app_.showConfirmDialog(R.string.map_cannot_manage)
        }

        // A non-null value draws that step's overlay; null removes whatever overlay is showing.
        viewModel.currrenTooltip.observe(this) {
            it?.let { tooltipInfo ->
                showTooltipOverlay(tooltipInfo)
            } ?: run { destroyTooltip() }
        }

        // Called last, after every observer is attached, so states it emits reach the handlers
        // above.
        viewModel.checkStates(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        Timber.d("map fragment on create : start %s", Date().time)
        val mapNodeBinding = FragMapBinding.inflate(inflater, container, false)

        val root = mapNodeBinding.root
        // The lifecycle owner is needed for LiveData bindings in the layout to update the view.
        mapNodeBinding.lifecycleOwner = this
        mapNodeBinding.vm = viewModel

        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density

        mapView = mapNodeBinding.mapView
        // Registration happens before init, so the view can report events as soon as it is
        // initialised with the robot map.
        mapView.listeners.add(this)
        mapView.init(mapManager.robotMap, viewModel)

        if (arguments != null) {
            val mode = requireArguments().getInt("mode", -1)

            // A missing schedule argument defaults to false; without any arguments the view
            // model's schedule value is left untouched.
            val schedule = requireArguments().getBoolean("schedule", false)
            viewModel.schedule.value = schedule
        }

        noOverlay = Setting.get("map.overlay_outline", false)

        // Offline, the screen switches to DEMO mode with index 1 and shows a static picture,
        // German for a de locale and English otherwise.
        if (app_.isOfflineMode) {
            viewModel.mode.value = MapViewModel.MapMode.DEMO
            viewModel.currentMapIndex.set(1)

            val demoMapImgview = mapNodeBinding.demoMapImgview
            demoMapImgview.setImageResource(if (app_.appLocale().language == "de") R.drawable.karte_de else R.drawable.karte_en)
        }

        return root
    }

    /**
     * The toolbar is set up first because the observer below and the tooltip code read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()

        // Bound to the view lifecycle so it stops when the view is destroyed, even though the
        // fragment may live on.
        viewModel.currentItem.observe(viewLifecycleOwner) {
            requireView().findViewById<Toolbar>(R.id.toolbar).title =
                viewModel.mapEditDefaultTitle()
        }
        // Each new view starts out of edit mode with no selection; this also fires the areaEditing
        // observers, which call finishEditing on the robot map.
        viewModel.areaEditing.value = false
        viewModel.selectedArea.value = null
    }

    /**
     * Safe to call with no overlay showing; the field is cleared so the next overlay starts fresh.
     */
    fun destroyTooltip() {
        val main = requireView().findViewById<ViewGroup>(R.id.map_main)
        tooltipView?.destroy(main)
        tooltipView = null
    }

    /**
     * Runs the three-step map list tour only while the tooltip_map_list setting is still true.
     */
    fun initMapListTooltips() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {

             if (Setting.get("tooltip_map_list", true)) {
                 // Null items, or items whose isEmpty is null, do not count as real maps; with no
                 // real map the tour is skipped.
                 var hasRealMap = viewModel.items.any { it?.isEmpty?.get() == false }
                 if (!hasRealMap) {
                     return@post;
                 }

                 // The first step points at whichever of the two selection labels is visible; if
                 // neither is, no tour starts.
                 val first = listOf<View>(
                     findViewById(R.id.txt_map_selected),
                     findViewById(R.id.txt_map_select)
                 ).firstOrNull { it.visibility == View.VISIBLE }

                 Timber.d("K123 ${findViewById(R.id.txt_map_selected).visibility}")
                 Timber.d("K123 ${findViewById(R.id.txt_map_select).visibility}")

                 if (first == null) {
                     Timber.d("first ?? $first")
                     return@post
                 }

                 // The third step targets the more button inside the first slot's layout, not the
                 // first button with that id in the whole view.
                 viewModel.tooltips = listOf(
                     TooltipInfo(
                         toLocaleString(R.string.tooltip_selectmap_title),
                         toLocaleString(R.string.tooltip_selectmap_desc),
                         first,
                     ),

                     TooltipInfo(
                         toLocaleString(R.string.tooltip_initialmap_title),
                         toLocaleString(R.string.tooltip_initialmap_desc),
                         findViewById(R.id.btn_use_empty_map),
                     ),

                     TooltipInfo(
                         toLocaleString(R.string.tooltip_deletemap_title),
                         toLocaleString(R.string.tooltip_deletemap_desc),
                         findViewById(R.id.llSlot1Avail)
                                     .findViewById(R.id.btn_map_more),
                     ),
                 )

                 // Publishing the first step shows it through the currrenTooltip observer.
                 viewModel.currrenTooltip.value = viewModel.tooltips[0]
             }
        }
    }

    /**
     * Uses requireView, so it throws IllegalStateException once the view has been destroyed.
     */
    private fun findViewById(id: Int): View = requireView().findViewById(id)

    /**
     * The tour is skipped when no map is selected (index 0 or below), when the save button is
     * hidden or when tooltip_map_tool is false.
     */
    fun initTooltips() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
             if (viewModel.currentMapIndex.get() <= 0) return@post
             if (findViewById(R.id.btn_save).visibility != View.VISIBLE) return@post

             if (Setting.get("tooltip_map_tool", true) == false) {
                 return@post
             }

             // With favorites enabled the tour has four steps including the favorite tool;
             // otherwise it has three. The last step in both targets the toolbar's list_map item.
             if (viewModel.favoriteEnabled.value == true) {
                 viewModel.tooltips = listOf(
                     TooltipInfo(
                         toLocaleString(R.string.tooltip_editmap_title),
                         toLocaleString(R.string.tooltip_editmap_desc),
                         findViewById(R.id.tool_button),
                     ) {
                         // Moving past the first step switches area editing on through postValue,
                         // so the change lands on a later main-thread pass.
                         viewModel.areaEditing.postValue(true)
                     },

                     TooltipInfo(
                         toLocaleString(R.string.tooltip_blocked_title),
                         toLocaleString(R.string.tooltip_blocked_desc),
                         findViewById(R.id.tool_block),
                     ),

                     TooltipInfo(
                         toLocaleString(R.string.tooltip_favorie_title),
                         toLocaleString(R.string.tooltip_favorie_desc),
                         findViewById(R.id.tool_favorite),
                     ),
                     TooltipInfo(
                         toLocaleString(R.string.tooltip_map_handling_title),
                         toLocaleString(R.string.tooltip_map_handling_desc),
                         toolbar.findViewById(R.id.list_map),
                         1,
                     ),
                 )
             } else {
                 viewModel.tooltips = listOf(
                     TooltipInfo(
                         toLocaleString(R.string.tooltip_editmap_title),
                         toLocaleString(R.string.tooltip_editmap_desc),
                         findViewById(R.id.tool_button),
                     ) {
                         viewModel.areaEditing.postValue(true)
                     },

                     TooltipInfo(
                         toLocaleString(R.string.tooltip_blocked_title),
                         toLocaleString(R.string.tooltip_blocked_desc),
                         findViewById(R.id.tool_block),
                     ),

                     TooltipInfo(
                         toLocaleString(R.string.tooltip_map_handling_title),
                         toLocaleString(R.string.tooltip_map_handling_desc),
                         toolbar.findViewById(R.id.list_map),
                         1,
                     ),
                 )
             }

            // Starting at index 0 shows the first step through the currrenTooltip observer.
            viewModel.currrenTooltip.value = viewModel.tooltips[0]
        }
    }

    /**
     * The previous overlay is kept in a local and destroyed only in a post after the new one is
     * shown. The step counter is the index plus one over the list size, so the second of three
     * steps shows 2 of 3.
     */
    fun showTooltipOverlay(tooltipInfo: TooltipInfo) {
        val tooltipOverlay = tooltipView

        // The map-handling step, matched by its localized title, has its target looked up again in
        // the current toolbar each time it is shown.
        if (tooltipInfo.title == toLocaleString(R.string.tooltip_map_handling_title))
            tooltipInfo.targetView = toolbar.findViewById(R.id.list_map)

        val main = view!!.findViewById<ViewGroup>(R.id.map_main)
        val targetView = tooltipInfo.targetView
        tooltipView = TooltipView(requireActivity(), null).apply {
            show(main, targetView, tooltipInfo, viewModel.tooltips.indexOf(tooltipInfo)+1, viewModel.tooltips.size)
            onNext = {
                tooltipInfo.onContinue?.invoke()
                requireView().postDelayed({
                    viewModel.nextTooltip()
                    if (viewModel.currrenTooltip.value == null) {
                        if (viewModel.mode.value == MapViewModel.MapMode.LIST)
                            Setting.set("tooltip_map_list", false)
                        else
                            Setting.set("tooltip_map_tool", false)
                    }
                }, 50)
            }
            // Closing ends the whole tour at once and marks it as done in the same way as reaching
            // its end.
            onClose = {
                destroyTooltip()
                viewModel.currrenTooltip.value = null
                if (viewModel.mode.value == MapViewModel.MapMode.LIST)
                    Setting.set("tooltip_map_list", false)
                else
                    Setting.set("tooltip_map_tool", false)
            }
            post {
                tooltipOverlay?.destroy(main)
            }
        }
    }

    fun initToolbar() {
        toolbar = setupToolbar()
        // Toolbar back navigation goes through the map-specific handler, so list modes return to
        // START instead of leaving the screen.
        toolbar.setNavigationOnClickListener { handleMapBackNavigation() }

        toolbar.inflateMenu(R.menu.map)
        toolbar.setOnMenuItemClickListener { item ->
            when(item.itemId) {
                // The current visibility is force-unwrapped, so areaVisible must hold a value
                // before this item can be clicked.
                R.id.area_toggle -> viewModel.areaVisible.postValue(!viewModel.areaVisible.value!!)
                R.id.list_map -> viewModel.mode.value = MapViewModel.MapMode.LIST
                else -> Timber.d("unknown options item selected")
            }
            // Returning true consumes every menu click, including unknown ones.
            true
        }
    }

    /**
     * Does nothing before the view exists or after it is gone.
     */
    fun updateToolbar() {
        val rootView = view ?: return
        val menu = rootView.findViewById<Toolbar>(R.id.toolbar).menu
        // && binds tighter than ||, so the item shows in START, or in DEMO only when map editing
        // is enabled; for example, DEMO with editing disabled hides it.
        menu.findItem(R.id.list_map).isVisible = (viewModel.mode.value == MapViewModel.MapMode.START || viewModel.mode.value == MapViewModel.MapMode.DEMO && viewModel.mapEditEnabled.get())
        // Shown only when at least one favorite area exists, area editing is off and the mode is
        // not LIST; a null areaEditing value would throw here.
        menu.findItem(R.id.area_toggle).isVisible = Iterables2.any(mapManager.robotMap.allAreas()) { it is MapFavoriteArea } && (viewModel.areaEditing.value!! == false && viewModel.mode.value != MapViewModel.MapMode.LIST)

        if (viewModel.mode.value == MapViewModel.MapMode.SAVE_LIST) {
            rootView.findViewById<Toolbar>(R.id.toolbar).title = toLocaleString(R.string.title_select_slot)
        } else {
            rootView.findViewById<Toolbar>(R.id.toolbar).title = viewModel.mapEditDefaultTitle()
        }
    }

    /**
     * Does nothing when the fragment has no activity. A host failure shows a map-specific message
     * without ending the session, unknown errors are only logged, and the three remaining types
     * end the session.
     */
    private fun handleError(throwable: Throwable) {
        val activity = activity as MainActivity? ?: return
        val messageId = when (throwable) {
            is AuthFailureException       -> R.string.sign_in_error_unauthorized
            is HostUnreachableException   -> R.string.err_rest_request_timeout
            is ServerFailureException     -> R.string.err_server_unavailable
            is HostFailureException       -> {
                activity.showError(getLocaleString(R.string.map_cannot_manage))
                return
            }
            else                          -> {
                Timber.e(throwable, "Unknown error: %s", throwable.message)
                return
            }
        }
        activity.showErrorAndFinishSession( getLocaleString(messageId))
    }

    override fun onPause() {
        super.onPause()

        Timber.d("MapFragment#onPause")

        // A progress dialog still showing on pause is handled like a cancel: back navigation runs
        // and the dialog is closed.
        if (customCancelProgressBar != null) {
            mainActivity.setCanGoBack(true)
            mainActivity.handleBack()

            dismissCancelProgress()
        }

        // Persisted here and read back by restoreStates in onFragmentResume.
        viewModel.persistStates()

        val lastFragmentOnStack = mainActivity.lastFragmentOnStack()
        // Removes this fragment from the activity's stack only when it is on top.
        if (lastFragmentOnStack == this) mainActivity.popFragment()
    }

    override fun onBeforeFragmentOut(): Boolean {
        Timber.d("map fragment out")
        return super.onBeforeFragmentOut()
    }

    override fun onFragmentResume() {
        Timber.d("map fragment resume")
        Analytics.logScreenView(javaClass, "map_view")

        // Each resume starts in START mode before saved state is restored, then shows progress
        // until the map load reports back; offline nothing is loaded.
        viewModel.mode.value = MapViewModel.MapMode.START
        // Restored after START is set, so a saved mode can override that default.
        viewModel.restoreStates()

        if (!app_.isOfflineMode) {
            showCancelProgress(mainActivity, getLocaleString(R.string.msg_map_loading)) {
                mainActivity.setCanGoBack(true)
                mainActivity.handleBack()
                dismissCancelProgress()
            }
            // The progress dialog shown above is dismissed by the onMapLoaded or onMapLoadFailed
            // observers.
            viewModel.loadMap()
        }
    }

    fun updateOrientation(orientation: Int) {
        Timber.d("updateOrientation $orientation")
        val map = requireActivity().supportFragmentManager.findFragmentByTag("map")

        if (map != null && map.isVisible) {
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The listener removes itself on the first global layout after the configuration change.
        mapView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mapView.viewTreeObserver.removeGlobalOnLayoutListener(this)
            }
        })
    }

    // MapViewListener

    override fun areaUpdated(area: MapArea) {
    }

    /**
     * The area is only deleted, and the selection cleared, after the user confirms.
     */
    override fun areaDeleteSelected(area: MapArea) {
        Timber.d("UI: Block selected")
        app_.showConfirmDialog(getLocaleString(R.string.confirm_delete), null) { _, _ ->
            viewModel.deleteArea(area)

            mapView.clearSelections()
        }
    }

    override fun longPressed(x: Int, y: Int) {
        Timber.d("UI: Cell Long Press Event")

        // Long presses are ignored unless the map view is in normal mode.
        if (mapView.mode != MapView.MODE_NORMAL) return

        val cell = mapManager.robotMap.findCell(x, y)
        // Only cleaned or explored cells get the action menu; unknown cells and other regions are
        // ignored.
        if (cell == null || cell.r != Cell.Region.Cleaned && cell.r != Cell.Region.Explored) return

        val view = requireView()
        // Posted so the vibration and dialog run on the view's thread after the touch event has
        // finished.
        view.post {

            val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)

            val builder = AlertDialog.Builder(activity)
            builder.setTitle(null)
            builder.setItems(
                    arrayOf(app_.getLocaleString(R.string.map_action_move), app_.getLocaleString(R.string.map_action_clean_spot), app_.getLocaleString(R.string.txt_cancel))
            ) {
                dialog, which ->

                Timber.d("select %d", which)
                // Item order matches the array: 0 moves the robot, 1 starts spot cleaning, and 2
                // cancels.
                when (which) {
                    0 -> {
                        // dataChannel is force-unwrapped and throws if no channel exists. The
                        // request is registered through addSubscription, and failures go to
                        // handleError.
                        val dataChannel = ScoutApplication.getInstance().dataChannel!!
                        addSubscription(dataChannel.place(x, y, 0, 0)
                                .subscribe({}) { handleError(it) })
                    }
                    1 -> {
                        val dataChannel = ScoutApplication.getInstance().dataChannel!!
                        // Same place call as the move action, except that its last argument is 2
                        // instead of 0.
                        addSubscription(dataChannel.place(x, y, 0, 2)
                                .subscribe({}) { handleError(it) })
                    }
                    2 -> dialog.dismiss()
                }
            }
            val dialog = builder.create()

            dialog.show()
        }
    }

    /**
     * The list modes map back to START and consume the event. Otherwise, unsaved area edits
     * trigger a discard dialog, and without edits the fragment is popped and false is returned.
     */
    private fun handleMapBackNavigation(): Boolean {
        val currentMode = viewModel.mode.value
        val mapModeMap: ImmutableMap<MapViewModel.MapMode?, MapViewModel.MapMode> = ImmutableMap.builder<MapViewModel.MapMode?, MapViewModel.MapMode>()
            .put(MapViewModel.MapMode.LIST, MapViewModel.MapMode.START)
            .put(MapViewModel.MapMode.SAVE_LIST, MapViewModel.MapMode.START)
            .build()
        // A null current mode finds no entry, so the lookup falls through to the dirty-area check.
        var newMode: MapViewModel.MapMode? = mapModeMap[currentMode]

        if (newMode != null) {
            viewModel.mode.value = newMode
            return true
        }

        if (mapManager.hasDirtyArea()) {
            // Confirming reverts the buffered edits before popping the back stack; cancelling
            // keeps the user on the map.
            val dlg: androidx.appcompat.app.AlertDialog = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .setTitle(R.string.title_map_discard_changes)
                .setMessage(R.string.desc_map_discard_changes)
                .setPositiveButton(R.string.button_confirm) { _: DialogInterface?, _: Int ->
                    viewModel.revertBufferedEdits()

                    val fm = requireActivity().supportFragmentManager
                    fm.popBackStack()
                }
                .setNegativeButton(R.string.txt_cancel) { _: DialogInterface?, _: Int -> }
                .create()
            dlg.show()

            return true
        } else {
            val fm = requireActivity().supportFragmentManager
            fm.popBackStack()
            return false
        }
    }

    /**
     * Runs on the UI thread; if no view has focus it does nothing, and errors from the input
     * method service are ignored.
     */
    private fun hideKeyboard() {
        requireActivity().runOnUiThread {
            val view = requireActivity().currentFocus ?: return@runOnUiThread
            view.clearFocus()
            try {
                (app_.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            } catch (_: Exception) {
            }
        }
    }

    companion object {
        const val MODE_FAVORITE_SELECT: Int = 1000
    }

}
