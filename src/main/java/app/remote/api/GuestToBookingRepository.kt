package app.remote.api

import android.content.Context
import app.api.BookingApi
import com.zalnerix.R
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.booking.GuestData

/**
 * The member's guests, whom a class can be booked for:
 * fetchSummary lists them, fetchDetails finds the one whose field [key] ("id", "name" or "lastName") is [value].
 */
class GuestToBookingRepository(
    private val context: Context,
    private val bookingApi: BookingApi
) : ApiService() {

    private suspend fun guests(): UseCaseResult<List<GuestData>> {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_booking_guests)
        return bookingCall { bookingApi.getGuests(url).await() }
    }

    override suspend fun fetchSummary(key: String): Any? = guests()

    override suspend fun fetchDetails(key: String, value: String): Any? =
        when (val result = guests()) {
            is UseCaseResult.Success -> UseCaseResult.Success(result.data.firstOrNull {
                when (key) {
                    "name" -> it.name == value
                    "lastName" -> it.lastName == value
                    else -> it.id == value
                }
            })
            is UseCaseResult.Error -> result
        }
}
