/*
 * Shows an in-app keyboard in place of the system one for each registered EditText. Registering
 * hooks focus and click so that a focused field gets a new KeyboardController and a
 * NumberKeyboardLayout as this view's only child. The view is visible while a keyboard is up. It
 * is hidden and emptied when the current field loses focus or the Done key runs, and
 * currentEditText records which field owns it.
 */
package com.altanix.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

/**
 * Shows the app's own keyboard for the registered EditText that has focus, in place of the
 * system keyboard.
 */
class CustomKeyboardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class KeyboardType {
        NUMBER
    }

    interface EndButtonListener {
        fun onEndButtonClick()
    }

    private var endButtonListener: EndButtonListener? = null

    private var currentEditText: EditText? = null

    init {
        visibility = GONE
    }

    fun registerEditText(type: KeyboardType, editText: EditText) {
        // Focus no longer opens the system keyboard, so this view alone supplies the keys.
        editText.showSoftInputOnFocus = false
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard(type, editText)
            } else if (editText == currentEditText) {
                // Only the field that owns the keyboard may hide it, so a focus loss from a field
                // that is no longer current leaves another field's keyboard up.
                hideKeyboard()
            }
        }
        // A tap on the focused field brings the keyboard back after Done.
        editText.setOnClickListener { showKeyboard(type, editText) }
        // A field that was focused before it was registered gets no focus event, so its keyboard
        // is shown here.
        if (editText.hasFocus()) {
            showKeyboard(type, editText)
        }
    }

    fun registerEndButtonListenr(listener: EndButtonListener) {
        endButtonListener = listener
    }

    private fun showKeyboard(type: KeyboardType, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the system keyboard if it is already open for this window.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        currentEditText = editText
        // Clears any earlier layout so only one keyboard is present.
        removeAllViews()
        val controller = KeyboardController(editText) {
            hideKeyboard()
            endButtonListener?.onEndButtonClick()
        }
        when (type) {
            KeyboardType.NUMBER -> addView(NumberKeyboardLayout(context, controller))
        }
        visibility = VISIBLE
    }

    private fun hideKeyboard() {
        currentEditText = null
        visibility = GONE
        removeAllViews()
    }
}
