/*
 * Callbacks the add-note form's views invoke for button presses and text edits.
 */
package com.weldefen.entonaltuner.ui.editscale.addnote

interface AddNoteActionListener {

    fun onAddClicked()
    fun onCancelClicked()
    fun onPitchChanged(pitch: String)
    fun onLabelChanged(label: String)
}
