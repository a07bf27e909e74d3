package de.branemex.scoutrx2.ui.fragments

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.databinding.FragmentDashboardRx3Binding
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.AuthFailureException
import de.branemex.scoutrx2.interfaces.HostFailureException
import de.branemex.scoutrx2.interfaces.HostUnreachableException
import de.branemex.scoutrx2.interfaces.ServerFailureException
import de.branemex.scoutrx2.rest.msgs.State
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.utils.Utils
import java.math.BigInteger
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class DashboardRX3Fragment : EventedFragment() {

    // region private members

    private lateinit var binding: FragmentDashboardRx3Binding
    private var tempState: State? = null

    // endregion

    // region companion object

    companion object

    // region private

    private fun selectMapForFavCleaning() {
        // Set the listener FIRST
        setFragmentResultListener(MapListFragment.REQUEST_KEY) { _, result ->
            val mapId = result.getInt(MapListFragment.MAP_ID)

            // Show progress while loading map
            showProgress()

            // Load the selected map
            val mapObservable = mapManager.loadMapToCurrent(mapId)

            // The observable signals success through onCompleted rather than onNext, so area
            // selection starts only once the map is fully loaded; dismissProgress runs via
            // doOnCompleted only, leaving the error path to the dialog.
            mapObservable.observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted { dismissProgress() }
                .subscribe(
                    { selectAreasForFavCleaning(mapId) }, // onCompleted
                    { exception ->
                        app_.showErrorDialog(R.string.err_load_map)
                        // The progress indicator is not dismissed here because doOnCompleted never
                        // fires on error.
                        Timber.e(exception, "Error loading map")
                    }
                )
        }

        // Launch the picker
        MapListFragment().run {
            // The result listener is registered before the picker is pushed so a result set right
            // away is not missed.
            this@DashboardRX3Fragment.pushFragment(this, "fg")
        }
    }

    private fun selectAreasForFavCleaning(mapId: Int) {
        // Favorites are offered only when this map already has some; otherwise the user is guided
        // to create areas first.
        if (mapManager.hasFavorites(mapId)) {
            // Setup the listener FIRST
            setFragmentResultListener(FavoriteSelectFragment.REQUEST_KEY) { _, result ->
                @Suppress("UNCHECKED_CAST")
                val favoritesIds = result[FavoriteSelectFragment.FAVORITE_IDS] as List<Int>
                // The result bundle is expected to carry a List of Int; another type would throw
                // ClassCastException on this cast.
                viewModel.playFavorites(favoritesIds)
            }

            // Launch the picker
            FavoriteSelectFragment().run {
                this@DashboardRX3Fragment.pushFragment(this, "fg")
            }
            return
        }

        // User does not have areas for this map => Ask user to create favorites for this map
        showAreaCreationGuidance()
    }

    private fun showAreaCreationGuidance() {
        // Setup the listener FIRST
        setFragmentResultListener(FavoriteAreaUserGuidanceFragment.REQUEST_KEY) {_, result ->
            showMapView()
        }

        // Launch the guidance
        FavoriteAreaUserGuidanceFragment().run {
            this@DashboardRX3Fragment.pushFragment(this, "fg")
        }
    }


    private fun showMapCreationGuidance() {
        // Setup the listener FIRST
        setFragmentResultListener(FavoriteAreaUserGuidanceCreateMapFragment.REQUEST_KEY) {_, result ->
            addSubscription(viewModel.startCleaning()
                .subscribe(
                    { Timber.d("Cleaning started") },
                    { throwable -> handleError(throwable) }
                ))
            (activity as MainActivity).showFragment("map")
        }

        FavoriteAreaUserGuidanceCreateMapFragment().run {
            this@DashboardRX3Fragment.pushFragment(this, "fg")
        }
    }

    private fun showMapView() {
        (activity as MainActivity).showFragment("map")
    }

    private fun onPlayPause() {
        // In offline mode no command is sent and the button state is left untouched.
        if (ScoutApplication.getInstance().isOfflineMode) {
            warnOffline()
            return
        }
        // The button tag holds the action the next tap performs, not the current robot status, so
        // it must be read before updatePlayPauseButtonUI overwrites it.
        val status = (binding.ibDashboardRemoteControlPlayPause.tag as String)
        val stateInfo: State? = viewModel.stateInfo.value
        val currentStatus = stateInfo?.status

        val isFavoriteModeCleaning = viewModel.favoriteModeCleaning.value == true
        // Statuses 2, 3 and 4 count as active; any other status, or no state yet, falls through to
        // the plain play/pause path.
        val isActive = currentStatus == 2 || currentStatus == 3 || currentStatus == 4

        if (isFavoriteModeCleaning && isActive) {
            onPlayFavorite()
        } else {
            // The UI is updated before the command is sent, so the button flips even if the
            // request later fails.
            updatePlayPauseButtonUI(status)
            sendPlayPauseCommand(status)
        }
    }

    /**
     * Each branch stores the opposite action in the tag; "play" and "pause" also disable the
     * button at half opacity, which blocks repeated taps until something re-enables it.
     */
    private fun updatePlayPauseButtonUI(status: String) {
        when (status) {
            "play" -> {
                binding.ibDashboardRemoteControlPlayPause.isEnabled = false
                binding.ibDashboardRemoteControlPlayPause.alpha = 0.5f
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_play)
                binding.ibDashboardRemoteControlPlayPause.tag = "pause"
            }
            "stop" -> {
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_play)
                binding.ibDashboardRemoteControlPlayPause.tag = "pause"
            }
            "check" -> {
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_play)
                binding.ibDashboardRemoteControlPlayPause.tag = "pause"
            }
            "pause" -> {
                binding.ibDashboardRemoteControlPlayPause.isEnabled = false
                binding.ibDashboardRemoteControlPlayPause.alpha = 0.5f
                binding.ibDashboardRemoteControlPlayPause.setImageResource(R.drawable.rx3_dashboard_remote_control_pause)
                binding.ibDashboardRemoteControlPlayPause.tag = "play"
                // Starting a cleaning run also disables the map area button.
                setMapAreaButtonEnabled(false)
            }
        }
    }

    /**
     * Any tag other than these four strings sends no command.
     */
    private fun sendPlayPauseCommand(status: String) {
        when (status) {
            "play" -> {
                Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "play")
                addSubscription(viewModel.startCleaning()
                    .subscribe(
                        { Timber.d("Cleaning started") },
                        { throwable -> handleError(throwable) }
                    ))
            }
            "stop" -> {
                addSubscription(viewModel.stopCleaning()
                    .subscribe(
                        { Timber.d("Cleaning stopped") },
                        { throwable -> handleError(throwable) }
                    ))
            }
            "check" -> {
                Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "confirm_error")
                addSubscription(viewModel.confirmError()
                    .subscribe(
                        { Timber.d("Failure state confirmed ") },
                        { throwable -> handleError(throwable) }
                    ))
            }
            "pause" -> {
                Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "pause")
                addSubscription(viewModel.pauseCleaning()
                    .subscribe(
                        { Timber.d("Cleaning paused") },
                        { throwable -> handleError(throwable) }
                    ))
            }
        }
    }

    private fun setControlButtonHalf() {
        val display = requireActivity().windowManager.defaultDisplay
        val realSize = Point()
        display.getSize(realSize)
        // Each of the two panels gets half the screen width minus 15 dp, e.g. 1080 px wide at 3x
        // density gives 540 - 45 = 495 px.
        val width = realSize.x / 2 - Utils.convertDpToPixel(15f, context)
        binding.rlDashboardMode.setWidth(width)
        binding.rlDashboardBase.setWidth(width)
    }

    private fun View.setWidth(
        value: Int,
    ) {
        // Here we get the LayoutParams of the view
        val layoutParams: ViewGroup.LayoutParams? = this.layoutParams

        // A view not yet attached to a parent may have no layout params, in which case the width
        // is left unchanged.
        if (layoutParams != null) {

            // Changing layout params width
            layoutParams.width = value
            // Reassigning layoutParams is what requests a new layout; changing the width field
            // alone would not be applied.
            this.layoutParams = layoutParams
        }
    }

    private fun showBottomSheetDialogFragment() {
        Analytics.logEventSelect(Analytics.ContentType.DASHBOARD_BUTTON, "cleaning_mode")
        // Without a received state there is no program ID to preselect, so the sheet is not shown.
        if (tempState == null) {
            return
        }
        bottomSheetFragment = BottomSheetFragment(viewModel)
        val bundle = Bundle()
        // The current program ID tells the sheet which mode to mark as chosen.
        bundle.putInt("choosemode", tempState!!.programID)
        bottomSheetFragment.setArguments(bundle)
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            bottomSheetFragment.getTag()
        )
    }

    /**
     * BigInteger.toByteArray may add a leading zero byte when the top bit is set and drops leading
     * zero digits, so the bytes can differ from a direct hex decode; a non-hex input throws
     * NumberFormatException.
     */
    private fun hexToString(hex: String): String {
        // step 1: Parse our hex string into a BigInteger
        // step 2: Output the BigInteger as a byte array
        val byteArray = BigInteger(hex, 16).toByteArray()

        /**
        step 3: Here we convert the byte array into a String using
         the constructor String(byte[] bytes, Charset charset)
         Note that you should always specify a charset and not rely on the default
         as this can change between platforms
         **/
        return String(byteArray, Charsets.UTF_8)
    }

    private fun handleError(throwable: Throwable) {
        // A detached fragment has no activity, so errors arriving after detachment are dropped.
        val activity = activity as MainActivity? ?: return
        when (throwable) {
            is AuthFailureException -> {
                // Auth, timeout and server failures end the session, while a host failure only
                // shows a message.
                activity.showErrorAndFinishSession(getLocaleString(R.string.sign_in_error_unauthorized))
            }
            is HostUnreachableException -> {
                activity.showErrorAndFinishSession(getLocaleString(R.string.err_rest_request_timeout))
            }
            is ServerFailureException -> {
                activity.showErrorAndFinishSession(getLocaleString(R.string.err_server_unavailable))
            }
            is HostFailureException -> {
                activity.showError(getLocaleString(R.string.status_err_mode))
            }
            else -> {
                // Unrecognised errors are only logged and the user sees nothing.
                Timber.e(throwable, "Unknown error: %s", throwable.message)
            }
        }
    }
}
