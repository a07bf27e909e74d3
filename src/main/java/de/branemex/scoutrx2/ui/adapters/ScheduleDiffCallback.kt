/*
 * Lets DiffUtil compare old and new schedule lists. A row whose id matches keeps its place, and a
 * difference in content only makes the adapter rebind that row.
 */
package de.branemex.scoutrx2.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import de.branemex.scoutrx2.dto.Schedule

/**
 * Rows are the same schedule when their ids match; they need rebinding when Schedule.equals says
 * the content changed.
 */
class ScheduleDiffCallback : DiffUtil.ItemCallback<Schedule>() {
    override fun areItemsTheSame(oldItem: Schedule, newItem: Schedule): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Schedule, newItem: Schedule): Boolean = oldItem == newItem
}
