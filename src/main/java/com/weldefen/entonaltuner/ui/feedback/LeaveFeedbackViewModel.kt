/*
 * Holds the fields of a feedback form and sends them as an email through the SendGrid v3 mail send
 * endpoint using Volley. The view calls the change methods as fields are edited, and subject and
 * feedback edits also recompute whether the send button is enabled. onSendFeedbackClicked builds
 * the JSON mail from the current fields and adds a SendGridJsonRequest to the requestQueue
 * inherited from BaseViewModel. The outcome arrives later, through the success event or a toast.
 * The endpoint URL and API key come from a properties asset read by getSendGridProperty.
 */
package com.weldefen.entonaltuner.ui.feedback

import android.app.Application
import android.util.Log
import android.util.Patterns
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import com.android.volley.Request
import com.android.volley.Response
import com.weldefen.entonaltuner.common.BaseViewModel
import com.weldefen.entonaltuner.common.SingleLiveEvent
import java.io.IOException
import java.util.Properties
import org.json.JSONArray
import org.json.JSONObject
import splitties.init.appCtx

class LeaveFeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * True only while both subject and feedback are non-empty; name and email never change it.
     */
    val isSendFeedbackButtonEnabled = ObservableBoolean()
    val onSuccessfulFeedbackSentEvent = SingleLiveEvent<Void>()
    val onBackClickedEvent = SingleLiveEvent<Void>()

    /**
     * Hold the last values pushed by the view and stay empty strings until the first change
     * callback.
     */
    private var email: String = ""
    private var name: String = ""
    private var subject: String = ""
    private var feedback: String = ""

    fun onNameChanged(name: String) {
        this.name = name
    }

    fun onEmailChanged(email: String) {
        this.email = email
    }

    fun onSubjectChanged(subject: String) {
        this.subject = subject
        isSendFeedbackButtonEnabled.set(subject.isNotEmpty() && feedback.isNotEmpty())
    }

    fun onFeedbackChanged(feedback: String) {
        this.feedback = feedback
        isSendFeedbackButtonEnabled.set(feedback.isNotEmpty() && subject.isNotEmpty())
    }

    fun onSendFeedbackClicked() {
        // Builds a body shaped as personalizations holding one entry with a to list and a subject,
        // then a from object with email and name, then a content list with one plain text part.
        val personalization = JSONObject()
        val recipient = JSONObject()
        recipient.put("email", "info@company.example")
        val to = JSONArray()
        to.put(recipient)
        personalization.put("to", to)

        personalization.put("subject", if (subject.isEmpty()) "Entonal Tuner Android Feedback" else subject)

        val mail = JSONObject()
        val personalizations = JSONArray().put(personalization)
        mail.put("personalizations", personalizations)

        val from = JSONObject()
        // The typed name and email become the sender; an email that is not an address would make
        // the mail API refuse the mail, so the feedback address sends it then.
        from.put("email", if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) email else "info@company.example")
        from.put("name", name)
        mail.put("from", from)

        val bodyContent = JSONObject().put("type", "text/plain").put("value", feedback)
        val content = JSONArray().put(bodyContent)
        mail.put("content", content)

        // The asset's url entry is used when present; when it is missing or the asset cannot be
        // read, the fixed SendGrid endpoint is used.
        val postRequest = object : SendGridJsonRequest(
            Request.Method.POST, getSendGridProperty("url") ?: "https://api.sendgrid.com/v3/mail/send", mail,
            Response.Listener<JSONObject> { response ->
                Log.d("Send feedback", "Response is: " + response)
                // Also reached for an empty response body, because SendGridJsonRequest turns that
                // into an empty JSON object.
                onSuccessfulFeedbackSentEvent.call()
            },
            Response.ErrorListener { error ->
                Log.d("Send feedback", "Error:" + error.message)
                Toast.makeText(appCtx, "Error sending feedback message: ${error.message}", Toast.LENGTH_LONG)
                    .show()
            }
        ) {
            // Volley calls this when it performs the request, so the key is read from the asset at
            // that time and not when the mail is built.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer ${getSendGridProperty("key")}"
                headers["Content-Type"] = "application/json; charset=utf-8"
                return headers
            }
        }
        // Returns at once; one of the two listeners runs later, when Volley finishes.
        requestQueue.add(postRequest)
    }

    fun onBackClicked() {
        onBackClickedEvent.call()
    }

    /**
     * Returns null when the asset cannot be opened or has no entry [name].
     */
    private fun getSendGridProperty(name: String): String? {
        // Each call opens and parses the asset again, so a single send reads it once for the url
        // and once for the key.
        val propertiesReader = Properties()
        var key: String? = null
        val assetManager = appCtx.assets
        try {
            val inputStream = assetManager.open("sendgrid.properties")
            inputStream.use { propertiesReader.load(it) }
            key = propertiesReader.getProperty(name)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return key
    }
}
