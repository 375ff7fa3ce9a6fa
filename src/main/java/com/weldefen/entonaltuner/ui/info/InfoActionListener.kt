/*
 * Single callback through which the info dialog reports its OK action.
 */
package com.weldefen.entonaltuner.ui.info

interface InfoActionListener {
    fun onOkClicked()
}
