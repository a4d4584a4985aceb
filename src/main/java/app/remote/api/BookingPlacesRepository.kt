package app.remote.api

import android.content.Context
import app.api.BookingApi

/** The places (map / numbered seats) of a schedule that a booking can take. The booking screen's view model holds it; none of its members is called yet. */
class BookingPlacesRepository(
    private val context: Context,
    private val bookingApi: BookingApi
)
