/*
 * Screen-level view model shared by the scales screen and its category pages. It turns clicks into
 * one-shot events for the host to observe, and it sends non-pro users to the upgrade flow instead
 * of adding a scale. It also tracks which category page is showing. The pager position is stored
 * in local storage as a category: position 0 maps to PUBLIC and any other position maps to
 * MY_SCALES, and it is read back the same way on start.
 */
package com.weldefen.entonaltuner.ui.scales

import android.app.Application

import androidx.databinding.ObservableField

import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.ScaleIdentifier

class ScalesViewModel(application: Application) : BaseViewModel(application) {

    private var selectedPage: Category = Category.PUBLIC
    val selectedCategory = ObservableField<Category>()

    val onScaleSelectedEvent: SingleLiveEvent<ScaleIdentifier> = SingleLiveEvent()
    val onCloseClickedEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val onAddClickedEvent: SingleLiveEvent<Void> = SingleLiveEvent()
    val upgradeToProEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onNavigationClickedEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    fun onCloseClicked() {
        onCloseClickedEvent.call()
    }

    fun onAddClicked() {
        // Exactly one of the two events fires per click, depending on the pro flag.
        if (localDataStorage.isProVersion) {
            onAddClickedEvent.call()
        } else {
            upgradeToProEvent.call()
        }
    }

    fun onScaleSelected(scaleId: ScaleIdentifier) {
        onScaleSelectedEvent.value = scaleId
    }

    fun onShowMyScales() {
        selectedPage = Category.MY_SCALES
        // needs to notify pager to switch to My Scales
        selectedCategory.set(selectedPage)
        // ObservableField.set only notifies when the value changes, so notifyChange forces the
        // pager to react even if MY_SCALES was already set.
        selectedCategory.notifyChange()
    }

    fun onPageSelected(category: Category) {
        selectedPage = category
        // No forced notify is needed here, because the pager has already moved to this page.
        selectedCategory.set(category)
    }

    fun onNavigationClicked() {
        onNavigationClickedEvent.call()
    }

    fun getStartVPItemPosition(): Int {
        // A stored PUBLIC opens page 0, and any other stored category opens page 1.
        return if (localDataStorage.getScaleCategory() == Category.PUBLIC) 0 else 1
    }


    fun saveCurrentVPPosition(currentItem: Int) {
        // Any index other than 0 is saved as MY_SCALES, so index 1 or 2 both restore to page 1.
        localDataStorage.saveScaleCategory(if (currentItem == 0) Category.PUBLIC else Category.MY_SCALES)
    }
}
