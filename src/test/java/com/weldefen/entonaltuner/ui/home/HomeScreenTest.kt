/*
 * Drives home with Robolectric and checks the results against TunerCoreProbe and the app's local
 * storage. The pitch list tests pick scales on the scales screen and hand its result back to home
 * with receiveResult, because Robolectric doesn't deliver it. The dialog tests move a slider or
 * seek bar and check that only OK changes the core and storage. texts flattens the visible text of
 * a view tree into one list, and the tests compare slices of it.
 */
package com.weldefen.entonaltuner.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomappbar.BottomAppBar
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.TunerCoreProbe
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.find
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.FrequencySensitivity
import com.weldefen.entonaltuner.model.Note
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.tap
import com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityDialogFragment
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import com.weldefen.entonaltuner.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's switch, pitch list, tuner tabs and the two bottom bar dialogs. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : AppTest() {

    @Test
    fun switchShowsThePitchListOfTheShownScaleAndTheBottomBarFollows() {
        val home = launchHome().get()
        val menu = home.findViewById<BottomAppBar>(R.id.bap_bottom_menu).menu
        val edit = home.findViewById<View>(R.id.fab_edit)
        // Home opens on the tuner page: its button is disabled, the root frequency item is visible
        // and the edit button isn't.
        assertFalse(home.findViewById<View>(R.id.ib_tuner).isEnabled)
        assertTrue(menu.findItem(R.id.action_set_root_frequency).isVisible)
        assertNotEquals(View.VISIBLE, edit.visibility)

        tap(home.findViewById(R.id.ib_pitch_list))
        // After switching, the pitch list button is disabled and the tuner button enabled; the
        // tuner menu items hide and edit shows.
        assertFalse(home.findViewById<View>(R.id.ib_pitch_list).isEnabled)
        assertTrue(home.findViewById<View>(R.id.ib_tuner).isEnabled)
        assertFalse(menu.findItem(R.id.action_set_root_frequency).isVisible)
        assertFalse(menu.findItem(R.id.action_set_frequency_sensitivity).isVisible)
        assertEquals(View.VISIBLE, edit.visibility)
        val shown = texts(home.findViewById(R.id.nsv_pitch_list))
        assertTrue(shown.first().startsWith("The standard Western tuning"))
        // Index 2 isn't checked. From index 3 on, labels and pitches alternate, so 3 to 6 are the
        // first two notes.
        assertEquals("Root: 261.63 Hz", shown[1])
        assertEquals(listOf("C", "0", "C#/Db", "100"), shown.subList(3, 7))
        val rows = home.findViewById<RecyclerView>(R.id.rv_notes)
        assertEquals(13, rows.childCount)
        // Row 11 shows its switch and row 12 doesn't, so the last of the 13 rows has no on/off
        // switch.
        assertEquals(View.VISIBLE, rows.getChildAt(11).findViewById<View>(R.id.sc_checked).visibility)
        assertNotEquals(View.VISIBLE, rows.getChildAt(12).findViewById<View>(R.id.sc_checked).visibility)

        pickScale(home, "Just intonation major")
        val picked = texts(home.findViewById(R.id.nsv_pitch_list))
        assertTrue(picked.first().startsWith("Major scale from small whole-number ratios"))
        // Pairs start at index 3, so E at 7 and F at 9 are the third and fourth notes of the
        // picked scale.
        assertEquals(listOf("E", "5/4", "F", "4/3"), picked.subList(7, 11))
        assertEquals(8, home.findViewById<RecyclerView>(R.id.rv_notes).childCount)

        tap(home.findViewById(R.id.ib_tuner))
        assertTrue(menu.findItem(R.id.action_set_frequency_sensitivity).isVisible)
        assertNotEquals(View.VISIBLE, edit.visibility)
        // Back on the tuner page, the sensitivity item returns, edit hides, and the training tab
        // is shown.
        assertTrue(home.findViewById<View>(R.id.btn_training_tab).isShown)
    }

    @Test
    fun aTappedNotePlaysWhileOnAndItsSwitchIsSavedForAnOwnScale() {
        val home = launchHome().get()
        // The scale is created directly through ScaleData, then picked from the MY SCALES tab.
        val id = ScaleData.create(Scale(title = "Home own scale", shortTitle = "Own",
            notes = mutableListOf(Note("low", "0"), Note("mid", "350"), Note("top", "1200"))))!!
        pickScale(home, "Home own scale", "MY SCALES")
        tap(home.findViewById(R.id.ib_pitch_list))
        val mid = home.findViewById<RecyclerView>(R.id.rv_notes).getChildAt(1)

        tap(mid)
        // Tapping row 1 plays note 1, so the row index is the note passed to the core.
        assertEquals(1, TunerCoreProbe.lastPlayedNote())
        assertEquals(1, TunerCoreProbe.playCount())

        tap(mid.findViewById(R.id.sc_checked))
        // For an own scale, switching off the middle note is written to storage at once.
        assertEquals(listOf(true, false, true), ScaleData.getScale(ScaleIdentifier(id, Category.MY_SCALES))!!.notes.map { it.on })
        tap(mid)
        // The switched-off note doesn't play, so the count stays at 1.
        assertEquals(1, TunerCoreProbe.playCount())
    }

    @Test
    fun onThePublicDefaultScaleANoteSwitchedOffIsSilentUntilSwitchedOnAgain() {
        val home = launchHome().get()
        tap(home.findViewById(R.id.ib_pitch_list))
        val row = home.findViewById<RecyclerView>(R.id.rv_notes).getChildAt(7)
        val switch = row.findViewById<View>(R.id.sc_checked)

        tap(switch)
        assertFalse((switch as Checkable).isChecked)
        tap(row)
        // An off note on the public default scale is silent too.
        assertEquals(0, TunerCoreProbe.playCount())

        tap(switch)
        tap(row)
        // Once switched on again, row 7 plays note 7.
        assertEquals(7, TunerCoreProbe.lastPlayedNote())
        assertEquals(1, TunerCoreProbe.playCount())
    }

    @Test
    fun theChosenTunerTabIsDisabledAndKeptWhenTheTunerPageStartsAgain() {
        val first = launchHome()
        // The order is training, harmonics, surface; the chosen tab is the disabled one, and
        // training is chosen at first.
        assertEquals(listOf(false, true, true), tabsEnabled(first.get()))
        tap(first.get().findViewById(R.id.btn_harmonics_tab))
        assertEquals(listOf(true, false, true), tabsEnabled(first.get()))
        tap(first.get().findViewById(R.id.btn_surface_tab))
        assertEquals(listOf(true, true, false), tabsEnabled(first.get()))
        first.pause().stop().destroy()

        // A new home after the destroy still has surface chosen, so the choice is kept.
        assertEquals(listOf(true, true, false), tabsEnabled(launchHome().get()))
    }

    @Test
    fun rootFrequencyOkSetsTheCoreFromASettledSliderItemOrATypedNumber() {
        val home = launchHome().get()
        shadowOf(home).clickMenuItem(R.id.action_set_root_frequency)
        idle()
        val slider = home.findViewById<RecyclerView>(R.id.rv_frequencies)
        val field = home.findViewById<TextView>(R.id.tiet_frequency)
        assertEquals(12, slider.adapter!!.itemCount)
        assertEquals("369.994", field.text.toString())

        // Three items to the right, and the slider snaps the nearest item to its middle: "A".
        slider.smoothScrollBy(slider.getChildAt(0).width * 3, 0)
        // The smooth scroll and snap run over time, so 30 idles of 100 ms (3 s) let them finish
        // before the field is read.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals("440.0", field.text.toString())
        tap(home.findViewById(R.id.btn_ok))
        assertEquals(440f, TunerCoreProbe.rootFrequency(), 0f)
        // The frequency field is gone, so OK closed the dialog.
        assertNull(home.findViewById(R.id.tiet_frequency))

        shadowOf(home).clickMenuItem(R.id.action_set_root_frequency)
        idle()
        // A typed number is applied on OK, just like a slider item.
        home.findViewById<TextView>(R.id.tiet_frequency).text = "432.5"
        idle()
        tap(home.findViewById(R.id.btn_ok))
        assertEquals(432.5f, TunerCoreProbe.rootFrequency(), 0f)
    }

    @Test
    fun rootFrequencyOkNeedsANumberAndCancelOrBackCloseWithoutChangingTheCore() {
        val home = launchHome().get()
        val before = TunerCoreProbe.rootFrequency()
        shadowOf(home).clickMenuItem(R.id.action_set_root_frequency)
        idle()
        val field = home.findViewById<TextView>(R.id.tiet_frequency)
        val ok = home.findViewById<View>(R.id.btn_ok)
        // "4a0" and "Hz" aren't numbers and "" is empty, so only "415.3" enables OK; the text
        // doubles as the assertion message.
        for ((text, enabled) in listOf("4a0" to false, "" to false, "415.3" to true, "Hz" to false)) {
            field.text = text
            idle()
            assertEquals(text, enabled, ok.isEnabled)
        }
        field.text = "415.3"
        // Cancel discards the valid 415.3.
        tap(home.findViewById(R.id.btn_cancel))
        assertNull(home.findViewById(R.id.tiet_frequency))

        shadowOf(home).clickMenuItem(R.id.action_set_root_frequency)
        idle()
        home.findViewById<TextView>(R.id.tiet_frequency).text = "300"
        // Back closes only the dialog; home stays open, and the root frequency is the same as
        // before.
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNull(home.findViewById(R.id.tiet_frequency))
        assertFalse(home.isFinishing)
        assertEquals(before, TunerCoreProbe.rootFrequency(), 0f)
    }

    @Test
    fun frequencySensitivityOkSetsTheCoreBufferAndIsShownNextTime() {
        val home = launchHome().get()
        var dialog = openSensitivity(home)
        // By default the dialog shows Upper Mid with a 4096 buffer.
        assertEquals(listOf("Frequency sensitivity", "Upper Mid", "Buffer size: 4096", "OK"), texts(dialog))
        dialog.findViewById<SeekBar>(R.id.sb_frequency_sensitivity).progress = 1
        idle()
        assertEquals(listOf("Lower Mid", "Buffer size: 16384"), texts(dialog).subList(1, 3))
        tap(dialog.findViewById(R.id.btn_ok))
        // OK sets the core's buffer size and stores the sensitivity.
        assertEquals(16384, TunerCoreProbe.bufferSize())
        assertEquals(FrequencySensitivity.LOWER_MID, storage(home).getFrequencySensitivity())

        dialog = openSensitivity(home)
        // Reopening shows the stored choice, not the default.
        assertEquals(1, dialog.findViewById<SeekBar>(R.id.sb_frequency_sensitivity).progress)
        assertEquals("Lower Mid", texts(dialog)[1])
        dialog.findViewById<SeekBar>(R.id.sb_frequency_sensitivity).progress = 4
        idle()
        tap(dialog.findViewById(R.id.btn_ok))
        assertEquals(2048, TunerCoreProbe.bufferSize())
        assertEquals(FrequencySensitivity.TREBLE, storage(home).getFrequencySensitivity())
    }

    @Test
    fun theSensitivitySeekBarReachesBothEndsAndOnlyOkAppliesTheChoice() {
        val home = launchHome().get()
        val before = TunerCoreProbe.bufferSize()
        val dialog = openSensitivity(home)
        val seekBar = dialog.findViewById<SeekBar>(R.id.sb_frequency_sensitivity)
        // Each step to the right halves the buffer: 0 → 32768, 1 → 16384, 3 → 4096, 4 → 2048, 5 →
        // 1024.
        assertEquals(5, seekBar.max)
        seekBar.progress = 5
        idle()
        assertEquals(listOf("Upper Treble", "Buffer size: 1024"), texts(dialog).subList(1, 3))
        seekBar.progress = 0
        idle()
        assertEquals(listOf("Bass", "Buffer size: 32768"), texts(dialog).subList(1, 3))

        // Back on the dialog discards the choice, so the buffer, the stored UPPER_MID and progress
        // 3 all stay.
        sensitivityDialog(home).requireDialog().onBackPressed()
        idle()
        assertEquals(before, TunerCoreProbe.bufferSize())
        assertEquals(FrequencySensitivity.UPPER_MID, storage(home).getFrequencySensitivity())
        assertEquals(3, openSensitivity(home).findViewById<SeekBar>(R.id.sb_frequency_sensitivity).progress)
    }


    /** Picks a scale on the scales screen, as the scale selector button opens it, and returns its result to home. */
    private fun pickScale(home: HomeActivity, title: String, tab: String? = null) {
        // The scale selector button's first child is what opens the scales screen.
        tap(home.findViewById<ViewGroup>(R.id.ssb_scale).getChildAt(0))
        val scales = startedActivity(home, ScalesActivity::class.java).get()
        val screen = scales.window.decorView
        // A tab's text view may not be clickable itself, so the tap goes to its nearest clickable
        // ancestor.
        tab?.let { tap(clickable(find(screen, it)!!)) }
        // The list fills asynchronously, so the test waits until the title is actually shown.
        waitUntil { find(screen, title)?.isShown == true }
        tap(find(screen, title)!!)
        assertEquals(Activity.RESULT_OK, shadowOf(scales).resultCode)
        // Robolectric doesn't return the result by itself, so the scales screen's result intent is
        // handed to home.
        shadowOf(home).receiveResult(Intent(home, ScalesActivity::class.java), Activity.RESULT_OK, shadowOf(scales).resultIntent)
        idle()
    }

    private fun openSensitivity(home: HomeActivity): View {
        shadowOf(home).clickMenuItem(R.id.action_set_frequency_sensitivity)
        idle()
        // Returns the dialog window's root view so texts and findViewById can search it.
        return sensitivityDialog(home).requireDialog().window!!.decorView
    }

    private fun sensitivityDialog(home: HomeActivity) =
        home.supportFragmentManager.findFragmentByTag(ChangeFrequencySensitivityDialogFragment::class.java.name) as DialogFragment

    private fun storage(home: HomeActivity) = (home.application as EntonalTunerApp).localDataStorage

    private fun tabsEnabled(home: HomeActivity) =
        listOf(R.id.btn_training_tab, R.id.btn_harmonics_tab, R.id.btn_surface_tab).map { home.findViewById<View>(it).isEnabled }

    /**
     * Collects text depth-first from shown views only and skips empty texts, so hidden views and
     * empty fields don't shift the indices the tests use.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    /**
     * Walks up through the parents; first throws if no view on the way is clickable.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.isClickable }
}
