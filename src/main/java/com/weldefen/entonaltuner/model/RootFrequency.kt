/*
 * Pairs a named reference with a frequency that can be changed later.
 */
package com.weldefen.entonaltuner.model

data class RootFrequency(val name: String,
                         var frequency: Float)
