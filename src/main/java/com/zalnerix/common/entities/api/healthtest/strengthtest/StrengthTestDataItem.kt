/*
 * Parcelable record of one muscle group's strength test that carries a nested list of
 * StrengthRepetition. writeToParcel writes the fields in constructor order, with the list stored
 * inline as its size followed by each element's own writeToParcel output. createFromParcel must
 * read in exactly that sequence.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest

import android.os.Parcel
import android.os.Parcelable

data class StrengthTestDataItem(
    val idGroupMuscle: Int,
    val muscleGroupName: String,
    val repetitions: Int,
    val strengthRepetitions: ArrayList<StrengthRepetition>,
    val weight: Double,
    val dateTest: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<StrengthTestDataItem> {
        override fun createFromParcel(parcel: Parcel): StrengthTestDataItem {
            return StrengthTestDataItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                // The list is stored as its size followed by each element
                parcel.readInt().let { size ->
                    ArrayList<StrengthRepetition>(size).apply {
                        // Elements are read with StrengthRepetition.CREATOR directly, not
                        // readParcelable, because the loop below writes them inline without any
                        // class name.
                        repeat(size) { add(StrengthRepetition.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StrengthTestDataItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idGroupMuscle)
        parcel.writeString(muscleGroupName)
        parcel.writeInt(repetitions)
        // The size must come before the elements; an empty list writes 0 and reads back as an
        // empty ArrayList.
        parcel.writeInt(strengthRepetitions.size)
        for (repetition in strengthRepetitions) {
            repetition.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(weight)
        parcel.writeString(dateTest)
    }
}
