package app.dataloaders

import app.healthtest.ItemDateComparator
import app.result.Failure
import app.result.SuccessResult
import app.ui3.DateUtils
import com.zalnerix.common.entities.api.booking.BookingInfoType
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the booking availability off the main thread and posts it to `_bookings`
 * as one [BookingData] per staff member and available time, sorted when the list has
 * more than one element. A failed fetch posts `null`.
 */
internal suspend fun BookingViewModel.loadBookingSlots(
    pageNumber: Int,
    pageToken: String,
) {
    // Only the fetch runs on Dispatchers.IO. The mapping and the `_bookings.value` writes resume
    // on the caller's context.
    val responseBody = withContext(Dispatchers.IO) { loadPage(pageNumber, pageToken) }
    when (responseBody) {
        is SuccessResult -> {
            // Holds one entry per available time, so a staff member with three times gives three
            // entries. An empty response posts an empty list, not null.
            val bookingEventList = mutableListOf<BookingData>()
            responseBody.data.forEach { bookingAvailability ->
                bookingAvailability.availableTimes.forEach { time ->
                    val staffName =
                        "${bookingAvailability.staff.name} ${bookingAvailability.staff.lastName}"
                    bookingEventList.add(
                        BookingData(
                            name = staffName,
                            date = time,
                            state = BookingState.AVAILABLE,
                            trainer = bookingAvailability.staff.name + " " + bookingAvailability.staff.lastName,
                            time = DateUtils.formatTime(
                                time,
                                "%s:%s",
                                settings.currentZone.zoneIana,
                            ),
                            owner = bookingAvailability.staff.id,
                            infoList = mutableListOf<BookingInfo>().apply {
                                // Only the first room is shown. With no rooms the place row is
                                // left out and the list holds just the duration row.
                                if (bookingAvailability.rooms.isNotEmpty()) {
                                    add(
                                        BookingInfo(
                                            infoText = bookingAvailability.rooms.get(0).room,
                                            bookingInfoType = BookingInfoType.BOOKING_INFO_PLACE,
                                        ),
                                    )
                                }
                                add(
                                    BookingInfo(
                                        infoText = context.getString(
                                            R.string.booking_slot_participants,
                                            bookingAvailability.duration,
                                        ),
                                        bookingInfoType = BookingInfoType.BOOKING_INFO_DURATION,
                                    ),
                                )
                            },
                        ),
                    )
                }
            }
            // Lists with zero or one element are already ordered, so the comparator is skipped.
            if (bookingEventList.size > 1) {
                bookingEventList.sortWith(ItemDateComparator())
            }
            _bookings.value = bookingEventList
        }

        is Failure -> {
            // Null marks a failed fetch, unlike an empty list, which means the fetch succeeded
            // with no free slots.
            _bookings.value = null
        }
    }
}
