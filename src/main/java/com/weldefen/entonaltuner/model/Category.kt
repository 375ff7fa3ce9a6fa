/*
 * Names the two scale categories, each carrying its display title.
 */
package com.weldefen.entonaltuner.model

enum class Category (val title: String) {
    PUBLIC("PUBLIC"),
    MY_SCALES("MY SCALES")
}
