/*
 * Dialog for choosing the tuner's root frequency from a slider or typed text. Each event is
 * forwarded to ChangeRootFrequencyViewModel, and OK or cancel closes the dialog.
 */
package com.weldefen.entonaltuner.ui.home.rootfrequency

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseDialogFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentDialogChangeRootFrequencyBinding
import com.weldefen.entonaltuner.model.RootFrequency

class ChangeRootFrequencyDialogFragment :
        BaseDialogFragment<FragmentDialogChangeRootFrequencyBinding>(),
        ChangeRootFrequencyActionListener {

    /**
     * Obtained through the host activity; lazy caches the result, so if activity is null on first
     * read, every later read sees null and the events do nothing.
     */
    private val viewModel: ChangeRootFrequencyViewModel? by lazy {
        activity?.obtainViewModel(ChangeRootFrequencyViewModel::class.java)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_dialog_change_root_frequency

    override fun setupBinding(binding: FragmentDialogChangeRootFrequencyBinding) {
        binding.listener = this
        binding.viewModel = viewModel
    }

    override fun setupViewModel() {
        viewModel?.start()
    }

    override fun onOkClicked() {
        viewModel?.onOkClicked()
        dismiss()
    }

    override fun onCancelClicked() {
        dismiss()
    }

    override fun onFrequencySelected(frequency: RootFrequency) {
        viewModel?.onFrequencySelected(frequency)
    }

    override fun onFrequencyChanged(frequency: String) {
        // Text that isn't a number becomes null, which disables OK in the view model.
        viewModel?.onFrequencyChanged(frequency.toFloatOrNull())
    }

    companion object {

        fun newInstance(): ChangeRootFrequencyDialogFragment = ChangeRootFrequencyDialogFragment()
    }
}
