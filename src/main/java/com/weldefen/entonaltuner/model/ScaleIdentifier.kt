/*
 * Identifies a scale by document id and category, and flattens into a Parcel as two strings.
 * writeToParcel writes the id and then the category's enum name, and createFromParcel must read
 * them back in that same order.
 */
package com.weldefen.entonaltuner.model

import android.os.Parcel
import android.os.Parcelable

data class ScaleIdentifier(val documentId: String = "", val category: Category = Category.PUBLIC): Parcelable {
        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ScaleIdentifier> {
                        override fun createFromParcel(parcel: Parcel) = ScaleIdentifier(parcel.readString(), Category.valueOf(parcel.readString()))

                        override fun newArray(size: Int) = arrayOfNulls<ScaleIdentifier>(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(documentId)
                parcel.writeString(category.name)
        }
}
