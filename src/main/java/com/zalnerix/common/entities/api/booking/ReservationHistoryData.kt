/*
 * Wraps the reservation history as a list of per-date entries.
 */
package com.zalnerix.common.entities.api.booking

data class ReservationHistoryData(
    var calendar: List<ReservationHistoryItems>
)
