/*
 * Turns menu taps into one-shot events for observers of this activity-shared view model; neither
 * event carries a payload.
 */
package com.weldefen.entonaltuner.ui.home.navigationmenu

import android.app.Application

import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent

class MenuBottomSheetViewModel(application: Application) : BaseViewModel(application) {
    val onLeaveFeedbackClickedEvent = SingleLiveEvent<Void>()
    val onUpgradeToProClickedEvent = SingleLiveEvent<Void>()

    fun onLeaveFeedbackClicked() {
        onLeaveFeedbackClickedEvent.call()
    }

    fun onUpgradeToProClicked() {
        onUpgradeToProClickedEvent.call()
    }
}
