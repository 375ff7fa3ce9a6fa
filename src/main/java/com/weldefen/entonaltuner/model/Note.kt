/*
 * Models a scale note with an optional label and pitch string. Jackson reads it from JSON and
 * ignores unknown keys. It travels between Android components as a Parcelable, with the CREATOR
 * rebuilding it from the parcel.
 */
package com.weldefen.entonaltuner.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Note(
        @JsonProperty("label")
        var label: String? = null,
        @JsonProperty("pitch")
        var pitch: String? = null
) : Parcelable {

    /**
     * Defined outside the primary constructor, so it is not a Jackson constructor property and is
     * parcelled separately after label and pitch.
     */
    var on: Boolean = true

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
        // Reads must follow writeToParcel's order: the two strings, then this boolean.
        on = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(pitch)
        parcel.writeValue(on)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            return Note(parcel)
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }
}
