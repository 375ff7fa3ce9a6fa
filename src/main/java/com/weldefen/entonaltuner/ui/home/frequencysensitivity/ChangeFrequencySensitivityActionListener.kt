/*
 * Callbacks from the frequency sensitivity dialog: a selected index and confirmation.
 */
package com.weldefen.entonaltuner.ui.home.frequencysensitivity

interface ChangeFrequencySensitivityActionListener {

    fun onFrequencySensitivityChanged(value: Int)

    fun onOkClicked()
}
