/*
 * Edits one user scale on screen by binding the layout to this fragment, as the action listener,
 * and to a view model taken from the hosting activity. Each text, button and frequency callback is
 * forwarded to that view model, after the frequency text is parsed to a float. Focus changes on
 * the title and short-title fields fill whichever of the two is empty from the other. The scale id
 * passed through newInstance is read back from the arguments when the view model is started.
 */
package com.weldefen.entonaltuner.ui.editscale

import android.os.Bundle
import android.view.View
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentEditScaleBinding

class EditScaleFragment : BaseFragment<FragmentEditScaleBinding>(),
    EditScaleActionListener,
    View.OnFocusChangeListener {

    /**
     * Built on first use from the hosting activity; while no activity is attached this stays null
     * and every forwarded call below does nothing.
     */
    private val viewModel by lazy {
        activity?.obtainViewModel(EditScaleViewModel::class.java)
    }

    override fun getContentLayoutId(): Int = R.layout.fragment_edit_scale

    override fun setupBinding(binding: FragmentEditScaleBinding) {
        binding.apply {
            listener = this@EditScaleFragment
            viewModel = this@EditScaleFragment.viewModel
            rvNotes.isNestedScrollingEnabled = false
            tieTitle.onFocusChangeListener = this@EditScaleFragment
            tieShortTitle.onFocusChangeListener = this@EditScaleFragment
        }
    }

    /**
     * Only focus loss matters, and only on the two title fields; gaining focus and other views are
     * ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null) {
            if (!hasFocus) {
                if (v == binding.tieTitle) {
                    onTitleFocusLost()
                } else if (v == binding.tieShortTitle) {
                    onShortTitleFocusLost()
                }
            }
        }
    }

    override fun onTitleFocusLost() {
        // Copies only into an empty field and only from a non-empty one, so typed text is never
        // overwritten; e.g. title "Major" with an empty short title sets the short title to
        // "Major".
        if (binding.tieShortTitle.text.isNullOrEmpty() && !binding.tieTitle.text.isNullOrEmpty()) {
            binding.tieShortTitle.setText(binding.tieTitle.text)
        }
    }

    override fun onShortTitleFocusLost() {
        if (binding.tieTitle.text.isNullOrEmpty() && !binding.tieShortTitle.text.isNullOrEmpty()) {
            binding.tieTitle.setText(binding.tieShortTitle.text)
        }
    }

    override fun setupViewModel() {
        // A missing argument becomes an empty id; the view model then falls back to a blank scale
        // if no scale matches it.
        viewModel?.start(arguments?.getString(ARG_USER_SCALE_ID) ?: "", binding.customKeyboardViewEditNote)
    }

    override fun onCloseClicked() {
        viewModel?.onCloseClicked()
    }

    override fun onSaveClicked() {
        viewModel?.onSaveClicked()
    }

    override fun onAddNoteClicked() {
        viewModel?.onAddNoteClicked()
    }

    override fun onTitleChanged(title: String) {
        viewModel?.onTitleChanged(title)
    }

    override fun onShortTitleChanged(shortTitle: String) {
        viewModel?.onShortTitleChanged(shortTitle)
    }

    override fun onDescriptionChanged(description: String) {
        viewModel?.onDescriptionChanged(description)
    }

    override fun onFrequencyChanged(frequency: String) {
        // Unparseable or empty text is sent as 0F; e.g. "440.5" gives 440.5F while "abc" gives 0F.
        viewModel?.onFrequencyChanged(frequency.toFloatOrNull() ?: 0F)
    }

    companion object {

        private const val ARG_USER_SCALE_ID = "arg_user_scale_id"

        /**
         * The id is kept in the arguments bundle rather than a field, so it is still there when
         * the fragment is recreated and setupViewModel reads it.
         */
        fun newInstance(userScaleId: String): EditScaleFragment {
            val fragment = EditScaleFragment()
            val bundle = Bundle()
            bundle.putString(ARG_USER_SCALE_ID, userScaleId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
