/*
 * Pairs a booking room with its places, nested under two integer keys.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.maps.MapRoomBooking

data class BookingPlaceMap(
    val mapRoom: MapRoomBooking,
    val mapRoomPlaces: Map<Int, Map<Int, MapPlace>>,
)
