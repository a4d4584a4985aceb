package app.remote.api

import android.content.Context
import app.api.BookingApi

/** Marks activities as the member's favourites in the timetable. The booking screen's view model holds it; none of its members is called yet. */
class AssignFavoriteActivitiesRepository(
    private val context: Context,
    private val bookingApi: BookingApi
)
