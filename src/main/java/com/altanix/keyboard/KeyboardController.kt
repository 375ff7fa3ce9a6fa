/*
 * Edits one EditText from key presses. A character replaces the selected range, or goes in at the
 * cursor, and the cursor moves just past it. Backspace removes the selection or the character
 * before the cursor. Done runs the owner's onDone action.
 */
package com.altanix.keyboard

import android.widget.EditText
import kotlin.math.max
import kotlin.math.min

/**
 * Carries key presses to one EditText: characters go in at the cursor, replacing a selection.
 */
class KeyboardController(private val editText: EditText, private val onDone: () -> Unit) {

    enum class SpecialKey {
        BACKSPACE, DONE
    }

    fun onKeyStroke(c: Char) {
        // A selection can run backwards, so min and max put the range in order.
        val start = min(editText.selectionStart, editText.selectionEnd)
        val end = max(editText.selectionStart, editText.selectionEnd)
        // A negative start means there is no cursor, so the character goes at the end.
        if (start < 0) {
            editText.text.append(c)
        } else {
            editText.text.replace(start, end, c.toString())
            editText.setSelection(start + 1)
        }
    }

    fun onKeyStroke(key: SpecialKey) {
        when (key) {
            SpecialKey.BACKSPACE -> {
                val start = min(editText.selectionStart, editText.selectionEnd)
                val end = max(editText.selectionStart, editText.selectionEnd)
                if (start != end) {
                    editText.text.delete(start, end)
                } else if (start > 0) {
                    editText.text.delete(start - 1, start)
                }
            }
            SpecialKey.DONE -> onDone()
        }
    }
}
