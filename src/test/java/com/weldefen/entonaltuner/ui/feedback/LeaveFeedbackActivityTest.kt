/*
 * Tests the feedback screen: the mail sent through the mail API server, the rule that Send needs a
 * subject and feedback, and the error path when no server listens. Each test opens the screen from
 * home's bottom navigation menu. withMailServer starts the server script, which writes each
 * accepted mail as one JSON line to a temporary outbox file, and afterwards it stops the server
 * and deletes the file. Sending is asynchronous, so the tests wait for the success dialog or the
 * toast before checking results.
 */
package com.weldefen.entonaltuner.ui.feedback

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.weldefen.entonaltuner.AppTest
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.idle
import com.weldefen.entonaltuner.launchHome
import com.weldefen.entonaltuner.startStandIn
import com.weldefen.entonaltuner.startedActivity
import com.weldefen.entonaltuner.tapNavigation
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetDialogFragment
import com.weldefen.entonaltuner.ui.info.InfoDialogFragment
import com.weldefen.entonaltuner.waitUntil
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LeaveFeedbackActivityTest : AppTest() {

    /** Home, its navigation menu, "leave feedback": the feedback screen. */
    private fun openFeedbackScreen(): LeaveFeedbackActivity {
        val home = launchHome().get()
        // Tapping the bottom app bar's navigation button opens the menu sheet, which is found by
        // its class name tag.
        tapNavigation(home.findViewById(R.id.bap_bottom_menu))
        (home.supportFragmentManager.findFragmentByTag(MenuBottomSheetDialogFragment::class.java.name) as MenuBottomSheetDialogFragment)
            .requireView().findViewById<View>(R.id.tv_leave_feedback).performClick()
        idle()
        return startedActivity(home, LeaveFeedbackActivity::class.java).get()
    }


    /**
     * Sets text through the layout's edit text, then idles so the screen's posted work, such as
     * enabling Send, runs.
     */
    private fun LeaveFeedbackActivity.type(field: Int, text: String) {
        findViewById<TextInputLayout>(field).editText!!.setText(text)
        idle()
    }

    private fun LeaveFeedbackActivity.send() = findViewById<TextView>(R.id.btn_send_feedback)

    /** Runs [block] with the mail API stand-in listening; hands it the file the accepted mails go to. */
    private fun withMailServer(block: (File) -> Unit) {
        val outbox = File.createTempFile("outbox", ".jsonl")
        val server = startStandIn(18025, "stubs/sendgrid_server.py", "--outbox", outbox.path)
        try {
            block(outbox)
        } finally {
            server.destroy()
            // Waits for the server process to end before the outbox file is deleted.
            server.waitFor()
            outbox.delete()
        }
    }

    @Test
    fun typedFeedbackIsMailedAndTheSuccessDialogClosesTheScreen() = withMailServer { outbox ->
        val feedback = openFeedbackScreen()
        feedback.type(R.id.til_name, "Ada Tester")
        feedback.type(R.id.til_email, "ada@example.org")
        feedback.type(R.id.til_subject, "Cents display")
        feedback.type(R.id.til_feedback, "Please show cents next to the pitch.")
        feedback.send().performClick()

        waitUntil { feedback.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name) != null }
        // single() fails if no mail or more than one mail was accepted.
        val mail = JSONObject(outbox.readLines().single())
        assertEquals("ada@example.org", mail.getJSONObject("from").getString("email"))
        assertEquals("Ada Tester", mail.getJSONObject("from").getString("name"))
        // The subject goes in the first personalization and the body in the first content entry.
        assertEquals("Cents display", mail.getJSONArray("personalizations").getJSONObject(0).getString("subject"))
        assertEquals("Please show cents next to the pitch.", mail.getJSONArray("content").getJSONObject(0).getString("value"))

        val dialog = feedback.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name) as InfoDialogFragment
        // OK on the success dialog finishes the screen.
        dialog.requireView().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun sendIsEnabledOnlyWithSubjectAndFeedbackAndBackCloses() {
        val feedback = openFeedbackScreen()
        // Name and email are optional; Send depends only on subject and feedback, and clearing
        // feedback disables it again.
        assertFalse(feedback.send().isEnabled)
        feedback.type(R.id.til_feedback, "No subject given")
        assertFalse(feedback.send().isEnabled)
        feedback.type(R.id.til_subject, "Subject")
        assertTrue(feedback.send().isEnabled)
        feedback.type(R.id.til_feedback, "")
        assertFalse(feedback.send().isEnabled)

        // The toolbar's navigation button closes the screen.
        tapNavigation(feedback.findViewById(R.id.toolbar))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun aFailedSendShowsTheToastAndAMistypedEmailIsSentFromTheFeedbackAddress() {
        val feedback = openFeedbackScreen()
        // This email isn't a valid address, and the second send shows what is used instead.
        feedback.type(R.id.til_email, "not-an-address")
        feedback.type(R.id.til_subject, "Mistyped sender")
        feedback.type(R.id.til_feedback, "Sent all the same.")
        feedback.send().performClick()

        // no mail API listening: the toast, and the screen stays
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error sending feedback message"))
        // After a failed send the screen stays open, with no success dialog.
        assertFalse(feedback.isFinishing)
        assertNull(feedback.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name))

        // The second send reuses the fields already typed on the same screen.
        withMailServer { outbox ->
            feedback.send().performClick()
            waitUntil { feedback.supportFragmentManager.findFragmentByTag(InfoDialogFragment::class.java.name) != null }
            // A mistyped email is replaced by the app's fixed feedback sender address.
            assertEquals("info@company.example", JSONObject(outbox.readLines().single()).getJSONObject("from").getString("email"))
        }
    }
}
