/*
 * Backs the root-frequency dialog. start loads the preset frequencies into a slider adapter and
 * prefills the tuner's current value. Slider and text events track a selected RootFrequency, and
 * onOkClicked writes the typed value to TunerCoreWrapper and posts the selection.
 */
package com.weldefen.entonaltuner.ui.home.rootfrequency

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.weldefen.entonaltuner.TunerCoreWrapper
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.model.RootFrequency
import com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequenciesAdapter

class ChangeRootFrequencyViewModel(application: Application) : BaseViewModel(application) {
    val frequencies = ObservableField<RootFrequenciesAdapter>()
    val frequencyValue = ObservableField<String>()
    /**
     * Starts false and becomes true only when onFrequencyChanged receives a parsed value.
     */
    val isOkButtonEnabled = ObservableBoolean()
    val onRootFrequencyChangedEvent: SingleLiveEvent<RootFrequency> =
        SingleLiveEvent()
    private var rootFrequency: RootFrequency? = null

    fun start() {
        val rootFrequencies = ScaleData.getRootFrequencies()
        frequencies.set(RootFrequenciesAdapter(rootFrequencies))
        val rootFreq = TunerCoreWrapper.get().rootFrequency
        // A zero or negative stored frequency leaves the field empty.
        if (rootFreq > 0) {
            frequencyValue.set(rootFreq.toString())
        }
    }

    fun onOkClicked() {
        frequencyValue.get()?.let {
            // toFloat throws on text that isn't a number.
            TunerCoreWrapper.get().rootFrequency = it.toFloat()
        }
        // Posts null when nothing was picked on the slider, then forgets the pick so the next
        // start begins without one.
        onRootFrequencyChangedEvent.postValue(rootFrequency)
        clear()
    }

    fun onFrequencySelected(frequency: RootFrequency?) {
        rootFrequency = frequency
        // For example, a pick of 432f shows as "432.0".
        frequencyValue.set(rootFrequency?.frequency.toString())
    }

    fun onFrequencyChanged(frequency: Float?) {
        isOkButtonEnabled.set(frequency != null)
        rootFrequency?.let {
            // Mutates the picked RootFrequency in place; unparsable text stores 0f.
            it.frequency = frequency ?: 0f
        }
    }

    private fun clear() {
        rootFrequency = null
    }
}
