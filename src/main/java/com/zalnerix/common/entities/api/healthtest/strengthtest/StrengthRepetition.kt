/*
 * Holds four integer values for one strength repetition and makes them Parcelable so they can pass
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two methods must always
 * change together.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

import android.os.Parcel
import android.os.Parcelable

data class StrengthRepetition(
    val progress: Int,
    val repetition: Int,
    val weightRM: Int,
    val weightRepetition: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StrengthRepetition> {
        /**
         * All four fields are untagged ints, so a reordered read or write would not fail; it would
         * silently swap values, for example progress with weightRM.
         */
        override fun createFromParcel(parcel: Parcel): StrengthRepetition {
            return StrengthRepetition(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StrengthRepetition?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(progress)
        parcel.writeInt(repetition)
        parcel.writeInt(weightRM)
        parcel.writeInt(weightRepetition)
    }
}
