package app.dialogs;

/** Held by a result screen's data for adding the booking to the calendar; its button only reads it. */
public interface BookingCalendarListener {
}
