/*
 * Groups the data of one booking slot: its date and hour, remaining places, favorite flag, staff,
 * state and info list.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import com.zalnerix.common.entities.api.booking.PlaceReservationData

/**
 * Unlike BookingAction, this class is not Parcelable, and date, hour, type and info must always be
 * supplied.
 */
data class BookingData(
    var title: String? = null,
    var subtitle: String? = null,
    var id: Int? = null,
    var date: String,
    var hour: String,
    var remainingPlaces: Int? = null,
    var placesData: PlaceReservationData? = null,
    var favorite: Boolean = false,
    var colorStatus: String? = null,
    var idStaff: Int? = null,
    var staff: String? = null,
    var type: BookingState,
    var info: ArrayList<BookingInfo>
)
