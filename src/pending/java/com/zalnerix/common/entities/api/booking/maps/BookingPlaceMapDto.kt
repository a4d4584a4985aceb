/*
 * Bundles a room map with two placement lists so all three travel as one Parcelable. Writing emits
 * the items, then the map, then the positions, and reading consumes them in that same order. Each
 * element is handed to its own type's parceling code.
 */
package com.zalnerix.common.entities.api.booking.maps

import android.os.Parcel
import android.os.Parcelable

data class BookingPlaceMapDto(
    val items: List<StaffMapPlacePosition>,
    val map: MapRoomBooking,
    val positions: List<MapRoomBookingPosition>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BookingPlaceMapDto> {
        override fun createFromParcel(parcel: Parcel): BookingPlaceMapDto {
            // Each list is stored as its size followed by its elements
            val itemCount = parcel.readInt()
            // The count is only a capacity hint, and a count of zero leaves the list empty.
            val items = ArrayList<StaffMapPlacePosition>(itemCount)
            for (index in 0 until itemCount) {
                items.add(StaffMapPlacePosition.CREATOR.createFromParcel(parcel))
            }
            // This read must come after exactly itemCount items, or every later field is
            // misaligned.
            val map = MapRoomBooking.CREATOR.createFromParcel(parcel)
            val positionCount = parcel.readInt()
            val positions = ArrayList<MapRoomBookingPosition>(positionCount)
            for (index in 0 until positionCount) {
                positions.add(MapRoomBookingPosition.CREATOR.createFromParcel(parcel))
            }
            return BookingPlaceMapDto(
                items,
                map,
                positions,
            )
        }

        override fun newArray(size: Int): Array<BookingPlaceMapDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, three items write 3 and then three element blocks.
        parcel.writeInt(items.size)
        for (position in items) {
            position.writeToParcel(parcel, flags)
        }
        map.writeToParcel(parcel, flags)
        parcel.writeInt(positions.size)
        for (position in positions) {
            position.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
