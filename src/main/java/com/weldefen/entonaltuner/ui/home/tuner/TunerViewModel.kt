/*
 * Holds the tuner screen state: start() posts the stored selected scale id and pushes the
 * remembered tab into the bindable selectedTab field. onTabSelected only records the tab in a
 * plain field, so selectedTab shows a new choice only after the next start(), which restores it
 * when the screen is set up again.
 */
package com.weldefen.entonaltuner.ui.home.tuner

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.home.views.tunertab.TunerTabs

class TunerViewModel(application: Application) : BaseViewModel(application) {

    val loadedScaleId: MutableLiveData<ScaleIdentifier> = MutableLiveData()

    val selectedTab: ObservableField<TunerTabs.TabType> = ObservableField()

    private var selectedTabValue: TunerTabs.TabType = TunerTabs.TabType.TRAINING

    fun start() {
        loadedScaleId.postValue(localDataStorage.getSelectedScaleId())
        selectedTab.set(selectedTabValue)
    }

    fun onTabSelected(tab: TunerTabs.TabType) {
        this.selectedTabValue = tab
    }

    fun onShowScale(item: Scale?) {

    }
}
