package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

/** What the member may do in the centre's timetable. */
data class BookingPermissions(
    val canBook: Boolean,
    val canCancel: Boolean,
    val canBookGuests: Boolean
) : Parcelable {
    /** Written (and read back) as three ints in field order: the parcel form ScheduleData nests. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canBook) 1 else 0)
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeInt(if (canBookGuests) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingPermissions> {
            override fun createFromParcel(parcel: Parcel) =
                BookingPermissions(parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1)

            override fun newArray(size: Int): Array<BookingPermissions?> = arrayOfNulls(size)
        }
    }
}
