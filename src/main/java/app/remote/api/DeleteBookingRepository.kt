/*
 * Deletes through bookingCall: the API's response is rewrapped so any 2xx becomes Success(Unit),
 * and a failure keeps its error body and raw response for bookingCall's error parsing.
 */
package app.remote.api

import android.content.Context
import app.api.BookingApi
import com.zalnerix.R
import com.zalnerix.common.data.repository.utils.UseCaseResult

/** Cancels the member's booking of a schedule; the server frees the place. */
class DeleteBookingRepository(
    private val context: Context,
    private val bookingApi: BookingApi
) {
    suspend fun deleteBooking(idSchedule: Int): UseCaseResult<Unit> {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_booking_schedule, idSchedule.toString())
        return bookingCall(Unit) {
            val response = bookingApi.deleteBooking(url).await()
            // A missing error body throws here, and bookingCall turns that into an Error.
            if (response.isSuccessful) retrofit2.Response.success(Unit) else retrofit2.Response.error(response.errorBody()!!, response.raw())
        }
    }
}
