/*
 * Carries one strength-test entry, made up of a date string, a weight and a repetition count,
 * through an Android Parcel. The parcel constructor reads the fields in the same order that
 * writeToParcel writes them. CREATOR builds each instance through that constructor.
 */
package com.zalnerix.common.entities.uimodel.healthtest

import android.os.Parcel
import android.os.Parcelable

data class StrenghtTestValue(
    var date: String,
    var weight: Float,
    var repetitions: Int
) : Parcelable {

    /**
     * A null date in the parcel makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        date = parcel.readString()!!,
        weight = parcel.readFloat(),
        repetitions = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            writeFloat(weight)
            writeInt(repetitions)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StrenghtTestValue> {
        override fun createFromParcel(parcel: Parcel): StrenghtTestValue {
            return StrenghtTestValue(parcel)
        }

        override fun newArray(size: Int): Array<StrenghtTestValue?> {
            return arrayOfNulls(size)
        }
    }
}
