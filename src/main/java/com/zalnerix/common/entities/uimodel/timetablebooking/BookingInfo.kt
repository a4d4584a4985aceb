/*
 * Pairs a piece of booking text with its BookingInfoType category.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import com.zalnerix.common.entities.api.booking.BookingInfoType

data class BookingInfo(
    var info: String,
    var type: BookingInfoType
)
