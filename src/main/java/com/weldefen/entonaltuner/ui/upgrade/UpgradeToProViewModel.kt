/*
 * Holds the upgrade screen's state and turns taps into single-delivery events for the activity to
 * observe. onStart refreshes which button is enabled from the stored pro flag. The price label
 * starts as a loading text until setPrice replaces it.
 */
package com.weldefen.entonaltuner.ui.upgrade

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent

class UpgradeToProViewModel(application: Application) : BaseViewModel(application) {
    val isUpgradeToProButtonEnabled = ObservableBoolean()
    val isRestoreButtonEnabled = ObservableBoolean()
    val price = ObservableField<String>()

    val onUpgradeClickedEvent = SingleLiveEvent<Void>()
    val onRestoreClickedEvent = SingleLiveEvent<Void>()
    val onBackClickedEvent = SingleLiveEvent<Void>()

    init {
        price.set(getApplication<Application>().getString(R.string.upgrade_to_pro_button_loading))
    }

    fun onStart() {
        val isProVersion = localDataStorage.isProVersion
        // Exactly one button is enabled: upgrade when the user is not pro, restore when they are.
        isUpgradeToProButtonEnabled.set(!isProVersion)
        isRestoreButtonEnabled.set(isProVersion)
    }

    fun onUpgradeClicked() {
        onUpgradeClickedEvent.call()
    }

    fun onRestoreClicked() {
        onRestoreClickedEvent.call()
    }

    fun onBackClicked() {
        onBackClickedEvent.call()
    }

    fun setPrice(price : String?) {
        // Joins the upgrade label, one space and the price, so a price of 2.99 shows as that label
        // followed by " 2.99".
        this.price.set(getApplication<Application>().getString(R.string.upgrade_to_pro_button_upgrade) + " " + price)
    }
}
