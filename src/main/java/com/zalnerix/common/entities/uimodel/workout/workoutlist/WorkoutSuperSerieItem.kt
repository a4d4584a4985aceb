/*
 * Models a block that groups several exercises under one shared series count and rest time. It
 * converts itself into the API's WorkoutBlockDetail and writes itself to a Parcel field by field.
 * The nested Creator must read those fields back in exactly the same order. The exercise list is
 * written as a count followed by each exercise inline. The Builder fills one instance through
 * chained setters and returns that instance from build.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class WorkoutSuperSerieItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.SUPERSERIES,
    override var order: Int = -1,
    var restTime: Int = 0,
    var numberOfSeries: Int = 0,
    var exercises: ArrayList<WorkoutExerciseItem> = ArrayList(),
) : WorkoutItem, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(id)
        // The type is stored by its enum constant name, because createFromParcel restores it with
        // valueOf.
        writeString(type.name)
        writeInt(order)
        writeInt(restTime)
        writeInt(numberOfSeries)
        // The size goes before the items so the reader knows how many exercises to read; an empty
        // list writes 0 and nothing after it.
        writeInt(exercises.size)
        exercises.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            id = id,
            name = name ?: "",
            order = order,
            idWorkoutItemType = type.idWorkoutItemType,
            numberOfSeries = numberOfSeries,
            restTime = restTime,
            exercises = exercises.map { it.toWorkoutBlockDetail() }
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutSuperSerieItem> = Creator()
    }

    class Builder {
        /**
         * Every setter changes this one object, and build returns it without copying, so calling
         * build twice gives the same instance.
         */
        private val innerInstance = WorkoutSuperSerieItem()
        fun name(name: String) = apply { innerInstance.name = name }
        fun id(id: String) = apply { innerInstance.id = id }
        fun order(value: Int) = apply { innerInstance.order = value }
        fun numberOfSeries(value: Int) = apply { innerInstance.numberOfSeries = value }
        fun restTime(value: Int) = apply { innerInstance.restTime = value }
        fun exercises(exercises: ArrayList<WorkoutExerciseItem>) =
            apply { innerInstance.exercises = exercises }

        fun build() = innerInstance
    }

    class Creator : Parcelable.Creator<WorkoutSuperSerieItem> {
        /**
         * The reads match writeToParcel's order: name, id, type, order, restTime, numberOfSeries,
         * then the exercise count and the exercises.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutSuperSerieItem {
            return with(parcel) {
                WorkoutSuperSerieItem(
                    name = readString(),
                    id = readString(),
                    type = WorkoutItemType.valueOf(readString()!!),
                    order = readInt(),
                    restTime = readInt(),
                    numberOfSeries = readInt(),
                    exercises = run {
                        // Exercises are written inline, so they are read back through their creator
                        val size = readInt()
                        ArrayList<WorkoutExerciseItem>(size).apply {
                            for (i in 0 until size) {
                                add(WorkoutExerciseItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<WorkoutSuperSerieItem>(size)
    }
}
