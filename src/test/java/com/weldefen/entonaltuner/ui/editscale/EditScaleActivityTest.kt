/*
 * UI tests for the scale editor: creating a scale from the scales screen, editing a copy of a
 * public scale from home, reopening an own scale, the linked title fields, the add-note dialog
 * with its custom keyboard, and a keyboard warning that opens the input method picker. The helpers
 * at the bottom click views and call idle so that posted work runs. They type text into fields,
 * enter pitches one key at a time on the custom keyboard, and read the saved scale back through
 * ScaleData using the id in the editor's result intent. buyPro comes first in most flows, because
 * without it the edit actions start the upgrade screen.
 */
package com.weldefen.entonaltuner.ui.editscale

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.TunerCoreProbe
import com.weldefen.entonaltuner.buyPro
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.find
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.openScales
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteDialogFragment
import com.weldefen.entonaltuner.ui.home.HomeActivity
import com.weldefen.entonaltuner.ui.home.HomeFragment
import com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleDialogFragment
import com.weldefen.entonaltuner.ui.info.InfoDialogFragment
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity
import com.weldefen.entonaltuner.waitUntil
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class EditScaleActivityTest : AppTest() {

    @Test
    fun addsANewScaleFromTheScalesScreenWithItsNotesSortedByPitch() {
        buyPro()
        val edit = openNewScale(launchHome().get())
        // With the default input method there is no info dialog on opening.
        assertNull(edit.get().supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name))

        type(edit.get(), R.id.tie_title, "Septimal trial")
        type(edit.get(), R.id.tie_short_title, "Sept")
        edit.get().findViewById<TextInputLayout>(R.id.til_description).editText!!.setText("Three steps, typed unsorted")
        edit.get().findViewById<TextInputLayout>(R.id.til_frequency).editText!!.setText("293.5")
        // Notes go in out of pitch order. "5/" is an incomplete ratio, and the last note is
        // confirmed with the keyboard's Done key instead of Add.
        addNote(edit.get(), "fifth", "3/2")
        addNote(edit.get(), "", "400")
        addNote(edit.get(), "slip", "5/")
        addNote(edit.get(), "tone", "200", done = true)
        click(edit.get(), R.id.btn_save)

        val saved = savedScale(edit.get())
        assertEquals("Septimal trial", saved.title)
        assertEquals("Sept", saved.shortTitle)
        // The saved order is "5/", 200, 400, 3/2. Text order would give 200, 3/2, 400, 5/, so the
        // sort compares the pitches' values, and 3/2 lands after 400.
        assertEquals(listOf("5/", "200", "400", "3/2"), saved.notes.map { it.pitch })
        // Each label stays with its pitch, and the empty label is kept as it is.
        assertEquals(listOf("slip", "tone", "", "fifth"), saved.notes.map { it.label })
        assertEquals("Three steps, typed unsorted", saved.description)
        assertEquals(293.5f, saved.rootFrequency)
        // The MY_SCALES list updates asynchronously, so the test waits for the new id to appear.
        waitUntil { ScaleData.getScalesByCategory(Category.MY_SCALES)!!.value!!.any { it.scaleIdentifier == saved.scaleIdentifier } }
    }

    @Test
    fun editsACopyOfAPublicScaleFromHomeAndHomeShowsIt() {
        buyPro()
        val home = launchHome().get()
        openEditFromHome(home)
        // Yes copies the public scale and opens the editor on the copy, with " copy" added to its
        // title.
        answerCopy(home, R.id.btn_yes)
        val screen = startedActivity(home, EditScaleActivity::class.java)
        assertEquals("12-tone equal temperament copy", screen.get().findViewById<EditText>(R.id.tie_title).text.toString())

        type(screen.get(), R.id.tie_title, "Twelve edited")
        type(screen.get(), R.id.tie_short_title, "T12e")
        // Deleting row 1 (C#/Db) shifts E from row 4 to row 3, which is the row edited next.
        noteRow(screen.get(), 1).findViewById<View>(R.id.ib_delete_note).performClick()
        idle()
        val e = noteRow(screen.get(), 3)
        e.findViewById<TextInputLayout>(R.id.til_note_label).editText!!.setText("E natural")
        val pitch = e.findViewById<EditText>(R.id.et_til_note_pithc)
        pitch.requestFocus()
        pitch.performClick()
        idle()
        // The cursor goes to the end so the three backspaces remove all of "400" before "150" is
        // typed.
        pitch.setSelection(pitch.length())
        "⌫⌫⌫150".forEach { key(screen.get().findViewById(R.id.customKeyboardView_editNote), it.toString()) }
        addNote(screen.get(), "quarter", "50")
        click(screen.get(), R.id.btn_save)

        val saved = savedScale(screen.get())
        // Sorted by pitch, the first four notes are 0, 50, 150 and 200: the new note and the
        // edited E now come before D.
        assertEquals(listOf("C" to "0", "quarter" to "50", "E natural" to "150", "D" to "200"),
            saved.notes.take(4).map { it.label to it.pitch })
        // 13 notes: the original 13, minus the deleted one, plus the added one.
        assertEquals(13, saved.notes.size)
        returnResult(home, screen)
        assertEquals("T12e", home.findViewById<TextView>(R.id.tv_title).text.toString())
        // The edited scale reaches the tuner core only after home receives the editor's result.
        assertEquals("Twelve edited", JSONObject(TunerCoreProbe.loadedScale()).getString("title"))
        // The public original still has 13 notes, so the edits went only to the copy.
        assertEquals(13, ScaleData.getScale(ScaleIdentifier("12-tone-et", Category.PUBLIC))!!.notes.size)
    }

    @Test
    fun editingIsProOnlyAndNoClosesTheCopyQuestion() {
        val home = launchHome().get()
        openEditFromHome(home)
        // Without pro, editing from home and adding from the scales screen both start the upgrade
        // screen.
        assertEquals(UpgradeToProActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val scales = openScales(home).get()
        click(scales, R.id.fab_add)
        assertEquals(UpgradeToProActivity::class.java.name, shadowOf(scales).nextStartedActivity.component!!.className)

        buyPro()
        click(home, R.id.fab_edit)
        // No closes the copy question without starting any screen.
        answerCopy(home, R.id.btn_no)
        assertNull(copyDialog(home))
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun anOwnScaleOpensDirectlySaveUpdatesItAndCloseDiscards() {
        buyPro()
        val home = launchHome().get()
        openEditFromHome(home)
        answerCopy(home, R.id.btn_yes)
        val first = startedActivity(home, EditScaleActivity::class.java)
        type(first.get(), R.id.tie_short_title, "Own one")
        click(first.get(), R.id.btn_save)
        // This is the id of the new copy, which later edits must keep.
        val id = savedScale(first.get()).scaleIdentifier
        returnResult(home, first)

        click(home, R.id.fab_edit)
        // The selected scale is now an own scale, so editing skips the copy question.
        assertNull(copyDialog(home))
        val second = startedActivity(home, EditScaleActivity::class.java)
        assertEquals("Own one", second.get().findViewById<EditText>(R.id.tie_short_title).text.toString())
        type(second.get(), R.id.tie_short_title, "Discarded")
        click(second.get(), R.id.ib_close)
        // Close ends with RESULT_CANCELED, and the stored short title stays "Own one".
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second.get()).resultCode)
        returnResult(home, second)
        assertEquals("Own one", ScaleData.getScale(id!!)!!.shortTitle)

        click(home, R.id.fab_edit)
        val third = startedActivity(home, EditScaleActivity::class.java)
        type(third.get(), R.id.tie_short_title, "Own two")
        click(third.get(), R.id.btn_save)
        // Saving an own scale keeps its id, so it updates the scale rather than creating another.
        assertEquals(id, savedScale(third.get()).scaleIdentifier)
        assertEquals("Own two", ScaleData.getScale(id)!!.shortTitle)
    }

    @Test
    fun titleAndShortTitleFillEachOtherAndSaveNeedsBoth() {
        buyPro()
        val scales = openScales(launchHome().get()).get()
        val session = addFrom(scales)
        val edit = session.get()
        val title = edit.findViewById<EditText>(R.id.tie_title)
        val shortTitle = edit.findViewById<EditText>(R.id.tie_short_title)
        val save = edit.findViewById<View>(R.id.btn_save)
        // Save stays disabled until both the title and the short title hold text.
        assertFalse(save.isEnabled)
        type(edit, R.id.tie_title, "Long name only")
        assertFalse(save.isEnabled)
        // Focusing the empty short title fills it from the title.
        shortTitle.requestFocus()
        idle()
        assertEquals("Long name only", shortTitle.text.toString())
        assertTrue(save.isEnabled)

        // Clearing the title disables save again; focusing the empty title then fills it from the
        // short title.
        title.setText("")
        idle()
        assertFalse(save.isEnabled)
        shortTitle.setText("Short")
        title.requestFocus()
        idle()
        assertEquals("Short", title.text.toString())
        assertTrue(save.isEnabled)
        // This description must not carry over to the next new scale.
        edit.findViewById<TextInputLayout>(R.id.til_description).editText!!.setText("Left behind")
        click(edit, R.id.ib_close)
        session.pause().stop().destroy()

        // The view model outlives the screen: a new scale starts from nothing again.
        val again = addFrom(scales).get()
        type(again, R.id.tie_title, "Second try")
        assertFalse(again.findViewById<View>(R.id.btn_save).isEnabled)
        type(again, R.id.tie_short_title, "2nd")
        click(again, R.id.btn_save)
        // A null or empty description both pass, which shows the text left behind on the closed
        // screen was not restored.
        assertEquals("", savedScale(again).description ?: "")
    }

    @Test
    fun addNoteDialogNeedsAPitchAndCancelOrBackClose() {
        buyPro()
        val edit = openNewScale(launchHome().get()).get()
        val imm = edit.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The add button is found by its text inside the editor's container.
        find(edit.findViewById(R.id.cl_container), "Add note")!!.performClick()
        idle()
        // The dialog is added to the back stack, which is what lets back close it later.
        assertEquals(1, edit.supportFragmentManager.backStackEntryCount)
        // The label field brings up the system soft keyboard.
        assertTrue(shadowOf(imm).isSoftInputVisible)
        type(edit, R.id.til_edit, "no pitch")
        assertFalse(edit.findViewById<View>(R.id.btn_add).isEnabled)
        val pitch = edit.findViewById<EditText>(R.id.et_til_pitch)
        pitch.performClick()
        idle()
        // Tapping the pitch field hides the system keyboard, because that field turns off
        // showSoftInputOnFocus in favour of the custom keyboard.
        assertFalse(shadowOf(imm).isSoftInputVisible)
        assertFalse(pitch.showSoftInputOnFocus)
        // Done with no pitch still closes the dialog, and it adds no note.
        key(edit.findViewById(R.id.custom_keyboard_view), "Done")
        assertNoDialog(edit)

        find(edit.findViewById(R.id.cl_container), "Add note")!!.performClick()
        idle()
        edit.findViewById<EditText>(R.id.et_til_pitch).performClick()
        key(edit.findViewById(R.id.custom_keyboard_view), "7")
        idle()
        // A single digit is enough to enable Add.
        assertTrue(edit.findViewById<View>(R.id.btn_add).isEnabled)
        click(edit, R.id.btn_cancel)
        assertNoDialog(edit)

        find(edit.findViewById(R.id.cl_container), "Add note")!!.performClick()
        idle()
        // Back closes only the dialog and leaves the editor open.
        edit.onBackPressed()
        idle()
        assertNoDialog(edit)
        assertTrue(!edit.isFinishing)
        // The notes list is still hidden, since none of the three dialogs added a note.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.rv_notes).visibility)
    }

    @Test
    fun swiftKeyWarningOpensTheInputMethodPicker() {
        buyPro()
        val home = launchHome().get()
        val imm = home.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Reflection reaches platform internals. mCurId is set to a keyboard id on the
        // InputMethodManager, and the static sServiceCache holds the service object that the
        // framework calls.
        val curId = InputMethodManager::class.java.getDeclaredField("mCurId").apply { isAccessible = true }
        val serviceCache = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker")
            .getDeclaredField("sServiceCache").apply { isAccessible = true }
        val service = serviceCache.get(null)
        val serviceType = Class.forName("com.android.internal.view.IInputMethodManager")
        var pickerShown = false
        // The proxy forwards every call to the real service and records whether the picker was
        // requested.
        serviceCache.set(null, Proxy.newProxyInstance(serviceType.classLoader, arrayOf(serviceType)) { _, method, args ->
            if (method.name == "showInputMethodPickerFromClient") pickerShown = true
            // args is null for methods without parameters, so an empty array is passed instead.
            method.invoke(service, *(args ?: arrayOf()))
        })
        // Setting this id makes the editor show its keyboard warning when it opens.
        curId.set(imm, "com.touchtype.swiftkey/com.touchtype.KeyboardService")
        try {
            val edit = openNewScale(home).get()
            val info = edit.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name) as DialogFragment
            assertTrue(info.requireDialog().findViewById<TextView>(R.id.tv_message).text.startsWith("SwiftKey keyboard detected."))
            // OK on the warning must ask the service to show the input method picker.
            info.requireDialog().findViewById<View>(R.id.btn_ok).performClick()
            idle()
            assertTrue(pickerShown)
            assertNull(edit.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name))
        } finally {
            // The service cache is static, so both fields are restored here; otherwise the proxy
            // and the id would affect later tests.
            curId.set(imm, null)
            serviceCache.set(null, service)
        }
    }


    /**
     * Clicks add on the scales screen and returns the editor that this click started.
     */
    private fun addFrom(scales: ScalesActivity): ActivityController<EditScaleActivity> {
        click(scales, R.id.fab_add)
        return startedActivity(scales, EditScaleActivity::class.java)
    }

    private fun openNewScale(home: HomeActivity) = addFrom(openScales(home).get())

    private fun openEditFromHome(home: HomeActivity) {
        home.findViewById<View>(R.id.ib_pitch_list).performClick()
        click(home, R.id.fab_edit)
    }

    /**
     * The copy question is shown in HomeFragment's child fragment manager, not the activity's; the
     * result is null when the question is not shown.
     */
    private fun copyDialog(home: HomeActivity) = home.supportFragmentManager.fragments.first { it is HomeFragment }
        .childFragmentManager.findFragmentByTag(CopyScaleDialogFragment::class.java.name) as DialogFragment?

    private fun answerCopy(home: HomeActivity, button: Int) {
        copyDialog(home)!!.requireDialog().findViewById<View>(button).performClick()
        idle()
    }

    /**
     * Types the label with the system text path and enters the pitch key by key on the custom
     * keyboard. It confirms with Done when done is true, else with Add, and then checks that the
     * dialog closed.
     */
    private fun addNote(edit: Activity, label: String, pitch: String, done: Boolean = false) {
        find(edit.findViewById(R.id.cl_container), "Add note")!!.performClick()
        idle()
        type(edit, R.id.til_edit, label)
        edit.findViewById<View>(R.id.et_til_pitch).performClick()
        pitch.forEach { key(edit.findViewById(R.id.custom_keyboard_view), it.toString()) }
        idle()
        if (done) key(edit.findViewById(R.id.custom_keyboard_view), "Done") else click(edit, R.id.btn_add)
        assertNoDialog(edit)
    }

    private fun assertNoDialog(edit: Activity) {
        idle()
        // The dialog is looked up by type among the activity's fragments.
        assertNull((edit as EditScaleActivity).supportFragmentManager.fragments.firstOrNull { it is AddNoteDialogFragment })
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, and !! then
     * fails the test.
     */
    private fun noteRow(edit: Activity, index: Int): View =
        edit.findViewById<RecyclerView>(R.id.rv_notes).findViewHolderForAdapterPosition(index)!!.itemView

    /**
     * Requires RESULT_OK and a finishing editor, then loads the scale named by the result intent's
     * id.
     */
    private fun savedScale(edit: Activity): Scale {
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertTrue(edit.isFinishing)
        return ScaleData.getScale(EditScaleActivity.getScaleId(shadowOf(edit).resultIntent)!!)!!
    }

    /** Hands the finished screen's result to the screen that started it, as Android does. */
    private fun returnResult(caller: Activity, screen: ActivityController<out Activity>) {
        val finished = shadowOf(screen.get())
        // Passes back the intent the caller started, then destroys the finished screen.
        shadowOf(caller).receiveResult(shadowOf(caller).nextStartedActivityForResult.intent, finished.resultCode, finished.resultIntent)
        screen.pause().stop().destroy()
        idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        // Focus comes before the text because these fields react to focus changes, as the title
        // fields show.
        activity.findViewById<EditText>(id).apply { requestFocus(); setText(text) }
        idle()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Finds a keyboard key by its label text; !! fails the test if there is no such key.
     */
    private fun key(keyboard: View, label: String) = find(keyboard, label)!!.performClick()

}
