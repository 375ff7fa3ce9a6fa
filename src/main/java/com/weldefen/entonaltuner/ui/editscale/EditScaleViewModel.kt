/*
 * Holds the editing state for one scale in the MY_SCALES category. start must run first: it loads
 * the scale, or a blank Scale when none matches the id. It then seeds the text buffers and
 * observable fields and builds the notes adapter with a delete callback. Change callbacks update
 * the private buffers and the save-button state. onSaveClicked copies the buffers into the scale,
 * sorts its notes, then creates or updates it through ScaleData and posts the document id. Close
 * and add-note clicks only fire one-shot events for the screen to handle.
 */
package com.weldefen.entonaltuner.ui.editscale

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.altanix.keyboard.CustomKeyboardView
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Note
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.home.pitchlist.adapter.NotesAdapter

class EditScaleViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Set only by start; any method that touches it before start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scale: Scale
    private var title: String = ""
    private var shortTitle: String = ""
    private var description: String = ""
    /**
     * Last value from onFrequencyChanged, written into rootFrequency on save.
     */
    private var frequency: Float = 0F

    val scaleTitle = ObservableField<String>()
    val scaleShortTitle = ObservableField<String>()
    val scaleDescription = ObservableField<String>()
    val scaleFrequency = ObservableField<String>()
    val notesAdapter = ObservableField<NotesAdapter>()
    val isSaveButtonEnabled = ObservableBoolean()
    val isNotesListNotEmpty = ObservableBoolean()
    val onCloseClickedEvent = SingleLiveEvent<Void>()
    val onSaveClickedEvent = SingleLiveEvent<String>()
    val onAddNoteClickedEvent = SingleLiveEvent<Void>()

    fun start(scaleId: String, keyboardView: CustomKeyboardView? = null) {
        // A failed lookup yields an empty Scale, which later has no document id and so is created
        // rather than updated on save.
        scale = ScaleData.getScale(ScaleIdentifier(scaleId, Category.MY_SCALES)) ?: Scale()
        // The view model outlives the screen, so the buffers start from the scale being edited.
        title = scale.title ?: ""
        shortTitle = scale.shortTitle ?: ""
        description = scale.description ?: ""
        // This first check looks at the title only, while later edits require both title and short
        // title.
        isSaveButtonEnabled.set(!scale.title.isNullOrEmpty())
        scaleTitle.set(scale.title)
        scaleShortTitle.set(scale.shortTitle)
        scaleDescription.set(scale.description)
        // A null root frequency shows as an empty field instead of the text "null".
        scaleFrequency.set(scale.rootFrequency?.toString() ?: "")
        // Deletes requested by the adapter go through removeNote, so the scale and the empty-list
        // flag stay in step.
        notesAdapter.set(NotesAdapter(scale.notes, true, onDeleteNote = {
            removeNote(it)
        }, keyboard = keyboardView))
        isNotesListNotEmpty.set(notesAdapter.get()?.itemCount != 0)
    }

    fun onShortTitleChanged(shortTitle: String) {
        this.shortTitle = shortTitle
        // Enabled only when both buffers are non-empty; e.g. title "Major" with short title ""
        // keeps save disabled.
        isSaveButtonEnabled.set(shortTitle.isNotEmpty() && title.isNotEmpty())
    }

    fun onTitleChanged(title: String) {
        this.title = title
        isSaveButtonEnabled.set(title.isNotEmpty() && shortTitle.isNotEmpty())
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    fun onFrequencyChanged(frequency: Float) {
        this.frequency = frequency
    }

    fun onCloseClicked() {
        onCloseClickedEvent.call()
    }

    fun onSaveClicked() {
        scale.apply {
            this.title = this@EditScaleViewModel.title
            this.shortTitle = this@EditScaleViewModel.shortTitle
            this.description = this@EditScaleViewModel.description
            this.rootFrequency = this@EditScaleViewModel.frequency
        }
        scale.sortNotes()
        // No document id means the scale is new: create is used, and if it returns null no save
        // event is posted.
        if (scale.scaleIdentifier?.documentId.isNullOrEmpty()) {
            val documentId = ScaleData.create(scale)
            if (documentId != null) {
                onSaveClickedEvent.postValue(documentId)
            }
        } else {
            ScaleData.update(scale)
            // An existing scale keeps its id, so that same id is posted after the update.
            onSaveClickedEvent.postValue(scale.scaleIdentifier?.documentId)
        }
    }

    fun onAddNoteClicked() {
        onAddNoteClickedEvent.call()
    }

    /**
     * A null note is ignored and the list flag stays unchanged.
     */
    fun onAddNote(note: Note?) {
        if (note != null) {
            notesAdapter.get()?.add(item = note)
            isNotesListNotEmpty.set(notesAdapter.get()?.itemCount != 0)
        }
    }

    private fun removeNote(note: Note) {
        // The position must be read before removal; afterwards indexOf would no longer find the
        // note and give -1.
        val index = scale.notes.indexOf(note)
        scale.notes.remove(note)
        notesAdapter.get()?.notifyItemRemoved(index)
        isNotesListNotEmpty.set(notesAdapter.get()?.itemCount != 0)
    }

}
