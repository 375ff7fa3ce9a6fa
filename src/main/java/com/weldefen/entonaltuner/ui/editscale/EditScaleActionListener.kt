/*
 * Callbacks for the scale editor's buttons, text edits and focus loss; extending
 * View.OnFocusChangeListener lets one implementation also act as a view's focus listener.
 */
package com.weldefen.entonaltuner.ui.editscale

import android.view.View

interface EditScaleActionListener : View.OnFocusChangeListener {
        fun onAddNoteClicked()
        fun onCloseClicked()
        fun onSaveClicked()
        fun onTitleChanged(title: String)
        fun onFrequencyChanged(frequency: String)
        fun onDescriptionChanged(description: String)
        fun onShortTitleChanged(shortTitle: String)
        fun onTitleFocusLost()
        fun onShortTitleFocusLost()
}
