/*
 * Click hook that the button's layout calls; ScaleSelectorButton implements it to pass on its
 * scale.
 */
package com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton

interface ScaleSelectorButtonActionListener {
    fun onScaleSelectorButtonSelected()
}
