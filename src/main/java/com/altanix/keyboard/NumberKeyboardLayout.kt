/*
 * Builds a four-row numeric keypad of digits, dot, slash, backspace and Done. createRows sets the
 * text size, builds each row's views with createButton or emptyBox at weight 0.2, then wraps each
 * list with createRow. Character keys pass a Char to createButton, while backspace and Done pass a
 * SpecialKey.
 */
package com.altanix.keyboard

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.altanix.keyboard.KeyboardController.SpecialKey

class NumberKeyboardLayout : KeyboardLayout {

    companion object {
        val KEY_SLASH = '/'
        val KEY_DOT = '.'
    }

    constructor(context: Context, keyboardController: KeyboardController?) : super(
        context,
        keyboardController
    )

    constructor(context: Context) : this(context, null)

    override fun createRows(): List<LinearLayout> {

        setTextSize(26f)

        val row1 = mutableListOf<View>()
        row1.add(createButton("1", 0.2f, '1'))
        row1.add(createButton("2", 0.2f, '2'))
        row1.add(createButton("3", 0.2f, '3'))
        row1.add(createButton(KEY_DOT.toString(), 0.2f, KEY_DOT))

        val row2 = mutableListOf<View>()
        row2.add(createButton("4", 0.2f, '4'))
        row2.add(createButton("5", 0.2f, '5'))
        row2.add(createButton("6", 0.2f, '6'))
        row2.add(createButton(KEY_SLASH.toString(), 0.2f, KEY_SLASH))

        val row3 = mutableListOf<View>()
        row3.add(createButton("7", 0.2f, '7'))
        row3.add(createButton("8", 0.2f, '8'))
        row3.add(createButton("9", 0.2f, '9'))
        row3.add(createButton("⌫", 0.2f, SpecialKey.BACKSPACE))


        val row4 = mutableListOf<View>()
        // Empty boxes on both sides put 0 in the second column under 2, 5 and 8, so this row keeps
        // four cells like the others.
        row4.add(emptyBox(0.2f))
        row4.add(createButton("0", 0.2f, '0'))
        row4.add(emptyBox(0.2f))
        // Unlike the other keys, Done passes an extra 19f value to createButton.
        row4.add(createButton("Done", 0.2f, SpecialKey.DONE, 19f))


        // The rows go into the result in order, row1 first and row4 last.
        val result = mutableListOf<LinearLayout>()
        result.add(createRow(row1))
        result.add(createRow(row2))
        result.add(createRow(row3))
        result.add(createRow(row4))

        return result

    }
}
