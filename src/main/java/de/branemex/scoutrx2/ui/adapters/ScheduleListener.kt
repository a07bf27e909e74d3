package de.branemex.scoutrx2.ui.adapters

import de.branemex.scoutrx2.dto.Schedule

/**
 * Listener for changes in [Schedule] items.
 */
interface ScheduleListener {
    fun onClick(s: Schedule)
    fun onChecked(c: Boolean, s: Schedule)
    fun onItemDeleted(s: Schedule)
    /**
     * Supplies the areas label for a schedule row.
     */
    fun getAreasString(s: Schedule): String
}
