/*
 * Shows and edits one Schedule through ScheduleDetailViewModel, starting from the "schedule"
 * argument and reacting to the view model's events. Time, favorites and weekday events open a time
 * picker or push a selection screen over main_container. The selection screens answer through
 * fragment results, whose listeners write into the current schedule and then reassign the LiveData
 * value. Loading toggles the progress indicator, a successful save finishes this screen and a save
 * error goes to generalOnErrorHandler. Dependencies are injected in onCreate, which must come
 * before the view model is first read.
 */
package de.branemex.scoutrx2.ui.fragments

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.ScoutApplication
import de.branemex.scoutrx2.dagger.ViewModelFactory
import de.branemex.scoutrx2.databinding.FragmentScheduleDetailsBinding
import de.branemex.scoutrx2.dto.Schedule
import de.branemex.scoutrx2.utils.toLocaleString
import de.branemex.scoutrx2.viewmodel.ScheduleDetailViewModel

import java.util.Calendar

import javax.inject.Inject

class ScheduleDetailsFragment : EventedFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ScheduleDetailViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app_ = ScoutApplication.getInstance()
        // Must run before onCreateView reads viewModel, because the lazy viewModels delegate calls
        // viewModelFactory, a lateinit that throws if it is still unset.
        app_.sessionComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentScheduleDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }

        val schedule = arguments?.getParcelable<Schedule>("schedule")

        viewModel.updateFavoriteAreas()
        // Without a "schedule" argument the screen edits a copy of Schedule.DEFAULT.
        viewModel.schedule.value = schedule ?: Schedule.DEFAULT.clone()

        viewModel.onScheduleTimeSelect.observe(viewLifecycleOwner) {
            promptTime()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) showProgress() else dismissProgress()
        }

        viewModel.onScheduleSaved.observe(viewLifecycleOwner) {
            finish()
        }

        viewModel.onScheduleSaveError.observe(viewLifecycleOwner) {
            generalOnErrorHandler.call(it)
        }

        viewModel.onScheduleFavoriteSelect.observe(viewLifecycleOwner) {
            // The listener is registered each time favorites are requested, and registering again
            // under the same REQUEST_KEY replaces the earlier listener rather than adding a second
            // one.
            setFragmentResultListener(FavoriteSelectFragment.REQUEST_KEY) { _, bundle ->
                val ids: List<Int> = bundle.get(FavoriteSelectFragment.FAVORITE_IDS) as List<Int>
                val mapId: Int = bundle.get(FavoriteSelectFragment.FAVORITE_MAP) as Int
                viewModel.schedule.value?.let { sch ->
                    sch.favorites = ids
                    sch.mapId = mapId
                }
                // Changing the schedule's fields does not notify LiveData observers, so the same
                // object is set again to refresh the bound views.
                viewModel.schedule.value = viewModel.schedule.value
            }

            requireActivity().supportFragmentManager.beginTransaction()
                .apply {
                    setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                    add(R.id.main_container, FavoriteSelectFragment(), FavoriteSelectFragment.REQUEST_KEY)
                    // Using add with a back stack entry keeps this screen underneath, so pressing
                    // back pops the picker and returns here.
                    addToBackStack("fg")
                    commit()
                }
        }

        viewModel.onScheduleWeekdaysSelect.observe(viewLifecycleOwner) {
            setFragmentResultListener(ScheduleRepeatFragment.KEY) { _, bundle ->
                val repeats = bundle.get("repeats") as BooleanArray
                viewModel.schedule.value?.apply {
                    isMon = repeats[0]
                    isTue = repeats[1]
                    isWed = repeats[2]
                    isThu = repeats[3]
                    isFri = repeats[4]
                    isSat = repeats[5]
                    isSun = repeats[6]
                }
                viewModel.schedule.value = viewModel.schedule.value
            }

            requireActivity().supportFragmentManager.beginTransaction()
                .apply {
                    val fragment = ScheduleRepeatFragment()
                    // The current weekday flags are passed in as the picker's starting state, and
                    // the value is null if no schedule is set.
                    fragment.arguments = bundleOf(ScheduleRepeatFragment.KEY to viewModel.schedule.value?.toBooleanArray())
                    setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                    add(R.id.main_container, fragment, "schedule_list")
                    addToBackStack("schedule_list")
                    commit()
                }
        }

        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()?.apply {
            title = toLocaleString(R.string.tit_schedules)
        }
    }

    fun promptTime() {
        val c = Calendar.getInstance()

        // The picker opens at the current clock time in 24-hour mode and passes the chosen hour
        // and minute to the view model.
        TimePickerDialog(requireActivity(), { _, hourOfDay: Int, minute: Int ->
            viewModel.updateStartTime(hourOfDay, minute)
        }, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], true).show()
    }
}
