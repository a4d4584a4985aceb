/*
 * Holds the booking detail screen's state. It keeps the schedule, the guest list and booked
 * guests, whether booking actions are enabled, an optional place map, a numbered place map and the
 * assistants list. The constructor's mask supplies defaults for the last three of these.
 * cancelationGuestsList is set to the shared empty list in every case. Equality and hashing cover
 * all eight fields.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiState {

    public final Schedule schedule;
    public final List listGuest;
    public final Set guestBooked;
    public final boolean activeBookingActions;
    public final BookingPlaceMap bookingPlaceMap;
    public final BookingPlaceNumberedMap bookingMapNumbered;
    public final List bookingAssistantsList;
    /**
     * Never taken from a parameter: the constructor always assigns the empty list, so every
     * instance holds an empty cancellation list and all instances compare equal on this field.
     */
    public final List cancelationGuestsList;

    public BookingDetailsUiState(
            Schedule schedule,
            List listGuest,
            Set guestBooked,
            boolean activeBookingActions,
            BookingPlaceMap bookingPlaceMap,
            BookingPlaceNumberedMap bookingMapNumbered,
            List bookingAssistantsList,
            int mask) {
        // Set bits of mask select the defaults of the map, numbered map and assistants list
        if ((mask & 0x10) != 0) {
            // Bit 0x10 leaves the place map null. Bits 0x1 to 0x8 are not consulted, so the first
            // four arguments are always used as given.
            bookingPlaceMap = null;
        }
        if ((mask & 0x20) != 0) {
            // Bit 0x20 replaces the numbered map with a newly constructed BookingPlaceNumberedMap,
            // so each defaulted instance gets its own map object.
            bookingMapNumbered = new BookingPlaceNumberedMap();
        }
        int assistantsDefault = mask & 0x40;
        // One EmptyList instance serves both as the assistants default under bit 0x40 and as the
        // cancellation list. Example: mask 0x60 gives a new numbered map and an empty assistants
        // list, and keeps bookingPlaceMap as passed.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (assistantsDefault != 0) {
            bookingAssistantsList = emptyList;
        }
        // The null checks run after the defaults are applied. A null numbered map or assistants
        // list therefore passes only when its mask bit is set. guestBooked and bookingPlaceMap are
        // not checked.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(listGuest, "listGuest");
        Intrinsics.checkNotNullParameter(bookingMapNumbered, "bookingMapNumbered");
        Intrinsics.checkNotNullParameter(bookingAssistantsList, "bookingAssistantsList");
        this.schedule = schedule;
        this.listGuest = listGuest;
        this.guestBooked = guestBooked;
        this.activeBookingActions = activeBookingActions;
        this.bookingPlaceMap = bookingPlaceMap;
        this.bookingMapNumbered = bookingMapNumbered;
        this.bookingAssistantsList = bookingAssistantsList;
        this.cancelationGuestsList = emptyList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookingDetailsUiState)) {
            return false;
        } else {
            BookingDetailsUiState state = (BookingDetailsUiState)other;
            if (!Intrinsics.areEqual(this.schedule, state.schedule)) {
                return false;
            } else if (!Intrinsics.areEqual(this.listGuest, state.listGuest)) {
                return false;
            } else if (!Intrinsics.areEqual(this.guestBooked, state.guestBooked)) {
                return false;
            } else if (this.activeBookingActions != state.activeBookingActions) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingPlaceMap, state.bookingPlaceMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingMapNumbered, state.bookingMapNumbered)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bookingAssistantsList, state.bookingAssistantsList)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cancelationGuestsList, state.cancelationGuestsList);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the eight fields in declaration order, multiplying by 31 between them; a null
        // bookingPlaceMap contributes 0.
        int result = this.schedule.hashCode() * 31;
        result = animation.U_2.c(this.listGuest, result, 31);
        result = (this.guestBooked.hashCode() + result) * 31;
        result = animation.U_2.d(this.activeBookingActions, result, 31);
        BookingPlaceMap bookingPlaceMap = this.bookingPlaceMap;
        result = (result + (bookingPlaceMap == null ? 0 : bookingPlaceMap.hashCode())) * 31;
        result = (this.bookingMapNumbered.hashCode() + result) * 31;
        result = animation.U_2.c(this.bookingAssistantsList, result, 31);
        return this.cancelationGuestsList.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Writes the fields in declaration order, including the always-empty cancellation list.
        StringBuilder builder = new StringBuilder("BookingDetailsUiState(schedule=");
        builder.append(this.schedule);
        builder.append(", listGuest=");
        builder.append(this.listGuest);
        builder.append(", guestBooked=");
        builder.append(this.guestBooked);
        builder.append(", activeBookingActions=");
        builder.append(this.activeBookingActions);
        builder.append(", bookingPlaceMap=");
        builder.append(this.bookingPlaceMap);
        builder.append(", bookingMapNumbered=");
        builder.append(this.bookingMapNumbered);
        builder.append(", bookingAssistantsList=");
        builder.append(this.bookingAssistantsList);
        builder.append(", cancelationGuestsList=");
        builder.append(this.cancelationGuestsList);
        builder.append(')');
        return builder.toString();
    }
}
