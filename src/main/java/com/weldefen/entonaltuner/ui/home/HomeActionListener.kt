/*
 * Actions that the home screen's binding and menu invoke. It adds page switching, toolbar actions
 * and frequency-setting actions to the scale-selector and home-switch callbacks, and HomeFragment
 * implements it.
 */
package com.weldefen.entonaltuner.ui.home

import com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitch
import com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton.ScaleSelectorButton

interface HomeActionListener : ScaleSelectorButton.OnScaleSelectorButtonClickedCallback, HomeSwitch.OnSwitchItemSelectedCallback{
    fun showTuner()
    fun showPitchList()

    fun onNavigationClicked()
    fun onShareClicked()
    fun onEditClicked()
    fun onExportClicked()
    fun onSetRootFrequencyClicked()
    fun onSetFrequencySensitivityClicked()
}
