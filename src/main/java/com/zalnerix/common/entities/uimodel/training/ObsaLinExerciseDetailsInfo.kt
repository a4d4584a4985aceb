/*
 * Parcelable wrapper that carries an id, a title and an Exercise through a Parcel. writeToParcel
 * and the private Parcel constructor must keep the same order: int id, string title, then the
 * exercise's own fields.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise

data class ObsaLinExerciseDetailsInfo(
    var id: Int,
    var title: String,
    var exercise: Exercise
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ObsaLinExerciseDetailsInfo> {
        override fun createFromParcel(parcel: Parcel): ObsaLinExerciseDetailsInfo {
            return ObsaLinExerciseDetailsInfo(parcel)
        }

        override fun newArray(size: Int): Array<ObsaLinExerciseDetailsInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The title is read with !!, so a parcel holding a null string in that place throws.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, Exercise.CREATOR.createFromParcel(parcel))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        exercise.writeToParcel(out, flags)
    }
}
