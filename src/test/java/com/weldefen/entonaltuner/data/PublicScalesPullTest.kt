/*
 * Checks that the public scale list picks up a scale file written to the server's folder while the
 * scales screen is open. The test copies the bundled scale files into a temporary folder, starts
 * the scales server script on that folder, opens the scales screen from home and waits for the
 * five starting titles. It then writes a sixth file and waits for that title to appear. The
 * finally block stops the server and removes the folder, so a failed assertion leaves neither
 * behind.
 */
package com.weldefen.entonaltuner.data

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.startStandIn
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import com.weldefen.entonaltuner.waitUntil
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublicScalesPullTest : AppTest() {

    /**
     * Reads only the child rows the RecyclerView has attached, not the adapter's items, so the
     * count is of rows actually laid out.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.tv_scale_title).text.toString()
    }

    @Test
    fun aScaleAddedToTheServerWhileTheAppRunsReachesThePublicList() {
        val folder = Files.createTempDirectory("scales").toFile()
        // Copying into a temporary folder keeps the bundled files as they are when the test adds
        // one.
        File("stubs/scales").listFiles()!!.forEach { it.copyTo(File(folder, it.name)) }
        val server = startStandIn(15984, "stubs/scales_server.py", "--scales", folder.path)
        try {
            val home = launchHome().get()
            (home.findViewById<View>(R.id.tv_title).parent as View).performClick()
            idle()
            val scales = startedActivity(home, ScalesActivity::class.java).get()
            val public = scales.findViewById<RecyclerView>(R.id.rv_scales)
            // Five titles is the baseline from the copied files; the later check for six depends
            // on it.
            waitUntil { titles(public).size == 5 }

            File(folder, "bohlen-pierce.json").writeText(
                """{"_id": "bohlen-pierce", "type": "scale", "title": "Bohlen-Pierce", "shortTitle": "BP",
                   "description": "The tritave divided into thirteen steps.", "rootFrequency": 261.63,
                   "notes": [{"label": "C", "pitch": "0"}, {"label": "Db", "pitch": "146.3"}]}""")

            // The new file reaches the list only after the app pulls again, so this wait gets 30
            // instead of waitUntil's default.
            waitUntil(30) { "Bohlen-Pierce" in titles(public) }
            assertEquals(6, titles(public).size)
        } finally {
            server.destroy()
            folder.deleteRecursively()
        }
    }
}
