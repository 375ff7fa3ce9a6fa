/*
 * Shows a bottom sheet whose data-binding layout calls back into this fragment. The fragment
 * forwards each tap to a view model shared through the host activity, then closes the sheet. The
 * view model is resolved lazily and is null when no activity is attached; in that case a tap only
 * dismisses the sheet.
 */
package com.weldefen.entonaltuner.ui.home.navigationmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.DialogFragmentHomeBottomsheetBinding

class MenuBottomSheetDialogFragment : BottomSheetDialogFragment(), MenuBottomSheetActionListener {

    private val viewModel: MenuBottomSheetViewModel? by lazy {
        activity?.obtainViewModel(MenuBottomSheetViewModel::class.java)
    }

    private lateinit var binding: DialogFragmentHomeBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<DialogFragmentHomeBottomsheetBinding>(
        inflater, R.layout.dialog_fragment_home_bottomsheet, container, false
    ).apply {
        binding = this
        // The layout's click handlers call this listener, which routes taps to the two overrides
        // below.
        listener = this@MenuBottomSheetDialogFragment
    }.root

    companion object {
        fun newInstance(): MenuBottomSheetDialogFragment = MenuBottomSheetDialogFragment()
    }

    override fun onLeaveFeedbackClicked() {
        viewModel?.onLeaveFeedbackClicked()
        dismiss()
    }

    override fun onUpgradeToProClicked() {
        viewModel?.onUpgradeToProClicked()
        dismiss()
    }
}
