/*
 * Represents one workout element, which can nest further elements through exercises, and lets it
 * travel in a Parcel. Its derived getters give callers other names and fallbacks for the raw
 * fields. Parcel transport uses the same positional writeValue/readValue pattern as Exercise. It
 * writes 27 values in constructor order and reads them back with casts in that same order.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

/**
 * One element of a workout as the server sends and takes it: an exercise (with its series), a
 * super series (with its exercises) or a block. Fields an element does not use stay null.
 */
data class WorkoutBlockDetail(
    val id: String? = null,
    val name: String? = null,
    val title: String? = null,
    val order: Int = 0,
    val idWorkoutItemType: Int? = null,
    val idWorkoutBlock: String? = null,
    val blockType: Int? = null,
    val idWorkoutSuperSerie: String? = null,
    val idExercise: Int? = null,
    val idWorkoutType: Int? = null,
    val idWorkoutPlatform: Int? = null,
    val idMuscleGroup: Int? = null,
    val muscleGroup: String? = null,
    val muscleGroupSet: String? = null,
    val restTime: Int? = null,
    val numberOfSeries: Int? = null,
    val observationStaff: String? = null,
    val observationMember: String? = null,
    val description: String? = null,
    val idExerciseStatus: Int? = null,
    val idReasonCancellation: Int? = null,
    val image: String? = null,
    val imageThumbnail: String? = null,
    val video: String? = null,
    val videoEmbedded: String? = null,
    val series: List<Series>? = null,
    val exercises: List<WorkoutBlockDetail>? = null,
) : Parcelable {
    /** The element's WorkoutItemType id; a block carries it as blockType. */
    val type: Int get() = idWorkoutItemType ?: blockType ?: 0

    /** The exercise's StateExercise id. */
    val state: Int? get() = idExerciseStatus

    /**
     * cancellationReason and idTypeWorkout only re-expose idReasonCancellation and idWorkoutType
     * under other names. No default is applied, so both stay null when the server omits them.
     */
    val cancellationReason: Int? get() = idReasonCancellation

    val idTypeWorkout: Int? get() = idWorkoutType

    /**
     * exercises is a List of WorkoutBlockDetail, so writeValue writes each child as a Parcelable
     * through this same method, to any depth. The items of series must likewise be types
     * writeValue accepts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        listOf(
            id, name, title, order, idWorkoutItemType, idWorkoutBlock, blockType, idWorkoutSuperSerie, idExercise,
            idWorkoutType, idWorkoutPlatform, idMuscleGroup, muscleGroup, muscleGroupSet, restTime, numberOfSeries,
            observationStaff, observationMember, description, idExerciseStatus, idReasonCancellation, image,
            imageThumbnail, video, videoEmbedded, series, exercises
        ).forEach { out.writeValue(it) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutBlockDetail> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): WorkoutBlockDetail {
                // The class loader lets readValue find the CREATOR of nested Parcelable items,
                // such as the child WorkoutBlockDetail elements in exercises.
                val v = { parcel.readValue(WorkoutBlockDetail::class.java.classLoader) }
                // The casts must match the write list above exactly. order is the only non-null
                // cast, because its field is a plain Int. For example, swapping two String?
                // entries would not fail here but would swap the two fields' values.
                return WorkoutBlockDetail(
                    v() as String?, v() as String?, v() as String?, v() as Int, v() as Int?, v() as String?,
                    v() as Int?, v() as String?, v() as Int?, v() as Int?, v() as Int?, v() as Int?, v() as String?,
                    v() as String?, v() as Int?, v() as Int?, v() as String?, v() as String?, v() as String?,
                    v() as Int?, v() as Int?, v() as String?, v() as String?, v() as String?, v() as String?,
                    v() as List<Series>?, v() as List<WorkoutBlockDetail>?
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<WorkoutBlockDetail>(size)
        }
    }
}
