/*
 * Carries an activity's id, the id of its group and a name, and lets Android write it into a
 * Parcel and rebuild it, field by field in a fixed order.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class ActivityFilterType(
    val id: Int,
    val idGroupActivity: Int,
    val name: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityFilterType> {
            override fun createFromParcel(parcel: Parcel): ActivityFilterType {
                return ActivityFilterType(parcel)
            }

            override fun newArray(size: Int): Array<ActivityFilterType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must follow the order writeToParcel uses: id, group id, then name. The !! throws if
     * the name comes back null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        idGroupActivity = parcel.readInt(),
        name = parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(idGroupActivity)
            writeString(name)
        }
    }
}
