/*
 * A mutable series record parcelled by hand. writeToParcel writes eight values in a fixed order,
 * and CREATOR reads them back in that same order, carrying each enum as its constant name or null.
 * Builder fills a single instance through chained setters.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable

/**
 * One series of an exercise: volume, intensity and effort, each a value with its unit.
 */
data class WorkoutSeries(
    var idWorkoutExercise: String? = null,
    var numberSerie: Int = 0,
    var volumenValue: String? = null,
    var volumenType: WorkoutVolumenType? = null,
    var intensityValue: String? = null,
    var intensityType: WorkoutIntensityType? = null,
    var effortValue: String? = null,
    var effortType: WorkoutEffortType? = null,
) : Parcelable {
    /**
     * The write order must equal the constructor argument order in createFromParcel; a field added
     * on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idWorkoutExercise)
        out.writeInt(numberSerie)
        out.writeString(volumenValue)
        out.writeString(volumenType?.name)
        out.writeString(intensityValue)
        out.writeString(intensityType?.name)
        out.writeString(effortValue)
        out.writeString(effortType?.name)
    }

    override fun describeContents() = 0

    /** Builds a series the way WorkoutExerciseItem.Builder builds an item: each setter writes one instance. */
    class Builder {
        /**
         * build returns this same object, so a setter called after build alters the series already
         * returned.
         */
        private val innerInstance = WorkoutSeries()
        fun numberSerie(numberSerie: Int) = apply { innerInstance.numberSerie = numberSerie }
        fun volumen(value: String?, type: WorkoutVolumenType?) =
            apply { innerInstance.volumenValue = value; innerInstance.volumenType = type }
        fun intensity(value: String?, type: WorkoutIntensityType?) =
            apply { innerInstance.intensityValue = value; innerInstance.intensityType = type }
        fun effort(value: String?, type: WorkoutEffortType?) =
            apply { innerInstance.effortValue = value; innerInstance.effortType = type }
        fun build() = innerInstance
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutSeries> {
            // valueOf throws IllegalArgumentException for a name that is not a constant of the
            // enum, so renaming a constant breaks reading parcels written with the old name.
            override fun createFromParcel(parcel: Parcel) = WorkoutSeries(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()?.let { WorkoutVolumenType.valueOf(it) },
                parcel.readString(),
                parcel.readString()?.let { WorkoutIntensityType.valueOf(it) },
                parcel.readString(),
                parcel.readString()?.let { WorkoutEffortType.valueOf(it) },
            )

            override fun newArray(size: Int) = arrayOfNulls<WorkoutSeries>(size)
        }
    }
}
