/*
 * Rebuilds bookingFormState from the view model's fields: the schedule is copied with
 * selectedPlace as its sixteenth field, guest ids come from cancellation entries, and readiness
 * follows schedule.state.
 */
package app.assistants

import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap

fun BookingViewModel.bookingStateLambda() {
    // Only the sixteenth field of the schedule is replaced; the others keep their values.
    val updatedSchedule: Schedule = schedule.copy(
        schedule.component1(),
        schedule.component2(),
        schedule.component3(),
        schedule.component4(),
        schedule.component5(),
        schedule.component6(),
        schedule.component7(),
        schedule.component8(),
        schedule.component9(),
        schedule.component10(),
        schedule.component11(),
        schedule.component12(),
        schedule.component13(),
        schedule.component14(),
        schedule.component15(),
        selectedPlace,
    )
    // Cancellation entries with a null guest are dropped and repeated ids are kept once; a null
    // placesBooking leaves bookingPlaceMap null while the numbered map and assistants fall back to
    // empty defaults.
    bookingFormState.value = BookingDetailsUiState(
        schedule = updatedSchedule,
        guests = guests,
        cancelationGuests = cancelationGuestsList.mapNotNull { it.guest }.map { it.id }
            .toSet(),
        isReadyToBook = when (schedule.state) {
            // State 1 needs a seat picked by id or by object only for numbered seating, so
            // isNumberedSeat false gives true.
            1 -> {
                if (schedule.isNumberedSeat) {
                    selectedSeatId != null || selectedSeat != null
                } else {
                    true
                }
            }

            3, 12, 14, 15, 16, 17, 18 -> true

            else -> false
        },
        bookingPlaceMap = placesBooking?.bookingPlaceMap,
        bookingPlaceNumberedMap = placesBooking?.bookingPlaceNumberedMap
            ?: BookingPlaceNumberedMap(),
        assistants = placesBooking?.assistants ?: emptyList(),
    )
}
