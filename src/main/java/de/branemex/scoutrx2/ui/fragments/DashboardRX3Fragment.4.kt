package de.branemex.scoutrx2.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.appliance.ApplianceManager.ConnectionEvent
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.Appliance
import de.branemex.scoutrx2.dto.CloudModeAppliance
import de.branemex.scoutrx2.dto.GroupModeAppliance
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.firebase.Analytics.ConnectionType.AP
import de.branemex.scoutrx2.firebase.Analytics.ConnectionType.CLOUD
import de.branemex.scoutrx2.firebase.Analytics.ConnectionType.GROUP
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.ui.activities.CountriesActivity
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.ui.adapters.DashboardListAdapter
import de.branemex.scoutrx2.utils.RatingManager
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.utils.attachToLifecycle
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult
import de.branemex.scoutrx2.viewmodel.TooltipInfo
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.util.Timer
import java.util.TimerTask
import retrofit.RetrofitError
import timber.log.Timber

// Members of DashboardRX3Fragment covering the lambda handlers for the view model's
// observers, the tooltip setup, the list toggle animations, the sign-in error path
// and the state change handling. They use these members declared elsewhere in the class:
// val viewModel: DashboardRX3ViewModel
// val cloudConnectionInfo: CloudConnectionInfo
// val applianceCapabilities: ApplianceCapabilities
// private fun updateUI(state: State, viewMode: Int)
// private fun initStoreReviewDialog()
// fun destroyTooltip()
// fun showTooltipOverlay(tooltipInfo: TooltipInfo)
// private fun showCloudConnectTooltip()
// private fun showCloudRegisterTooltip()
// fun addRobotToCloud()
class DashboardRX3Fragment : EventedFragment() {

    private lateinit var binding: FragmentDashboardRx3Binding

    private var tempState: State? = null

    private lateinit var viewAdapter: DashboardListAdapter

    private fun onAppliancesError(e: Throwable) {
        handleListAppliancesError(e)
    }

    private fun onAppliancesLoaded(list: List<Appliance>) {
        viewAdapter.updateItems(list)
    }

    private fun onShowCloudConnect(o: Any) {
        showCloudConnectTooltip()
    }

    private fun onAddRobot(o: Any) {
        addRobotToCloud()
    }

    private fun onConnectionEvent(event: ConnectionEvent) {
        // Any appliance that is not a CloudModeAppliance is cast to GroupModeAppliance; a third
        // Appliance subtype would throw ClassCastException here.
        val type = if (event.appliance is CloudModeAppliance) {
            CLOUD
        } else if ((event.appliance as GroupModeAppliance).isSoftAP()){
            AP
        } else {
            GROUP
        }

        when(event.result) {
            ConnectionResult.SUCCESS -> {
                Analytics.logEventConnectSuccess(type, event.duration)
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        if (RatingManager.instance.isShowRatingPopup) {
                            initStoreReviewDialog()
                        }
                    }
                }, 4_000)
            }
            ConnectionResult.CONFLICT -> {
                Analytics.logEventConnectConflict(type)
            }
            ConnectionResult.FAILURE -> {
                Analytics.logEventConnectFailure(type, event.failure)
            }
            else -> {}
        }
    }

    private fun onLoadingChanged(text: String?) {
        Timber.d("isLoading $text")
        if (text == null) { dismissProgress() }
        else {
            showProgress(text)
        }
    }

    private fun onListVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "robot_name")
        }
        toggleList(isVisible)
    }

    private fun onApplianceSelected(appliance: Appliance) {
        Analytics.logEventSelect(Analytics.ContentType.APPLIANCE_LIST_ITEM, appliance.hwVersion.toString())
        viewModel.connectToAppliance(appliance)
    }

    private fun onTooltipChanged(info: TooltipInfo?) {
        if (info != null) {
            showTooltipOverlay(info)
        } else {
            destroyTooltip()
        }
    }

    private fun updateHomeVisionUI() {
        if(!this.applianceCapabilities.hasCamera()) {
            binding.ivDashboardHomevision.setImageResource(R.drawable.ic_dashboard_homevision_live_controll)
            binding.tvDashboardHomevision.setText(app_.getLocaleString(R.string.tab_control))
        }
        else {
            binding.ivDashboardHomevision.setImageResource(R.drawable.ic_homevision_rx3)
            binding.tvDashboardHomevision.setText(app_.getLocaleString(R.string.camera_overlay_home_view))
        }
    }

    private fun setupTooltips() {
        // Setting "tooltip_dashboard" defaults to true; once it is false, no tooltips are built
        // and currrenTooltip keeps its previous value.
        if(!Setting.get("tooltip_dashboard", true)){
            return
        }

        viewModel.tooltips =
            listOf(
                TooltipInfo(
                    toLocaleString(R.string.tooltip_schedule_title),
                    toLocaleString(R.string.tooltip_schedule_desc),
                    binding.rlDashboardSchedule
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_maps_title),
                    toLocaleString(R.string.tooltip_maps_desc),
                    binding.rlDashboardMaps
                ),
                TooltipInfo(
                    toLocaleString (
                        if (this.applianceCapabilities.hasCamera()) {
                            R.string.tooltip_homevision_title
                        } else {
                            R.string.tooltip_control_title
                        }
                    ),
                    toLocaleString(
                        if (this.applianceCapabilities.hasCamera()) {
                            R.string.tooltip_homevision_desc
                        } else {
                            R.string.tooltip_control_desc
                        }
                    ),
                    binding.rlDashboardHomevision
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_cleaningmode_title),
                    toLocaleString(R.string.tooltip_cleaningmode_desc),
                    binding.tvDashboardMode
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_startbutton_title),
                    toLocaleString(R.string.tooltip_startbutton_desc),
                    binding.ibDashboardRemoteControlPlayPause
                ),
                TooltipInfo(
                    toLocaleString(R.string.tooltip_settings_title),
                    toLocaleString(R.string.tooltip_settings_desc),
                    binding.ivDashboardSetting,
                    1
                )
            )

        // Shows the first tooltip (schedule); the list always has six entries, so index 0 exists.
        viewModel.currrenTooltip.value = viewModel.tooltips[0]
    }

    fun initTooltips() {
        viewModel.currrenTooltip.observe(
            viewLifecycleOwner
        ) { info: TooltipInfo? -> this.onTooltipChanged(info) }
        // setupTooltips is posted to the main looper so it runs after the current pass, once the
        // binding views it passes to TooltipInfo exist; the observer is registered first so it
        // sees the first tooltip value.
        Handler(
            Looper.getMainLooper()
        ).post {
            setupTooltips()
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        Analytics.logScreenView(javaClass, "dashboard")
        Timber.d("fragment resume")
        this.start()
        this.initTooltips()

        val isTooltipsDisplayed = Setting.get("tooltip_dashboard", true)
        val isCloudTootipsDisabled = Setting.isExpired("cloud_tooltip_disable_until")

        // The cloud register tooltip only appears for a user who is not signed in, has finished or
        // disabled the dashboard tooltips, and whose "cloud_tooltip_disable_until" period has
        // expired.
        if(!cloudConnectionInfo.isLoggedIn() && !isTooltipsDisplayed && isCloudTootipsDisabled) {
            showCloudRegisterTooltip()
        }
    }

    private fun updateTitle() {
        Timber.d("update title")
        if (!app_.isOfflineMode()) {
            (activity as MainActivity).setActionBarTitle(apiChannel().deviceName())
        } else {
            (activity as MainActivity).setActionBarTitle(
                app_.getLocaleString(R.string.tit_status_rx)
            )
        }
    }

    private fun toggleList(visible: Boolean) {
        val slidingView = binding.slidingView

        if (visible) {
            slidingView.alpha = 0f
            slidingView.visibility = View.VISIBLE
            // Starts one full view height above its resting place, so the list slides down into
            // view while fading in; height is 0 if the view has not been laid out yet.
            slidingView.translationY = -slidingView.height.toFloat()
            slidingView.animate()
                .translationY(0f)
                .alpha(1f)
                .setListener(null)
            binding.chevron.animate().rotation(-180f)
        } else {
            slidingView.animate()
                .translationY(-slidingView.height.toFloat() + 0f)
                .alpha(0f)
                .withEndAction{hideSlidingView(slidingView)}
            binding.chevron.animate().rotation(0f)
        }

        val llListBackground = binding.llListBackground;
        if (visible) {
            llListBackground.alpha = 0f
            llListBackground.visibility = View.VISIBLE
            llListBackground.animate()
                .alpha(1f)
                .setListener(null)
        } else {
            llListBackground.animate()
                .alpha(0f)
                .withEndAction {
                    hideListBackground(llListBackground)
                }
        }
    }

    private fun hideSlidingView(view: LinearLayout) {
        view.visibility = View.INVISIBLE
    }

    private fun hideListBackground(view: LinearLayout) {
        view.visibility = View.INVISIBLE
    }

    fun requiresSignin() {
        countriesActivityResult.launch(0);
    }

    val countriesActivityResult: ActivityResultLauncher<Int> =
        registerForActivityResult<Int, String?>(object : ActivityResultContract<Int, String?>() {
            override fun createIntent(context: Context, input: Int): Intent {
                // Intent that opens the country selection
                return Intent(context, CountriesActivity::class.java)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): String? {
                // Only a RESULT_OK return from the country selection restarts the dashboard; the
                // result value is always null, so the callback below has nothing to do.
                if (resultCode != Activity.RESULT_OK) return null
                // Posted to the view so start() runs on the main thread after the result is
                // delivered; requireView throws if the view is already gone.
                requireView().post(Runnable { this@DashboardRX3Fragment.start() })
                return null
            }
        }, object : ActivityResultCallback<String?> {
            override fun onActivityResult(ret: String?) {
            }
        })

    // A 401 response or a protocol error means the sign-in is no longer valid
    fun handleListAppliancesError(err: Throwable) {
        var unauthorized = false
        // Only a RetrofitError carries an HTTP status; a null response counts as authorized.
        if (err is RetrofitError) {
            if (err.response?.status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                unauthorized = true
            }
        }
        // Both a 401 and a ProtocolException show the sign-in dialog and log out; other errors are
        // ignored here.
        if (unauthorized || err is ProtocolException) {
            Timber.e(err, "ERR-Z-101")
            app_.showConfirmDialog(
                R.string.sign_in_error_unauthorized
            ) { dialog: DialogInterface?, buttonId: Int ->
                relaunchCountries(
                    dialog,
                    buttonId
                )
            }
            // onErrorComplete turns a failed logout into completion, so the dashboard restarts
            // whether or not the logout call succeeded.
            viewModel.logout().onErrorComplete()
                .subscribe { this.onLogoutComplete() }
        }
    }

    /*
        After the unauthorized dialog, the countries list is launched again
     */
    private fun relaunchCountries(dialog: DialogInterface?, buttonId: Int) {
        // Both dialog arguments are ignored; any button press opens the country selection.
        countriesActivityResult.launch(0);
    }

    private fun onLogoutComplete() {
        //Now that we are logged out- update and retry
        requireView().post(Runnable { this@DashboardRX3Fragment.start() })
    }

    fun start() {
        binding.tvDashboardRobotName.setText("Branemex Scout RX")
        // Clears the list first, so appliances from a previous session are not shown while
        // viewModel.start() reloads them.
        viewAdapter.updateItems(emptyList())
        // The subscription is tied to this fragment's lifecycle.
        attachToLifecycle(viewModel.start(), this)
    }

    private fun updateUIFromStateChange(state: State?) {
        if (state == null) {
            return;
        }
        // status 0xff marks the robot as offline
        if (state.status == 0xff) {
            // The view mode is set before updateUI reads it back, so the value passed to updateUI
            // is never null here.
            viewModel.viewMode.setValue(DashboardRX3ViewModel.VIEW_MODE_OFFLINE);
        } else {
            viewModel.viewMode.setValue(DashboardRX3ViewModel.VIEW_MODE_NORMAL);
        }

        // Keeps the latest non-null state; a null state leaves both tempState and the view mode
        // unchanged.
        tempState = state;
        val viewMode: Int? = viewModel.viewMode.value
        updateUI(state, viewMode!!)
    }
}
