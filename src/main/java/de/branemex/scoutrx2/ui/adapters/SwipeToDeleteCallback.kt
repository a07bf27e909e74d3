/*
 * Attached through ItemTouchHelper to the schedule list. A finished swipe hands the row's position
 * to ScheduleListAdapter.deleteSchedule, which does the actual removal.
 */
package de.branemex.scoutrx2.ui.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a schedule row to the left deletes that schedule; rows cannot be dragged.
 */
class SwipeToDeleteCallback(private val adapter: ScheduleListAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read when the swipe ends, so it is the row's place in the adapter at
        // that moment.
        adapter.deleteSchedule(viewHolder.adapterPosition)
    }
}
