/*
 * Shows a full-screen dialog for editing six map-processing parameters: an on/off switch, four
 * lengths in metres and an iteration count. The constructor values are copied onto the switch and
 * seek bars in onCreate. Seek bar listeners keep the text labels in step while the user drags.
 * Save reads every control back, stores the results in the fields and passes them to
 * SubmitListener. Nothing here dismisses the dialog, so closing it is up to the caller.
 */
package de.branemex.scoutrx2.ui.activities

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import de.branemex.scoutrx2.R
import de.branemex.scoutrx2.databinding.DialogMapParamsBinding

class MapParamsDialog(
    context: Context,
    private var enabled: Boolean,
    private var minTotalLength: Double,
    private var totalLengthThresh: Double,
    private var segLenThresh: Double,
    private var spikeLenThresh: Double,
    private var iterations: Int,
    private val submitListener: SubmitListener
) : Dialog(context) {
    /**
     * onSubmit takes the spike length fifth, as maxPeakLen, and the iteration count last, so
     * callers must match by position rather than by name.
     */
    interface SubmitListener {
        fun onSubmit(
            enabled: Boolean,
            minTotalLength: Double,
            totalLengthThresh: Double,
            segLengthThresh: Double,
            maxPeakLen: Double,
            iterations: Int
        )
    }

    /**
     * Stays null until onCreate inflates the layout, and every later access uses !!, so touching
     * it earlier throws.
     */
    private var binding: DialogMapParamsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_map_params,
            null,
            false
        )
        setContentView(binding!!.getRoot()!!)
        // Sizes the window to the full display width and height instead of the default dialog
        // size.
        window!!.setLayout(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        // Length seek bars work in thousandths of a metre
        binding!!.switchEnabled.setChecked(this.enabled)
        // Example: 1.25 m gives progress 1250. toInt truncates, so 0.0015 m becomes 1. A value
        // above the seek bar's maximum is clamped by SeekBar.
        binding!!.sbMinTotalLength.setProgress((this.minTotalLength * 1000).toInt())
        binding!!.sbTotalLengthThreshold.setProgress((this.totalLengthThresh * 1000).toInt())
        binding!!.sbMaxSegLength.setProgress((this.segLenThresh * 1000).toInt())
        binding!!.sbIterations.setProgress(this.iterations)
        binding!!.sbMaxSpikeLength.setProgress((this.spikeLenThresh * 1000).toInt())
        // The listeners are attached only after these setProgress calls, so they never fire for
        // the initial values and the labels must be filled by hand. These show the unrounded
        // constructor values, which can differ from the bar's truncated progress until the user
        // moves it.
        binding!!.tvMinTotalLength.text = this.minTotalLength.toString() + " m"
        binding!!.tvTotalLengthThreshold.text = this.totalLengthThresh.toString() + " m"
        binding!!.tvMaxSegLength.text = this.segLenThresh.toString() + " m"
        binding!!.tvIterations.text = iterations.toString()
        binding!!.tvMaxSpikeLength.text = this.spikeLenThresh.toString() + " m"
        // Each tap overwrites the fields with the current control values and calls the listener
        // again, with no check that anything changed.
        binding!!.btnSave.setOnClickListener {
            this.enabled = binding!!.switchEnabled.isChecked()
            // Dividing by 1000.0 keeps this in floating point: progress 1250 gives 1.25 m, whereas
            // integer division would give 1.
            minTotalLength = binding!!.sbMinTotalLength.getProgress() / 1000.0
            totalLengthThresh = binding!!.sbTotalLengthThreshold.getProgress() / 1000.0
            segLenThresh = binding!!.sbMaxSegLength.getProgress() / 1000.0
            iterations = binding!!.sbIterations.getProgress()
            spikeLenThresh = binding!!.sbMaxSpikeLength.getProgress() / 1000.0
            submitListener.onSubmit(
                this.enabled,
                minTotalLength,
                totalLengthThresh,
                segLenThresh,
                spikeLenThresh,
                iterations
            )
        }
        // All four length listeners follow the same pattern of turning progress into metres and
        // writing it to the matching label. The start and stop tracking callbacks are left empty.
        binding!!.sbMaxSpikeLength.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                val length = progress / 1000.toDouble()
                binding!!.tvMaxSpikeLength.text = length.toString() + " m"
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding!!.sbIterations.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // The iteration count is shown as the raw progress value, with no scaling.
                binding!!.tvIterations.text = progress.toString()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding!!.sbMaxSegLength.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                val length = progress / 1000.toDouble()
                binding!!.tvMaxSegLength.text = length.toString() + " m"
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding!!.sbMinTotalLength.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                val length = progress / 1000.toDouble()
                binding!!.tvMinTotalLength.text = length.toString() + " m"
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Same conversion as the other length bars: progress 2000 gives a label of 2.0 m.
        binding!!.sbTotalLengthThreshold
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    val length = progress / 1000.toDouble()
                    binding!!.tvTotalLengthThreshold.text = length.toString() + " m"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
    }
}
