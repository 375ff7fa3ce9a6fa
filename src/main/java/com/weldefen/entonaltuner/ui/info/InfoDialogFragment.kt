/*
 * Shows a message dialog: newInstance stores the text in the fragment arguments and keeps the
 * dismiss callback in a field, setupBinding puts the text into the view and registers the fragment
 * as the binding's listener, and onOkClicked runs the callback before closing the dialog.
 */
package com.weldefen.entonaltuner.ui.info

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseDialogFragment
import com.weldefen.entonaltuner.databinding.FragmentDialogInfoBinding

class InfoDialogFragment : BaseDialogFragment<FragmentDialogInfoBinding>(), InfoActionListener {

    /**
     * Defaults to a no-op and is not stored in the arguments, so it is only set when the fragment
     * is created through newInstance.
     */
    var onDismiss: () -> Unit = {}

    override fun setupBinding(binding: FragmentDialogInfoBinding) {
        binding.listener = this
        binding.tvMessage.text = arguments?.getString(ARG_MESSAGE)
    }

    @LayoutRes
    override fun getContentLayoutId(): Int = R.layout.fragment_dialog_info

    override fun onOkClicked() {
        onDismiss()
        dismiss()
    }

    companion object {

        private const val ARG_MESSAGE = "arg_message"

        fun newInstance(message: String, onDismiss: () -> Unit): InfoDialogFragment {
            val fragment = InfoDialogFragment()
            val arguments = Bundle()
            arguments.putString(ARG_MESSAGE, message)
            fragment.arguments = arguments
            fragment.onDismiss = onDismiss
            return fragment
        }
    }
}
