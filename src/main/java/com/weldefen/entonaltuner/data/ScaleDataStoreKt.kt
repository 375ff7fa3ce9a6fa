package com.weldefen.entonaltuner.data

/**
 * View name shared by registerViews and initializeQuery. Both must use the same value.
 */
internal const val SCALES_VIEW = "getScales"
