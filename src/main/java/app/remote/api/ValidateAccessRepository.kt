package app.remote.api

import android.content.Context
import app.api.BookingApi

/** Checks the member's access to a booked schedule. The booking screen's view model holds it; none of its members is called yet. */
class ValidateAccessRepository(
    private val context: Context,
    private val bookingApi: BookingApi
)
