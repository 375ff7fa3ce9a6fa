/*
 * Robolectric tests of the scale picker: a ViewPager with PUBLIC and MY SCALES tabs, each row's
 * description toggle and settings menu (Copy, Delete with Undo), the rules for users without pro,
 * and the result handed back to home. The helpers work on views directly. page gets the fragment
 * for a pager position and returns its RecyclerView, rows, titles and row read that list's
 * laid-out children, and menu opens a row's popup and clicks an item in the topmost window.
 * returnToHome forwards the finished screen's result to home by hand. Tests call idle or waitUntil
 * after each action so posted work and data loads finish before they assert.
 */
package com.weldefen.entonaltuner.ui.scales

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.EntonalTunerApp
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.TunerCoreProbe
import com.weldefen.entonaltuner.buyPro
import com.weldefen.entonaltuner.data.ScaleData
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Note
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.ui.home.HomeActivity
import com.weldefen.entonaltuner.ui.scales.category.adapter.ScalesAdapter
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity
import com.weldefen.entonaltuner.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ScalesActivityTest : AppTest() {

    /**
     * Depth-first walk returning every view of the given type; once a view matches, its children
     * are not searched, so matches nested inside it are left out.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> listOf()
    }

    /** Taps the scale selector button on home and waits for the PUBLIC page's rows. */
    private fun openScales(home: HomeActivity) =
        com.weldefen.entonaltuner.openScales(home).also { waitUntil { rows(it, 0).isNotEmpty() } }

    /** The list on the pager's page [position] (0 PUBLIC, 1 MY SCALES). */
    private fun page(scales: ActivityController<ScalesActivity>, position: Int): RecyclerView {
        val pager = scales.get().findViewById<ViewPager>(R.id.vp_scales)
        // The page's fragment comes from the adapter; requireView throws if that fragment's view
        // is not created yet, so the pager must already be set up.
        val fragment = pager.adapter!!.instantiateItem(pager, position) as Fragment
        return fragment.requireView().findViewById(R.id.rv_scales)
    }

    /**
     * Only children the RecyclerView has laid out are returned, not every adapter item, so a row
     * scrolled off screen is absent.
     */
    private fun rows(scales: ActivityController<ScalesActivity>, position: Int): List<View> =
        page(scales, position).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun titles(scales: ActivityController<ScalesActivity>, position: Int) =
        rows(scales, position).map { it.findViewById<TextView>(R.id.tv_scale_title).text.toString() }

    /**
     * single throws unless exactly one laid-out row has that title, so duplicate titles fail the
     * lookup.
     */
    private fun row(scales: ActivityController<ScalesActivity>, position: Int, title: String) =
        rows(scales, position).single { it.findViewById<TextView>(R.id.tv_scale_title).text == title }

    /** Opens a row's settings menu and clicks the item titled [item]; returns the menu's titles. */
    private fun menu(row: View, item: String? = null): List<String> {
        row.findViewById<View>(R.id.ib_settings).performClick()
        idle()
        // The settings popup opens in its own window; the most recently added window is taken as
        // the popup, and its only ListView holds the items.
        val list = views(WindowManagerGlobal.getInstance().windowViews.last(), ListView::class.java).single()
        // Each item's title is the first TextView found inside its row.
        val items = (0 until list.childCount).map { views(list.getChildAt(it), TextView::class.java).first().text.toString() }
        // performItemClick passes the position and the adapter's id for it, as a tap on that row
        // would.
        if (item != null) items.indexOf(item).let { list.performItemClick(list.getChildAt(it), it, list.adapter.getItemId(it)) }
        idle()
        return items
    }

    private fun currentPage(scales: ActivityController<ScalesActivity>) =
        scales.get().findViewById<ViewPager>(R.id.vp_scales).currentItem

    /** Hands the finished scales screen's result to home and destroys the screen, as Android does. */
    private fun returnToHome(scales: ActivityController<ScalesActivity>, home: HomeActivity) {
        // The screen must already have finished; its shadow has recorded the result code and data
        // it set.
        assertTrue(scales.get().isFinishing)
        val result = shadowOf(scales.get())
        // Robolectric does not deliver activity results by itself, so the intent home last started
        // for a result is paired with the scales screen's result and passed back to home.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
        // The finished screen is then paused, stopped and destroyed, as Android would after
        // finish.
        scales.pause().stop().destroy()
        idle()
    }

    private fun selectTab(scales: ActivityController<ScalesActivity>, position: Int) {
        // getTabAt gives null for a position past the last tab, which the !! turns into a
        // NullPointerException.
        scales.get().findViewById<TabLayout>(R.id.tl_tabs).getTabAt(position)!!.select()
        idle()
    }

    private fun close(scales: ActivityController<ScalesActivity>) {
        scales.get().findViewById<View>(R.id.ib_close).performClick()
        idle()
        // Close must finish the screen before it is torn down.
        assertTrue(scales.get().isFinishing)
        scales.pause().stop().destroy()
        idle()
    }

    @Test
    fun pickingAScaleReturnsItToHomeWhichShowsItAndRemembersIt() {
        // Runs without buyPro.
        val home = launchHome().get()
        var scales = openScales(home)

        val tabs = scales.get().findViewById<TabLayout>(R.id.tl_tabs)
        assertEquals(listOf("PUBLIC", "MY SCALES"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("12-tone equal temperament", "19-tone equal temperament", "Just intonation major",
            "Pythagorean tuning", "Quarter-comma meantone"), titles(scales, 0))
        val bold = ResourcesCompat.getFont(home, R.font.roboto_bold)
        assertEquals(listOf(true, false, false, false, false),
            rows(scales, 0).map { it.findViewById<TextView>(R.id.tv_scale_title).typeface == bold })
        // The last two public rows, Pythagorean tuning and Quarter-comma meantone, have disabled
        // titles in this test.
        assertEquals(listOf(true, true, true, false, false),
            rows(scales, 0).map { it.findViewById<View>(R.id.tv_scale_title).isEnabled })

        row(scales, 0, "Just intonation major").findViewById<View>(R.id.tv_scale_title).performClick()
        idle()
        // Picking a row finishes the scales screen; returnToHome hands its result to home.
        returnToHome(scales, home)
        assertEquals("JI major", home.findViewById<TextView>(R.id.tv_title).text.toString())
        // The tuner core receives the scale as JSON whose shortTitle matches home's title.
        assertEquals("JI major", JSONObject(TunerCoreProbe.loadedScale()).getString("shortTitle"))
        assertTrue(TunerCoreProbe.isResumed())
        // The pick is stored as the scale's id in category PUBLIC.
        assertEquals(ScaleIdentifier("just-intonation-major", Category.PUBLIC),
            (home.application as EntonalTunerApp).localDataStorage.getSelectedScaleId())

        // on the pitch list the core is suspended
        home.findViewById<View>(R.id.ib_pitch_list).performClick()
        idle()
        scales = openScales(home)
        row(scales, 0, "12-tone equal temperament").findViewById<View>(R.id.tv_scale_title).performClick()
        idle()
        returnToHome(scales, home)
        assertEquals("12-TET", home.findViewById<TextView>(R.id.tv_title).text.toString())
        // Picking while the pitch list is shown still changes home's title but leaves the core not
        // resumed.
        assertFalse(TunerCoreProbe.isResumed())

        // close returns nothing
        scales = openScales(home)
        scales.get().findViewById<View>(R.id.ib_close).performClick()
        idle()
        // Closing leaves RESULT_CANCELED with no data, so home has nothing to apply.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scales.get()).resultCode)
        assertNull(shadowOf(scales.get()).resultIntent)
    }

    @Test
    fun theDescriptionButtonTogglesAndCopyAddsTheCopyToMyScales() {
        // Copy needs pro; copyIsProOnlyAndPublicScalesCannotBeDeleted covers the case without it.
        buyPro()
        val scales = openScales(launchHome().get())
        val pythagorean = row(scales, 0, "Pythagorean tuning")
        val description = pythagorean.findViewById<TextView>(R.id.tv_description)
        pythagorean.findViewById<View>(R.id.ib_description).performClick()
        idle()
        // isShown is true only when the view and all its ancestors are visible and attached, so it
        // tracks the toggle.
        assertTrue(description.isShown)
        assertEquals("Twelve notes stacked from pure 3/2 fifths: pure fifths, wide 81/64 major thirds.", description.text)
        pythagorean.findViewById<View>(R.id.ib_description).performClick()
        idle()
        assertFalse(description.isShown)

        // Copy switches the pager to MY SCALES (page 1) and adds a scale whose title has " copy"
        // appended.
        menu(pythagorean, "Copy")

        assertEquals(1, currentPage(scales))
        // The copy shows up asynchronously, so the test waits for its row.
        waitUntil { "Pythagorean tuning copy" in titles(scales, 1) }
        val copy = ScaleData.getScalesByCategory(Category.MY_SCALES)!!.value!!.single { it.title == "Pythagorean tuning copy" }
        // The copy keeps the source's pitches in the same order.
        assertEquals(ScaleData.getScale(ScaleIdentifier("pythagorean"))!!.notes.map { it.pitch }, copy.notes.map { it.pitch })
    }

    @Test
    fun deleteRemovesAnOwnScaleAndUndoPutsItBack() {
        buyPro()
        listOf("Delete me A", "Delete me B", "Delete me C").forEach {
            // Three own scales are created before the screen opens, so B has a neighbour on each
            // side.
            ScaleData.create(Scale(title = it, shortTitle = it, notes = mutableListOf(Note("C", "0"))))
        }
        val scales = openScales(launchHome().get())
        selectTab(scales, 1)
        waitUntil { titles(scales, 1).containsAll(listOf("Delete me A", "Delete me B", "Delete me C")) }
        // The order before deleting, used to check that Undo puts B back at the same index.
        val before = titles(scales, 1)

        menu(row(scales, 1, "Delete me B"), "Delete")

        waitUntil { "Delete me B" !in titles(scales, 1) }
        assertTrue(ScaleData.getScalesByCategory(Category.MY_SCALES)!!.value!!.none { it.title == "Delete me B" })
        // The Undo action is found by text among all TextViews in the window's decor view.
        views(scales.get().window.decorView, TextView::class.java).single { it.text == "Undo" }.performClick()
        // the row goes back where it was deleted from
        val restored = (page(scales, 1).adapter as ScalesAdapter).getDataList().map { it.title }
        // Read from the adapter's data right after Undo, before anything is awaited.
        assertEquals(before.indexOf("Delete me B"), restored.indexOf("Delete me B"))
        // Undo must also restore B in the stored MY SCALES list.
        waitUntil { ScaleData.getScalesByCategory(Category.MY_SCALES)!!.value!!.any { it.title == "Delete me B" } }
        // Exactly one B row once data reloads, so the restored scale is not shown twice.
        waitUntil { titles(scales, 1).count { it == "Delete me B" } == 1 }
    }

    @Test
    fun copyIsProOnlyAndPublicScalesCannotBeDeleted() {
        // Runs without buyPro.
        val home = launchHome().get()
        val scales = openScales(home)
        val twelveTone = row(scales, 0, "12-tone equal temperament")

        // A public scale's menu offers only Copy, no Delete.
        assertEquals(listOf("Copy"), menu(twelveTone))
        menu(twelveTone, "Copy")
        // Without pro, Copy starts the upgrade screen instead; the pager stays on PUBLIC and no
        // copy is stored.
        startedActivity(scales.get(), UpgradeToProActivity::class.java)
        assertEquals(0, currentPage(scales))
        assertTrue(ScaleData.getScalesByCategory(Category.MY_SCALES)!!.value!!.none { it.title == "12-tone equal temperament copy" })

        (page(scales, 0).getChildViewHolder(twelveTone) as ScalesAdapter.ViewHolder).onDeleteScale()
        // Deleting a public scale through the row holder directly shows no Undo and leaves the
        // scale stored.
        idle()
        assertTrue(views(scales.get().window.decorView, TextView::class.java).none { it.text == "Undo" })
        assertNotNull(ScaleData.getScale(ScaleIdentifier("12-tone-et", Category.PUBLIC)))
    }

    @Test
    fun aScaleWithoutADocumentIdIsNotCopied() {
        buyPro()
        val scales = openScales(launchHome().get())
        (page(scales, 0).adapter as ScalesAdapter).replaceScales(listOf(Scale(title = "Unsaved scale")))
        // The PUBLIC list now holds only a scale built in place with just a title; copying it must
        // neither switch tabs nor store a copy.
        idle()

        menu(row(scales, 0, "Unsaved scale"), "Copy")

        assertEquals(0, currentPage(scales))
        assertTrue(ScaleData.getScalesByCategory(Category.MY_SCALES)!!.value!!.none { it.title == "Unsaved scale copy" })
    }

    @Test
    fun theScalesScreenReopensOnTheTabLastUsed() {
        buyPro()
        val home = launchHome().get()
        var scales = openScales(home)
        assertEquals(0, currentPage(scales))
        selectTab(scales, 1)
        // Closing with MY SCALES chosen makes the next opening start on page 1.
        close(scales)
        scales = openScales(home)
        assertEquals(1, currentPage(scales))

        // a copy switches to MY SCALES; the tab chosen after it is the one reopened
        selectTab(scales, 0)
        menu(row(scales, 0, "19-tone equal temperament"), "Copy")
        // The copy moved to page 1 by itself.
        assertEquals(1, currentPage(scales))
        // Choosing PUBLIC after the copy is what the next opening must restore.
        selectTab(scales, 0)
        close(scales)
        scales = openScales(home)
        idle()
        assertEquals(0, currentPage(scales))
    }
}
