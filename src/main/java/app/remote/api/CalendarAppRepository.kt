package app.remote.api

import android.content.Context
import app.api.BookingApi
import com.zalnerix.R
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/** The centre's timetable of activities, one day at a time. */
class CalendarAppRepository(
    private val context: Context,
    private val bookingApi: BookingApi
) {
    /** The schedules of [date] (yyyy-MM-dd) with the member's permission and guests. */
    suspend fun getCalendarByDate(date: String): UseCaseResult<CalendarData> {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_booking_calendar, date)
        return bookingCall { bookingApi.getCalendar(url).await() }
    }

    /** The centre's groups of activities, which the timetable can be filtered by. */
    suspend fun getBookingTypes(): UseCaseResult<List<CalendarBookingType>> {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_booking_types)
        return bookingCall { bookingApi.getBookingTypes(url).await() }
    }
}
