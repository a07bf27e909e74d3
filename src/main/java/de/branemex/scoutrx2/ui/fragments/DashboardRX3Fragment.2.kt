package de.branemex.scoutrx2.ui.fragments

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.dto.CloudConnectionInfo
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.interfaces.CloudInterfaceBuilder
import de.branemex.scoutrx2.interfaces.PairingManager
import de.branemex.scoutrx2.interfaces.RestInterfaceBuilder
import de.branemex.scoutrx2.map.MapManager
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.store.AppliancesStore
import de.branemex.scoutrx2.tooltip.GroupToCloudTooltipView
import de.branemex.scoutrx2.tooltip.TooltipView
import de.branemex.scoutrx2.ui.activities.AddApplianceActivity
import de.branemex.scoutrx2.ui.activities.resultcontracts.SigninActivityContract
import de.branemex.scoutrx2.ui.adapters.DashboardListAdapter
import de.branemex.scoutrx2.utils.ApplianceCapabilities
import de.branemex.scoutrx2.utils.GlobalDiscoveryManager
import de.branemex.scoutrx2.utils.Setting
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel
import javax.inject.Inject
import timber.log.Timber

class DashboardRX3Fragment : EventedFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy: the factory is only read on first access, so the view model cannot be used before
     * onCreate has injected viewModelFactory.
     */
    internal val viewModel: DashboardRX3ViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var restBuilder: RestInterfaceBuilder

    @Inject
    lateinit var cloudInterfaceBuilder: CloudInterfaceBuilder

    @Inject
    lateinit var cloudConnectionInfo: CloudConnectionInfo

    @Inject
    lateinit var mapManager: MapManager

    @Inject
    lateinit var appliancesStore: AppliancesStore

    @Inject
    lateinit var applianceCapabilities: ApplianceCapabilities

    @Inject
    lateinit var pairingManager: PairingManager

    @Inject
    lateinit var globalDiscoveryManager: GlobalDiscoveryManager

    @Inject
    lateinit var names: Set<@JvmSuppressWildcards String>

    private var binding: FragmentDashboardRx3Binding? = null

    private var viewManager: RecyclerView.LayoutManager? = null
    private var viewAdapter: DashboardListAdapter? = null

    private var tempState: State? = null
    private var tempSchedule: List<Schedule>? = null

    lateinit var bottomSheetFragment: BottomSheetFragment

    private var groupToCloudTooltipView: GroupToCloudTooltipView? = null
    var tooltipView: TooltipView? = null

    /**
     * Battery level is grouped into three steps so a change of step can be detected.
     */
    enum class BatteryStrength {
        EMPTY, HALF, FULL
    }

    /**
     * Starts at FULL, so the first reading is compared against a full battery.
     */
    private var previousBatteryStrength: BatteryStrength = BatteryStrength.FULL

    val lock = Object()

    /**
     * Activity result launchers must be registered before the fragment is created, so they are
     * built as property initializers rather than in a lifecycle method.
     */
    val signinActivityResult =
        registerForActivityResult(SigninActivityContract()) { signinActivityResult ->
            Timber.d("signin result : $signinActivityResult")
        }

    // Opens the add-appliance flow when the signed-in account has no appliances yet
    val signinAndPairingActivityResult =
        registerForActivityResult(SigninActivityContract()) { signinActivityResult ->
            if (signinActivityResult?.appliancesCount == 0)
                Intent(activity, AddApplianceActivity::class.java).apply {
                    // The flag marks the launch as not user-initiated, so the current activity is
                    // not told it is leaving because of a user action.
                    flags = Intent.FLAG_ACTIVITY_NO_USER_ACTION
                }.also {
                    requireActivity().startActivity(it)
                }
        }

    val countriesActivityResult =
        registerForActivityResult(CountriesActivityContract()) { countriesActivityResult ->
            Timber.d("LOCALE :: $countriesActivityResult")
            // A null result means no country was picked, so sign-in is not started.
            if (countriesActivityResult != null) {
                // Sign-in is prefilled with the last stored email; the lookup may return null when
                // none was saved.
                signinActivityResult.launch(Setting.get("prev_email"))
            }
        }

    /**
     * Same as the countries launcher above, but chains into the sign-in launcher that opens the
     * add-appliance flow when the account has no appliances.
     */
    val countriesAndPairingActivityResult =
        registerForActivityResult(CountriesActivityContract()) { countriesActivityResult ->
            if (countriesActivityResult != null) {
                signinAndPairingActivityResult.launch(Setting.get("prev_email"))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the viewModels delegate is first read, since that delegate
        // reads viewModelFactory; calling it after setActivity would throw on the uninitialized
        // lateinit.
        app_.getSessionComponent().inject(this)
        viewModel.setActivity(getMainActivity())
    }

    companion object {
        const val DASHBOARD_REMOTE_CONTROL_PLAY = "play"
        const val DASHBOARD_REMOTE_CONTROL_PAUSE = "pause"
        const val DASHBOARD_REMOTE_CONTROL_STOP = "stop"
        const val DASHBOARD_REMOTE_CONTROL_CHECK = "check"


        /**
         * Status codes as the appliance reports them; 255 marks an appliance that cannot be
         * reached.
         */
        const val STATUS_OFFLINE = 255
        const val STATUS_RUNNING = 5
        const val STATUS_STANDBY = 2

        const val STATUS_PAUSE = 6

        /**
         * Both 3 and 4 count as programmed.
         */
        const val STATUS_PROGRAMMED = 3
        const val STATUS_PROGRAMMED2 = 4
        const val STATUS_FAILURE = 8

        /**
         * Program phase codes form one block from 5889 to 5904, with driving at 5910 outside that
         * block.
         */
        const val PROGRAM_PHASE_CLEAN = 5889
        const val PROGRAM_PHASE_BACK_TO_BASE = 5890
        const val PROGRAM_PHASE_IN_BETWEEN_CHARGING = 5891
        const val PROGRAM_PHASE_RELOC = 5892
        const val PROGRAM_PHASE_F1 = 5893
        const val PROGRAM_PHASE_F2 = 5894
        const val PROGRAM_PHASE_F3 = 5895
        const val PROGRAM_PHASE_F4 = 5896
        const val PROGRAM_PHASE_F5 = 5897
        const val PROGRAM_PHASE_F6 = 5898
        const val PROGRAM_PHASE_F7 = 5899
        const val PROGRAM_PHASE_F8 = 5900
        const val PROGRAM_PHASE_F9 = 5901
        const val PROGRAM_PHASE_F10 = 5902
        const val PROGRAM_PHASE_ROBOT_IS_CHARGING = 5903
        const val PROGRAM_PHASE_ROBOT_IS_ON_BASE = 5904
        const val PROGRAM_PHASE_DRIVING = 5910

        /**
         * Keys naming which robot animation to show.
         */
        const val ROBOT_ANIMATION_STATUS_ERROR = "error"
        const val ROBOT_ANIMATION_STATUS_OFFLINE = "offline"
        const val ROBOT_ANIMATION_STATUS_CONNECTING = "connecting"
        const val ROBOT_ANIMATION_STATUS_ADD = "add"
        const val ROBOT_ANIMATION_STATUS_BASE = "base"
        const val ROBOT_ANIMATION_STATUS_READY = "ready"
        const val ROBOT_ANIMATION_STATUS_PAUSED = "paused"
        const val ROBOT_ANIMATION_STATUS_NORMAL = "normal"
        const val ROBOT_ANIMATION_STATUS_CLEANING = "cleaning"
        const val ROBOT_ANIMATION_STATUS_CHARGING = "charging"

        val TAG_VIEW_TOOLTIP = 1000
    }

}
