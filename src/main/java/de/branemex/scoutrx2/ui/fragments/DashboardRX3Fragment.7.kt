package de.branemex.scoutrx2.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.PackageUpdate
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel
import timber.log.Timber

class DashboardRX3Fragment : EventedFragment() {

    private lateinit var binding: FragmentDashboardRx3Binding

    private fun updateNormalAnimationStatus(
        state: State, viewMode: Int
    ) {
        // A charging battery takes priority over the docked state, so a docked robot that is
        // charging shows "charging" and not "ready".
        if (shouldShowChargingBattery(state))
            updateAnimationImage("charging", viewMode)
        else if (robotDocked(state))
            updateAnimationImage("ready", viewMode)
        else
            updateAnimationImage("normal", viewMode)
    }

    private fun updateRunningAnimationStatus(
        state: State,
        viewMode: Int,
    ) {
        // Phase 5890 shows the base animation and 5891 the charging one. Every other phase,
        // including unknown ones, falls back to "cleaning".
        when (state.programPhase) {
            5890 -> updateAnimationImage(
                "base",
                viewMode
            )
            5891 -> updateAnimationImage(
                "charging",
                viewMode
            )
            else -> updateAnimationImage("cleaning", viewMode)
        }
    }

    /**
     * These loads warm Lottie's composition cache, so later fromAsset calls for the same file
     * resolve sooner. The returned tasks are not kept.
     */
    private fun preloadAnimations() {
        LottieCompositionFactory.fromAsset(context, "rx_animation_base.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_cleaning.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_charging.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_error.json")
        LottieCompositionFactory.fromAsset(context, "rx_animation_paused.json")
    }

    private fun updateAnimationImage(animation: String, viewMode: Int) {
        val drawable = LottieDrawable()
        val filename = "rx_animation_$animation.json"

        // Lottie names load an asset file and show the animated view. Any other name sets a static
        // icon on the plain image view. A name matched by neither group, such as "cleaning_x",
        // changes no icon but still switches visibility.
        if (isLottieAnimation(animation)) {
            // The composition arrives through a listener, so the drawable is attached only after
            // loading finishes. Visibility below is set at once, so the animated view can show its
            // old drawable until the listener runs.
            LottieCompositionFactory.fromAsset(context, filename)
                .addListener { result ->
                    drawable.setComposition(result)
                    drawable.repeatCount = LottieDrawable.INFINITE
                    drawable.playAnimation()
                    binding.ivDashboardRobotStatusAnimation.setImageDrawable(
                        drawable
                    )
                }
            // While connecting, the animation still loads, but the plain normal robot icon is the
            // one shown.
            if (viewMode == DashboardRX3ViewModel.VIEW_MODE_CONNECTING) {
                binding.ivDashboardRobotStatusAnimation.visibility = View.GONE
                binding.ivDashboardRobotStatus.visibility = View.VISIBLE
                binding.ivDashboardRobotStatus.setImageResource(R.drawable.rx_robot_icon_normal)
            } else {
                binding.ivDashboardRobotStatusAnimation.visibility = View.VISIBLE
                binding.ivDashboardRobotStatus.visibility = View.GONE
            }
        } else {
            when (animation) {
                "offline" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_offline
                )
                "normal" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_normal
                )
                "add" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_add
                )
                "ready" -> binding.ivDashboardRobotStatus.setImageResource(
                    R.drawable.rx_robot_icon_ready
                )
            }
            binding.ivDashboardRobotStatus.visibility = View.VISIBLE
            binding.ivDashboardRobotStatusAnimation.visibility = View.GONE
        }
    }

    private fun isLottieAnimation(animation: String): Boolean {
        return animation == "charging" ||
            animation == "paused" ||
            animation == "error" ||
            animation == "base" ||
            animation == "cleaning" ||
            animation == "connecting"
    }

    private fun updateRemoteController(state: State) {
        updateModeButton(state)
        updateBaseButton(state)
        updatePlayButton(state)
        updateAreaButton(state)
    }

    private fun updateModeButton(state: State) {
        binding.tvDashboardMode.setText(getCleaningModeText(state.programID))
        binding.tvDashboardMode.isAllCaps = true
        binding.ivDashboardMode.setImageResource(getCleaningModeImage(state.programID))
        // update button according to robot status
        when (state.status) {
            // Statuses 5, 6 and 8 lock cleaning-mode changes. The area buttons use the same set
            // below.
            5, 6, 8 ->
                setModeButtonEnabled(false)
            else ->
                setModeButtonEnabled(true)
        }
    }

    private fun updateBaseButton(state: State) {
        // Status 8 disables the base button whatever the phase. Phases 5890 and 5904 also disable
        // it.
        if (state.status == 8) {
            setBaseButtonEnabled(false)
        } else if (state.programPhase == 5890 ||
            state.programPhase == 5904
        ) {
            setBaseButtonEnabled(false)
        } else {
            setBaseButtonEnabled(true)
        }
    }

    private fun updateAreaButton(state: State) {
        // update button according to robot status
        when (state.status) {
            5, 6, 8 ->
                setMapAreaButtonEnabled(false)
            else ->
                setMapAreaButtonEnabled(true)
        }
    }

    /**
     * Disabled buttons are dimmed to half alpha, and enabled ones are restored to full.
     */
    private fun setModeButtonEnabled(enabled: Boolean) {
        binding.rlDashboardMode.isEnabled = enabled
        binding.rlDashboardMode.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun setBaseButtonEnabled(enabled: Boolean) {
        binding.rlDashboardBase.isEnabled = enabled
        binding.rlDashboardBase.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun setMapAreaButtonEnabled(enabled: Boolean) {
        // Only clickability changes, not isEnabled, so the radio buttons keep their enabled look
        // apart from the dimmed alpha.
        binding.rbSelectedAreasAll.isClickable = enabled
        binding.rbSelectedAreasAll.alpha = if (enabled) 1.0f else 0.5f
        binding.rbSelectedAreas.isClickable = enabled
        binding.rbSelectedAreas.alpha = if (enabled) 1.0f else 0.5f
    }

    private fun updatePlayButton(state: State) {
        when (state.status) {
            6 -> {
                binding.ibDashboardRemoteControlPlayPause.tag = "play"
            }

            8 -> {
                // Status 8 shows the check icon and returns early, so the program-phase block
                // below never replaces this icon or tag.
                binding.ibDashboardRemoteControlPlayPause.
                    setImageResource(R.drawable.rx3_dashboard_remote_control_check)
                binding.ibDashboardRemoteControlPlayPause.tag = "check"
                // the check state is not overridden by the program phase
                return
            }

            else -> binding.ibDashboardRemoteControlPlayPause.tag = "pause"
        }

        // The tag set above is kept except in phase 5890, which switches it to "stop". Phase 5889
        // shows the pause icon and every other phase shows play, whatever the tag says.
        when (state.programPhase) {
            5889 -> {
                binding.ibDashboardRemoteControlPlayPause.
                    setImageResource(R.drawable.rx3_dashboard_remote_control_pause)
                binding.ibDashboardRemoteControlPlayPause.isEnabled = true
            }

            5890 -> {
                binding.ibDashboardRemoteControlPlayPause.
                    setImageResource(R.drawable.rx3_dashboard_remote_control_stop)
                binding.ibDashboardRemoteControlPlayPause.tag = "stop"
                binding.ibDashboardRemoteControlPlayPause.isEnabled = true
            }
            else -> binding.ibDashboardRemoteControlPlayPause.
                setImageResource(R.drawable.rx3_dashboard_remote_control_play)
        }
    }

    private fun onBackToBase(shouldDock: Boolean) {
        Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "back_to_base")
        if (ScoutApplication.getInstance().isOfflineMode) {
            warnOffline()
        } else {
            // This check repeats the offline test of the enclosing branch. A false shouldDock
            // sends nothing and only the analytics event is logged.
            if (!ScoutApplication.getInstance().isOfflineMode) {
                if (shouldDock)
                    addSubscription(
                        ScoutApplication.getInstance().dataChannel!!.dock()
                            .subscribe({ response ->
                                Timber.d("docking command sent : %s", response)
                            }) { throwable: Throwable ->
                                handleError(
                                    throwable
                                )
                            }
                    )
            }
        }
    }

    private fun onSendCleaningMode(cleaning_option: Int) {
        Analytics.logEventSelect(
            Analytics.ContentType.CLEANING_MODE_ITEM,
            when (cleaning_option) {
                1 -> "auto"
                2 -> "spot"
                3 -> "turbo"
                4 -> "silent"
                else -> "auto"
            }
        )
        if (ScoutApplication.getInstance().isOfflineMode) {
            warnOffline()
        } else {
            // Option 4 is still logged as "silent" above, but it only closes the sheet. No
            // cleaning option is sent to the robot.
            if (cleaning_option == 4) {
                bottomSheetFragment.dismiss()
                return
            }
            bottomSheetFragment.dismiss()
            addSubscription(
                app_.dataChannel!!.setCleaningOption(cleaning_option)
                    .subscribe({
                        Timber.d("cleaning command sent: %s", cleaning_option)
                    }) { throwable: Throwable -> handleError(throwable) }
            )
        }
    }

    private fun onSoftWareUpdate(packageUpdate: PackageUpdate) {
        val mainActivity = activity as MainActivity?
        mainActivity!!.softwareUpdate()
    }

    private fun pushFragment(f: Fragment, tag: String) {
        val manager = requireActivity().supportFragmentManager
        val transaction = manager.beginTransaction()
        // The same pair of animations is used for enter and exit as for pop enter and pop exit, so
        // going back slides the same way.
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_right,
            R.anim.enter_from_right,
            R.anim.exit_to_right
        )
        // Every pushed fragment uses the fixed tag "fg" for both the fragment and the back-stack
        // entry, and the tag parameter is ignored. Lookups by tag return whichever "fg" fragment
        // matches first.
        transaction.add(R.id.main_container, f, "fg")
        transaction.addToBackStack("fg")
        transaction.commit()
    }

    private fun onPlayFavorite() {
        Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "play_favorite")
        // With a saved map, favourites run only once a map is selected and it has favourites.
        // Otherwise the user is guided to pick a map or create areas.
        if (mapManager.hasSavedMap()) {
            if (mapManager.isSavedMapSelected()) {
                if (mapManager.hasFavorites(mapManager.getCurrentMapId())) {
                    selectAreasForFavCleaning(mapManager.getCurrentMapId())
                } else {
                    showAreaCreationGuidance()
                }
            } else {
                selectMapForFavCleaning()
            }
        } else {
            // Without a saved map, a cached robot map opens the map view. If there is none,
            // map-creation guidance is shown.
            if (mapManager.robotMap.hasCache()) {
                showMapView()
            } else {
                showMapCreationGuidance()
            }
        }
    }
}
