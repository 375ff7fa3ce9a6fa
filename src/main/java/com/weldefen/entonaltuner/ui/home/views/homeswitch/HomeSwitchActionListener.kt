/*
 * Click handlers for the two items of the home switch layout.
 */
package com.weldefen.entonaltuner.ui.home.views.homeswitch

interface HomeSwitchActionListener {

    fun onTunerItemSelected()

    fun onPitchListItemSelected()
}
