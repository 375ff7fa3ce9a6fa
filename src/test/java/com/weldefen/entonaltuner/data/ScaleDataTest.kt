/*
 * Tests that scale choices and settings survive a restart of home, and that ScaleDataStore
 * creates, updates and deletes its own scales. The first test changes settings through the UI,
 * destroys and relaunches home, and then reads the values back through a fresh
 * EntonalTunerLocalDataStorage and the raw shared preferences. The second test works directly on a
 * store with its own database name. After each change it waits for the store's observed scales
 * value to settle.
 */
package com.weldefen.entonaltuner.data

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.TunerCoreProbe
import com.weldefen.entonaltuner.buyPro
import com.weldefen.entonaltuner.find
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.FrequencySensitivity
import com.weldefen.entonaltuner.model.Note
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.openScales
import com.weldefen.entonaltuner.startProviders
import com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityDialogFragment
import com.weldefen.entonaltuner.waitUntil
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScaleDataTest : AppTest() {



    @Test
    fun settingsSurviveARestartOfTheApp() {
        buyPro()
        var home = launchHome()
        val app = home.get().application
        val userDatabase = EntonalTunerLocalDataStorage(app).getUserDatabaseName()
        // The name is "user_" followed by 36 hex digits and hyphens; the same name must come back
        // after the restart.
        assertTrue(userDatabase, userDatabase.matches(Regex("user_[0-9a-f-]{36}")))

        // pick the fifth public scale, then leave the scales screen on MY SCALES
        var scales = openScales(home.get())
        // The public list fills asynchronously, so the test waits for the title before clicking
        // it.
        waitUntil { find(scales.get().window.decorView, "Quarter-comma meantone") != null }
        find(scales.get().window.decorView, "Quarter-comma meantone")!!.performClick()
        idle()
        // Robolectric doesn't route the result back by itself, so the scales screen's result
        // intent is handed to home here, and home selects the scale.
        shadowOf(home.get()).receiveResult(shadowOf(home.get()).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, shadowOf(scales.get()).resultIntent)
        scales.pause().stop().destroy()
        scales = openScales(home.get())
        // Tab 1 is MY SCALES; closing with it selected is what should be kept as the scale
        // category.
        scales.get().findViewById<TabLayout>(R.id.tl_tabs).getTabAt(1)!!.select()
        scales.get().findViewById<View>(R.id.ib_close).performClick()
        scales.pause().stop().destroy()

        shadowOf(home.get()).clickMenuItem(R.id.action_set_frequency_sensitivity)
        idle()
        val dialog = home.get().supportFragmentManager
            .findFragmentByTag(ChangeFrequencySensitivityDialogFragment::class.java.name) as DialogFragment
        // Progress 4 is the setting read back as FrequencySensitivity.TREBLE after the restart.
        dialog.requireDialog().findViewById<SeekBar>(R.id.sb_frequency_sensitivity).progress = 4
        dialog.requireDialog().findViewById<View>(R.id.btn_ok).performClick()
        idle()

        // Destroying and relaunching home makes it read the stored settings again, not reuse
        // in-memory state.
        home.pause().stop().destroy()
        home = launchHome()

        assertEquals("1/4-c MT", home.get().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("1/4-c MT", JSONObject(TunerCoreProbe.loadedScale()).getString("shortTitle"))
        // ViewPager page 1 matches the stored MY SCALES category.
        assertEquals(1, openScales(home.get()).get().findViewById<ViewPager>(R.id.vp_scales).currentItem)
        val restarted = EntonalTunerLocalDataStorage(app)
        assertEquals(ScaleIdentifier("quarter-comma-meantone", Category.PUBLIC), restarted.getSelectedScaleId())
        assertEquals(Category.MY_SCALES, restarted.getScaleCategory())
        assertEquals(FrequencySensitivity.TREBLE, restarted.getFrequencySensitivity())
        assertEquals("test-token", restarted.getPurchaseToken())
        val stored = app.getSharedPreferences("entonal_tuner_preferences", Context.MODE_PRIVATE).all
        // The key is the Base64 of "purchase_token" and the value is Base64 too, so decoding the
        // raw entry must give back the plain token.
        val tokenKey = Base64.encodeToString("purchase_token".toByteArray(), Base64.DEFAULT)
        assertEquals("test-token", String(Base64.decode(stored[tokenKey] as String, Base64.DEFAULT)))
        assertEquals(userDatabase, restarted.getUserDatabaseName())
        // The user database is kept as a "<name>.cblite2" directory under filesDir.
        assertTrue(File(app.filesDir, "$userDatabase.cblite2").isDirectory)
    }

    @Test
    fun theStoreCreatesUpdatesAndDeletesItsScalesAndLeavesOtherIdsAlone() {
        // The store is used here without any activity, so startProviders runs first.
        startProviders()
        val store = ScaleDataStore("user_store_test", Category.MY_SCALES)
        // create returns the new id or null; !! fails the test on null. The second note is created
        // switched off.
        val id = store.create(Scale(title = "Round trip", shortTitle = "RT", description = "kept", rootFrequency = 440f,
            notes = mutableListOf(Note("A", "0"), Note("E", "3/2").apply { on = false })))!!

        val created = store.getScaleDataById(id)!!
        assertEquals(ScaleIdentifier(id, Category.MY_SCALES), created.scaleIdentifier)
        assertEquals(listOf("Round trip", "RT", "kept"), listOf(created.title, created.shortTitle, created.description))
        assertEquals(440f, created.rootFrequency)
        // The off flag of "E" must survive the round trip instead of coming back as true.
        assertEquals(listOf("A" to true, "E" to false), created.notes.map { it.label to it.on })
        // The observed list updates asynchronously, so the test waits for it.
        waitUntil { store.scales.value!!.map { it.title } == listOf("Round trip") }

        created.title = "Round trip renamed"
        created.notes[0].on = false
        store.update(created)
        val updated = store.getScaleDataById(id)!!
        // After update, type still reads "scale".
        assertEquals(listOf("Round trip renamed", "scale"), listOf(updated.title, updated.type))
        assertEquals(listOf(false, false), updated.notes.map { it.on })
        waitUntil { store.scales.value!!.map { it.title } == listOf("Round trip renamed") }

        // a public scale's id has no document here: update and delete leave the store as it was
        val publicScale = Scale(title = "12-tone equal temperament").apply { scaleIdentifier = ScaleIdentifier("12-tone-et") }
        store.update(publicScale)
        assertNull(store.getScaleDataById("12-tone-et"))
        // Deleting a scale whose id the store doesn't hold must not throw.
        store.delete(publicScale)
        assertNull(store.getScaleDataById("12-tone-et"))

        store.delete(updated)
        assertNull(store.getScaleDataById(id))
        // Once the last scale is deleted, the observed list ends empty.
        waitUntil { store.scales.value!!.isEmpty() }
    }
}
