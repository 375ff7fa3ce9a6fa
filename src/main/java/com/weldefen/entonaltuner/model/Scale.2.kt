package com.weldefen.entonaltuner.model

/**
 * Includes the leading space, so it can be appended directly to a title.
 */
const val NEW_SCALE_TITLE_POSTFIX = " copy"
