package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle

internal class DashboardRX3FragmentScheduleListener(
    private val fragment: DashboardRX3Fragment
) : Function2<String, Bundle, Unit> {

    /**
     * Any result delivered to this listener refreshes the schedule list. The key and the bundle
     * are ignored.
     */
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.viewModel.updateScheduleList()
    }
}
