/*
 * Holds the four text fields of one feedback message: name, email, subject and body.
 */
package com.weldefen.entonaltuner.model

data class Feedback(
        val name: String,
        val email: String,
        val subject: String,
        val feedback: String
)
