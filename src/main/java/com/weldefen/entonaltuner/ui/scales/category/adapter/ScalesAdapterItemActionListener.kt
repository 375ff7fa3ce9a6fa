/*
 * Actions a scale row can trigger, implemented by ScalesAdapter's ViewHolder and set as the row
 * binding's listener.
 */
package com.weldefen.entonaltuner.ui.scales.category.adapter

import com.weldefen.entonaltuner.model.Scale

interface ScalesAdapterItemActionListener {
    fun onScaleSelected()
    fun onShowDescription()
    fun onShowSettings()
    fun onCopyScale()
    fun onOpenMyScales()
    fun onDeleteScale()
    fun onUndo(scale: Scale)
}
