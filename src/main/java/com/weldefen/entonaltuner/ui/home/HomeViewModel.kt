/*
 * Keeps the scale shown on the home screen and whether the tuner or the pitch list is selected,
 * and turns user actions into one-shot events that the view observes. start restores the last
 * selected scale from local storage, and onShowScale switches scales by saving the id, updating
 * the observable field, calling back the caller and loading the scale into the tuner core as JSON.
 * Editing a scale is gated by the pro check, which fires an upgrade event instead when the user
 * lacks the pro version.
 */
package com.weldefen.entonaltuner.ui.home

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.weldefen.entonaltuner.TunerCoreWrapper
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.model.FrequencySensitivity
import com.weldefen.entonaltuner.model.RootFrequency
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitch

class HomeViewModel(application: Application)
    : BaseViewModel(application) {

    /**
     * Filled by start and onShowScale, and read when posting tuner, pitch-list and copy events;
     * onShowScale can set it back to null.
     */
    val scale = ObservableField<Scale>()
    /**
     * Private, but it is handed out through the function of the same name, so bindings observe
     * this same instance.
     */
    private val isPitchListSelected = ObservableBoolean()
    /**
     * Carries a scale id and is posted both when an existing scale is edited and when a copy is
     * made.
     */
    val onEditScaleEvent = SingleLiveEvent<String>()
    val onScaleSelectorButtonClickedEvent = SingleLiveEvent<ScaleIdentifier>()
    val onShowTunerEvent = SingleLiveEvent<Scale>()
    val onShowPitchListEvent = SingleLiveEvent<Scale>()
    val onSetFrequencySensitivityClickedEvent = SingleLiveEvent<Void>()
    val onSetRootFrequencyClickedEvent = SingleLiveEvent<Void>()
    val onNavigationClickedEvent = SingleLiveEvent<Void>()
    val upgradeToProEvent = SingleLiveEvent<Unit>()

    fun start() {
        // If the stored id resolves to no scale, the field keeps whatever value it already had.
        ScaleData.getScale(localDataStorage.getSelectedScaleId())?.let { scale.set(it) }
    }

    fun onScaleSelectorButtonClicked(scaleId: ScaleIdentifier) {
        onScaleSelectorButtonClickedEvent.postValue(scaleId)
    }

    fun onShowScale(scaleId: ScaleIdentifier, onScaleLoaded: (Scale?) -> Unit) {
        val newScale = ScaleData.getScale(scaleId)

        // The id is saved even when getScale returns null; then the field is cleared,
        // onScaleLoaded receives null and nothing is sent to the tuner core.
        localDataStorage.saveSelectedScaleId(scaleId)

        scale.set(newScale)
        onScaleLoaded(newScale)

        newScale?.let {
            TunerCoreWrapper.get().loadScale(newScale.toJsonString())
        }
    }

    fun onShowTuner() {
        // Posts the current value, which may be null if no scale has been loaded yet.
        onShowTunerEvent.postValue(scale.get())
    }

    fun onShowPitchList() {
        onShowPitchListEvent.postValue(scale.get())
    }

    fun isPitchListSelected() = isPitchListSelected

    fun onSwitchItemChanged(item: HomeSwitch.ItemType) {
        // Any item other than PITCH_LIST counts as the tuner.
        isPitchListSelected.set(item == HomeSwitch.ItemType.PITCH_LIST)
    }

    fun getSelectedSwitchItem() =
        if (isPitchListSelected.get()) HomeSwitch.ItemType.PITCH_LIST else HomeSwitch.ItemType.TUNER

    fun onEditClicked(scaleId: String?) {
        // Without pro, checkIfUserHasProVersion fires upgradeToProEvent and no edit event is
        // posted.
        if (checkIfUserHasProVersion()) onEditScaleEvent.postValue(scaleId)
    }

    fun onSetFrequencySensitivityClicked() {
        onSetFrequencySensitivityClickedEvent.call()
    }

    fun onSetRootFrequencyClicked() {
        onSetRootFrequencyClickedEvent.call()
    }

    fun onFrequencySensitivityChanged(frequencySensitivity: FrequencySensitivity?) {
    }

    fun onRootFrequencyChanged(rootFrequency: RootFrequency?) {
    }

    fun onNavigationClicked() {
        onNavigationClickedEvent.call()
    }

    fun onCopyThenEditClicked() {
        scale.get()?.let {
            // copyScale returns the id of the new copy, and that copy is what gets opened for
            // editing; with no scale loaded nothing happens.
            val copiedScaleId = ScaleData.copyScale(it)
            onEditScaleEvent.postValue(copiedScaleId)
        }
    }

    /**
     * Not a pure query: a false result also fires upgradeToProEvent, so calling it only to test
     * the flag still prompts an upgrade.
     */
    fun checkIfUserHasProVersion() : Boolean {
        return if (localDataStorage.isProVersion) {
            true
        } else {
            upgradeToProEvent.call()
            false
        }
    }
}
