package app.booking.model

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/** A bookable action of the booking screen (what ActionCallbackLambda kind 2 books). */
class BookingActionItem(val action: BookingAction)
