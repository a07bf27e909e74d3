/*
 * Bottom sheet for picking the robot's cleaning mode. It reads the current mode from the
 * "choosemode" argument, marks that row with a check icon, and on a row tap moves the check and
 * reports a mode number to the shared DashboardRX3ViewModel. onViewCreated first clears all four
 * checks with inActiveCheckList, then calls initView, which sets the starting check and wires the
 * click listeners. The view model is held only when the one-argument constructor is used.
 */
package de.branemex.scoutrx2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import de.branemex.scoutrx2.databinding.BottomSheetLayoutBinding
import de.branemex.scoutrx2.viewmodel.DashboardRX3ViewModel

class BottomSheetFragment() : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetLayoutBinding
    /**
     * Stays 0 when no argument is given, which leaves every row unchecked; 1 to 4 check auto,
     * spot, turbo and silent.
     */
    private var choosemode = 0
    private var viewModel: DashboardRX3ViewModel? = null

    /**
     * With the no-argument constructor viewModel stays null, so every ?. call below sends nothing
     * and a tap only moves the check.
     */
    constructor(viewModel: DashboardRX3ViewModel) : this() {

        this.viewModel = viewModel
    }

    //リスト作成時
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //リストビューを作成するときにViewBindingの設定をする
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    // 引数から選択中のモードを受け取る
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            choosemode = bundle.getInt("choosemode")
        }
        inActiveCheckList()
        initView(choosemode)
    }

    /**
     * Each row tap clears all checks before showing its own, so only one is visible, and sends 0
     * for auto, 1 spot, 2 turbo, 3 silent; the close button only sends 4.
     */
    private fun initView(initMode: Int) {
        when (initMode) {
            1 -> binding.ivBottomsheetCheckAuto.visibility = View.VISIBLE
            2 -> binding.ivBottomsheetCheckSpot.visibility = View.VISIBLE
            3 -> binding.ivBottomsheetCheckTurbo.visibility =
                View.VISIBLE
            4 -> binding.ivBottomsheetCheckSilent.visibility =
                View.VISIBLE
        }
        binding.rlBottomsheetAuto.setOnClickListener {
            inActiveCheckList()
            binding.ivBottomsheetCheckAuto.visibility = View.VISIBLE
            viewModel?.onSendCleaningModeCommand(0)
        }
        binding.rlBottomsheetSpot.setOnClickListener {
            inActiveCheckList()
            binding.ivBottomsheetCheckSpot.visibility = View.VISIBLE
            viewModel?.onSendCleaningModeCommand(1)
        }
        binding.rlBottomsheetTurbo.setOnClickListener {
            inActiveCheckList()
            binding.ivBottomsheetCheckTurbo.visibility = View.VISIBLE
            viewModel?.onSendCleaningModeCommand(2)
        }
        binding.rlBottomsheetSilent.setOnClickListener {
            inActiveCheckList()
            binding.ivBottomsheetCheckSilent.visibility = View.VISIBLE
            viewModel?.onSendCleaningModeCommand(3)
        }
        binding.btnBottomsheetClose.setOnClickListener {
            viewModel?.onSendCleaningModeCommand(4)
        }
    }

    private fun inActiveCheckList() {
        binding.ivBottomsheetCheckAuto.visibility = View.INVISIBLE
        binding.ivBottomsheetCheckSpot.visibility = View.INVISIBLE
        binding.ivBottomsheetCheckTurbo.visibility = View.INVISIBLE
        binding.ivBottomsheetCheckSilent.visibility = View.INVISIBLE
    }
}
