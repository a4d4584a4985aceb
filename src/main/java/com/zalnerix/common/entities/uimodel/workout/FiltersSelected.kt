/*
 * Holds the chosen workout types, tags and objective ids, and serializes them to a Parcel as three
 * sections, each starting with its count. CREATOR reads the sections in the same order the writer
 * produces them, so reordering either side corrupts every later read.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.tags.TagItem
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class FiltersSelected(
    val workoutType: List<WorkoutType> = emptyList(),
    val tagsSelected: List<TagItem> = emptyList(),
    val objectiveRoutineSelected: List<Int> = emptyList()
) : Parcelable {
    /**
     * True only when all three selections are empty; a single chosen tag makes it false.
     */
    fun isEmpty(): Boolean {
        return workoutType.isEmpty() && tagsSelected.isEmpty() && objectiveRoutineSelected.isEmpty()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(workoutType.size)
        // Enum values travel by name, so renaming a WorkoutType constant breaks reading parcels
        // written with the old name.
        workoutType.forEach { dest.writeString(it.name) }

        dest.writeInt(tagsSelected.size)
        tagsSelected.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(objectiveRoutineSelected.size)
        objectiveRoutineSelected.forEach { dest.writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<FiltersSelected> {
        override fun createFromParcel(parcel: Parcel): FiltersSelected {
            val workoutTypeSize = parcel.readInt()
            val valuesWorkoutType = ArrayList<WorkoutType>(workoutTypeSize)
            repeat(workoutTypeSize) {
                // valueOf throws IllegalArgumentException for an unknown name, and the !! throws
                // if a null string was read.
                valuesWorkoutType.add(WorkoutType.valueOf(parcel.readString()!!))
            }
            val tagItemsSize = parcel.readInt()
            val valuesTagItems = ArrayList<TagItem>(tagItemsSize)
            repeat(tagItemsSize) {
                // Tags are read through parcelableCreator, which supplies TagItem's own Parcelable
                // creator.
                valuesTagItems.add(parcelableCreator<TagItem>().createFromParcel(parcel))
            }
            val objectiveRoutineSize = parcel.readInt()
            val valuesObjectiveRoutine = ArrayList<Int>(objectiveRoutineSize)
            repeat(objectiveRoutineSize) {
                valuesObjectiveRoutine.add(parcel.readInt())
            }
            return FiltersSelected(
                workoutType = valuesWorkoutType,
                tagsSelected = valuesTagItems,
                objectiveRoutineSelected = valuesObjectiveRoutine
            )
        }

        override fun newArray(size: Int): Array<FiltersSelected?> = arrayOfNulls(size)
    }
}
