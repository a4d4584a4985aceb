/*
 * Turns paged task availability into a flat list of bookable slots in bookingsLiveData, and wraps
 * that load in a suspend lambda class for launching in a coroutine. The class's invoke hands
 * taskId and day to loadBookingSlots as page number and page token. loadBookingSlots fetches
 * through loadPage, then builds one entry per staff member and available time and sorts them.
 */
package app.dataloaders

import app.healthtest.ItemDateComparator
import app.result.Failure
import app.result.SuccessResult
import app.ui3.DateUtils
import com.zalnerix.R
import com.zalnerix.common.entities.api.booking.BookingInfoType
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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
    // The fetch runs on the IO dispatcher, and withContext then resumes on the caller's context,
    // so the list building and the bookingsLiveData writes below happen there.
    val responseBody = withContext(Dispatchers.IO) { loadPage(pageNumber, pageToken) }
    when (responseBody) {
        is SuccessResult -> {
            val bookingEventList = mutableListOf<BookingData>()
            // Staff members are flattened by their times: two staff members with three available
            // times each yield six BookingData entries, and each entry repeats its staff member's
            // name, id, rooms and duration.
            responseBody.data.forEach { bookingAvailability ->
                bookingAvailability.availableTimes.forEach { time ->
                    val staffName =
                        "${bookingAvailability.staff.name} ${bookingAvailability.staff.lastName}"
                    bookingEventList.add(
                        BookingData(
                            title = staffName,
                            date = time,
                            type = BookingState.AVAILABLE,
                            staff = bookingAvailability.staff.name + " " + bookingAvailability.staff.lastName,
                            hour = DateUtils.formatTime(
                                time,
                                "%s:%s",
                                settings.getTimeZone().zoneIana,
                            ),
                            idStaff = bookingAvailability.staff.id,
                            info = arrayListOf<BookingInfo>().apply {
                                // Only the first room becomes a place entry; with no rooms, the
                                // info list holds just the duration entry.
                                if (bookingAvailability.rooms.isNotEmpty()) {
                                    add(
                                        BookingInfo(
                                            info = bookingAvailability.rooms.get(0).room,
                                            type = BookingInfoType.BOOKING_INFO_PLACE,
                                        ),
                                    )
                                }
                                // The duration entry is added in every case, formatted into the
                                // booking_slot_participants string.
                                add(
                                    BookingInfo(
                                        info = context.getString(
                                            R.string.booking_slot_participants,
                                            bookingAvailability.duration,
                                        ),
                                        type = BookingInfoType.BOOKING_INFO_DURATION,
                                    ),
                                )
                            },
                        ),
                    )
                }
            }
            if (bookingEventList.size > 1) {
                bookingEventList.sortWith(ItemDateComparator(9))
            }
            // No availability posts an empty list, which stays distinct from the null posted on
            // failure.
            bookingsLiveData.value = bookingEventList
        }

        is Failure -> {
            bookingsLiveData.value = null
        }
    }
}

/**
 * The day's slot request the week selector launches in the view model's scope: loads the free
 * slots of task [taskId] on [day] ("yyyy-MM-dd") into `bookingsLiveData`.
 */
class BookingSlotsContinuation(
    private val viewModel: BookingViewModel,
    private val taskId: Int,
    private val day: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * taskId goes in as the page number and day as the page token; the scope argument is not
     * passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadBookingSlots(taskId, day)
}
