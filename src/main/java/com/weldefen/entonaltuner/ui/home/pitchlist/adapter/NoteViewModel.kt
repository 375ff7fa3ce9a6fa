/*
 * Holds the display state of one note row: start copies a Note's label, pitch and on flag into
 * observable fields, and switch changes are written back into that same Note.
 */
package com.weldefen.entonaltuner.ui.home.pitchlist.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.weldefen.entonaltuner.model.Note

class NoteViewModel : ViewModel() {

    val isChecked = ObservableBoolean()
    val isEditing = ObservableBoolean()
    val useDefaultColor = ObservableBoolean()
    val isLast = ObservableBoolean()
    val label = ObservableField<String>()
    val pitch = ObservableField<String>()

    /**
     * Assigned only by start, so calling onCheckedChanged before start throws because this
     * lateinit is still unset.
     */
    private lateinit var currentNote: Note

    fun start(note: Note) {
        currentNote = note
        label.set(note.label)
        pitch.set(note.pitch)
        val on = note.on
        isChecked.set(on)
        // The color flag mirrors the on flag, so a switched-off note has useDefaultColor false.
        useDefaultColor.set(on)
    }

    fun onCheckedChanged(isChecked: Boolean) {
        currentNote.on = isChecked
        this.isChecked.set(isChecked)
        this.useDefaultColor.set(isChecked)
    }

    fun setIsEditing(isEditing: Boolean) {
        this.isEditing.set(isEditing)
    }

    fun hideSwitch(isLastNote: Boolean) {
        isLast.set(isLastNote)
    }
}
