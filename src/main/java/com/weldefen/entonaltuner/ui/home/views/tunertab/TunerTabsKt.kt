@file:JvmName("TunerTabsKt")

package com.weldefen.entonaltuner.ui.home.views.tunertab

/**
 * These strings must match the attribute names used in layout XML for TunerTabs.
 */
internal const val ATTR_SELECTED_TAB = "selectedTab"
internal const val ATTR_CALLBACK = "callback"
