/*
 * Carries a room map's ids, grid size and title, and makes it Parcelable so Android can pass it
 * between components. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable

data class MapRoomBooking(
    val id: String,
    val idRoomMap: String,
    val numberColumns: Int,
    val numberRows: Int,
    val titleMap: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MapRoomBooking> {
        /**
         * Reads the fields in the exact order writeToParcel writes them; each !! throws if the
         * parcel gives back a null string.
         */
        override fun createFromParcel(parcel: Parcel): MapRoomBooking {
            return MapRoomBooking(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MapRoomBooking?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This order is the parcel format: two strings, then two ints, then one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(idRoomMap)
        parcel.writeInt(numberColumns)
        parcel.writeInt(numberRows)
        parcel.writeString(titleMap)
    }

    override fun describeContents(): Int {
        return 0
    }
}
