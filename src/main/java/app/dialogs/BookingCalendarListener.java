package app.dialogs;

/** Held by a result screen's data for adding the booking to the calendar; its button runs it. */
public interface BookingCalendarListener extends ActionCallback {
}
