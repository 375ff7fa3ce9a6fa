@file:JvmName("ScaleSelectorButtonKt")

package com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton

/**
 * These strings must match the attribute names used in layout XML for ScaleSelectorButton.
 */
internal const val ATTR_SELECTED_ITEM = "selectedItem"
internal const val ATTR_CALLBACK = "callback"
