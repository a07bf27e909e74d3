/*
 * Backs the robot map screen: it lists the robot's two stored map slots, loads and saves maps into
 * them, and edits the blocked and favorite areas drawn on the map. Most work is passed to
 * MapManager, and its Rx results are turned into LiveData, Observable fields and single events
 * that the view observes. Setting mode to LIST or SAVE_LIST reloads the map list and fills items.
 * Loading a slot through loadMapId or loadMap updates currentItem, currentMapIndex and
 * currentRobotMap together. Area edits are buffered in MapManager and are either committed by
 * saveAreasEditing or dropped by revertBufferedEdits; cache calls take hostname(), which requires
 * a current appliance.
 */
package de.branemex.scoutrx2.viewmodel

import android.text.TextUtils
import android.util.SizeF
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.branemex.scoutrx2.BuildConfig
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.appliance.ApplianceManager
import de.branemex.scoutrx2.appliance.ApplianceManagerListener
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.dto.MapBlockedArea
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.map.RobotMap
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.MapUtils
import de.branemex.scoutrx2.utils.RatingManager
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.SingleLiveEvent
import de.branemex.scoutrx2.utils.attachToLifecycle
import de.branemex.scoutrx2.utils.toLocaleString
import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Owns the screen state; its init block registers an appliance listener and two observeForever
 * observers that run for the whole life of the instance.
 */
class MapViewModel(
        private val mapManager: MapManager,
        private val applianceManager: ApplianceManager,
        private val apiChannel: IChannel,
        val app: ScoutApplication,
        private val applianceCapabilities: ApplianceCapabilities)
    : AndroidViewModel(app) {
    /**
     * The ordered sequence that nextTooltip walks; currrenTooltip holds the entry being shown, or
     * null when none is shown.
     */
    var tooltips: List<TooltipInfo> = listOf()

    /**
     * Holds the result of robotMap.copy(), taken after each successful load and when a save
     * starts; saveTo renders the final slot thumbnail from it.
     */
    var currentRobotMap: RobotMap? = null
    /** The map being edited, the one the map view draws (with its areas). */
    val editedMap: RobotMap get() = mapManager.robotMap
    /**
     * Stays -1 until a map is loaded, then holds 0 for the unsaved map or 1 or 2 for a stored
     * slot.
     */
    var currentMapIndex: ObservableInt = ObservableInt(-1)

    var loading: MutableLiveData<Boolean> = MutableLiveData(false)
    var editSaving: MutableLiveData<Boolean> = MutableLiveData(false)
    var mode: MutableLiveData<MapMode> = MutableLiveData(MapMode.START)
    var areaEditing: MutableLiveData<Boolean> = MutableLiveData(false)
    var schedule: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Always has exactly two entries, at index mapId - 1 for maps 1 and 2; a null entry means the
     * slot has no view model.
     */
    var items = ObservableArrayList<MapItemViewModel?>()
    var currentItem = MutableLiveData<MapItemViewModel>()
    var mapEditEnabled = ObservableBoolean(true)
    /**
     * The pending save request: onSaveMap(mapId) fills it, saveTo resets it to NONE, and renameMap
     * reads its type.
     */
    var saveSubject: MutableLiveData<MapSave> = MutableLiveData()
    var deleteSubject: SingleLiveEvent<Int> = SingleLiveEvent()
    var renameSubject: SingleLiveEvent<MapItemViewModel> = SingleLiveEvent()
    var viewSize: MutableLiveData<SizeF?> = MutableLiveData(null)
    var editingFavoriteName: MutableLiveData<String?> = MutableLiveData("test")
    var cleaning = ObservableBoolean(false)
    var saveEnableCondition: ObservableBoolean = ObservableBoolean(true)
    var favoriteEnabled: MutableLiveData<Boolean?> = MutableLiveData(true)
    var areaVisible: MutableLiveData<Boolean?> = MutableLiveData(false)
    var selectedArea: MutableLiveData<MapArea?> = MutableLiveData(null)
    var newBlock = SingleLiveEvent<Any?>()
    var newFavoriteArea = SingleLiveEvent<Any?>()
    var onError = SingleLiveEvent<Throwable?>()
    var onMapLoaded = SingleLiveEvent<Any?>()
    var onMapLoadFailed = SingleLiveEvent<Any?>()
    var onFavoriteNameSaved = SingleLiveEvent<Any?>()
    var onSelectFavoriteNameClicked = SingleLiveEvent<Any?>()
    var isMapSizeZero = ObservableBoolean(false)
    var favoriteAreaNameUpdate = MutableLiveData<String?>()
    var currrenTooltip: MutableLiveData<TooltipInfo?> = MutableLiveData(null)

    var mapListLoaded = SingleLiveEvent<Any>()

    // fired when a map save is attempted while the robot is cleaning
    var onErrorSaveCleaning = SingleLiveEvent<Any>()

    init {
        // These two placeholders make items[0] and items[1] exist before the list loads, because
        // the code indexes by mapId - 1 and never grows the list.
        items.add(null)
        items.add(null)

        // Capabilities are read once now and again on each appliance connection, so the edit and
        // favorite flags follow whichever appliance connected last.
        applianceManager.registerListeners(object : ApplianceManagerListener {
            override fun onApplianceConnected(app: Appliance) {
                mapEditEnabled.set(applianceCapabilities.supportsMapEdit())
                favoriteEnabled.value = applianceCapabilities.supportsFavoriteAreas()
            }
        })
        mapEditEnabled.set(applianceCapabilities.supportsMapEdit())
        favoriteEnabled.value = applianceCapabilities.supportsFavoriteAreas()

        // Selecting a favorite copies its name into editingFavoriteName; selecting a blocked area
        // or clearing the selection leaves the last name in place.
        selectedArea.observeForever { selectedArea: MapArea? ->
            if (selectedArea is MapFavoriteArea) {
                editingFavoriteName.value = selectedArea.name
            }
        }

        // observeForever also fires for the initial START value, which does nothing here; only
        // LIST and SAVE_LIST trigger a reload.
        mode.observeForever { mapMode: MapMode? ->
            if (MapMode.LIST === mapMode || MapMode.SAVE_LIST === mapMode) {
                loading.postValue(true)
                loadMapList().subscribe({
                    Timber.d("Map list received")
                    try {
                        // A slot with no stored view model gets an empty placeholder that carries
                        // its id, so once this block succeeds both slots hold a view model.
                        items[0] = MapItemViewModel.loadByMapId(hostname(), 1) ?: MapItemViewModel(hostname()).apply {
                            mapId.set(1)
                            isEmpty.set(true)
                        }
                        items[1] = MapItemViewModel.loadByMapId(hostname(), 2) ?: MapItemViewModel(hostname()).apply {
                            mapId.set(2)
                            isEmpty.set(true)
                        }
                    } catch (e: Throwable) {
                        Timber.e("Updating map viewmodels failed. Reason: %s", e.message)
                        Timber.d(e, "Updating map viewmols failed")
                    }
                    loading.postValue(false)
                    mapListLoaded.post()
                }, { throwable -> handleError(throwable) })
            }
        }
    }

    fun getString(res: Int): String {
        return toLocaleString(res)
    }

    fun onSelectFavoriteAreaName() {
        onSelectFavoriteNameClicked.call()
    }

    fun getEditingFavoriteNames(): LiveData<String> {
        return editingFavoriteName as LiveData<String>
    }

    /**
     * The new name is published even when nothing is selected; only a selected favorite is marked
     * edited and renamed, while a blocked area is left untouched.
     */
    fun updateFavoriteAreaName(name: String) {
        favoriteAreaNameUpdate.value = name
        if (selectedArea.value is MapFavoriteArea) {
            val area = selectedArea.value as MapFavoriteArea?
            area?.let {
                it.isEdited = true
                it.name = name
            }
        }
    }

    fun onFavoriteNameSaveClicked(name: String) {
        editingFavoriteName.value = name
    }

    /**
     * Expects mapId 1 or 2. A null slot makes the !! throw, which is caught and logged, so nothing
     * changes. If the removed map is the one shown, the view falls back to the unsaved map:
     * deleting map 2 while currentMapIndex is 2 sets the index to 0 and posts a blank item with
     * mapId 0.
     */
    fun removeMapWithId(mapId: Int) {
        try {
            items[mapId - 1]!!.remove()

            items[mapId - 1] = null
            Timber.d("items : %s", items)

            if (mapId == currentMapIndex.get()) {

                currentMapIndex.set(0)
                currentItem.postValue(MapItemViewModel(hostname()).apply {
                    this.mapId.set(0)
                })
            }
        } catch (e: Exception) {
            Timber.e(e, "error")
        }
    }

    /**
     * The type is REPLACE only when the slot holds a view model not flagged isEmpty; a null or
     * empty slot gives EMPTY_MAP. The request is only posted, and the view decides what to do with
     * it.
     */
    fun onSaveMap(mapId: Int) {
        Analytics.logEventSelect(Analytics.ContentType.MAP_BUTTON, "save_map")
        val exists = items[mapId - 1] != null && !items[mapId - 1]!!.isEmpty.get()
        val save = MapSave().apply {
            this.mapId = mapId
            items[mapId - 1]?.let {
                this.mapItemViewModel = it
            }
            this.mapSaveType = if (exists) MapSave.MapSaveType.REPLACE else MapSave.MapSaveType.EMPTY_MAP
        }
        saveSubject.postValue(save)
    }

    fun isDebugMode(): Boolean {
        return BuildConfig.DEBUG_VIEW
    }

    fun onClickItem(mapId: Int) {
        loadMapId(mapId)
    }

    fun deleteItem(mapId: Int) {
        deleteSubject.postValue(mapId)
    }

    /**
     * Does nothing when the slot is null.
     */
    fun onRenameMap(mapId: Int) {
        val item = items[mapId - 1]
        if (item != null) { renameSubject.postValue(item)
        }
    }

    /**
     * An empty title becomes the default name plus the slot id; slot 2, for example, gives the
     * default_name_map_1 string followed by " 2". The robot-side save runs only when the robot
     * supports it and runs asynchronously, while the local title is set and saved at once whatever
     * that save returns.
     */
    fun renameMap(mapItem: MapItemViewModel, newTitle: String) {
        var newTitle = newTitle
        Analytics.logEventSelect(Analytics.ContentType.MAP_BUTTON, "rename_map")
        try {
            if (TextUtils.isEmpty(newTitle)) {
                newTitle = getString(R.string.default_name_map_1) + " " + mapItem.mapId.get()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error changing map title")
        }
        if (applianceCapabilities.supportsMapNameSaving()) {
            loading.value = true
            mapManager.saveMapNameToRobot(mapItem.mapId.get(), newTitle)
                    .observeOn(AndroidSchedulers.mainThread()).doOnTerminate { loading.postValue(false) }
                    .subscribe({ Timber.d("New map name saved") }, { throwable -> handleError(throwable) })
        }
        mapItem.title.set(newTitle)
        mapItem.save()
        // The renamed item becomes currentItem only when the pending save targets an empty slot.
        if (saveSubject.value?.mapSaveType === MapSave.MapSaveType.EMPTY_MAP) {
            currentItem.postValue(mapItem)
        }
    }

    /**
     * Handles three cases: a selected favorite becomes a blocked area, an empty selection requests
     * a new blocked area through newBlock, and a selected blocked area is left as it is.
     */
    fun onClickBlockMode() {
        if (selectedArea.value != null && selectedArea.value is MapFavoriteArea) {
            selectedArea.value?.let { this.changeAreaType(it) }
        } else if (selectedArea.value == null) {
            newBlock.post()
        }
    }

    /**
     * Mirrors onClickBlockMode: a selected blocked area becomes a favorite, an empty selection
     * fires newFavoriteArea, and a selected favorite is left as it is.
     */
    fun onClickFavoriteMode() {
        if (selectedArea.value != null && selectedArea.value !is MapFavoriteArea) {
            selectedArea.value?.let { this.changeAreaType(it) }
        } else if (selectedArea.value == null) {
            newFavoriteArea.post()
        }
    }

    /**
     * Replaces area with one of the other kind that covers the same rect, and adds the new area
     * before removing the old one. Because of that order, addFavoriteArea still counts the old
     * area when it numbers the name, so with three areas present the new favorite gets number 4.
     * In the favorite branch, the area left selected is the one addFavoriteArea builds from the
     * rect, not favoriteArea.
     */
    fun changeAreaType(area: MapArea) {
        if (area is MapFavoriteArea) {
            val blockedArea = MapBlockedArea.fromRect(area.rect())
            addBlockArea(blockedArea)
            mapManager.robotMap.removeArea(area)
            selectedArea.value = blockedArea
        } else {
            val favoriteArea = MapFavoriteArea.fromRect(area.rect())
            selectedArea.value = favoriteArea
            addFavoriteArea(favoriteArea)
            mapManager.robotMap.removeArea(area)
        }
    }

    fun toggleEditToolbar() {
        // The !! holds because areaEditing starts false and is only ever given boolean values.
        areaEditing.value = !areaEditing.value!!
    }

    //checks if store save is permitted
    fun onSaveMap() {
        // Only the first emitted state is read, so this is a one-off check. The phase list is the
        // same one checkStates uses to set cleaning. For those phases onErrorSaveCleaning fires;
        // otherwise SAVE_LIST opens the slot picker, and the mode observer reloads the list.
        applianceManager.statesObservable().first().subscribe({ state ->
            if (state.programPhase == 5889 ||
                    state.programPhase == 5890 ||
                    state.programPhase == 5891 ||
                    state.programPhase == 5892 ||
                    state.programPhase == 5905) {
                onErrorSaveCleaning.call()
            } else {
                mode.postValue(MapMode.SAVE_LIST)
            }
        }, { Timber.e(it) })
    }

    //returns the current item's title or a default name
    fun mapEditDefaultTitle(): String {
        // Returns an empty string when there is no current item; otherwise it returns the item's
        // title, or the default title for its id when the title is empty.
        return currentItem.value?.let {
            var s = it.title.get()
            if (TextUtils.isEmpty(s)) s = mapEditDefaultTitle(it.mapId.get())
            s
        } ?: ""
    }

    fun mapRotated(degree: Float) {
        Setting.set("map.rotation_degree", degree)
    }

    /**
     * Ids above 0 give the numbered default, so 1 gives the default map name followed by " 1"; 0
     * and below give the unsaved-map title.
     */
    fun mapEditDefaultTitle(mapId: Int): String {
        return if (mapId > 0) {
            getString(R.string.default_name_map_1) + " " + mapId
        } else {
            toLocaleString(R.string.title_unsaved_map)
        }
    }

    //checks the states of the robot
    fun checkStates(owner: LifecycleOwner) {
        // Unlike onSaveMap(), this keeps listening and updates cleaning on every state;
        // attachToLifecycle ends the subscription with owner's lifecycle.
        applianceManager.statesObservable().subscribe({ state ->
            cleaning.set(state.programPhase == 5889 ||
                    state.programPhase == 5890 ||
                    state.programPhase == 5891 ||
                    state.programPhase == 5892 ||
                    state.programPhase == 5905)
        }, { Timber.e(it) }).attachToLifecycle(owner)
    }

    //loads map list
    private fun loadMapList(): Completable {
        // With the V2 map API, each id without a local cache is fetched from apiChannel, built
        // into a RobotMap at the display density and cached. Ids that are already cached pass
        // through as a null item, and the Completable finishes once every id has been handled.
        if (applianceCapabilities.isMapApiV2()) {
            return mapManager.getMapIds().doOnNext { ids ->
                Timber.d("IDS : $ids")
                // If slot 1 or 2 is missing from the robot's id list, its local entry is reset.
                if (!ids.contains(1)) {
                    MapItemViewModel.reset(hostname(), 1)
                }
                if (!ids.contains(2)) {
                    MapItemViewModel.reset(hostname(), 2)
                }
            }.flatMapIterable { it }.flatMap { mapId -> //Here we check if its cached locally
                if (!MapItemViewModel.hasCacheForMapId(hostname(), mapId)) { //if not we load it from the api and cache it
                    apiChannel.loadMap(mapId).doOnNext { mapData ->
                        val map = RobotMap(app.resources.displayMetrics.density)
                        map.addCells(mapData.cells())
                        MapItemViewModel.createCacheForMapId(hostname(), mapId, map)
                    }
                } else {
                    Observable.just(null)
                }
            }
                    .toCompletable()
        }
        // Without V2, missing cache entries are created without fetching any map data.
        return mapManager.getMapIds().doOnNext { ids ->
            Timber.d("IDS : $ids")
            if (!ids.contains(1)) {
                MapItemViewModel.reset(hostname(), 1)
            }
            if (!ids.contains(2)) {
                MapItemViewModel.reset(hostname(), 2)
            }
        }.flatMapIterable { it }.doOnNext { mapId ->
            if (!MapItemViewModel.hasCacheForMapId(hostname(), mapId)) {
                MapItemViewModel.createCacheForMapId(hostname(), mapId)
            }
        }.toCompletable()
    }

    //saves the current map to a slot
    fun saveTo(mapId: Int) {
        // loading stays true until the save fails, or until the loadMapId call made on success
        // terminates.
        loading.value = true
        //reset the pending save request
        if (saveSubject.value?.mapSaveType !== MapSave.MapSaveType.NONE) {
            saveSubject.postValue(MapSave().apply {
                mapSaveType = MapSave.MapSaveType.NONE
            })
        }
        val item = MapItemViewModel(hostname()).apply {
            this.mapId.set(mapId)
        }

        // For a stored slot, the new item gets a snapshot of the edited map, its cleanable size
        // and a title.
        if (mapId != 0) {
            if (items[mapId - 1] == null) {
                item.imgEncoded.set(MapUtils.createMapSnapshop(mapManager.robotMap))
                item.cleanableArea.set(mapManager.robotMap.cleanableSize)
                item.title.set(mapEditDefaultTitle())
            } else {
                item.title.set(items[mapId - 1]!!.title.get())
                item.imgEncoded.set(MapUtils.createMapSnapshop(mapManager.robotMap))
                item.cleanableArea.set(mapManager.robotMap.cleanableSize)
                currentItem.postValue(items[mapId - 1])
                item.title.set(mapEditDefaultTitle())
            }
        }
        // This is posted before the robot confirms, so the view shows the target slot while the
        // save runs.
        currentItem.postValue(item)
        currentRobotMap = mapManager.robotMap.copy()
        // On success the thumbnail is rendered again from currentRobotMap, the item is saved and
        // put into its slot, and then that slot is loaded as the current map.
        mapManager.saveMapTo(mapId).observeOn(AndroidSchedulers.mainThread()).subscribe({
            item.imgEncoded.set(MapUtils.createMapSnapshop(currentRobotMap))
            item.save()
            items[mapId - 1] = item
            loadMapId(mapId)
        }, {
            loading.value = false
            app.showErrorDialog(R.string.err_general_robot_error)
            Timber.e(it)
        })
    }

    /**
     * Wraps handleError in the lambda form that Rx subscribe accepts, so failures are logged and
     * reach onError.
     */
    fun errorHandler(): (Throwable) -> Unit {
        return { error: Throwable -> handleError(error) }
    }

    private fun handleError(throwable: Throwable) {
        Timber.e(throwable, "view model error")
        onError.postValue(throwable)
    }

    fun loadMap() {
        // Takes whatever map MapManager holds as current. Id 0 means the unsaved map and gets a
        // blank item; a stored id first gets a cache entry from the loaded map if it has none,
        // then its view model is loaded. Success and failure each add a rating event.
        mapManager.loadMapOrWait().subscribe({
            val mapId = mapManager.currentMapId
            if (mapId == 0) {
                currentItem.postValue(MapItemViewModel(hostname()))
            } else {
                if (!MapItemViewModel.hasCacheForMapId(hostname(), mapId)) {
                    MapItemViewModel.createCacheForMapId(hostname(), mapId, mapManager.robotMap)
                }
                currentItem.postValue(MapItemViewModel.loadByMapId(hostname(), mapId))
            }
            //keep a copy of the loaded map
            currentRobotMap = mapManager.robotMap.copy()
            currentMapIndex.set(mapManager.currentMapId)
            onMapLoaded.post()
            RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.MAP)
        }, {
            onMapLoadFailed.post()
            RatingManager.RatingEvent.getInstance().addRatingEvent(RatingManager.RatingEvent.RatingType.MAP_FAIL)
        })
    }

    /**
     * The offline check calls warnOffline but does not stop the load. Analytics records
     * "empty_map" for id 0 and the id otherwise, and on success it also records the milliseconds
     * elapsed since the request. For a stored slot, the thumbnail is refreshed from the loaded map
     * before the view model is read; loading is cleared on termination either way.
     */
    private fun loadMapId(mapId: Int) {
        if (app.isOfflineMode) {
            warnOffline()
        }
        Analytics.logEventSelect(Analytics.ContentType.MAP, if ((mapId == 0)) "empty_map" else mapId.toString())
        loading.value = true
        val started = System.currentTimeMillis()
        mapManager.loadMapToCurrent(mapId).doOnTerminate { loading.postValue(false) }.subscribe({
            if (mapId == 0) {
                currentItem.postValue(MapItemViewModel(hostname()))
            } else {
                MapItemViewModel.refreshThumbnail(hostname(), mapId, mapManager.robotMap)
                currentItem.postValue(MapItemViewModel.loadByMapId(hostname(), mapId))
            }
            currentRobotMap = mapManager.robotMap.copy()
            currentMapIndex.set(mapId)
            onMapLoaded.post()
            mode.postValue(MapMode.START)
            Analytics.logEventMapLoadSuccess(System.currentTimeMillis() - started)
        }, { throwable ->
            Analytics.logEventMapLoadFailure(throwable.message ?: throwable.toString())
            Timber.e(throwable, "view model error")
            onMapLoadFailed.post()
        })
    }

    /**
     * Throws NullPointerException when no appliance is current; every MapItemViewModel cache call
     * receives this hostname.
     */
    private fun hostname(): String {
        return applianceManager.currentAppliance!!.hostname
    }

    /**
     * After the delete, the unsaved map 0 is loaded as current and only then is the slot cleared;
     * a failure at either step goes to onError and leaves the slot as it is.
     */
    fun deleteMap(mapid: Int) {
        loading.value = true
        mapManager.deleteMap(mapid)
                .andThen(mapManager.loadMapToCurrent(0))
                .doOnTerminate { loading.postValue(false) }
                .subscribe({ removeMapWithId(mapid) }, errorHandler())
    }

    //add favorite area
    fun addFavoriteArea(newBlock: MapArea) {
        // Builds a fresh favorite from the rect instead of adding newBlock itself, flags it as
        // created and names it with the default name plus the current area count plus one, so two
        // existing areas give number 3.
        val favoriteArea = MapFavoriteArea.fromRect(newBlock.rect())
        favoriteArea.created = true
        favoriteArea.name = app.getLocaleString(R.string.fav_area_default_name) + " " + (mapManager.robotMap.allAreas().size + 1)
        editingFavoriteName.postValue(favoriteArea.name)
        mapManager.addFavoriteArea(favoriteArea)
        selectedArea.value = favoriteArea
    }

    //add block area
    fun addBlockArea(newBlock: MapArea) {
        mapManager.addBlockArea(newBlock)
    }

    fun updateBlockArea(area: MapBlockedArea) {
        // Completion is ignored and only errors are reported.
        mapManager.updateBlockedArea(area).subscribe({ }, errorHandler())
    }

    fun deleteArea(area: MapArea) {
        // Dispatches on isFavorite and then casts, so the isFavorite flag must match the area's
        // class.
        if (area.isFavorite) {
            deleteFavoriteArea(area as MapFavoriteArea)
        } else {
            deleteBlockArea(area as MapBlockedArea)
        }
    }

    fun deleteFavoriteArea(area: MapFavoriteArea) {
        mapManager.deleteFavoriteArea(area)
    }

    fun deleteBlockArea(area: MapBlockedArea) {
        mapManager.deleteBlockedArea(area)
    }

    fun updateMapSize(mapSize: Int) {
        isMapSizeZero.set(mapSize == 0)
    }

    /**
     * Reads area visibility from the map_area_visibility setting, defaulting to false when unset;
     * persistStates writes the value back.
     */
    fun restoreStates() {
        val visible = Setting.get("map_area_visibility", false)
        areaVisible.value = visible
    }

    fun persistStates() {
        Setting.set("map_area_visibility", areaVisible.value)
    }


    //show the next tooltip
    //once all are done, hide toolips again
    fun nextTooltip() {
        // When no tooltip is shown, indexOf returns -1, so the first tooltip appears; after the
        // last one the value becomes null. With an empty list, -1 equals size - 1, so the value
        // stays null.
        val current = currrenTooltip.value
        val idx = tooltips.indexOf(current)
        if (idx == tooltips.size - 1) {
            currrenTooltip.value = null
        }else {
            currrenTooltip.value = tooltips[idx + 1]
        }
    }

    //checks if anything was edited. if it was, commits the edits
    //errors are only logged
    fun saveAreasEditing() {
        // The selection is cleared in every case before the dirty check.
        selectedArea.postValue(null)
        if (!mapManager.hasDirtyArea()) {
            areaEditing.postValue(false)
            return
        }
        editSaving.postValue(true)
        // Both flags are cleared whether the commit succeeds or fails.
        mapManager.commitEditingAreas().doOnTerminate {
            areaEditing.postValue(false)
            editSaving.postValue(false)
        }.subscribe({ Timber.d("map edit commit") }, app.logOnErrorHandler)
    }

    fun revertBufferedEdits() {
        // The selection is cleared first so the view drops the area before MapManager discards the
        // buffered edits.
        selectedArea.postValue(null)
        mapManager.revertBufferedEdits()
    }

    fun warnOffline() {
        // no offline warning is shown
    }

    enum class MapMode {
        START,
        LIST,
        DEMO,
        SAVE_LIST
    }

    /**
     * Posted by onSaveMap(mapId) and reset by saveTo; mapItemViewModel is assigned only when the
     * target slot is non-null.
     */
    class MapSave {
        var mapId: Int = 0
        lateinit var mapItemViewModel: MapItemViewModel
        var mapSaveType: MapSaveType = MapSaveType.NONE

        enum class MapSaveType {
            REPLACE, EMPTY_MAP, NONE
        }
    }
}
