/*
 * Holds one row's observable name and selection flag; start copies a RootFrequency's name and the
 * given selection state into them, so the bound layout updates.
 */
package com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.weldefen.entonaltuner.model.RootFrequency

class RootFrequencyViewModel : ViewModel() {

    val name: ObservableField<String?> = ObservableField()
    val isFrequencySelected = ObservableBoolean()

    fun start(frequency: RootFrequency, isSelected: Boolean) {
        name.set(frequency.name)
        isFrequencySelected.set(isSelected)
    }
}
