/*
 * Describes a tuning scale: its text metadata, a root frequency that defaults to 220, and notes
 * whose pitches are ratios or cents. Jackson maps it to and from JSON, ignores unknown keys, and
 * can turn it into a map or JSON text. sortNotes orders the notes by the numeric value that
 * pitchToValue derives from each pitch. As a Parcelable, the parcel constructor reads fields in
 * the same order writeToParcel writes them, with the scale identifier last.
 */
package com.weldefen.entonaltuner.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import kotlin.math.pow

const val NEW_SCALE_TITLE_POSTFIX = " copy"

@JsonIgnoreProperties(ignoreUnknown = true)
data class Scale(
        @JsonProperty("_rev")
        var rev: String? = null,
        @JsonProperty("title")
        var title: String? = null,
        @JsonProperty("shortTitle")
        var shortTitle: String? = null,
        @JsonProperty("description")
        var description: String? = null,
        @JsonProperty("rootFrequency")
        var rootFrequency: Float? = DEFAULT_ROOT_FREQUENCY,
        @JsonProperty("notes")
        var notes: MutableList<Note> = mutableListOf(),
        @JsonProperty("type")
        var type: String? = "scale",
        @JsonProperty("isFree")
        var isFree: Boolean? = false
): Parcelable {

    /**
     * Kept out of the primary constructor, so it is parcelled last and set after construction.
     */
    var scaleIdentifier: ScaleIdentifier? = ScaleIdentifier()

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Float::class.java.classLoader) as? Float,
            parcel.createTypedArrayList(Note.CREATOR) as MutableList<Note>,
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
        scaleIdentifier = parcel.readParcelable(ScaleIdentifier::class.java.classLoader)
    }

    fun toMap(): Map<String, Any> {
        // Jackson converts the object using the same property names as its JSON form.
        return ObjectMapper().convertValue(this, Map::class.java) as Map<String, Any>
    }

    fun toJsonString(): String {
        val mapper = ObjectMapper()
        return try {
            mapper.writeValueAsString(this)
        } catch (e: JsonProcessingException) {
            // On a serialization failure the error is logged and an empty string is returned
            // instead of throwing.
            Log.e("Scale", e.originalMessage)
            ""
        }
    }

    // A pitch is either a ratio "a/b" or a value in cents.
    internal fun pitchToValue(pitch: String): Double {
        if (pitch.contains('/')) {
            val vals = pitch.split('/')
            if (vals.size == 2) {
                // For example, "3/2" gives 3 / 2 = 1.5. "3/" splits into "3" and "", and the empty
                // part makes toInt throw.
                return vals[0].toInt().toDouble() / vals[1].toInt()
            }
        }

        // For example, 1200 cents gives 2^(1200/1200) = 2.0, an octave, and 700 gives about 1.498.
        // Text that is not a number throws here.
        return 2.0.pow(pitch.toDouble()/1200.0)
    }

    fun sortNotes() {
        this.notes.sortWith(Comparator{ note1: Note, note2: Note ->
            // An unreadable pitch, such as "3/" from the note keyboard, sorts as a missing one.
            val note1value = note1.pitch?.let { runCatching { pitchToValue(it) }.getOrNull() } ?: 0.0
            val note2value = note2.pitch?.let { runCatching { pitchToValue(it) }.getOrNull() } ?: 0.0

            when {
                // Sorts in ascending order of value. Equal values return 0, and sortWith is
                // stable, so those notes keep their existing order.
                note1value > note2value -> 1
                note1value < note2value -> -1
                else -> 0
            }
        })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rev)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(description)
        parcel.writeValue(rootFrequency)
        parcel.writeTypedList(notes)
        parcel.writeString(type)
        parcel.writeValue(isFree)
        parcel.writeParcelable(scaleIdentifier, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scale> {
        const val DEFAULT_ROOT_FREQUENCY = 220.0f

        override fun createFromParcel(parcel: Parcel): Scale {
            return Scale(parcel)
        }

        override fun newArray(size: Int): Array<Scale?> {
            return arrayOfNulls(size)
        }
    }
}
