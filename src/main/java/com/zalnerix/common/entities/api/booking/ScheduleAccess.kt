/*
 * Holds a schedule's access and booking-release times as a Parcelable so Android can pass them
 * between components. The parcel constructor must read fields in the same order writeToParcel
 * writes them, and the platform rebuilds instances through CREATOR.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleAccess(
    val endTimeAccess: String,
    val isBookingRelease: Boolean,
    val startTimeAccessWithBooking: String,
    val startTimeAccessWithOutBooking: String,
    val startTimeBookingRelease: String
) : Parcelable {

    /**
     * Each string is read with !!, so a null in any string slot throws NullPointerException; any
     * non-zero int is read back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTimeAccess)
        parcel.writeInt(if (isBookingRelease) 1 else 0)
        parcel.writeString(startTimeAccessWithBooking)
        parcel.writeString(startTimeAccessWithOutBooking)
        parcel.writeString(startTimeBookingRelease)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleAccess> {
            override fun createFromParcel(parcel: Parcel): ScheduleAccess {
                return ScheduleAccess(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleAccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
