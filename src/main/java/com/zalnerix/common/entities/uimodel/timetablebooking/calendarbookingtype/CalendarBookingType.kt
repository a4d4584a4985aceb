/*
 * Holds a booking type's id and name and makes it Parcelable, so Android can pass it between
 * components by writing and rereading both fields.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype

import android.os.Parcel
import android.os.Parcelable

data class CalendarBookingType(
    val id: Int,
    val name: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarBookingType> {
            override fun createFromParcel(parcel: Parcel): CalendarBookingType {
                return CalendarBookingType(parcel)
            }

            override fun newArray(size: Int): Array<CalendarBookingType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads id, then name, the same order writeToParcel writes them; changing the order on one
     * side only would misread the Parcel.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
        }
    }
}
