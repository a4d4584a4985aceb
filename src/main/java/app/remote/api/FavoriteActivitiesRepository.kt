/*
 * Joins the base URL and favourites path resources and runs the request through bookingCall: a 2xx
 * body becomes Success, an error answer its parsed booking errors or an HTTP code exception.
 */
package app.remote.api

import android.content.Context
import app.api.BookingApi
import com.zalnerix.R
import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.booking.FavoriteActivities

/** The activities the member marked as favourite in the timetable. */
class FavoriteActivitiesRepository(
    private val context: Context,
    private val bookingApi: BookingApi
) {
    suspend fun getFavoriteActivities(): UseCaseResult<FavoriteActivities> {
        val url = context.getString(R.string.url_base) + context.getString(R.string.url_booking_favorites)
        return bookingCall { bookingApi.getFavoriteActivities(url).await() }
    }
}
