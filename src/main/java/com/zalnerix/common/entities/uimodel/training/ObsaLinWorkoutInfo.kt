/*
 * Carries a workout's id, title, session, optional image URLs and exercise list so it can be
 * passed through an Android Parcel. writeToParcel writes the scalar fields, then an exercise
 * count, then each Exercise's own flattened form. The CREATOR reads them back in exactly that
 * order, so any field added or reordered must change on both sides.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise

data class ObsaLinWorkoutInfo(
    var id: Int,
    var title: String,
    var session: String,
    var urlImage: String? = null,
    var urlImageBackground: String? = null,
    var listExercise: ArrayList<Exercise>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObsaLinWorkoutInfo> =
            object : Parcelable.Creator<ObsaLinWorkoutInfo> {
                override fun createFromParcel(parcel: Parcel) = ObsaLinWorkoutInfo(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    session = parcel.readString()!!,
                    urlImage = parcel.readString(),
                    urlImageBackground = parcel.readString(),
                    // Size-prefixed list of exercises written without class names
                    listExercise = parcel.readInt().let { size ->
                        ArrayList<Exercise>(size).apply {
                            // Exercises are read through Exercise's own CREATOR with no class
                            // name, matching exercise.writeToParcel below.
                            repeat(size) { add(Exercise.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<ObsaLinWorkoutInfo?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(title)
            writeString(session)
            writeString(urlImage)
            writeString(urlImageBackground)
            // The count goes before the items so the reader can presize and loop. For example, two
            // exercises give the int 2 followed by two Exercise records.
            writeInt(listExercise.size)
            for (exercise in listExercise) {
                exercise.writeToParcel(this, flags)
            }
        }
    }
}
