/*
 * Holds a single Schedule being edited in LiveData and derives display values (mode, start time,
 * favorite-area names, days) from it through Transformations.map. The mutators change the Schedule
 * in place and then reassign the same object, which is what makes the mapped LiveData recompute.
 * SingleLiveEvents tell the view to open pickers or report the save result. saveSchedule adjusts
 * the mode for favorite areas and then updates or adds the schedule through the channel.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.SingleLiveEvent
import de.branemex.scoutrx2.utils.toLocaleString

import java.text.SimpleDateFormat
import java.util.Calendar

import timber.log.Timber

class ScheduleDetailViewModel(
    private val mapManager: MapManager,
    private val apiChannel: IChannel,
    applianceCapabilities: ApplianceCapabilities
) :
    ViewModel() {
    var schedule = MutableLiveData(Schedule())
    var loading = MutableLiveData(false)
    /**
     * "H:mm" prints the hour without a leading zero, so 7 hours and 5 minutes shows as 7:05.
     */
    val timeFormat = SimpleDateFormat("H:mm")
    var supportsFavoriteArea = applianceCapabilities.supportsFavoriteAreas()
    var mode: LiveData<Schedule.Mode> = Transformations.map(schedule) { it.mode }
    var favoriteAreas: List<MapFavoriteArea> = listOf()
    /**
     * Uses today's Calendar with only hour and minute replaced, because just the time part is
     * formatted.
     */
    var formattedStartTime = Transformations.map(schedule) {
        val cal = Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = it.hour
        cal[Calendar.MINUTE] = it.minute
        timeFormat.format(cal.time)
    }
    /**
     * favorites holds area ids; ids without a loaded area show as the bare id, and an empty list
     * shows the all-areas string. favoriteAreas is a plain field, so names loaded later appear
     * only on the next schedule emission.
     */
    var formattedFavoriteAreas = Transformations.map(schedule) {
        val lst = it.favorites.map {
            val f = favoriteAreas.find { f -> f.id == it }
            f?.name ?: "${it}"
        }
        if (lst.isNotEmpty())
            lst.joinToString(", ")
        else
            R.string.schedule_all_areas.toLocaleString()
    }
    var days = Transformations.map(schedule) { it.daysString() }

    val onScheduleTimeSelect = SingleLiveEvent<Any>()
    val onScheduleFavoriteSelect = SingleLiveEvent<Any>()
    val onScheduleWeekdaysSelect = SingleLiveEvent<Any>()
    val onScheduleSaved = SingleLiveEvent<Any>()
    val onScheduleSaveError = SingleLiveEvent<Throwable>()

    fun updateFavoriteAreas() {
        mapManager.loadMapOrWait().subscribe({
            // Leaves favoriteAreas unchanged when the map data has no favorites.
            favoriteAreas = mapManager.mapData?.favorite?.favorites ?: return@subscribe
        }, {
            Timber.e(it, "Error getting favorite areas")
        })

    }

    fun selectMode(mode: Schedule.Mode) {
        // Requires a non-null schedule value; setting the same object back notifies the observers.
        schedule.value!!.mode = mode
        schedule.value = schedule.value
    }

    fun updateStartTime(hour: Int, min: Int) {
        schedule.value!!.hour = hour
        schedule.value!!.minute = min
        schedule.value = schedule.value
    }

    fun onStartTimeSelect() {
        onScheduleTimeSelect.call()
    }

    fun onWeekdaysSelect() {
        onScheduleWeekdaysSelect.call()
    }

    fun saveSchedule() {

        // loading is cleared in doOnTerminate, so it resets on both success and error.
        loading.postValue(true)
        val schedule = schedule.value!!

        // A schedule restricted to favorite areas needs the matching *_FAV mode
        if (schedule.favorites.isNotEmpty()) {
            // For example, AUTO with favorites [3] is saved as AUTO_FAV; other modes are left
            // unchanged. The change is made on the LiveData's object without notifying observers.
            if (schedule.mode == Schedule.Mode.AUTO) {
                schedule.mode = Schedule.Mode.AUTO_FAV
            }
            if (schedule.mode == Schedule.Mode.SILENT) {
                schedule.mode = Schedule.Mode.SILENT_FAV
            }
            if (schedule.mode == Schedule.Mode.TURBO) {
                schedule.mode = Schedule.Mode.TURBO_FAV
            }
        }
        // A non-negative id marks an existing schedule to update, and a negative id a new one;
        // updateSchedule is converted so both branches are Completable.
        val schedules =
            if (schedule.id >= 0) apiChannel.updateSchedule(schedule).toCompletable() else apiChannel.addSchedule(
                schedule
            )
        schedules.doOnTerminate {
            loading.postValue(false)
        }.subscribe({
            onScheduleSaved.post()
        }, {
            onScheduleSaveError.postValue(it)
        })
    }

    fun onFavoriteSelect() {
        onScheduleFavoriteSelect.call()
    }
}
