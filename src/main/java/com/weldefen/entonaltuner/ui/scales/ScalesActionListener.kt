/*
 * Scales screen actions, combined with ViewPager page-change callbacks in one listener.
 */
package com.weldefen.entonaltuner.ui.scales

import androidx.viewpager.widget.ViewPager

interface ScalesActionListener : ViewPager.OnPageChangeListener {
    fun onCloseClicked()
    fun onAddClicked()
    fun onNavigationClicked()
}
