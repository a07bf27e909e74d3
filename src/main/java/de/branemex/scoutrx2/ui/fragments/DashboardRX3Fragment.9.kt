package de.branemex.scoutrx2.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.branemex.scoutrx2.BuildConfig
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.tooltip.GroupToCloudTooltipView
import de.branemex.scoutrx2.tooltip.TooltipView
import de.branemex.scoutrx2.ui.activities.AddRobotToCloudActivity
import de.branemex.scoutrx2.ui.activities.FeedbackAsEmailActivity
import de.branemex.scoutrx2.utils.RatingManager
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.viewmodel.TooltipInfo
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class DashboardRX3Fragment : EventedFragment() {

    companion object {
        /**
         * The ID is generated once per process and shared by all instances of this fragment.
         */
        val TAG_VIEW_TOOLTIP = View.generateViewId()
    }

    private lateinit var binding: FragmentDashboardRx3Binding

    /** Context aware date format, as defined in user locale specific settings **/
    private fun getScheduleTimeBy24Mode(nearest: Date) =
        if (DateFormat.is24HourFormat(context))
            SimpleDateFormat("EEE HH:mm").format(nearest)
        else
            SimpleDateFormat("EEE hh:mm aa").format(nearest)

    enum class BatteryStrength {
        EMPTY, HALF, FULL,
    }

    private var tooltipView: TooltipView? = null
    var groupToCloudTooltipView: GroupToCloudTooltipView? = null

    val isDebugMode: Boolean
        get() = BuildConfig.DEBUG_VIEW

    private fun initStoreReviewDialog() {
        showStoreReviewRatingBarDialog { v, rating ->
            dismissStoreReviewRatingBarDialog()

            if (v.id == R.id.bt_store_review_send) {
                val title: String
                val type: String
                // A rating of 3 or more leads to the store page, anything lower leads to the email
                // feedback screen.
                if (rating >= 3) {
                    title = getLocaleString(R.string.store_rating_thanks_android)
                    // The type string is handed back to the feedback callback and must match the
                    // "store" and "email" checks below.
                    type = "store"
                } else {
                    title = getLocaleString(R.string.store_rating_thanks_email)
                    type = "email"
                }
                Analytics.logEventRatingPopup(Analytics.PopupResult.OKAY, rating)
                showStoreReviewFeedBackDialog(title, type) { fv, t ->
                    dismissStoreReviewFeedBackDialog()
                    if (fv.id == R.id.bt_store_review_feedback_send) {
                        if (t == "store") {
                            Analytics.logEventRatingPopupSubmitStore(Analytics.PopupResult.OKAY)
                            try {
                                // The market URI needs the installed package name, and an activity
                                // that cannot be started lands in the catch and shows a toast.
                                val packageName: String? = activity?.packageManager?.getPackageInfo(
                                    requireActivity().packageName,
                                    0
                                )
                                    ?.packageName
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$packageName")
                                    )
                                )
                            } catch (anfe: Exception) {
                                Toast.makeText(
                                    activity,
                                    "PackageName is different compare to app in Play Store",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        if (t == "email") {
                            Analytics.logEventRatingPopupSubmitFeedback(Analytics.PopupResult.OKAY)
                            val intent = Intent(activity, FeedbackAsEmailActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        // A cancel is logged against whichever path, store or email, the rating
                        // chose.
                        if (t == "store") {
                            Analytics.logEventRatingPopupSubmitStore(Analytics.PopupResult.CANCEL)
                        }
                        if (t == "email") {
                            Analytics.logEventRatingPopupSubmitFeedback(Analytics.PopupResult.CANCEL)
                        }
                    }
                }
            } else {
                Timber.d("else in store review dialog")
                Analytics.logEventRatingPopup(Analytics.PopupResult.CANCEL)
            }
        }
    }

    private fun showRatingContainer() {
        binding.llDashboardRatingPopupContainer.visibility = View.VISIBLE
        val calculatedStarsValue = RatingManager.getInstance().calculateUserSatisfaction()

        // Keeps two decimal places, e.g. 3.14159 becomes 314.159, rounds to 314, then 3.14.
        val roundedValue = Math.round(calculatedStarsValue * 100).toFloat() / 100

        binding.tvDashboardRatingPopupText.text = "$roundedValue"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTooltips()
    }

    fun destroyTooltip() {
        // The field is cleared after destroying so that later calls do nothing.
        tooltipView?.destroy(binding.dashboardMain)
        tooltipView = null
    }

    fun showTooltipOverlay(tooltipInfo: TooltipInfo) {
        // The old tooltip stays on screen until the new one is posted, so the overlay never shows
        // an empty gap between steps.
        val previousTooltipView = tooltipView

        tooltipView = TooltipView(requireActivity(), null).apply {
            show(
                binding.dashboardMain,
                tooltipInfo.targetView,
                tooltipInfo,
                viewModel.tooltips.indexOf(tooltipInfo) + 1,
                viewModel.tooltips.size,
            )
            setOnNext {
                viewModel.nextTooltip()
                // A null current tooltip after advancing means the last one was passed, so both
                // dashboard and settings tooltips are switched off.
                if (viewModel.currrenTooltip.value == null) {
                    // All tooltips have been shown, don't show them again
                    Setting.set("tooltip_dashboard", false)
                    Setting.set("tooltip_setting", false)
                }
            }
            setOnClose {
                // Closing ends the whole sequence and turns off both tooltip sets, just as
                // finishing it does.
                destroyTooltip()
                viewModel.currrenTooltip.value = null
                Setting.set("tooltip_dashboard", false)
                Setting.set("tooltip_setting", false)
            }
            // Remove the previous tooltip once the new one is posted
            post {
                previousTooltipView?.destroy(binding.dashboardMain)
            }
        }
    }

    private fun showGroupToCloudTooltip(
        title: String,
        desc: String,
        linkText: String,
        onLink: () -> Unit,
        onClose: (() -> Unit)? = null,
    ) {
        // Only one group-to-cloud tooltip is shown at a time, and further requests are ignored
        // until it is destroyed.
        if (groupToCloudTooltipView != null) {
            return
        }
        groupToCloudTooltipView = GroupToCloudTooltipView(requireActivity(), null).also {
            it.show(
                binding.dashboardMain,
                binding.ivDashboardModeType,
                title, desc, linkText
            )
            it.setOnLink {
                // The tooltip is removed before the callback runs, so a callback that opens
                // another tooltip is not blocked by the guard above.
                destroyGroupToCloudTooltip()
                onLink()
            }
            it.setOnClose {
                destroyGroupToCloudTooltip()
                onClose?.invoke()
            }
        }
    }

    private fun destroyGroupToCloudTooltip() {
        // Clearing the field reopens the guard in showGroupToCloudTooltip.
        groupToCloudTooltipView?.destroy(binding.dashboardMain)
        groupToCloudTooltipView = null
    }

    private fun showCloudConnectTooltip() {
        showGroupToCloudTooltip(
            title = getLocaleString(R.string.tooltip_connect_title),
            desc = getLocaleString(R.string.tooltip_connect_desc),
            linkText = getLocaleString(R.string.tooltip_connect_link),
            onLink = ::addRobotToCloud,
            onClose = {}
        )
    }

    private fun showCloudRegisterTooltip() {
        showGroupToCloudTooltip(
            title = getLocaleString(R.string.tooltip_register_title),
            desc = getLocaleString(R.string.tooltip_register_desc),
            linkText = getLocaleString(R.string.tooltip_register_link),
            onLink = { countriesAndPairingActivityResult.launch(0) },
            onClose = {}
        )
    }

    fun addRobotToCloud() {
        startActivity(Intent(requireActivity(), AddRobotToCloudActivity::class.java))
    }

    @DrawableRes
    private fun getCleaningModeImage(mode: Int): Int {
        return when (mode) {
            1 -> R.drawable.ic_dashboard_choose_mode_auto
            2 -> R.drawable.ic_dashboard_choose_mode_spot
            3 -> R.drawable.ic_dashboard_choose_mode_turbo
            4 -> R.drawable.ic_dashboard_choose_mode_silent
            else -> R.drawable.ic_dashboard_choose_mode_auto
        }
    }

    @StringRes
    private fun getCleaningModeText(mode: Int): Int {
        return when (mode) {
            1 -> R.string.mode_auto
            2 -> R.string.mode_spot
            3 -> R.string.mode_turbo
            4 -> R.string.mode_silent
            else -> R.string.mode_auto
        }
    }
}
