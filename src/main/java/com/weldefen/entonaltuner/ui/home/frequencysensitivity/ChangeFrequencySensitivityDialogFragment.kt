/*
 * Dialog for choosing frequency sensitivity. It passes itself as the listener and the view model
 * to the binding, then forwards slider changes and the OK press to the view model. The view model
 * is taken from the activity rather than from this fragment, and it is created lazily on first
 * use. A confirmation closes the dialog only after the view model has applied and saved the
 * choice.
 */
package com.weldefen.entonaltuner.ui.home.frequencysensitivity

import android.graphics.PorterDuff

import androidx.core.content.ContextCompat

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseDialogFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentDialogChangeFrequencySensitivityBinding

class ChangeFrequencySensitivityDialogFragment
    : BaseDialogFragment<FragmentDialogChangeFrequencySensitivityBinding>(), ChangeFrequencySensitivityActionListener {

    override fun getContentLayoutId() = R.layout.fragment_dialog_change_frequency_sensitivity

    override fun setupBinding(binding: FragmentDialogChangeFrequencySensitivityBinding) {
        binding.listener = this
        binding.viewModel = viewModel

        // SRC_IN keeps the shapes of the seek bar track and thumb and replaces their colour with
        // the accent colour.
        val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        binding.sbFrequencySensitivity.progressDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
        binding.sbFrequencySensitivity.thumb.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN)
    }

    private val viewModel by lazy {
        // Null when the fragment has no activity, and in that case every viewModel?. call in this
        // class does nothing.
        activity?.obtainViewModel(ChangeFrequencySensitivityViewModel::class.java)
    }

    override fun setupViewModel() {
        viewModel?.start()
    }

    override fun onFrequencySensitivityChanged(value: Int) {
        viewModel?.onFrequencySensitivityChanged(value)
    }

    override fun onOkClicked() {
        // The value is applied and saved before the dialog closes.
        viewModel?.onOkClicked()
        dismiss()
    }

    companion object {
        fun newInstance(): ChangeFrequencySensitivityDialogFragment {
            return ChangeFrequencySensitivityDialogFragment()
        }
    }
}
