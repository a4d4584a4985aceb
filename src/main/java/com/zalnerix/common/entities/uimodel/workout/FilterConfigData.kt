/*
 * Carries the list of fitness objectives alongside the selected filters and writes both into a
 * Parcel by hand. writeToParcel emits a count, each objective, then the nested filters, and
 * createFromParcel reads them back in that same order, so both sides must change together.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FilterConfigData(
    val objectiveRoutine: List<FitnessObjective> = emptyList(),
    val filterSelected: FiltersSelected = FiltersSelected()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many objectives to rebuild; a count of zero
        // yields an empty list.
        dest.writeInt(objectiveRoutine.size)
        objectiveRoutine.forEach { it.writeToParcel(dest, flags) }

        filterSelected.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<FilterConfigData> {
        override fun createFromParcel(parcel: Parcel): FilterConfigData {
            val objectiveRoutineSize = parcel.readInt()
            val objectiveRoutineList = ArrayList<FitnessObjective>(objectiveRoutineSize)
            repeat(objectiveRoutineSize) {
                objectiveRoutineList.add(FitnessObjective.CREATOR.createFromParcel(parcel))
            }
            val filterSelected = FiltersSelected.CREATOR.createFromParcel(parcel)
            return FilterConfigData(
                objectiveRoutine = objectiveRoutineList,
                filterSelected = filterSelected
            )
        }

        override fun newArray(size: Int): Array<FilterConfigData?> = arrayOfNulls(size)
    }
}
