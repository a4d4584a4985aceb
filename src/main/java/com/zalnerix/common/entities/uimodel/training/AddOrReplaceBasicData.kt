/*
 * Bundles a workout header id, a part id, day and week numbers and an optional exercise into a
 * Parcelable. The exercise is preceded by a flag int so that a null exercise can cross the Parcel.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise

data class AddOrReplaceBasicData(
    val idWorkoutHeader: Int,
    val idPartWorkout: Int,
    val numberDay: Int,
    val numberWeek: Int,
    val exercise: Exercise? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddOrReplaceBasicData> {
            override fun createFromParcel(parcel: Parcel): AddOrReplaceBasicData {
                return AddOrReplaceBasicData(parcel)
            }

            override fun newArray(size: Int): Array<AddOrReplaceBasicData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A flag of 0 means there is no exercise; any other value hands the rest of the Parcel to
     * Exercise's CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { Exercise.CREATOR.createFromParcel(parcel) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(idWorkoutHeader)
            writeInt(idPartWorkout)
            writeInt(numberDay)
            writeInt(numberWeek)
            // Writes 1 followed by the exercise's own fields, or only 0 when exercise is null.
            exercise
                ?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
                ?: writeInt(0)
        }
    }
}
