/*
 * Shows the user's schedules in a swipeable list and sends edits to the server. The view model
 * supplies the schedules and favorite areas and a loading flag, while an adapter callback object
 * turns taps, toggles and swipe deletions into detail screens or API calls. Each API call shows a
 * progress dialog until it ends, and its errors go through one shared handler. The Dagger
 * injection in onCreate must run before the view model is first read, because the view model's
 * factory comes from that injection.
 */
package de.branemex.scoutrx2.ui.fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.firebase.Analytics
import de.branemex.scoutrx2.interfaces.AuthFailureException
import de.branemex.scoutrx2.interfaces.HostFailureException
import de.branemex.scoutrx2.interfaces.HostUnreachableException
import de.branemex.scoutrx2.interfaces.ServerFailureException
import de.branemex.scoutrx2.ui.activities.MainActivity
import de.branemex.scoutrx2.ui.adapters.ScheduleListAdapter
import de.branemex.scoutrx2.ui.adapters.ScheduleListener
import de.branemex.scoutrx2.ui.adapters.SwipeToDeleteCallback
import de.branemex.scoutrx2.utils.Toaster
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.SchedulesViewModel
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ScheduleListFragment : EventedFragment() {
	lateinit var listView: RecyclerView

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	/**
	 * Created lazily through the injected factory, so it must not be touched before onCreate has
	 * run inject.
	 */
	private val viewModel: SchedulesViewModel by viewModels {
		viewModelFactory
	}

	lateinit var adapter: ScheduleListAdapter
	val mode24 = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		app_ = ScoutApplication.getInstance()
		app_.sessionComponent.inject(this)
	}

	override fun onResume() {
		super.onResume()
		Analytics.logScreenView(javaClass, "schedule")
	}

	fun updateList() {

	}

	/**
	 * Refuses to open an empty detail screen once seven or more schedules are counted, and shows a
	 * toast instead.
	 */
	fun addNewSchedule() {
		Analytics.logEventSelect(Analytics.ContentType.SCHEDULE_BUTTON, "add_timer")
		
		val size = viewModel.schedules.value?.count { id != 0 } ?: 0
		
		if (size >= 7) {
			Toaster.showShort(activity as Activity, R.string.err_schedules_full)
			return
		}

		pushDetailFragment(null)
	}
	
	/**
	 * A null schedule opens the detail screen with no arguments, which is the path used for adding
	 * a new schedule. A non-null one is passed under the "schedule" key.
	 */
	fun pushDetailFragment(schedule: Schedule?) {
		val manager = requireActivity().supportFragmentManager
		val transaction = manager.beginTransaction()

		val detail = ScheduleDetailsFragment()

		if (schedule != null) {
			val b = bundleOf("schedule" to schedule)
			detail.arguments = b
		}

		// Show the new fragment with an anim
		transaction.setCustomAnimations(
			R.anim.enter_from_right,
			R.anim.exit_to_right,
			R.anim.enter_from_right,
			R.anim.exit_to_right
		)
		// REQUEST_KEY is used as the fragment tag here, as the back stack entry name, and as the
		// fragment result key in onViewCreated.
		transaction.add(R.id.main_container, detail, REQUEST_KEY)
		transaction.addToBackStack(REQUEST_KEY)
		transaction.commit()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.frag_schedule_list, container, false)

		listView = view.findViewById(R.id.schedule_list)
		listView.layoutManager = LinearLayoutManager(requireActivity())

		// Each emitted list replaces the adapter's contents. The call after this one starts the
		// first load.
		viewModel.schedules.observe(viewLifecycleOwner) { adapter.submitList(it) }
		viewModel.loadSchedules()

		adapter = ScheduleListAdapter(object : ScheduleListener {

			override fun onClick(s: Schedule) {
				pushDetailFragment(s)
			}

			// Only ids of zero or more reach the server. After the call ends, the progress dialog
			// is closed whether it succeeded or failed.
			override fun onItemDeleted(s: Schedule) {
				val id = s.id

				Timber.d("delete scheduled item %d", id)
				Analytics.logEventSelect(Analytics.ContentType.SCHEDULE_BUTTON, "remove_timer")

				if (id >= 0) {
					showProgress(getString(R.string.please_wait))
					apiChannel()
						.deleteSchedule(id)
						.observeOn(AndroidSchedulers.mainThread())
						.doOnTerminate { dismissProgress() }
						.subscribe({}, { throwable -> handleError(throwable) })
				}
			}

			override fun onChecked(c: Boolean, s: Schedule) {
				val id = s.id
				
				Timber.d("toggle scheduled item $id")
				Analytics.logEventSelect(Analytics.ContentType.SCHEDULE_BUTTON, "toggle_timer")

				// Negative ids and toggles that leave isActive unchanged stop here with no
				// request. Otherwise the flag is set on the schedule object itself before the
				// update is sent.
				if (id < 0 || s.isActive == c) return
				s.isActive = c

				showProgress(getString(R.string.please_wait))
				apiChannel()
					.updateSchedule(s)
					.observeOn(AndroidSchedulers.mainThread())
					.doOnTerminate { dismissProgress() }
					.subscribe(
						{ Timber.i("Successfully updated schedule $id") },
						{ throwable -> handleError(throwable) }
					)
			}

			// For example, with favorites [3, 5] and only area 3 known as "Garden", this returns
			// "Garden, 5".
			override fun getAreasString(s: Schedule): String {
				if (s.favorites.isEmpty()) {
					return R.string.schedule_all_areas.toLocaleString()
				} else {
					// Fall back to the raw id when no matching favorite area is known
					return s.favorites.map { favId ->
						viewModel.favoriteAreas.value?.firstOrNull { area -> area.id == favId }?.name ?: favId.toString()
					}.joinToString(", ")
				}
			}
		})

		listView.adapter = adapter

		// A swipe goes through the adapter, which is expected to call onItemDeleted above.
		val swipeHandler = SwipeToDeleteCallback(adapter)
		val itemTouchHelper = ItemTouchHelper(swipeHandler)
		itemTouchHelper.attachToRecyclerView(listView)

		// Ties the progress dialog to the view model's loading state, alongside the dialogs opened
		// by single API calls.
		viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
			if (isLoading) {
				showProgress(getString(R.string.please_wait))
			} else {
				dismissProgress()
			}
		}

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val toolbar = setupToolbar()
		toolbar?.run {
			setTitle(R.string.tit_schedules.toLocaleString())

			inflateMenu(R.menu.frag_schedule_list_actions)
			setOnMenuItemClickListener {
				onOptionsItemSelected(it)
			}
			// Closes the screen and then posts an empty result under REQUEST_KEY, so any listener
			// on that key learns that the list was left.
			setNavigationOnClickListener {
				finish()
				setFragmentResult(REQUEST_KEY, bundleOf())
			}
		}
	}

	/**
	 * Reloads the schedules each time the base class reports that this fragment has resumed.
	 */
	override fun onFragmentResume() {
		super.onFragmentResume()
		viewModel.loadSchedules()
	}

	/**
	 * Every item is reported as handled, including ids that have no branch here.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_add -> addNewSchedule()
		}
		return true
	}

	/**
	 * Returns at once when the fragment has no activity. The auth, unreachable-host and
	 * server-failure cases only build a message, which the last line passes to
	 * showErrorAndFinishSession. The other two cases show a dialog and return before that line.
	 */
	private fun handleError(throwable: Throwable) {
		val act = (activity as MainActivity?) ?: return
		val errmsg = when (throwable) {
			is AuthFailureException -> R.string.sign_in_error_unauthorized.toLocaleString()
			is HostUnreachableException -> getLocaleString(R.string.err_rest_request_timeout)
			is ServerFailureException -> getLocaleString(R.string.err_server_unavailable)
			is HostFailureException -> {
				// Asks the user to sync the time. Answering yes pops the current fragment, and no
				// only closes the dialog.
				AlertDialog.Builder(act)
					.setTitle(R.string.please_sync_time)
					.setPositiveButton(getLocaleString(android.R.string.yes)) { _, _ ->
						(activity as MainActivity).popFragment()
					}
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setNegativeButton(getLocaleString(android.R.string.no)) { _, _ -> }
					.create().show()
				return
			}
			else -> {
				// A plain TextView serves as the custom dialog title, with larger text and
				// padding.
				val title = TextView(act).apply {
					setText(R.string.schedule_failed_to_apply)
					textSize = 18f
					setPadding(30, 30, 30, 30)
				}
				AlertDialog.Builder(act)
					.setCustomTitle(title)
					.setPositiveButton(getLocaleString(android.R.string.yes)) { _, _ ->
						(activity as MainActivity).popFragment()
					}
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setNegativeButton(getLocaleString(android.R.string.no)) { _, _ -> }
					.create().show()
				return
			}
		}

		act.showErrorAndFinishSession(errmsg)
	}

	override fun onBeforeFragmentOut(): Boolean {
		return false
	}

	companion object {
		val REQUEST_KEY = "schedule_list"
	}

}
