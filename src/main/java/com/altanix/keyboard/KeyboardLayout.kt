/*
 * Base for key grids. The constructor stacks the rows that a subclass's createRows() builds with
 * createRow, createButton and emptyBox. Character keys call onKeyStroke(Char) on the controller
 * and special keys call onKeyStroke(SpecialKey); with a null controller the keys do nothing.
 */
package com.altanix.keyboard

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import com.altanix.keyboard.KeyboardController.SpecialKey

/**
 * Stacks the rows from createRows(); each key sends its press to the controller.
 */
abstract class KeyboardLayout(context: Context, private val keyboardController: KeyboardController?) :
    LinearLayout(context) {

    private var keyTextSize = 20f

    init {
        orientation = VERTICAL
        // createRows() runs here, during construction, before a subclass's own property
        // initializers have run.
        createRows().forEach { addView(it) }
    }

    abstract fun createRows(): List<LinearLayout>

    /**
     * Changes the size only for buttons created after this call.
     */
    protected fun setTextSize(textSize: Float) {
        keyTextSize = textSize
    }

    protected fun createButton(label: String, weight: Float, c: Char): Button =
        createButton(label, weight, keyTextSize) { keyboardController?.onKeyStroke(c) }

    protected fun createButton(label: String, weight: Float, key: SpecialKey, textSize: Float = keyTextSize): Button =
        createButton(label, weight, textSize) { keyboardController?.onKeyStroke(key) }

    private fun createButton(label: String, weight: Float, textSize: Float, onClick: () -> Unit) =
        Button(context).apply {
            text = label
            this.textSize = textSize
            isAllCaps = false
            // Zero width with a weight shares the row by weight: keys weighted 1, 1 and 2 get a
            // quarter, a quarter and a half.
            layoutParams = LayoutParams(0, WRAP_CONTENT, weight)
            setOnClickListener { onClick() }
        }

    protected fun emptyBox(weight: Float) = View(context).apply {
        layoutParams = LayoutParams(0, MATCH_PARENT, weight)
    }

    protected fun createRow(views: List<View>) = LinearLayout(context).apply {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        views.forEach { addView(it) }
    }
}
