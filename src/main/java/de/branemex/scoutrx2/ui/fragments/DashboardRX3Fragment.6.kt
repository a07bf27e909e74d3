package de.branemex.scoutrx2.ui.fragments

import android.view.View
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel
import java.util.Date
import timber.log.Timber

// Works out the dashboard status title, subtitle and robot animation from the appliance state
// and its schedules.
class DashboardRX3Fragment : EventedFragment() {

    private lateinit var binding: FragmentDashboardRx3Binding
    private fun setStatusTitle(title: String, subtitle: String) {
        // Skips rewriting the views and logging when the text is unchanged, so repeated state
        // updates with the same status leave the labels untouched.
        if (title == binding.tvDashboardTitle.text && subtitle == binding.tvDashboardStateSubtitle.text) {
            return
        }
        Timber.d("set status : $title - $subtitle")

        binding.tvDashboardTitle.text = title
        binding.tvDashboardStateSubtitle.text = subtitle
    }

    private fun updateRobotAnimation(
        state: State?,
        viewMode: Int,
    ) {
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_OFFLINE) {
            updateAnimationImage("offline", viewMode)
            binding.tvDashboardRobotName.visibility = View.VISIBLE
            setDisableDashBoardViews()
            return
        }
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_NOT_REACHABLE) {
            updateAnimationImage("offline", viewMode)
            binding.tvDashboardRobotName.visibility = View.VISIBLE
            setDisableDashBoardViews()
            return
        }
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONFLICT) {
            updateAnimationImage("error", viewMode)
            binding.tvDashboardRobotName.visibility = View.VISIBLE
            setDisableDashBoardViews()
            return
        }

        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING) {
            updateAnimationImage("add", viewMode)
            binding.tvDashboardRobotName.visibility = View.GONE
            setDisableDashBoardViews()
            return
        }

        // Connecting only swaps the image and returns early: robot name visibility and the enabled
        // or disabled state of the dashboard views stay as the previous mode left them.
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONNECTING) {
            updateAnimationImage("connecting", viewMode)
            return
        }
        // Reached only for the normal connected mode; name and controls are re-shown here because
        // the offline, conflict and pairing branches above hide or disable them.
        binding.tvDashboardRobotName.visibility = View.VISIBLE
        setEnableDashBoardViews()

        // Status values not listed here, including a null state, leave the current animation as it
        // is.
        when (state?.status) {
            // Standby states
            2, 3, 4 -> updateNormalAnimationStatus(state, viewMode)
            // Running
            5 -> updateRunningAnimationStatus(state, viewMode)
            // Pause
            6 -> updateAnimationImage("paused", viewMode)
            // error
            8 -> updateAnimationImage("error", viewMode)
            // Offline
            255 -> updateAnimationImage("offline", viewMode)
        }
    }

    private fun getTitle(state: State?): String {
        // Status values not listed, and a null state, give an empty title.
        return when (state?.status) {
            // Standby states
            2,
            3,
            4,
            -> getNormalStatusTitle(state)
            // Running, error
            5, 8 -> getSecondaryTitle(state)
            // Pause
            6 -> getLocaleString(R.string.status_rx_pause_title)
            // Offline
            255 -> getLocaleString(R.string.status_rx_offline)
            else -> ""
        }
    }

    private fun getNormalStatusTitle(state: State?): String {
        return getLocaleString(R.string.status_rx_standby)
    }

    /**
     * Used for both running (5) and error (8) status, so any program phase other than the running
     * phases falls through to the error titles, and an unknown phase yields an empty title.
     */
    private fun getSecondaryTitle(state: State?): String {
        return when (state?.programPhase) {
            // 5889 cleaning
            // 5891 waiting in between
            // 5892 relocation
            // 5910 driving
            5889, 5891, 5892, 5910 -> getLocaleString(R.string.status_rx_cleaning_title)

            // 5890 moving to base
            5890 -> getLocaleString(R.string.status_rx_moving_to_base_title)

            // error
            else -> getErrorTitle(state)
        }
    }

    private fun getSubTitle(
        state: State?,
        schedules: List<Schedule>?,
    ): String {
        // Status values not listed, and a null state, give an empty subtitle; the standby case
        // needs the schedules to pick between the charging text and the next planned cleaning.
        return when (state?.status) {
            // Standby states
            2,
            3,
            4,
            -> getNormalSubtitle(state, schedules)
            // Pause
            6 -> getLocaleString(R.string.status_rx_pause_desc)
            // Running, error
            5, 8 -> getSecondarySubTitle(state)
            // Offline
            255 -> getLocaleString(R.string.status_rx_info_switch_on_robot)
            else -> ""
        }
    }

    private fun getNormalSubtitle(
        state: State?,
        schedules: List<Schedule>?,
    ): String {
        return if (shouldShowChargingBattery(state)) {
            getLocaleString(R.string.status_rx_charging)
        } else {
            getScheduleSubTitle(schedules)
        }
    }

    private fun shouldShowChargingBattery(state: State?): Boolean {
        // Both battery values must be present even on the V2 path, which never reads
        // batteryCharge; if either is null the charging subtitle is not shown.
        val batteryLoad = state?.batteryLoad ?: return false
        val batteryCharge = state.batteryCharge ?: return false
        // With state API V2 "charging" is inferred from being docked (phase 5903 or 5904) rather
        // than from the batteryCharge flag; in both cases the battery must be at 80 or below, so
        // at 81 the schedule subtitle is shown instead.
        return if (applianceCapabilities.isStateApiV2) {
            val programPhase = state.programPhase
            // docked phases
            if (programPhase == 5903 ||
                programPhase == 5904
            ) {
                batteryLoad <= 80
            } else {
                false
            }
        } else {
            batteryCharge == 1 && batteryLoad <= 80
        }
    }

    private fun robotDocked(state: State?): Boolean {
        return if (applianceCapabilities.isStateApiV2) {
            // Unlike shouldShowChargingBattery, a null state or null field here is not treated as
            // false; the cast to Int throws instead, so callers must pass a state whose
            // programPhase (V2) or batteryCharge (older API) is set.
            val programPhase = state?.programPhase as Int
            programPhase == 5903 ||
                programPhase == 5904
        } else {
            (state?.batteryCharge as Int) == 1
        }
    }

    private fun getScheduleSubTitle(schedules: List<Schedule>?): String {
        // Null or empty schedule lists give an empty subtitle rather than a "next planned
        // cleaning" line.
        if (schedules.isNullOrEmpty()) return ""
        var nearest: Date? = null

        // earliest next clean date of the active schedules
        for (s in schedules) {
            if (s.isActive) {
                val sNext = s.nextCleanDate
                if (sNext != null) {
                    // Strictly after keeps the first-seen schedule when two active schedules share
                    // the same next date; inactive schedules and schedules without a next date
                    // never count, so the result is empty when none qualifies.
                    if (nearest == null || nearest.after(sNext)) {
                        nearest = s.nextCleanDate
                    }
                }
            }
        }

        return if (nearest == null) {
            ""
        } else {
            getLocaleString(R.string.status_next_planned_cleaning) + ": " + getScheduleTimeBy24Mode(
                nearest,
            )
        }
    }

    private fun getSecondarySubTitle(state: State?): String {
        return when (state?.programPhase) {
            // 5889 cleaning
            5889 -> getLocaleString(R.string.status_rx_cleaning_desc)
            // 5890 moving to base
            5890 -> getLocaleString(R.string.status_rx_moving_to_base_desc)
            // 5891 waiting in between
            5891 -> getLocaleString(R.string.status_rx_inbetween_desc)
            // 5892 relocation
            5892 -> getLocaleString(R.string.status_rx_relocation_desc)
            // 5910 driving
            5910 -> getLocaleString(R.string.status_rx_driving)

            // error
            else -> getErrorSubTitle(state)
        }
    }

    /**
     * Phases 5893 to 5902 map in order to error help entries f1 to f10; getErrorSubTitle uses the
     * same mapping, so both must be changed together.
     */
    private fun getErrorTitle(state: State?): String {
        return when (state?.programPhase) {
            5893 -> getLocaleString(R.string.help_rx_f1_title)
            5894 -> getLocaleString(R.string.help_rx_f2_title)
            5895 -> getLocaleString(R.string.help_rx_f3_title)
            5896 -> getLocaleString(R.string.help_rx_f4_title)
            5897 -> getLocaleString(R.string.help_rx_f5_title)
            5898 -> getLocaleString(R.string.help_rx_f6_title)
            5899 -> getLocaleString(R.string.help_rx_f7_title)
            5900 -> getLocaleString(R.string.help_rx_f8_title)
            5901 -> getLocaleString(R.string.help_rx_f9_title)
            5902 -> getLocaleString(R.string.help_rx_f10_title)
            else -> ""
        }
    }

    private fun getErrorSubTitle(state: State?): String {
        return when (state?.programPhase) {
            5893 -> getLocaleString(R.string.help_rx_f1_subtitle)
            5894 -> getLocaleString(R.string.help_rx_f2_subtitle)
            5895 -> getLocaleString(R.string.help_rx_f3_subtitle)
            5896 -> getLocaleString(R.string.help_rx_f4_subtitle)
            5897 -> getLocaleString(R.string.help_rx_f5_subtitle)
            5898 -> getLocaleString(R.string.help_rx_f6_subtitle)
            5899 -> getLocaleString(R.string.help_rx_f7_subtitle)
            5900 -> getLocaleString(R.string.help_rx_f8_subtitle)
            5901 -> getLocaleString(R.string.help_rx_f9_subtitle)
            5902 -> getLocaleString(R.string.help_rx_f10_subtitle)
            else -> ""
        }
    }
}
