/*
 * Carries one-off details for the booking screen: loading flags, prompts about credits and
 * subscriptions, a reservation timeout, an error as text or as an Integer, and optional actions,
 * workout access, streaming URL and other-assistants data. The single constructor takes a value
 * for every field plus a bit mask, and each set bit forces its field to false or null. Callers can
 * therefore pass placeholder arguments for fields they want at the default. Equality and hashing
 * cover all fourteen fields.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import events.EventLogger;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiEvent {
    public final AccessToWorkout accessToWorkout;
    public final EventLogger actionsInBooking;
    public final boolean loading;
    /**
     * A boxed Integer rather than int, so a missing loading message is represented by null.
     */
    public final Integer loadingMessage;
    public final boolean loadingPlaces;
    public final boolean responseError;
    public final String responseErrorMessage;
    /**
     * The error as an Integer, kept alongside the text form responseErrorMessage. Nothing here
     * ties the two together, so either, both or neither may be set.
     */
    public final Integer responseErrorMessageInt;
    public final boolean showInsufficientCredits;
    public final boolean showSubOrBuyCreditsPack;
    public final boolean showSubscription;
    public final boolean timeoutReservation;
    public final String urlStreaming;
    public final OtherAssistantsData otherAssistants;

    // Each set bit of mask replaces the matching argument with its default (false or null)
    public BookingDetailsUiEvent(boolean loading, Integer loadingMessage, boolean loadingPlaces, boolean showSubOrBuyCreditsPack, boolean showSubscription, boolean showInsufficientCredits, boolean timeoutReservation, boolean responseError, String responseErrorMessage, Integer responseErrorMessageInt, EventLogger actionsInBooking, AccessToWorkout accessToWorkout, String urlStreaming, OtherAssistantsData otherAssistants, int mask) {
        // Bits map to parameters in order: 0x1 is loading, 0x2 is loadingMessage, 0x4 is
        // loadingPlaces, and so on up to 0x2000 for otherAssistants. For example, mask 0x2001
        // makes loading false and otherAssistants null, while every other field keeps the argument
        // given. No argument is null-checked, so any reference field may end up null even when its
        // bit is clear.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.loadingMessage = (mask & 2) != 0 ? null : loadingMessage;
        this.loadingPlaces = (mask & 4) != 0 ? false : loadingPlaces;
        this.showSubOrBuyCreditsPack = (mask & 8) != 0 ? false : showSubOrBuyCreditsPack;
        this.showSubscription = (mask & 0x10) != 0 ? false : showSubscription;
        this.showInsufficientCredits = (mask & 0x20) != 0 ? false : showInsufficientCredits;
        this.timeoutReservation = (mask & 0x40) != 0 ? false : timeoutReservation;
        // The test is written the other way round (== 0 keeps the argument) but behaves like the
        // other lines: with bit 0x80 set, the field is false.
        this.responseError = (mask & 0x80) == 0 ? responseError : false;
        this.responseErrorMessage = (mask & 0x100) != 0 ? null : responseErrorMessage;
        this.responseErrorMessageInt = (mask & 0x200) != 0 ? null : responseErrorMessageInt;
        this.actionsInBooking = (mask & 0x400) != 0 ? null : actionsInBooking;
        this.accessToWorkout = (mask & 0x800) != 0 ? null : accessToWorkout;
        this.urlStreaming = (mask & 0x1000) != 0 ? null : urlStreaming;
        this.otherAssistants = (mask & 0x2000) == 0 ? otherAssistants : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BookingDetailsUiEvent)) {
            return false;
        } else {
            BookingDetailsUiEvent event = (BookingDetailsUiEvent)other;
            // Compares fields in declaration order and stops at the first difference. Boxed and
            // reference fields go through Intrinsics.areEqual, which treats two nulls as equal.
            if (this.loading != event.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.loadingMessage, event.loadingMessage)) {
                return false;
            } else if (this.loadingPlaces != event.loadingPlaces) {
                return false;
            } else if (this.showSubOrBuyCreditsPack != event.showSubOrBuyCreditsPack) {
                return false;
            } else if (this.showSubscription != event.showSubscription) {
                return false;
            } else if (this.showInsufficientCredits != event.showInsufficientCredits) {
                return false;
            } else if (this.timeoutReservation != event.timeoutReservation) {
                return false;
            } else if (this.responseError != event.responseError) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseErrorMessage, event.responseErrorMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.responseErrorMessageInt, event.responseErrorMessageInt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionsInBooking, event.actionsInBooking)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accessToWorkout, event.accessToWorkout)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urlStreaming, event.urlStreaming)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.otherAssistants, event.otherAssistants);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with a multiplier of 31, and each nullable field
        // contributes 0 when null. Worked start: with loading true and loadingMessage null, the
        // value after the next two lines is (1231 * 31 + 0) * 31 = 1182991, since
        // Boolean.hashCode(true) is 1231.
        int result = Boolean.hashCode(this.loading) * 31;
        Integer loadingMessage = this.loadingMessage;
        result = (result + (loadingMessage == null ? 0 : loadingMessage.hashCode())) * 31;
        result = animation.U_2.d(this.loadingPlaces, result, 31);
        result = animation.U_2.d(this.showSubOrBuyCreditsPack, result, 31);
        result = animation.U_2.d(this.showSubscription, result, 31);
        result = animation.U_2.d(this.showInsufficientCredits, result, 31);
        result = animation.U_2.d(this.timeoutReservation, result, 31);
        result = animation.U_2.d(this.responseError, result, 31);
        String responseErrorMessage = this.responseErrorMessage;
        result = (result + (responseErrorMessage == null ? 0 : responseErrorMessage.hashCode())) * 31;
        Integer responseErrorMessageInt = this.responseErrorMessageInt;
        result = (result + (responseErrorMessageInt == null ? 0 : responseErrorMessageInt.hashCode())) * 31;
        EventLogger actionsInBooking = this.actionsInBooking;
        result = (result + (actionsInBooking == null ? 0 : actionsInBooking.hashCode())) * 31;
        AccessToWorkout accessToWorkout = this.accessToWorkout;
        result = (result + (accessToWorkout == null ? 0 : accessToWorkout.hashCode())) * 31;
        String urlStreaming = this.urlStreaming;
        result = (result + (urlStreaming == null ? 0 : urlStreaming.hashCode())) * 31;
        OtherAssistantsData otherAssistants = this.otherAssistants;
        // The last field is added without a trailing multiply, matching the pattern of the other
        // hashCode methods here.
        return result + (otherAssistants != null ? otherAssistants.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Writes the fields in declaration order as name=value pairs; null fields print as null.
        StringBuilder builder = new StringBuilder("BookingDetailsUiEvent(loading=");
        builder.append(this.loading);
        builder.append(", loadingMessage=");
        builder.append(this.loadingMessage);
        builder.append(", loadingPlaces=");
        builder.append(this.loadingPlaces);
        builder.append(", showSubOrBuyCreditsPack=");
        builder.append(this.showSubOrBuyCreditsPack);
        builder.append(", showSubscription=");
        builder.append(this.showSubscription);
        builder.append(", showInsufficientCredits=");
        builder.append(this.showInsufficientCredits);
        builder.append(", timeoutReservation=");
        builder.append(this.timeoutReservation);
        builder.append(", responseError=");
        builder.append(this.responseError);
        builder.append(", responseErrorMessage=");
        builder.append(this.responseErrorMessage);
        builder.append(", responseErrorMessageInt=");
        builder.append(this.responseErrorMessageInt);
        builder.append(", actionsInBooking=");
        builder.append(this.actionsInBooking);
        builder.append(", accessToWorkout=");
        builder.append(this.accessToWorkout);
        builder.append(", urlStreaming=");
        builder.append(this.urlStreaming);
        builder.append(", otherAssistants=");
        builder.append(this.otherAssistants);
        builder.append(')');
        return builder.toString();
    }
}
