/*
 * Shows the seven-day repeat picker bound to ScheduleRepeatViewModel. An incoming boolean array
 * under KEY seeds the selection, and when the view model's onDone fires, the array is returned as
 * a fragment result and the fragment calls finish().
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.FragmentScheduleRepeatBinding
import de.branemex.scoutrx2.utils.toLocaleString

class ScheduleRepeatFragment : EventedFragment() {
    private lateinit var viewModel: ScheduleRepeatViewModel

    companion object {
        /**
         * The same string is the argument key for the incoming array, the fragment result request
         * key and the bundle key of the returned array.
         */
        val KEY = "repeats"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewDataBinding = FragmentScheduleRepeatBinding.inflate(inflater, container, false)
        val root = viewDataBinding.root

        this.viewModel = ViewModelProvider(this).get(ScheduleRepeatViewModel::class.java)

        viewDataBinding.lifecycleOwner = this
        viewDataBinding.vm = viewModel

        arguments?.let {
            // Without arguments or this array, the view model keeps its default of seven
            // unselected days.
            it.getBooleanArray(KEY)?.let {
                viewModel.daysSelected.value = it
            }
        }

        viewModel.onDone.observe(this, Observer {
            setFragmentResult(KEY, bundleOf( KEY to it))
            finish()
        })

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()?.apply {
            setTitle(R.string.schedule_repeat.toLocaleString())
        }
    }
}
