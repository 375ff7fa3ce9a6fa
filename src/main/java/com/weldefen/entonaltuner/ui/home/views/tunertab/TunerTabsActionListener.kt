/*
 * Click hooks for the three tab buttons; TunerTabs implements each by selecting the matching
 * TabType.
 */
package com.weldefen.entonaltuner.ui.home.views.tunertab

interface TunerTabsActionListener {
    fun onTrainingTabSelected()
    fun onHarmonicsTabSelected()
    fun onSurfaceTabSelected()
}
