/*
 * Callbacks for the yes and no answers of the copy-scale dialog.
 */
package com.weldefen.entonaltuner.ui.home.copyscale

interface CopyScaleActionListener {

    fun onYesClicked()

    fun onNoClicked()
}
