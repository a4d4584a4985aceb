package app.remote.api

import android.content.Context
import app.api.BookingApi

/** The waiting list of a full schedule. The booking screen's view model holds it; none of its members is called yet. */
class WaitingListRepository(
    private val context: Context,
    private val bookingApi: BookingApi
)
