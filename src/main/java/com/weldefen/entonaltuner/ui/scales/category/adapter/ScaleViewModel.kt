/*
 * Holds the observable title, description, font and flags that one scale row binds to; start
 * refills them for each bind, and onShowDescription toggles whether the description shows.
 */
package com.weldefen.entonaltuner.ui.scales.category.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.model.Scale

class ScaleViewModel : ViewModel() {

    val title = ObservableField<String>()

    val description = ObservableField<String>()

    var isDescriptionShown = ObservableBoolean()

    var font = ObservableInt()

    var isScaleFree = ObservableBoolean()

    fun start(scale: Scale, isScaleSelected: Boolean, isProVersion: Boolean) {
        title.set(scale.title)
        description.set(scale.description)
        // Parsed as isProVersion || (isFree ?: false), so a pro user sees every scale as free and
        // a null isFree counts as not free.
        isScaleFree.set(isProVersion || scale.isFree ?: false)

        val fontRes = if (isScaleSelected) R.font.roboto_bold else R.font.roboto_regular
        font.set(fontRes)
    }

    fun onShowDescription() {
        isDescriptionShown.set(!isDescriptionShown.get())
    }
}
