/*
 * Bundles a schedule with optional booking permissions, a current date and an optional guest list
 * into a Parcel. Nested Parcelables are written inline through their own writeToParcel and read
 * back inline through their CREATOR. Because of this, the write order here must match the read
 * order in the parcel constructor exactly, or every later field is misread.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleData(
    val permission: BookingPermissions?,
    val scheduleDto: ScheduleDto,
    val currentDate: String?,
    val guests: List<GuestData>? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BookingPermissions.CREATOR.createFromParcel(parcel),
        ScheduleDto.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The guest count comes right after the presence flag; two guests write flag 1, then
            // size 2, then each guest's fields in list order.
            val size = parcel.readInt()
            val list = ArrayList<GuestData>(size)
            repeat(size) { list.add(GuestData.CREATOR.createFromParcel(parcel)) }
            list
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (permission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            permission.writeToParcel(parcel, flags)
        }
        // Written with no presence flag, because scheduleDto is non-null and the constructor
        // always reads it.
        scheduleDto.writeToParcel(parcel, flags)
        // Needs no flag, because writeString and readString carry null themselves.
        parcel.writeString(currentDate)
        if (guests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guests.size)
            for (guest in guests) {
                guest.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleData> {
            override fun createFromParcel(parcel: Parcel): ScheduleData {
                return ScheduleData(parcel)
            }

            override fun newArray(size: Int): Array<ScheduleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
