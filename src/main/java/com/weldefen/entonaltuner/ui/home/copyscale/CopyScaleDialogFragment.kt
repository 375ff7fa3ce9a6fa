/*
 * Shows the copy-scale question and forwards the answers to the fragment that opened it. The
 * parent fragment has to implement CopyScaleActionListener; onAttach takes it as the listener, and
 * setupBinding later hands it to the layout binding.
 */
package com.weldefen.entonaltuner.ui.home.copyscale

import android.content.Context

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseDialogFragment
import com.weldefen.entonaltuner.databinding.FragmentDialogCopyScaleBinding

class CopyScaleDialogFragment : BaseDialogFragment<FragmentDialogCopyScaleBinding>() {

    override fun getContentLayoutId() = R.layout.fragment_dialog_copy_scale

    override fun setupBinding(binding: FragmentDialogCopyScaleBinding) {
        binding.listener = listener
    }

    /**
     * lateinit, so it has to be set in onAttach before setupBinding reads it, or the read throws.
     */
    private lateinit var listener: CopyScaleActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that does not implement the interface, or no parent at all, makes attaching
        // fail with an exception.
        if (parentFragment is CopyScaleActionListener) {
            listener = parentFragment as CopyScaleActionListener
        } else {
            throw RuntimeException("$parentFragment must implement CopyScaleActionListener")
        }
    }

    companion object {
        fun newInstance(): CopyScaleDialogFragment {
            return CopyScaleDialogFragment()
        }
    }
}
