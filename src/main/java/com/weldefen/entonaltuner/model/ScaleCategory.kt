/*
 * Groups the scales that belong to one category.
 */
package com.weldefen.entonaltuner.model

data class ScaleCategory(
        val category: Category,
        val scales: ArrayList<Scale>
)
