/*
 * Dialog callbacks for OK, cancel and typed frequency text, plus the slider's inherited
 * frequency-selected callback.
 */
package com.weldefen.entonaltuner.ui.home.rootfrequency

import com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.RootFrequencySlider

interface ChangeRootFrequencyActionListener : RootFrequencySlider.OnFrequencySelectedCallback {
    fun onOkClicked()
    fun onCancelClicked()
    fun onFrequencyChanged(frequency: String)
}
