/*
 * Pairs each pitch range with a display title and a buffer size that halves at each step, from
 * 32768 for bass down to 1024.
 */
package com.weldefen.entonaltuner.model

enum class FrequencySensitivity(val title: String, val bufferSize: Int) {
    BASS("Bass", 32768),
    LOWER_MID("Lower Mid", 16384),
    MID("Mid", 8192),
    UPPER_MID("Upper Mid", 4096),
    TREBLE("Treble", 2048),
    UPPER_TREBLE("Upper Treble", 1024);

    /**
     * Scans values() for this constant, so the result equals its ordinal and is never null.
     */
    fun getIndex(): Int? {
        FrequencySensitivity.values().forEachIndexed { index, sensitivity ->
            if (this == sensitivity) {
                return index
            }
        }

        return null
    }
}
