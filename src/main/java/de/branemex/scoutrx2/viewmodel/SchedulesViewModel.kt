/*
 * Fetches the schedule list over the API channel, cleans it up and publishes it, along with the
 * map's favorite areas, as LiveData. In loadSchedules, the doOnNext step sorts, filters and
 * normalizes the list and logs counts. Results are posted only after the stream completes. The
 * list reaches the completion callback through a captured local variable.
 */
package de.branemex.scoutrx2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.common.collect.Lists

import de.branemex.scoutrx2.dto.MapFavoriteArea
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.IChannel
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.msgs.GetScheduleListResponse
import de.branemex.scoutrx2.utils.Iterables2

import timber.log.Timber

class SchedulesViewModel(
    private val mapManager: MapManager,
    private val apiChannel: IChannel
) : ViewModel() {

    val schedules = MutableLiveData<List<Schedule>>(emptyList())

    val favoriteAreas = MutableLiveData<List<MapFavoriteArea>>(emptyList())

    private val isLoading = MutableLiveData<Boolean>(false)
    fun isLoading() = isLoading

    fun loadSchedules() {
        // Both callbacks share this variable: if the stream completes without emitting, the empty
        // list is posted, and with several emissions the last one wins.
        var schedulesCopy: MutableList<Schedule> = mutableListOf()

        apiChannel.listSchedules()
            .doOnNext { list: GetScheduleListResponse ->
                try {
                    schedulesCopy = list.schedules
                    // Sorts the response's own list in place, ascending by id.
                    schedulesCopy.sortWith(Comparator { s1, s2 -> s1.id - s2.id })

                    // Drops nulls, negative ids and entries whose hour or minute equals 0xFF,
                    // copying the rest into a new ArrayList.
                    schedulesCopy =
                        Lists.newArrayList<Schedule>(Iterables2.filter<Schedule>(schedulesCopy) { s: Schedule? ->
                            (s != null && s.id >= 0 && s.hour != 0xFF && s.minute != 0xFF)
                        })

                    var activeSchedulesCount = 0

                    for (schedule in schedulesCopy) {
                        // A favorites-variant mode becomes its plain mode when the schedule's
                        // favorites list is not empty.
                        if (schedule.mode == Schedule.Mode.AUTO_FAV && !schedule.favorites.isEmpty()) {
                            schedule.mode = Schedule.Mode.AUTO
                        }

                        if (schedule.mode == Schedule.Mode.TURBO_FAV && !schedule.favorites.isEmpty()) {
                            schedule.mode = Schedule.Mode.TURBO
                        }

                        if (schedule.mode == Schedule.Mode.SILENT_FAV && !schedule.favorites.isEmpty()) {
                            schedule.mode = Schedule.Mode.SILENT
                        }

                        if (schedule.isActive) {
                            activeSchedulesCount++
                        }
                    }
                    Analytics.logEventSchedules(
                        schedulesCopy.size,
                        activeSchedulesCount
                    )
                } catch (throwable: Throwable) {
                    Timber.e(throwable, "Error getting schedules")
                    // Rethrowing sends the failure to the subscribe error callback, so nothing is
                    // posted.
                    throw throwable
                }
            }
            .toCompletable()
            .subscribe({
                // postValue may run on a background thread; favorite areas are posted only when
                // map data and its favorites exist.
                mapManager.mapData?.favorite?.favorites?.let { favorites -> favoriteAreas.postValue(favorites) }
                schedules.postValue(schedulesCopy)
            }) { t ->
                Timber.e(t, "Error getting schedules and favorite areas")
            }
    }
}
