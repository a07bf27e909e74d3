/*
 * Holds seven per-day flags, derives whether any is set, and emits the array once through onDone
 * when done() is called.
 */
package de.branemex.scoutrx2.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import de.branemex.scoutrx2.utils.SingleLiveEvent

class ScheduleRepeatViewModel : ViewModel() {
    val daysSelected = MutableLiveData(BooleanArray(7))
    val everydaySelected = MutableLiveData(false)
    val onDone = SingleLiveEvent<BooleanArray>()
    var anySelected: LiveData<Boolean> = Transformations.map(daysSelected) { it.any { b -> b } }

    fun allSelected() = daysSelected.value?.all { it } == true

    fun selectDay(day: Int) {
        var arr = daysSelected.value
        // A negative day toggles all days. allSelected() still reads the old array because
        // postValue applies later, so seven true flags become all false and any other mix becomes
        // all true. Indices above 6 throw.
        if (day < 0) {
            // select all days
            arr = BooleanArray(7)
            for (i in 0 until 7) arr[i] = !allSelected()
            everydaySelected.postValue(!allSelected())
        } else {
            // toggle single day selection
            arr?.let { it[day] = !it[day] }
        }
        daysSelected.postValue(arr)
    }

    fun done() {
        onDone.postValue(daysSelected.value)
    }
}
