/*
 * Callbacks the upgrade screen's bindings and toolbar use to report taps.
 */
package com.weldefen.entonaltuner.ui.upgrade

interface UpgradeToProActionListener {
    fun onUpgradeClicked()
    fun onRestoreClicked()
    fun onBackClicked()
}
