/*
 * Holds the scale being shown and builds a fresh NotesAdapter for it on every onShowScale call,
 * exposing both as observable fields for data binding. Taps on a note are posted as index-and-note
 * events. The adapter's other callbacks save the current scale through ScaleData or pass a note to
 * removeNote.
 */
package com.weldefen.entonaltuner.ui.home.pitchlist

import android.app.Application

import androidx.databinding.ObservableField

import com.altanix.keyboard.CustomKeyboardView
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.model.Note
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter

class PitchListViewModel(application: Application) : BaseViewModel(application) {

    val scale = ObservableField<Scale>()
    val notesAdapter = ObservableField<NotesAdapter>()

    val onNoteClickedEvent = SingleLiveEvent<Pair<Int, Note>>()

    fun onShowScale(item: Scale?, keyboardView: CustomKeyboardView? = null) {
        scale.set(item)

        val notes = item?.notes

        // A null scale still gets an adapter, over an empty list.
        notesAdapter.set(
            NotesAdapter(
                notes ?: mutableListOf(),
                false,

                { index, note ->
                    onNoteClickedEvent.postValue(Pair(index, note))
                },

                { _, _ -> saveScale() },
                { note -> this.removeNote(note) },
                keyboardView
            )
        )
    }

    private fun saveScale() {
        // Saves whichever scale is currently set; does nothing when none is.
        scale.get()?.let {
            ScaleData.update(it)
        }
    }

    private fun removeNote(note: Note) {}

}
