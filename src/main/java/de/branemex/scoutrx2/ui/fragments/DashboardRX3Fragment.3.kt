package de.branemex.scoutrx2.ui.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.jakewharton.rxbinding.view.RxView
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.ui.adapters.DashboardListAdapter
import de.branemex.scoutrx2.utils.Toaster
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel.ConnectionResult
import java.util.concurrent.TimeUnit
import timber.log.Timber

class DashboardRX3Fragment : EventedFragment() {

    companion object {
        fun getTAG_VIEW_TOOLTIP(): Int {
            return TAG_VIEW_TOOLTIP
        }
    }

    private lateinit var binding: FragmentDashboardRx3Binding

    private lateinit var viewAdapter: DashboardListAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager

    private var tempSchedule: List<Schedule>? = null
    private var tempState: State? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_rx3, container, false)

        // Binding to the fragment lets LiveData expressions in the layout update on their own.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val root = binding.root;

        ButterKnife.bind(this, root)

        val recyclerView = root.findViewById<RecyclerView>(R.id.sliding_list)

        viewAdapter = DashboardListAdapter(emptyList(), viewModel)
        viewManager = LinearLayoutManager(activity)

        recyclerView.adapter = viewAdapter
        recyclerView.layoutManager = viewManager

        // Any exception from updateTitle() is swallowed so that a failed title update cannot stop
        // the view from being built.
        try {
            updateTitle()
        } catch (e: Exception) {
        }

        // Each click subscription drops repeat taps within 500 ms of the first, so a double tap
        // opens one fragment, not two.
        RxView.clicks(root.findViewById(R.id.rl_dashboard_schedule))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({

                    // The listener is registered before the push so the result sent back under
                    // REQUEST_KEY reaches this fragment; a sign-in request in that result goes to
                    // requiresSignin() and every other result is ignored.
                    setFragmentResultListener(ScheduleListFragment.REQUEST_KEY, ScheduleResultListener({ requiresSignin() }, { })) // result listener
                    pushFragment(ScheduleListFragment(), ScheduleListFragment.REQUEST_KEY)

                }, { Timber.e(it, "error(trace)") })

        RxView.clicks(root.findViewById(R.id.rl_dashboard_maps))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ showMapView() }, { Timber.e(it, "error(trace)") })


        RxView.clicks(root.findViewById(R.id.rl_dashboard_homevision))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    (activity as MainActivity).showFragment("video")
                }, { Timber.e(it, "error(trace)") })


        val manager = requireActivity().supportFragmentManager
        // These two observers use the fragment as owner, not viewLifecycleOwner, so they stay
        // registered across view recreation and may push a second "update_required" fragment after
        // the view is rebuilt.
        viewModel.getSoftwareUpdatesRequire().observe(this, Observer { it ->
            val f = ForceUpdateRequiredFragment()
            // Continuing from a forced update screen always signs the user out.
            f.onClickContinue { viewModel.forceSignOut() }
            pushFragment(f, "update_required")
        })
        viewModel.getSoftwareUpdatesSameNetworkRequire().observe(this, Observer { it ->
            val f = ForceUpdateRequiredSameNetworkFragment()
            f.onClickContinue { viewModel.forceSignOut() }
            pushFragment(f, "update_required")
        })

        binding.viewModel!!.apply {

            viewMode.observe(viewLifecycleOwner, Observer { updateUIFromViewModeChange(it) })

            stateInfo.observe(viewLifecycleOwner, Observer { updateUIFromStateChange(it) })
        }

        viewModel.isCloudMode.observe(viewLifecycleOwner, Observer { updateModeType(it) })

        viewModel.isSettings.observe(viewLifecycleOwner, Observer { onSetting() })

        viewModel.chooseModeEvents.observe(viewLifecycleOwner, Observer { showBottomSheetDialogFragment() })

        viewModel.isPlayPause.observe(viewLifecycleOwner, Observer { onPlayPause() })

        viewModel.isApplianceSelectedEvent.observe(viewLifecycleOwner, Observer { onApplianceSelected(it) })

        viewModel.isDockOperating.observe(viewLifecycleOwner, Observer { onBackToBase(it) })

        viewModel.onSendCleaningMode.observe(viewLifecycleOwner, Observer { onSendCleaningMode(it) })

        viewModel.onSoftWareUpdate.observe(viewLifecycleOwner, Observer { onSoftWareUpdate(it) })

        viewModel.flashMessage.observe(viewLifecycleOwner, Observer {
            Toaster.showShort(requireActivity() as Activity, it)
        })

        viewModel.onApplianceChanged.observe(viewLifecycleOwner, Observer {
            it?.run {
                // viewMode is read with !!, so an appliance change arriving before viewMode has a
                // value throws here.
                updateUI(state, viewModel.viewMode.value!!)

                getMainActivity(this@DashboardRX3Fragment).setActionBarTitle(deviceName)
                binding.tvDashboardRobotName.text = it.deviceName
            }
        })

        viewModel.requiresSignIn.observe(viewLifecycleOwner, Observer {
            requiresSignin()
        })

        viewModel.applianceConnected.observe(viewLifecycleOwner, Observer {
            binding.tvDashboardRobotName.text = it.deviceName
        })

        // A null schedule list is ignored and the previous tempSchedule is kept; the status title
        // combines the last known state, the current view mode and these schedules.
        viewModel.scheduleInfo_2.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                tempSchedule = it
                updateRobotStatusTitle(tempState, viewModel.viewMode.value!!, tempSchedule)
                Timber.d("schedules : " + it)
            }

        })

        viewModel.connectionInfo.observe(viewLifecycleOwner, Observer {
            Timber.d("connection info set : %s", it)
            it?.let {
                // The reported software and hardware versions are copied into
                // applianceCapabilities before the favorite-area flag is derived from them, so the
                // flag reflects this connection.
                applianceCapabilities.swVersion = it.swVersion
                applianceCapabilities.hwVersion = it.hwVersion
                viewModel.favoriteAreaEnabled.setValue(applianceCapabilities.supportsFavoriteAreas())
            }

        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            de.branemex.scoutrx2.utils.Utils.showHideProgressBar(activity = requireActivity(), visible = it)
        })

        // Showing the list slides it back to its resting position in 500 ms; hiding moves it 700
        // px down over 1000 ms.
        viewModel.isListVisible.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                rl_appliance_list
                        .animate()
                        .translationY(0f)
                        .setDuration(500)
                        .start()
            } else {
                rl_appliance_list
                        .animate()
                        .translationY(700f)
                        .setDuration(1000)
                        .start()
            }
        })

        viewModel.connectionEvent.observe(viewLifecycleOwner, Observer {
            when (it.result) {
                ConnectionResult.SUCCESS -> {
                    Timber.d("connection event to appliance")

                }
                ConnectionResult.FAILURE -> {
                    Timber.d("disconnected from appliance")
                }
                else -> {

                }
            }
        })

        // Both a finished appliance list and a list error hide the progress bar, so it is never
        // left spinning after either outcome.
        viewModel.applianceListUpdated.observe(viewLifecycleOwner, Observer {
            linearProgressIndicator.visibility = View.GONE
        })

        viewModel.applianceListError.observe(viewLifecycleOwner, Observer {
            linearProgressIndicator.visibility = View.GONE
            Toaster.showShort(requireActivity() as Activity, "Timeout, please try again")
        })

        viewModel.requiresCloudConnectPopup.observe(viewLifecycleOwner, Observer {
            requiresSignin()
        })

        viewModel.requiresCloudConnectProcess.observe(viewLifecycleOwner, Observer {
            (activity as MainActivity).showFragment(CloudSetupFragment(viewOriginalSetup = true), CloudSetupFragment.TAG)
        })

        preloadAnimations()

        setControlButtonHalf()

        return binding.root
    }

}
