/*
 * Holds two lists of selected ids, one for groups and one for activities, both empty by default.
 * It flattens them into a Parcel as a length followed by that many ints, one list after the other.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class FilterTypeSelected(
    val groupInSelected: List<Int> = emptyList<Int>(),
    val activityIdSelected: List<Int> = emptyList<Int>(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterTypeSelected> {
            override fun createFromParcel(parcel: Parcel): FilterTypeSelected {
                return FilterTypeSelected(parcel)
            }

            override fun newArray(size: Int): Array<FilterTypeSelected?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each list is rebuilt by first reading its length and then that many ints; for example, [4,
     * 7] and [] arrive as 2, 4, 7, 0.
     */
    constructor(parcel: Parcel) : this(
        groupInSelected = mutableListOf<Int>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(element = parcel.readInt())
            }
        },
        activityIdSelected = mutableListOf<Int>().apply {
            val size2 = parcel.readInt()
            repeat(size2) {
                add(element = parcel.readInt())
            }
        },
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Group ids must be written before activity ids to match the order the constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(groupInSelected.size)
        groupInSelected.forEach { parcel.writeInt(it) }

        parcel.writeInt(activityIdSelected.size)
        activityIdSelected.forEach { parcel.writeInt(it) }
    }

}
