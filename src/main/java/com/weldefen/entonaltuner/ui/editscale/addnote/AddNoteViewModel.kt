/*
 * Keeps the pitch and label typed into the add-note form and enables adding only while a pitch is
 * present. When adding succeeds, it emits the finished Note as an event and then resets to blank.
 */
package com.weldefen.entonaltuner.ui.editscale.addnote

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.model.Note

class AddNoteViewModel(application: Application) : BaseViewModel(application) {

    val isAddButtonEnabled = ObservableBoolean()
    val onNoteAddedEvent = SingleLiveEvent<Note>()

    private var pitch: String = ""
    private var label: String = ""

    /**
     * For example, pitch "440" with label "" posts Note("", "440") and disables the button. With
     * an empty pitch, nothing happens.
     */
    fun onAddClicked() {
        if(!pitch.isEmpty()) {
            val note = Note(label, pitch)
            onNoteAddedEvent.postValue(note)
            clear()
        }
    }

    fun onLabelChanged(label: String) {
        this.label = label
        // Enabling depends only on the stored pitch, so typing a label alone never enables adding.
        isAddButtonEnabled.set(!pitch.isEmpty())
    }

    fun onPitchChanged(pitch: String) {
        this.pitch = pitch
        isAddButtonEnabled.set(!pitch.isEmpty())
    }

    private fun clear() {
        label = ""
        pitch = ""
        isAddButtonEnabled.set(false)
    }

}
