/*
 * Checks that launching home shows the default 12-TET scale and hands it to the tuner core, with
 * the core's audio set up and resumed. TunerCoreProbe reads what the native core received, so the
 * test checks the core's inputs as well as the title on screen.
 */
package com.weldefen.entonaltuner.ui.home

import android.widget.TextView
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.TunerCoreProbe
import com.weldefen.entonaltuner.launchHome
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {

    @Test
    fun startsToHomeScreenWithTheDefaultScaleSentToTheTunerCore() {
        val home = launchHome().get()

        assertEquals("12-TET", home.findViewById<TextView>(R.id.tv_title).text.toString())
        val loaded = JSONObject(TunerCoreProbe.loadedScale())
        assertEquals("12-TET", loaded.getString("shortTitle"))
        assertTrue(TunerCoreProbe.isAudioSetUp())
        assertTrue(TunerCoreProbe.isResumed())
    }
}
