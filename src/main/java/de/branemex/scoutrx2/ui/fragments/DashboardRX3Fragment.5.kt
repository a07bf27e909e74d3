package de.branemex.scoutrx2.ui.fragments

import android.view.View
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel
import org.json.JSONObject
import timber.log.Timber

class DashboardRX3Fragment : EventedFragment() {
    private val lock = Any()

    private lateinit var binding: FragmentDashboardRx3Binding

    private var tempSchedule: List<Schedule>? = null

    enum class BatteryStrength {
        EMPTY,
        HALF,
        FULL,
    }

    private fun updateUIFromViewModeChange(viewMode: Int) {
        // The dummy view consumes touches unless the robot needs pairing
        binding.llDashboardDummyView.setOnTouchListener { view, event ->
            viewModel.viewMode.value == null || viewModel.viewMode.value!! != DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING
        }

        // The offline overlay always consumes touches, which blocks the views beneath it.
        binding.llDashboardOffline.setOnTouchListener { view, event ->
            true
        }

        updateUI(viewModel.stateInfo.value, viewMode)
    }

    private fun updateUI(state: State?, viewMode: Int) {
        var tmpState = state
        // Serializes UI updates so that the title, animation and indicators are drawn from one
        // consistent state.
        synchronized(lock) {
            updateHomeVisionUI()
            updateRobotStatusTitle(tmpState, viewMode, tempSchedule)
            updateRobotAnimation(tmpState, viewMode)

            // With a null state, only the title, animation and home vision parts are refreshed,
            // and the other indicators keep their last values.
            if (tmpState != null) {
                updateRemoteController(tmpState)

                updateWifiStrength(tmpState)

                val hwVersion = (activity as MainActivity).hwVersion
                // Any non-zero batteryCharge counts as charging.
                val charging = tmpState.batteryCharge != 0
                updateBatteryUI(hwVersion, tmpState.batteryLoad, charging)

                // The CPU usage and rating views are only shown in debug mode.
                if (app_.isDebugMode) {
                    updateCpuUsage(tmpState)
                    showRatingContainer()
                }
            }
        }
    }

    private fun updateModeType(connected: Boolean?) {
        // A null value throws here, so callers must pass a non-null flag.
        if (connected!!) {
            binding.ivDashboardModeType.setImageResource(R.drawable.ic_dashboard_cloud_connected)
        } else {
            binding.ivDashboardModeType.setImageResource(R.drawable.ic_dashboard_cloud_disconnected)
        }

        updateHomeVisionUI()
    }

    private var previousBatteryStrength: BatteryStrength? = null

    private fun updateBatteryUI(
        hwVersion: Int,
        level: Int,
        charging: Boolean,
    ) {
        val HW_VERSIONS_AT_21 = arrayOf(1, 3, 5, 6, 7)
        val HW_VERSIONS_AT_31 = arrayOf(0, 2, 4)

        // Hardware versions in neither list use 11 as the empty threshold. The listed versions use
        // 21 or 31.
        var lowLevel = 11
        if (listOf(*HW_VERSIONS_AT_21).contains(hwVersion)) {
            lowLevel = 21
        } else if (listOf(*HW_VERSIONS_AT_31).contains(hwVersion)) {
            lowLevel = 31
        }

        // Shift the empty threshold depending on the previously shown strength
        if (charging) {
            // When charging and HALF was shown last, the threshold is raised by 10 only if the
            // level is outside lowLevel..lowLevel+10. Example: lowLevel 21, level 35, so the
            // threshold becomes 31 and the result is still HALF.
            if (previousBatteryStrength == BatteryStrength.HALF) {
                if (level < lowLevel || level > lowLevel + 10) {
                    lowLevel += 10
                }
            }
        } else {
            if (previousBatteryStrength == BatteryStrength.EMPTY) {
                // When discharging and EMPTY was shown last, a level within lowLevel..lowLevel+10
                // raises the threshold by 10, so the icon stays EMPTY until the level passes that
                // band. Example: lowLevel 21, level 25, so the threshold becomes 31 and the result
                // is EMPTY.
                if (level in lowLevel..(lowLevel + 10)) {
                    lowLevel += 10
                }
            }
        }

        // The level is compared as a percentage: below the threshold is EMPTY, below 60 is HALF,
        // and 60 or more is FULL.
        val strength =
            if (level < lowLevel) {
                BatteryStrength.EMPTY
            } else {
                if (level < 60) {
                    BatteryStrength.HALF
                } else {
                    BatteryStrength.FULL
                }
            }

        when (strength) {
            BatteryStrength.EMPTY -> {
                binding.ivDashboardBattery.setImageResource(R.drawable.ic_dashboard_battery_empty)
            }

            BatteryStrength.HALF -> {
                binding.ivDashboardBattery.setImageResource(R.drawable.ic_dashboard_battery_half)
            }

            else -> {
                binding.ivDashboardBattery.setImageResource(R.drawable.ic_dashboard_battery_full)
            }
        }

        binding.tvDashboardBatteryText.text = "$level%"
    }

    private fun updateWifiStrength(state: State) {
        if (state.extendedState == null) {
            Timber.d("extendedState is null")
            return
        }

        val wifiStrength =
            try {
                // The plain state field wins. The hex JSON in extendedState is only parsed when
                // that field gives -1.
                if (getWifiSigInState(state) != -1) {
                    getWifiSigInState(state)
                } else if (state.extendedState!!.isNotEmpty()) {
                    getWifiSigInExtendedState(state)
                } else {
                    -1
                }
            } catch (e: Exception) {
                binding.llDashboardWifi.visibility = View.GONE
                -1
            }

        // -1 means no signal value. Other values are dBm-style negatives, so -50 or more is full,
        // -70 or more is medium, and -90 or more is low.
        if (wifiStrength == -1) {
            binding.llDashboardWifi.visibility = View.GONE
        } else {
            binding.llDashboardWifi.visibility = View.VISIBLE
            if (wifiStrength >= -50) {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_full)
            } else if (wifiStrength >= -70) {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_medium)
            } else if (wifiStrength >= -90) {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_low)
            } else {
                binding.ivDashboardWifi.setImageResource(R.drawable.ic_dashboard_wifi_no_signal)
            }

            binding.tvDashboardWifiText.text = wifiStrength.toString() + " dB"
        }
    }

    private fun getWifiSigInState(state: State?): Int {
        // Returns -1 when either the state or its signal is null, which matches the "no value"
        // marker checked by the caller.
        return state?.getWifiSig()?.toInt() ?: -1
    }

    private fun getWifiSigInExtendedState(state: State): Int {
        // extendedState holds hex-encoded JSON. JSONObject throws on bad input, and callers catch
        // that.
        val extendedState = hexToString(state.extendedState!!)
        return JSONObject(extendedState).getString("WiFiSig").toInt()
    }

    private fun updateCpuUsage(state: State) {
        if (state.extendedState == null) {
            Timber.d("extendedState is null")
            return
        }

        try {
            // The row is made visible before parsing, so a parse failure in the catch below hides
            // it again.
            binding.llDashboardCpuUsage.visibility = View.VISIBLE
            val cpuUsage = getCpuUsage(state)
            binding.tvDashboardCpuUsageText.text = cpuUsage.toString() + "%"
        } catch (e: Exception) {
            binding.llDashboardCpuUsage.visibility = View.GONE
        }
    }

    private fun getCpuUsage(state: State): Int {
        val extendedState = hexToString(state.extendedState!!)
        return JSONObject(extendedState).getString("CPUUsage").toInt()
    }

    private fun setDisableDashBoardViews() {
        // Disabled views are dimmed to half opacity. Enabling restores full opacity.
        setDashBoardViews(false, 0.5f)
    }

    private fun setEnableDashBoardViews() {
        setDashBoardViews(true, 1.0f)
    }

    private fun setDashBoardViews(
        isEnabled: Boolean,
        alpha: Float,
    ) {
        binding.rlDashboardSchedule.isEnabled = isEnabled
        binding.rlDashboardSchedule.alpha = alpha

        binding.rlDashboardMaps.isEnabled = isEnabled
        binding.rlDashboardMaps.alpha = alpha

        binding.rlDashboardHomevision.isEnabled = isEnabled
        binding.rlDashboardHomevision.alpha = alpha

        binding.rgDashboardArea.isEnabled = isEnabled
        binding.rgDashboardArea.alpha = alpha
        binding.rbSelectedAreas.isEnabled = isEnabled
        binding.rbSelectedAreasAll.isEnabled = isEnabled
        binding.rlDashboardMode.isEnabled = isEnabled
        binding.rlDashboardMode.alpha = alpha
        binding.ibDashboardRemoteControlPlayPause.isEnabled = isEnabled
        binding.ibDashboardRemoteControlPlayPause.alpha = alpha

        binding.rlDashboardBase.isEnabled = isEnabled
        binding.rlDashboardBase.alpha = alpha
    }

    private fun onSetting() {
        // Settings are unavailable offline, so a dialog is shown instead of navigating.
        if (app_.isOfflineMode) {
            app_.showConfirmDialog(getLocaleString(R.string.err_offline_no_setting), null, false, null)
        } else {
            (activity as MainActivity).goAppSetting()
        }
    }

    private fun updateRobotStatusTitle(
        state: State?,
        viewMode: Int,
        list: List<Schedule>?,
    ) {
        // The conflict and pairing view modes override any robot status. In those modes the state
        // is not read.
        if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONFLICT) {
            val title = getLocaleString(R.string.status_rx_conflicted_title)
            val description = getLocaleString(R.string.status_rx_conflicted_desc)
            setStatusTitle(title, description)
            return
        } else if (viewMode == DashboardRX3ViewModel.VIEW_MODE_NEED_PAIRING) {
            val title = getLocaleString(R.string.status_rx_no_robot_title)
            val description = getLocaleString(R.string.status_rx_no_robot_desc)
            setStatusTitle(title, description)
            return
        } else {
            val status = state?.status
            // Any status not listed here clears both the title and the subtitle.
            if (status == 2 || status == 3 || status == 4) {
                setStatusTitle(getTitle(state), getSubTitle(state, list))
            } else if (status == 5 || status == 8) {
                setStatusTitle(getSecondaryTitle(state), getSubTitle(state, list))
            } else if (status == 6 || status == 255) {
                setStatusTitle(getTitle(state), getSubTitle(state, list))
            } else {
                setStatusTitle("", "")
            }
        }
    }
}
