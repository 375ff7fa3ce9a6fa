/*
 * Shows the add-note form and passes each text edit and button press to an AddNoteViewModel
 * obtained through the hosting activity. On every resume it attaches a custom number keyboard to
 * the pitch field and focuses the edit field with the soft input shown. Add and cancel both close
 * the form through the activity's back handling, so the new note leaves this screen only through
 * the view model.
 */
package com.weldefen.entonaltuner.ui.editscale.addnote

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.altanix.keyboard.CustomKeyboardView
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.databinding.FragmentDialogAddNoteBinding

class AddNoteDialogFragment : BaseFragment<FragmentDialogAddNoteBinding>(),
        AddNoteActionListener {

    /**
     * The value is resolved lazily, on first use. If the fragment has no activity at that moment,
     * the value stays null and every forwarding call below is skipped.
     */
    private val viewModel: AddNoteViewModel? by lazy { activity?.obtainViewModel(AddNoteViewModel::class.java) }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_dialog_add_note
    }

    override fun setupBinding(binding: FragmentDialogAddNoteBinding) {
        binding.listener = this
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the keyboard's end key submits the form exactly as the add
        // button does.
        binding.customKeyboardView.registerEditText(CustomKeyboardView.KeyboardType.NUMBER, binding.etTilPitch)
        binding.customKeyboardView.registerEndButtonListenr(object:  CustomKeyboardView.EndButtonListener{
            override fun onEndButtonClick() {
                onAddClicked()
            }
        })
        binding.tilEdit.isFocusableInTouchMode = true
        showKeyboard(binding.tilEdit)
    }


    override fun onAddClicked() {
        viewModel?.onAddClicked()
        // The form closes even when an empty pitch meant the view model posted no note.
        activity?.onBackPressed()
    }

    override fun onCancelClicked() {
        activity?.onBackPressed()
    }

    override fun onLabelChanged(label: String) {
        viewModel?.onLabelChanged(label)
    }

    override fun onPitchChanged(pitch: String) {
        viewModel?.onPitchChanged(pitch)
    }

    fun showKeyboard(editText: EditText) {
        // The soft input is requested only after focus moves to the field, because showSoftInput
        // acts on the focused view.
        val imm=activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as  InputMethodManager
        editText.requestFocus()
        imm.showSoftInput(editText, 0)
    }


    companion object {

        fun newInstance(): AddNoteDialogFragment {
            return AddNoteDialogFragment()
        }
    }
}
