/*
 * Row callbacks for label, pitch, switch and delete events, implemented by
 * NotesAdapter.ViewHolder.
 */
package com.weldefen.entonaltuner.ui.home.pitchlist.adapter

interface NotesAdapterItemActionListener {
    fun onLabelChanged(label: String)
    fun onPitchChanged(pitch: String)
    fun onSwitcherClicked()
    fun onNoteDeleteClicked()
}
