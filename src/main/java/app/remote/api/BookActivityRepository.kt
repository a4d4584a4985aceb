package app.remote.api

import android.content.Context
import app.api.BookingApi
import com.zalnerix.R
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.booking.BookingParams
import com.zalnerix.common.entities.api.booking.ScheduleDto

/** Books the member into a schedule of the timetable; the server takes one place. */
class BookActivityRepository(
    private val context: Context,
    private val bookingApi: BookingApi
) {
    /** The booked schedule, or the server's errors (a full class, fee or credits needed...). */
    suspend fun bookActivity(idSchedule: Int, params: BookingParams): UseCaseResult<ScheduleDto> {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_booking_schedule, idSchedule.toString())
        return bookingCall { bookingApi.bookActivity(url, params).await() }
    }
}
