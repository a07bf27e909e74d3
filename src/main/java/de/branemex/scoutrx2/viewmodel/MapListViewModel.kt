/*
 * Holds the two-slot map list shown for the current appliance and keeps the per-host map cache in
 * step with the robot's map ids. start first shows two empty slots, then runs loadMapList. Once
 * that completes, it loads the slots for ids 1 and 2 from the cache, fills any missing slot with
 * an empty placeholder, and publishes the list. loadMapList drops cache entries for ids the robot
 * no longer reports and creates entries for new ids, fetching map data for thumbnails only when
 * the appliance supports map API v2. Map selection is forwarded as a single-shot event.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.map.RobotMap
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.SingleLiveEvent
import de.branemex.scoutrx2.utils.toLocaleString

import rx.Completable
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class MapListViewModel(
        private val mapManager: MapManager,
        private val apiChannel: IChannel,
        val app_ : ScoutApplication,
        private val applianceCapabilities: ApplianceCapabilities,
        app : ScoutApplication
) : AndroidViewModel(app) {

    var items: MutableLiveData<List<MapItemViewModel?>> = MutableLiveData()

    val onMapSelected = SingleLiveEvent<Int>()


    fun start() {
        
        // Two null slots let the list render before the asynchronous load finishes.
        items.value = listOf(null, null)
        
        loadMapList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    Timber.d("Map list received")

                    // Slot 0 always holds id 1 and slot 1 holds id 2; other ids reported by the
                    // robot are cached but not listed.
                    val list = arrayListOf<MapItemViewModel?>(null, null)

                    try {

                        val hostname = app_.currentAppliance.hostname

                        val base = MapItemViewModel.loadByMapId(hostname, 1)

                        if (base != null) {
                            list[0] = base
                        } else {
                            
                           // A placeholder with isEmpty set lets the view show an empty slot for
                           // id 1 instead of null.
                           list[0] = MapItemViewModel(hostname).apply {
                                mapId.set(1)
                                isEmpty.set(true)
                            }
                        }

                        val map = MapItemViewModel.loadByMapId(hostname, 2)
                        
                        if (map != null) {
                            list[1] = map
                        } else {
                            list[1] =  MapItemViewModel(hostname).apply {
                                mapId.set(2)
                                isEmpty.set(true)
                            }
                        }
                        
                        // Errors from the cache lookups are caught below, so a failure leaves the
                        // earlier two null placeholders in place.
                        items.postValue(list)

                    } catch (tr: Throwable) {

                        Timber.e("Updating map viewmodels failed. Reason: %s", tr.message)
                        Timber.d(tr, "Updating map viewmols failed")

                    }

                }, {
                    e -> Timber.e(e, "ZZZZZ")
                })
    }


    private fun loadMapList() : Completable {

        val hostname = app_.currentAppliance.hostname

        // Both branches share the reset step; they differ only in how missing cache entries are
        // created.
        if (applianceCapabilities.isMapApiV2()) {

            return mapManager.getMapIds()
                    .doOnNext {

                        Timber.d("IDS : $it")

                        if (!it.contains(1)) {
                            MapItemViewModel.reset(hostname, 1)
                        }

                        if (!it.contains(2)) {
                            MapItemViewModel.reset(hostname, 2)
                        }
                    }
                    .flatMapIterable { x -> x }
                    .flatMap {
                        // Only uncached ids trigger a map load. The map is rebuilt at screen
                        // density so createCacheForMapId can render its snapshot and read its
                        // cleanable size.
                        if (!MapItemViewModel.hasCacheForMapId(hostname, it)) {
                            apiChannel.loadMap(it).doOnNext { mapData ->
                                // we have new data
                                val dm = app_.resources.displayMetrics

                                val map = RobotMap(dm.density)

                                map.addCells(mapData.cells())

                                MapItemViewModel.createCacheForMapId(hostname, it, map)
                            }
                        } else {
                            // Cached ids yield a one-item stream so flatMap still gets an inner
                            // stream that completes for them.
                            Observable.just(null)
                        }
                    }
                    .toCompletable()

        } else {

            return mapManager.getMapIds()
                    .doOnNext {

                        Timber.d("IDS : $it")

                        if (!it.contains(1)) {
                            MapItemViewModel.reset(hostname, 1)
                        }

                        if (!it.contains(2)) {
                            MapItemViewModel.reset(hostname, 2)
                        }
                    }
                    .flatMapIterable { x -> x }
                    .doOnNext {

                        // Without map data, the entry gets only a default title, area 0 and an
                        // empty image.
                        if (!MapItemViewModel.hasCacheForMapId(hostname, it)) {
                            MapItemViewModel.createCacheForMapId(hostname, it)
                        }
                    }
                    .toCompletable()

        }
    }


    fun onMapSelected(mapId :Int) {
        this.onMapSelected.postValue(mapId)
    }


    fun getString(res: Int): String {
        return res.toLocaleString()
    }
}
