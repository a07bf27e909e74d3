/*
 * Lists Schedule items through a ListAdapter whose diff callback decides which rows change, and
 * routes taps, switch toggles and deletions to a ScheduleListener. Rows are inflated through
 * ViewHolder.from and bound to their schedule and the listener. deleteSchedule edits a copy of the
 * current list, submits it, then reports the removed item.
 */
package de.branemex.scoutrx2.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.branemex.scoutrx2.databinding.ListItemScheduleBinding
import de.branemex.scoutrx2.dto.Schedule

class ScheduleListAdapter(
        private val clickListener: ScheduleListener
): ListAdapter<Schedule, ScheduleListAdapter.ViewHolder>(ScheduleDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class ViewHolder private constructor(val binding: ListItemScheduleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Schedule, clickListener: ScheduleListener) {
            binding.schedule = item
            binding.clickListener = clickListener
            // The listener is replaced on every bind, so a recycled row reports the schedule it
            // now shows rather than one it showed before.
            binding.scheduleSwitch.setOnCheckedChangeListener { _, isChecked ->
                clickListener.onChecked(isChecked, item)
            }
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ListItemScheduleBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    fun deleteSchedule(pos: Int) {
        // currentList is read-only, so a mutable copy is edited and submitted as a new list. An
        // out-of-range pos throws before anything changes.
        val list = currentList.toMutableList()
        val schedule = list[pos]
        list.removeAt(pos)
        submitList(list)
        clickListener.onItemDeleted(schedule)
    }
}
