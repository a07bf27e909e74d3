/*
 * Keeps the app's local copy of a robot's map in step with the robot, using the data channel held
 * by the application. A load runs in order: the map metadata, then the active map with its blocks,
 * favorites and labels, then the robot position. It fills the RobotMap and saves a snapshot view
 * model. After that, events wired up by bindMapEvents keep the map and the position current. Area
 * edits stay buffered as flags on the RobotMap's areas until commitEditingAreas sends them or
 * revertBufferedEdits drops them. currentMapId, metadata and the RobotMap are shared by all these
 * paths.
 */
package de.branemex.scoutrx2.map

import android.content.Context
import com.google.common.collect.Iterables
import com.google.common.collect.Lists
import de.branemex.scoutrx2.Events
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dto.Cell
import de.branemex.scoutrx2.dto.MapArea
import de.branemex.scoutrx2.dto.MapBlockedArea
import de.branemex.scoutrx2.dto.MapData
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.dto.MapMetaData
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.MapUtils
import de.branemex.scoutrx2.viewmodel.MapItemViewModel
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2
import rx.subjects.AsyncSubject
import timber.log.Timber

class MapManager(val context: Context, val capabilities: ApplianceCapabilities) {
    /**
     * Built in init with the screen density, so its drawing scale follows the device.
     */
    val robotMap: RobotMap
    private val app: ScoutApplication = ScoutApplication.getInstance()
    /**
     * Replaced by every loadMap run. While a load is in progress, loadMapOrWait hands out this
     * subject, so waiters get the result of the newest run.
     */
    private var preloadSubject = AsyncSubject.create<Boolean>()
    /**
     * Set only by preloadMap. It is non-null once a preload has been started, and loadMapOrWait
     * needs that before it waits on preloadSubject.
     */
    private var preloadCompletable: Completable? = null
    private val defaultMapName: String

    /**
     * Subscription to the map events, null when not bound
     */
    var mapEventsSubscription: Subscription? = null

    /**
     * True from the start of loadMap until its chain terminates, whether it succeeds or fails. It
     * is read and written only under loadMapLock.
     */
    private var loadMapRunning: Boolean = false
    private val loadMapLock = Any()

    var listener: MapManagerListener? = null

    /**
     * The last MapData loaded by loadMapData, with its block, favorite and label fields filled in
     * where they were missing.
     */
    var mapData: MapData? = null

    /**
     * Null until loadMetaData has run against a robot that supports the metadata API. Map names
     * and favorite counts are read from it.
     */
    var metadata : List<MapMetaData>? = null

    /**
     * Last known robot position
     */
    var robotPosition: Events.PositionEvent? = null

    /**
     * Set from the robot's active map in loadMapData and by loadMapToCurrent. Every block and
     * favorite request uses it, and isSavedMapSelected treats 0 as no saved map.
     */
    var currentMapId = 0

    init {
        val displayMetrics = context.resources.displayMetrics
        robotMap = RobotMap(displayMetrics.density)

        defaultMapName = context.getString(R.string.default_name_map_1)
    }

    /**
     * Applies cells to the RobotMap and then saves a snapshot, the cleanable size and the title
     * into the view model for this host and map id. With clear false the cells are added on top of
     * the existing ones.
     */
    fun updateRobotMap(hostname: String, cells: List<Cell>, clear: Boolean) {

        if (clear) robotMap.clear()

        robotMap.addCells(cells)

        try {
            val cleanColoredCellsCount = robotMap.cleanableSize
            val s = MapUtils.createMapSnapshop(robotMap)
            // For a new model the title is built from the default name and the id, so map id 2
            // gives the default name followed by " 2".
            var model = MapItemViewModel.loadByMapId(hostname, currentMapId)
            if (model == null) {
                model = MapItemViewModel(hostname)
                model.mapId.set(currentMapId)
                model.title.set("$defaultMapName $currentMapId")
            }

            // The name is taken from the metadata entry with this map id; with map id 0 the
            // default title is kept.
            if (metadata != null && currentMapId > 0) {
                // If metadata has no entry for this id, firstOrNull yields null and the title is
                // set to null.
                model.title.set(metadata?.firstOrNull { it.mapid == currentMapId }?.mapname)
            }
            model.imgEncoded.set(s)
            model.cleanableArea.set(cleanColoredCellsCount)
            model.save()
        } catch (e: Throwable) {
            Timber.e("Updating map viewmodels with latest map data failed. Reason: %s", e.message)
            Timber.d(e, "Updating map viewmodels with latest map data failed")
        }
    }

    fun resetData() {
        robotMap.clear()
    }

    fun apiChannel(): IChannel {
        // The !! throws a NullPointerException when the application has no data channel, and every
        // robot call below goes through here.
        return app.dataChannel!!
    }

    /**
     * currentMapId changes only after the robot confirms the switch. The defer matters because
     * loadMap starts its work as soon as it is called, so without it the reload would run before
     * the switch.
     */
    fun loadMapToCurrent(mapId: Int) =
            apiChannel().loadMapToCurrent(mapId)
                    .doOnCompleted { currentMapId = mapId }
                    .andThen(Completable.defer { loadMap() })

    /**
     * Returns a Completable for a map that is ready: an active load's result if one is running, an
     * immediate completion if the RobotMap has a cache, or else a newly started preload.
     */
    fun loadMapOrWait() = synchronized(loadMapLock) {
        if(loadMapRunning && preloadCompletable != null)
            preloadSubject.toCompletable()
        else if (robotMap.hasCache())
            Completable.complete()
        else {
            // preloadMap calls loadMap, which takes loadMapLock again. JVM monitors are reentrant,
            // so this thread does not block on itself.
            preloadMap()
            preloadCompletable!!
        }
    }

    /**
     * Starts a load with no waiter. The empty error handler takes the failure, which stays cached
     * in the AsyncSubject for anyone who subscribes later.
     */
    fun preloadMap() {
        preloadCompletable = loadMap()
        preloadCompletable?.subscribe(
                { Timber.d("Preload success") },
                {}
        )
    }
    /**
     * Subscribes to the load chain straight away rather than on subscription. The returned
     * Completable only reports the result of this run.
     */
    private fun loadMap(): Completable {
        val startTime = System.currentTimeMillis()
        synchronized(loadMapLock) {
            loadMapRunning = true
        }


        // A fresh subject per load, so a caller of loadMap gets the outcome of this run and not a
        // result cached from an earlier one; this run ends its own subject, also if another starts.
        val preloadSubject = AsyncSubject.create<Boolean>().also { this.preloadSubject = it }
        try {
            // retry(3) resubscribes the whole chain, metadata included, up to three more times, so
            // there are at most four attempts. doOnError comes after retry, so it fires once,
            // after the last attempt.
            loadMetaData().andThen(loadMapData())
                .andThen(loadPosition()).retry(3)
                .doOnError {
                    preloadSubject.onError(it)
                    if (it !is IllegalArgumentException) {
                        //IllegalArgumentException is not logged
                        Analytics.logEventMapLoadFailure(it.message!!)
                    }
                }
                .doOnCompleted {
                    Analytics.logEventMapLoadSuccess(System.currentTimeMillis() - startTime)
                    preloadSubject.onCompleted()
                }
                .doOnTerminate {
                    // doOnTerminate runs on success and on error alike, so loadMapRunning is
                    // cleared in both cases.
                    synchronized(loadMapLock) {
                        loadMapRunning = false
                    }
                }
                .subscribe({Timber.d("Load map finished")}, {Timber.e(it,"Load map failed")})
            return preloadSubject.toCompletable()
        } catch (e: Throwable) {
            // Catches exceptions thrown synchronously while the chain is built or subscribed, and
            // returns them as a failed Completable.
            return Completable.error(e)
        }
    }

    fun getMapIds() : Observable<List<Int>>{
        // Robots with the metadata API give their ids from the metadata list. Other robots use the
        // separate map id call.
        return if (capabilities.supportsMapMetaDataAPI()) apiChannel().mapMetadata.map { it.map { x ->
            x.mapid
        } } else apiChannel().mapIds
    }
    private fun loadMetaData(): Completable {
        // Needs both map API v2 and metadata support. Otherwise nothing is requested and metadata
        // keeps any earlier value.
        return if(capabilities.isMapApiV2() && capabilities.supportsMapMetaDataAPI()){
            return apiChannel().mapMetadata
            .doOnNext {
                Timber.d("meta data $it")
                metadata = it
            }.toCompletable()
        }
        else
            Completable.complete()

    }
    private fun loadMapData(): Completable {
        // In offline mode the RobotMap, mapData and currentMapId are all left untouched.
        if (app.isOfflineMode) {
            return Completable.complete()
        } else {
            return apiChannel().activeMap
                    .first()
                    .flatMap { mapId ->
                        Timber.d("active map id : $mapId")
                        // Set before the map request, so updateRobotMap and later block or
                        // favorite calls use this active id.
                        currentMapId = mapId

                        apiChannel().loadMap(mapId)
                                .doOnNext {
                                    val cells = it.cells()
                                    listener?.mapSizeChanged(cells!!.size)
                                    Timber.d("loadmap-1000")
                                    Timber.d("map : " + cells!!.size)
                                }
                                .flatMap {
                                    // Inside run, this is the MapData. The assignment fills the
                                    // field and the same object is emitted again, and the extra
                                    // request is made only when the field is still null.
                                    it.run {
                                        if (it.block == null) {
                                            apiChannel().listBlocks(mapId)
                                                    .map {
                                                        block = it
                                                        this
                                                    }
                                        } else Observable.just(this)

                                    }
                                }
                                .flatMap {
                                    it.run {
                                        // Favorites are requested only if the appliance supports
                                        // them. Otherwise the favorite field can stay null, and
                                        // later steps check for that.
                                        if (capabilities.supportsFavoriteAreas() && it.favorite == null) {
                                            apiChannel().listFavorites(mapId)
                                                    .map {
                                                        favorite = it
                                                        this
                                                    }
                                        } else Observable.just(this)

                                    }
                                }
                                .flatMap {
                                    it.run {
                                        if (it.label == null) {
                                            apiChannel().listLabels(mapId)
                                                    .map {
                                                        label = it
                                                        this
                                                    }
                                        } else Observable.just(this)

                                    }
                                }
                    }
                    .doOnNext {
                        this.mapData = it
                        // clear is true, so the loaded cells replace the RobotMap's cells instead
                        // of merging with them.
                        updateRobotMap(hostname(), it.cells(), true)

                        // Favorites are added first and then blocks. Assigning the areas replaces
                        // any areas already on the RobotMap, together with their buffered edit
                        // flags.
                        val mapBlocks = Lists.newArrayList<MapArea>()

                        if (it.favorite != null) mapBlocks.addAll(it.favorite.favorites)
                        if (it.block != null) mapBlocks.addAll(it.block.blocks)
                        robotMap.areas = mapBlocks
                        // Labels are set only when present, so a map without labels keeps the
                        // labels the RobotMap already has.
                        if (it.label != null) {
                            val labels = it.label.labels
                            robotMap.setMapLabels(labels)
                        }

                    }
                    .doOnError { error ->
                        Timber.d("loadmap-1001")
                        Timber.e(error, "error loading map")
                    }
                    .toCompletable()

        }

    }

    fun saveMapTo(mapId: Int): Completable {
        // Defer makes the reload start only after the robot has saved the current map under mapId.
        return apiChannel().saveCurrentMapTo(mapId).andThen(Completable.defer { loadMap() })
    }

    /**
     * Renames the map on the robot and then reloads, so metadata and titles pick up the new name.
     */
    fun saveMapNameToRobot(mapId: Int, mapName: String): Completable {
        return apiChannel().saveMapNameToRobot(mapId, mapName).andThen(Completable.defer { loadMap() })
    }

    //load blocks without reloading the map
    fun loadBlocks(): Completable {

        // The offline flag is read when loadBlocks is called, not when the Completable is
        // subscribed. When offline, an empty list clears all areas.
        return Observable.just(ScoutApplication.getInstance().isOfflineMode)
                .flatMap { offline ->
                    if (!offline) {
                        val mapId = currentMapId

                        val emptyBlocks = Lists.newArrayList<MapArea>()

                        var favoritesObservable: Observable<List<MapFavoriteArea>> = Observable.just(Lists.newArrayList<MapFavoriteArea>())
                        if (capabilities.supportsFavoriteAreas()) {
                            // Without favorite support, the single empty list set just above is
                            // combined instead.
                            favoritesObservable = apiChannel().listFavorites(mapId)
                                    .map { it.favorites }
                        }

                        // Each source emits one list, so combineLatest gives one list with blocks
                        // first and then favorites. A failed block request becomes an empty block
                        // list, and the favorites are still applied.
                        Observable.combineLatest(
                                apiChannel().listBlocks(mapId)
                                        .map {
                                            if (it.blocks != null) it.blocks
                                            else emptyBlocks
                                        }
                                        .onErrorReturn {
                                            emptyBlocks
                                        },
                                favoritesObservable,
                                Func2<List<MapArea>, List<MapFavoriteArea>, List<MapArea>> { a, b ->
                                    val combined = Lists.newArrayList(Iterables.concat(a, b))
                                    combined
                                })
                    } else {
                        val blocks = Lists.newArrayList<MapArea>()
                        Observable.just<List<MapArea>>(blocks)
                    }

                }
                .doOnNext {
                    // Replaces all areas, which drops any buffered created, edited or deleted
                    // flags.
                    robotMap.areas = it.toMutableList()
                }
                .toCompletable()
    }

    /**
     * Deletes on the robot only. Results arrive on the main thread, and local state is not
     * touched.
     */
    fun deleteMap(mapid: Int) = apiChannel().deleteMap(mapid).observeOn(AndroidSchedulers.mainThread())

    /**
     * Assigns a new identifier to a favorite area, marks it as newly added and adds it to the map
     */
    fun addFavoriteArea(fav: MapFavoriteArea) {


        // maxOf throws on an empty list, which is caught and turned into 0. Ids 2 and 5 give a new
        // id of 6, and an empty map gives 1. Ids are taken from allAreas here.
        val maxId = try {
            robotMap.allAreas().maxOf { it.id }
        } catch (e: Exception) {
            null
        } ?: 0
        fav.id = maxId + 1

        // The created flag makes commitEditingAreas send an add for this area, and makes
        // revertBufferedEdits remove it.
        fav.created = true
        Timber.d("new id : " + fav.id)
        robotMap.addArea(fav)
    }

    //check if any area has been edited, created or deleted
    fun hasDirtyArea(): Boolean {
        // Checks only robotMap.areas, not allAreas.
        val areas = robotMap.areas
        return areas.any {
            it.isEdited() || it.created || it.deleted
        }
    }

    //remove all newly created areas and reset changes
    fun revertBufferedEdits() {
        // Created areas are removed first, so the reset loop only reaches areas that already exist
        // on the robot.
        robotMap.areas.removeAll { it.created }
        for (area in robotMap.areas) {
            area.deleted = false
            if (area.isEdited()) {
                area.revertToOriginal()
            }
        }
    }

    fun commitEditingAreas(): Completable {
        // Iterates over a copy because doOnCompleted removes deleted areas from robotMap.areas.
        // The arguments true and 1 run the requests one at a time in list order and delay errors,
        // so one failed request does not stop the others; the error is reported at the end.
        return Observable.from(robotMap.areas.toList()).flatMapCompletable({
            // Delete is checked before create and edit, so an area marked deleted is only deleted
            // even if it is also edited; one created and deleted again was never on the robot and
            // is only dropped.
            (when {
                it.deleted && it.created -> Completable.complete()
                it.deleted && it is MapBlockedArea -> apiChannel().deleteBlock(currentMapId, it.id)
                it.deleted && it is MapFavoriteArea -> apiChannel().deleteFavorite(currentMapId, it.id)
                // The id returned by the robot replaces the local id that addBlockArea assigned.
                it.created && it is MapBlockedArea -> apiChannel().addBlock(currentMapId, it).doOnNext {
                    id ->
                    it.id = id
                }.toCompletable()
                it.created && it is MapFavoriteArea -> apiChannel().addFavorite(currentMapId, it)
                it.isEdited() && it is MapFavoriteArea -> {
                    updateFavoriteArea(it)
                }
                it.isEdited() && it is MapBlockedArea -> {
                    updateBlockedArea(it)
                }
                else -> Completable.complete()
            }).doOnCompleted {
                // Flags of an area are cleared, and a deleted area is dropped, only once its own
                // request has completed.
                Timber.d("buffered edit - reset flags")
                if (it.deleted) {
                    robotMap.areas.remove(it)
                } else {
                    it.setEdited(false)
                    it.created = false
                }
            }
        }, true, 1).toList().toCompletable()
    }

    fun updateFavoriteArea(area: MapFavoriteArea): Completable {
        return apiChannel().updateFavorite(currentMapId, area)
    }

    /**
     * Goes through RobotMap.removeArea only. No request is sent from here.
     */
    fun deleteFavoriteArea(area: MapFavoriteArea) {
        robotMap.removeArea(area)
    }

    /**
     * Assigns a new identifier to a block area, marks it as newly added and adds it to the map
     */
    fun addBlockArea(newBlock: MapArea) {
        // Unlike addFavoriteArea, the highest id is taken from robotMap.areas rather than
        // allAreas. Empty gives 0, so the first block gets id 1.
        val maxId = try {
            robotMap.areas.maxOf { it.id }
        } catch (e: Exception) {
            null
        } ?: 0
        newBlock.id = maxId + 1
        newBlock.created = true
        Timber.d("new id : " + newBlock.id)
        robotMap.addArea(newBlock)
    }

    fun updateBlockedArea(area: MapBlockedArea): Completable {
        return apiChannel().updateBlock(currentMapId, area)
    }

    fun deleteBlockedArea(area: MapBlockedArea) {
        robotMap.removeArea(area)
    }

    /**
     * Unsubscribes the map events subscription, if it is still active
     */
    fun unsubscribeEvents(): Completable {
        // The field is cleared only if the subscription was still active. Either way this returns
        // a completed Completable.
        if (mapEventsSubscription != null) {
            if (!mapEventsSubscription!!.isUnsubscribed) {
                mapEventsSubscription!!.unsubscribe()
                mapEventsSubscription = null
            }
        }
        return Completable.complete()
    }


    /**
     * Asks the robot to push map and then position updates. They reach this object only once
     * bindMapEvents is subscribed to the channel's events.
     */
    fun subscribeEvents() = apiChannel().subscribeMap().andThen(apiChannel().subscribePosition())

    fun bindMapEvents() {

        mapEventsSubscription = apiChannel().events()
                .doOnUnsubscribe { Timber.d("map events unsubscribed.") }
                .doOnSubscribe { Timber.d("map events subscribed") }
                .doOnNext {
                    when (it) {
                        is Events.PositionEvent -> {
                            Timber.d("position event : %s", it)
                            this.robotPosition = it
                            listener?.positionChanged(it.x, it.y, it.theta)
                        }
                        is Events.UpdateMapEvent -> {
                            val cells = it.cells
                            // Partial updates are merged without clearing, and no view model
                            // snapshot is saved for them.
                            robotMap.mergeCells(cells)
                            listener?.mapSizeChanged(it.cells.size)
                        }
                        is Events.FullMapEvent -> {
                            // A full map replaces all cells and saves a new snapshot through
                            // updateRobotMap.
                            updateRobotMap(hostname(), it.cells, true)

                            listener?.mapSizeChanged(it.cells.size)
                            Timber.d("map : %d", it.cells.size)
                        }
                        else -> { }
                    }
                }
                .toCompletable()
                .subscribe({ Timber.d("map events binding done") }, { e -> Timber.e(e, "map events error") })
    }

    private fun hostname(): String {
        return app.currentAppliance.hostname
    }

    /**
     * Fetches the position once while loading. A null value is skipped, so an earlier
     * robotPosition is kept.
     */
    private fun loadPosition(): Completable {
        return apiChannel().position()
                .doOnNext {
                    if (it != null){
                        this.robotPosition = it
                        listener?.positionChanged(it.x, it.y, it.theta)
                    }
                }.toCompletable()
    }

    fun hasFavorites(mapId: Int) : Boolean{
        val favSize = metadata?.firstOrNull { it.mapid == mapId }?.favorites ?: 0
        // A metadata favorite count from 1 to 254 answers true at once. A missing entry gives 0,
        // which falls back to checking the RobotMap's areas for favorites.
        return if(  favSize in 1..254)
            true
        else robotMap.allAreas().any{ it.isFavorite }
    }

    fun hasSavedMap() : Boolean{
        // True if the robot reported any map metadata, or if a map id other than 0 is selected.
        return (metadata?.isNotEmpty() == true) || isSavedMapSelected()
    }

    fun isSavedMapSelected() : Boolean{
        return currentMapId != 0
    }
}
