/*
 * Callbacks for the two menu actions, invoked from the sheet's layout binding.
 */
package com.weldefen.entonaltuner.ui.home.navigationmenu

interface MenuBottomSheetActionListener {
    fun onLeaveFeedbackClicked()
    fun onUpgradeToProClicked()
}
