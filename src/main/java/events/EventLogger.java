package events;

/** An action of the booking screen handed to it with a booking event (actionsInBooking), e.g. cancelling a booking. */
public interface EventLogger {
}
