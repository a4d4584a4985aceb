/*
 * Pairs a numeric id with a display name and writes them to a Parcel as an int followed by a
 * string, the order in which the creator reads them.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable

data class FitnessObjective(
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FitnessObjective> {
        override fun createFromParcel(parcel: Parcel): FitnessObjective {
            return FitnessObjective(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FitnessObjective?> {
            return arrayOfNulls(size)
        }
    }
}
