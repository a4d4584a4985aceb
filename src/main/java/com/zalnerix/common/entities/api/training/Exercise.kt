/*
 * Holds one exercise of a training session and lets it cross Parcel boundaries. writeToParcel
 * writes every field with writeValue in constructor order. CREATOR reads them back by position
 * with readValue and casts each one to its declared type. So the write list and the read casts
 * must keep the same order and length, 38 values each.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

/**
 * One exercise of a training session as the server sends it: what to do (series, repetitions,
 * time, distance, load), its media, the circuit it belongs to, and what the member did (execution,
 * validation, which the workout list updates in place), and whether it is shown as an image.
 */
data class Exercise(
    val id: Int = 0,
    val idExerciseDetail: Int = 0,
    val idWorkoutHeader: Int = -1,
    val idTypeWorkout: Int = 0,
    val idPartWorkout: Int = 0,
    val exercise: String? = null,
    val exerciseDescription: String? = null,
    val observations: String? = null,
    val urlExercise: String? = null,
    val urlExerciseVideo: String? = null,
    val urlExerciseVideoAlternative: String? = null,
    val urlExerciseImageAlternative: String? = null,
    val urlExerciseImageSecondaryAlternative: String? = null,
    val idGroupMuscle: Int = 0,
    val groupMuscle: String? = null,
    val groupMuscleSet: String? = null,
    val colorExecution: String = "",
    var execution: String? = null,
    var isCompleted: Boolean = false,
    val isCircuit: Boolean = false,
    val circuitLaps: Int = 0,
    var dateValidation: String? = null,
    var dateCancelation: String? = null,
    val dateCompleted: String? = null,
    val numberSerie: Int = 0,
    val numberRepetition: String? = null,
    val timeDuration: Int = 0,
    val timeRestSeconds: Int = 0,
    val distance: Int = 0,
    val heartRate: Int = 0,
    val platform: Int = 0,
    val weight: Double = 0.0,
    val weightKg: Double? = null,
    val rhythm: String? = null,
    val roomMachineInfo: List<RoomMachineInfo>? = null,
    val idCircuit: Int = 0,
    /** True when the exercise is shown as an image (the file idFichero) rather than a video. */
    val trueFalseImg: Boolean = false,
    val idFichero: Int = 0,
) : Parcelable {
    /**
     * writeValue tags each value with its type, so nulls and boxed numbers round-trip.
     * roomMachineInfo goes through writeValue's list handling, which writes each item in turn and
     * throws if an item is not a type writeValue accepts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new field must be inserted here and in createFromParcel at the same position. A
        // shifted order either fails a cast with ClassCastException or silently puts a value into
        // another field of the same type.
        listOf(
            id, idExerciseDetail, idWorkoutHeader, idTypeWorkout, idPartWorkout, exercise, exerciseDescription,
            observations, urlExercise, urlExerciseVideo, urlExerciseVideoAlternative, urlExerciseImageAlternative,
            urlExerciseImageSecondaryAlternative, idGroupMuscle, groupMuscle, groupMuscleSet, colorExecution, execution,
            isCompleted, isCircuit, circuitLaps, dateValidation, dateCancelation, dateCompleted, numberSerie,
            numberRepetition, timeDuration, timeRestSeconds, distance, heartRate, platform, weight, weightKg, rhythm,
            roomMachineInfo, idCircuit, trueFalseImg, idFichero
        ).forEach { out.writeValue(it) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Exercise> {
            // The List cast cannot be checked at runtime because of type erasure. This only
            // silences that warning.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Exercise {
                // Each call reads the next value, so the argument order below is the read order.
                // The class loader lets readValue rebuild Parcelable items inside roomMachineInfo.
                val v = { parcel.readValue(Exercise::class.java.classLoader) }
                // The casts follow the constructor order. colorExecution is cast to a non-null
                // String to match its non-null field, while weightKg and the other nullable fields
                // may come back null.
                return Exercise(
                    v() as Int, v() as Int, v() as Int, v() as Int, v() as Int, v() as String?, v() as String?,
                    v() as String?, v() as String?, v() as String?, v() as String?, v() as String?,
                    v() as String?, v() as Int, v() as String?, v() as String?, v() as String, v() as String?,
                    v() as Boolean, v() as Boolean, v() as Int, v() as String?, v() as String?, v() as String?, v() as Int,
                    v() as String?, v() as Int, v() as Int, v() as Int, v() as Int, v() as Int, v() as Double, v() as Double?,
                    v() as String?, v() as List<RoomMachineInfo>?, v() as Int, v() as Boolean, v() as Int
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Exercise>(size)
        }
    }
}
