package app.hub;

import com.google.gson.Gson;
import com.microsoft.signalr.Action1;
import com.zalnerix.common.entities.api.signalr.BookingException;

/**
 * One handler of the booking hub's events, by kind: 0 scheduleBookingBooked and 2 scheduleBookingCanceled
 * reload the listener's schedule, 1 onConnectedAsync (the connection's data) changes nothing,
 * 3 scheduleBookingError hands the error (JSON) to the listener.
 */
public final class HubEventHandler implements Action1 {
    public final BookingHub hub;
    public final int kind;

    public HubEventHandler(BookingHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        if (hub.listener == null) {
            return;
        }
        switch (kind) {
            case 0:
            case 2:
                hub.listener.updateSchedule();
                break;
            case 3:
                hub.listener.onBookingError(new Gson().fromJson((String) value, BookingException.class));
                break;
            default:
                break;
        }
    }
}
