/*
 * Groups numbered seats into lists under integer keys, empty by default.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

data class BookingPlaceNumberedMap(
    val map: Map<Int, List<BookingPlaceNumbered>> = emptyMap()
)
