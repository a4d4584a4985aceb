/*
 * Bundles an exercise with its title, execution list, historical series and three display flags,
 * and flattens them into a Parcel. writeToParcel writes the exercise, then the title, then each
 * list as a count followed by its items, then the flags as ints. createFromParcel reads everything
 * back in that same order, so any change to one side must be mirrored on the other. Execution
 * elements are rebuilt through the Parcelize-generated creator, while Exercise and
 * HistoricalSession use their own CREATOR fields.
 */
package com.zalnerix.common.entities.uimodel.training

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import kotlinx.parcelize.parcelableCreator

/**
 * The defaults give an editable view with empty lists and nothing hidden. A parcel round trip
 * keeps any explicit values.
 */
data class WorkoutDetailsData(
    val exercise: Exercise,
    val title: String,
    val executions: ArrayList<Execution> = arrayListOf(),
    val series: ArrayList<HistoricalSession> = arrayListOf(),
    val isEditable: Boolean = true,
    val hideValidate: Boolean = false,
    val hideEditCompontents: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDetailsData> =
            object : Parcelable.Creator<WorkoutDetailsData> {
                override fun createFromParcel(parcel: Parcel) = WorkoutDetailsData(
                    exercise = Exercise.CREATOR.createFromParcel(parcel),
                    title = parcel.readString()!!,
                    // Size-prefixed lists written without class names
                    executions = parcel.readInt().let { size ->
                        ArrayList<Execution>(size).apply {
                            // parcelableCreator looks up Execution's Parcelize creator, and it is
                            // fetched again on each iteration.
                            repeat(size) { add(parcelableCreator<Execution>().createFromParcel(parcel)) }
                        }
                    },
                    series = parcel.readInt().let { size ->
                        ArrayList<HistoricalSession>(size).apply {
                            repeat(size) { add(HistoricalSession.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    isEditable = parcel.readInt() != 0,
                    hideValidate = parcel.readInt() != 0,
                    hideEditCompontents = parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<WorkoutDetailsData?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The exercise is written first with no count or null marker, because the reader
            // starts with Exercise.CREATOR.
            exercise.writeToParcel(this, flags)
            writeString(title)
            // Writing three executions, for example, gives the int 3 followed by three Execution
            // records, and then the series count.
            writeInt(executions.size)
            for (execution in executions) {
                execution.writeToParcel(this, flags)
            }
            writeInt(series.size)
            for (session in series) {
                session.writeToParcel(this, flags)
            }
            // This flag order must match the reads: isEditable, hideValidate, then
            // hideEditCompontents.
            writeInt(if (isEditable) 1 else 0)
            writeInt(if (hideValidate) 1 else 0)
            writeInt(if (hideEditCompontents) 1 else 0)
        }
    }
}
