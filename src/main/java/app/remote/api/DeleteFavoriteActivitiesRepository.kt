package app.remote.api

import android.content.Context
import app.api.BookingApi

/** Removes activities from the member's favourites in the timetable. The booking screen's view model holds it; none of its members is called yet. */
class DeleteFavoriteActivitiesRepository(
    private val context: Context,
    private val bookingApi: BookingApi
)
