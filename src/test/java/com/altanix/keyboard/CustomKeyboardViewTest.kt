/*
 * Robolectric tests that drive the on-screen number keyboard of the scale editing screen. Each
 * test reaches the add-note form through home and the scales list. It then taps keys by their
 * label text and checks the pitch field and the notes list.
 */
package com.altanix.keyboard

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.buyPro
import com.weldefen.entonaltuner.find
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.ui.editscale.EditScaleActivity
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The number keyboard as the add-note dialog of the edit screen uses it for the pitch field. */
@RunWith(RobolectricTestRunner::class)
class CustomKeyboardViewTest : AppTest() {

    @Test
    fun keysTypeAtTheCursorAndBackspaceDeletesBeforeIt() {
        val edit = openAddNote()
        val pitch = edit.findViewById<EditText>(R.id.et_til_pitch)
        pitch.performClick()

        // Typing 1 and 2 leaves the cursor after 2; moving it to 1 puts the slash between them,
        // giving 1/2 with the cursor at 2.
        press(edit, "1", "2")
        pitch.setSelection(1)
        press(edit, "/")
        assertEquals("1/2", pitch.text.toString())
        // Each backspace removes the character before the cursor: the first removes the slash and
        // the second removes 1. The third finds the cursor at 0 and removes nothing, leaving 2.
        press(edit, "⌫", "⌫", "⌫")
        assertEquals("2", pitch.text.toString())
        pitch.setSelection(0, 1)
        // A selection is replaced: with 2 selected, the keys overwrite it.
        press(edit, ".", "9", "8", "7", "6", "5", "4", "3", "0")
        assertEquals(".98765430", pitch.text.toString())
        pitch.setSelection(1, 4)
        // With 987 selected, backspace removes the whole selection rather than one character.
        press(edit, "⌫")
        assertEquals(".65430", pitch.text.toString())
    }

    @Test
    fun theKeyboardFollowsThePitchFieldAndDoneAddsTheNote() {
        val edit = openAddNote()
        val keyboard = edit.findViewById<View>(R.id.custom_keyboard_view)
        val pitch = edit.findViewById<EditText>(R.id.et_til_pitch)
        assertEquals(View.GONE, keyboard.visibility)
        pitch.requestFocus()
        idle()
        assertEquals(View.VISIBLE, keyboard.visibility)
        assertTrue(pitch.hasFocus())
        // Focusing another field alone hides the keyboard, without an idle pass.
        edit.findViewById<EditText>(R.id.til_edit).requestFocus()
        assertEquals(View.GONE, keyboard.visibility)

        pitch.performClick()
        // Done both hides the keyboard and adds the typed pitch as the first row of rv_notes.
        press(edit, "5", "/", "4", "Done")
        idle()
        assertEquals(View.GONE, keyboard.visibility)
        val row = edit.findViewById<RecyclerView>(R.id.rv_notes).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("5/4", row.findViewById<EditText>(R.id.et_til_note_pithc).text.toString())
    }

    private fun openAddNote(): Activity {
        buyPro()
        val home = launchHome().get()
        (home.findViewById<View>(R.id.tv_title).parent as View).performClick()
        idle()
        val scales = startedActivity(home, ScalesActivity::class.java).get()
        scales.findViewById<View>(R.id.fab_add).performClick()
        idle()
        val edit = startedActivity(scales, EditScaleActivity::class.java).get()
        find(edit.findViewById(R.id.cl_container), "Add note")!!.performClick()
        idle()
        return edit
    }

    /**
     * The !! makes a key label that is not on the keyboard fail the test at once.
     */
    private fun press(edit: Activity, vararg keys: String) =
        keys.forEach { find(edit.findViewById(R.id.custom_keyboard_view), it)!!.performClick() }

}
