/*
 * Mutable holder pairing an optional id with an optional short title.
 */
package com.weldefen.entonaltuner.model

class ScaleListItem {
        var id: String? = null
        var shortTitle: String? = null
}
