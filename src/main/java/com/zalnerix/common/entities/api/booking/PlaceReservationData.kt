/*
 * Carries a column count together with the list of place reservation entries.
 */
package com.zalnerix.common.entities.api.booking

data class PlaceReservationData(
    var numColumns: Int,
    var places: ArrayList<PlaceReservationInfo>
)
