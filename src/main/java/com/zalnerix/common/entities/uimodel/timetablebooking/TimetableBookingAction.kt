/*
 * Wraps a schedule id and a date string so they can be passed between Android components as a
 * Parcelable.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class TimetableBookingAction(
    val idSchedule: Int,
    val date: String
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(idSchedule)
        out.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<TimetableBookingAction> {
        /**
         * Reads the int and then the string, matching writeToParcel's write order; any other order
         * would assign the wrong values.
         */
        override fun createFromParcel(parcel: Parcel): TimetableBookingAction {
            return TimetableBookingAction(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimetableBookingAction?> {
            return arrayOfNulls(size)
        }
    }

}
