/*
 * Callbacks from the feedback form: four text fields changing, the send button, and back
 * navigation.
 */
package com.weldefen.entonaltuner.ui.feedback

interface LeaveFeedbackActionListener {

    fun onNameChanged(name: String)
    fun onEmailChanged(email: String)
    fun onSubjectChanged(subject: String)
    fun onFeedbackChanged(feedback: String)
    fun onSendFeedbackClicked()
    fun onBackClicked()

}
