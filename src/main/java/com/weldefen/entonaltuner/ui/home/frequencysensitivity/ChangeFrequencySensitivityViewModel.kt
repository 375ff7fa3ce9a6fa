/*
 * Holds the frequency sensitivity being chosen in the dialog and exposes its title and buffer size
 * as observables. start loads the saved value, and each slider change replaces it by index and
 * refreshes the observables. Only onOkClicked passes the buffer size to the tuner core, persists
 * the choice and posts it as an event, so moving the slider alone changes nothing outside this
 * view model.
 */
package com.weldefen.entonaltuner.ui.home.frequencysensitivity

import android.app.Application

import androidx.databinding.ObservableField

import com.weldefen.entonaltuner.TunerCoreWrapper
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.model.FrequencySensitivity

class ChangeFrequencySensitivityViewModel(application: Application)
    : BaseViewModel(application) {

    /**
     * UPPER_MID is used until start finds a stored value.
     */
    private var frequencySensitivity = FrequencySensitivity.UPPER_MID

    val selectedFrequencySensitivity = ObservableField<FrequencySensitivity>()

    val title = ObservableField<String>()
    val bufferSize = ObservableField<Int>()
    val frequencySensitivitySize = ObservableField<Int>()

    val onFrequencySensitivityChangedEvent = SingleLiveEvent<FrequencySensitivity>()

    fun start() {
        localDataStorage.getFrequencySensitivity()?.let { frequencySensitivity = it }
        updateFrequencySensitivity()

        // The highest valid index into values(); with four constants it would be 3.
        frequencySensitivitySize.set(FrequencySensitivity.values().size - 1)
    }

    fun onFrequencySensitivityChanged(value: Int) {
        // value is an index into the enum constants, so it has to be between 0 and
        // frequencySensitivitySize.
        frequencySensitivity = FrequencySensitivity.values()[value]
        updateFrequencySensitivity()
    }

    fun onOkClicked() {
        // The tuner core gets the new buffer size first; the choice is then saved and posted for
        // observers.
        TunerCoreWrapper.get().setBufferSize(frequencySensitivity.bufferSize)
        localDataStorage.saveFrequencySensitivity(frequencySensitivity)
        onFrequencySensitivityChangedEvent.postValue(frequencySensitivity)
    }

    private fun updateFrequencySensitivity() {
        selectedFrequencySensitivity.set(frequencySensitivity)
        title.set(frequencySensitivity.title)
        bufferSize.set(frequencySensitivity.bufferSize)
    }
}
