/*
 * Caches a per-host summary of each robot map (title, cleanable area, encoded snapshot image) as
 * JSON in Setting and exposes it as observable fields for data binding. The companion builds
 * storage keys from hostname and map id, moves old unscoped entries under per-host keys, and
 * creates, refreshes, checks or drops cache entries. Instances persist and restore themselves
 * through save and load. mapId must be set before save, load or remove, since each derives its key
 * from it.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.map.RobotMap
import de.branemex.scoutrx2.utils.MapUtils
import de.branemex.scoutrx2.utils.Maps
import de.branemex.scoutrx2.utils.Setting

import timber.log.Timber

class MapItemViewModel(private val hostname:String) {

    @JvmField
    var mapId: ObservableInt = ObservableInt(0)
    @JvmField
    var title: ObservableField<String> = ObservableField("")
    @JvmField
    var cleanableArea: ObservableInt = ObservableInt(0)
    /**
     * Snapshot string produced by MapUtils.createMapSnapshop; it stays empty until a RobotMap is
     * supplied.
     */
    @JvmField
    var imgEncoded: ObservableField<String> = ObservableField("")
    @JvmField
    var menuVisible: ObservableBoolean = ObservableBoolean(false)
    var selected : ObservableBoolean = ObservableBoolean(false)
    /**
     * Set by the list screen for slots that have no cached entry; neither save nor load reads or
     * writes it.
     */
    @JvmField
    var isEmpty : ObservableBoolean = ObservableBoolean(false)


    companion object {


        // Runs on every loadByMapId call. For each legacy key map0, map1 and map2 found in
        // Setting, it copies the value under this host's key and deletes the old key. The first
        // host that loads therefore claims them, and any existing per-host entry with that id is
        // overwritten.
        private fun tryMigratingLegacyData(hostname: String) {

            // migrate legacy data

            intArrayOf(0, 1, 2).forEach {
                val k = "map$it"
                if (Setting.contains(k)) {
                    val m = Setting.get(k)
                    Setting.set(generateKey(hostname, it), m)
                    Setting.remove(k)
                }
            }

        }

        // Joins a fixed prefix, the hostname and the map id with dots, so the same id on different
        // hosts gets separate entries.
        private fun generateKey(hostname: String, mapId: Int): String {
            return String.format("%s.%s.%s", "map.model.", hostname, mapId.toString())
        }


        // Returns null when no entry exists for the key after migration; otherwise it builds an
        // instance and fills it from storage via load.
        fun loadByMapId(hostname: String, mapId: Int): MapItemViewModel? {

            tryMigratingLegacyData(hostname)

            val key = generateKey(hostname, mapId)

            if (Setting.contains(key)) {
                val mim = MapItemViewModel(hostname)
                mim.mapId.set(mapId)
                mim.load()
                return mim
            }

            return null
        }


        fun reset(hostname: String, mapId: Int) {

            Setting.remove(generateKey(hostname, mapId))
            Timber.d("map items removed for host %s: mapId = %sd", hostname, mapId)
        }


        // Hostname must not be null; the !! throws otherwise.
        fun hasCacheForMapId(hostname : String?, mapId : Int) : Boolean {
            val key = generateKey(hostname!!, mapId)
            return Setting.contains(key)
        }


        // With no map, the entry stores cleanable area 0 and an empty image. The title becomes the
        // default map name followed by the id, so id 2 gives that name plus " 2". JvmOverloads
        // adds a Java overload without the map argument.
        @JvmOverloads
        fun createCacheForMapId(hostname : String?, mapId : Int, map : RobotMap? = null) {

            val mim = MapItemViewModel(hostname!!)
            mim.mapId.set(mapId)
            mim.title.set("${ScoutApplication.getInstance().getString(R.string.default_name_map_1)} $mapId")

            if (map != null) {
                mim.cleanableArea.set(map.cleanableSize)
                mim.imgEncoded.set(MapUtils.createMapSnapshop(map))
            }

            mim.save()

        }


        // Keeps an existing title by loading the entry first, or starts a default-named one, then
        // overwrites image and area and saves. Any failure, including a null hostname, is logged
        // and swallowed.
        fun refreshThumbnail(hostname : String?, mapId : Int, map : RobotMap) {
            try {

                val mim = loadByMapId(hostname!!, mapId) ?: MapItemViewModel(hostname).apply {
                    this.mapId.set(mapId)
                    this.title.set("${ScoutApplication.getInstance().getString(R.string.default_name_map_1)} $mapId")
                }

                val mapSnapshotBase64 = MapUtils.createMapSnapshop(map)
                val cleanableSize = map.cleanableSize

                mim.imgEncoded.set(mapSnapshotBase64)
                mim.cleanableArea.set(cleanableSize)
                mim.save()

            } catch (tr: Throwable) {
                Timber.e("Updating map viewmodels with latest map data failed. Reason: %s", tr.message)
                Timber.d(tr, "Updating map viewmodels with latest map data failed")
            }
        }
    }


    fun remove() {
        Setting.remove(generateKey(hostname, mapId.get()))
        Timber.d("map items removed for host %s: mapId = %sd", hostname, mapId.get())
    }



    fun save() {

        val key = generateKey(hostname, mapId.get())

        val mapData = Maps.of(
                "imgEncoded", imgEncoded.get(),
                "cleanableArea", cleanableArea.get()
        )

        // Entries for id 0 carry no title, and load likewise skips the title for id 0, so the two
        // stay consistent.
        if (mapId.get() > 0) {
            mapData["title"] = title.get()
        }

        val jsonString = Gson().toJson(mapData)

        Setting.set(key, jsonString)

        Timber.d("XXX : %s", Setting.get(key) as String)
        Timber.d("map items saved : mapId = %d, data = %s", mapId.get(), jsonString)
    }


    fun load(mapId: Int) {
        this.mapId.set(mapId)
        this.load()
    }

    fun load() {

        val key = generateKey(hostname, mapId.get())

        val jsonString = Setting.get(key)

        // Parses into an untyped map; the !! on cleanableArea below throws if the stored JSON
        // lacks that field.
        val mapData : Map<String, Any> = Gson().fromJson(
                jsonString,
                object : TypeToken<Map<String, Any>>(){}.type
        )

        Timber.d("load - mapId : %d, data : %s", mapId.get(), mapData)

        if (mapId.get() > 0) {
            this.title.set(mapData["title"] as String?)
        }
        // The conversion truncates, so a stored 12.0 becomes 12.
        val ca = mapData["cleanableArea"]!! as Double // Gson reads numbers as Double
        this.cleanableArea.set(ca.toInt())
        this.imgEncoded.set(mapData["imgEncoded"] as String?)
    }


    fun setMenuVisible(visible : Boolean) {
        menuVisible.set(visible)
    }


    override fun toString(): String {
        return "MapItemViewModel{" +
                "mapId=" + mapId +
                ", title=" + title +
                ", cleanableArea=" + cleanableArea +
                ", imgEncoded=" + imgEncoded +
                ", menuVisible=" + menuVisible +
                ", selected=" + selected +
                ", hostname='" + hostname + '\''.toString() +
                '}'.toString()
    }

}
