/*
 * Immutable set of one-shot UI signals for the service detail screen: loading, booking
 * confirmation with its slot, dialogs for packs, subscription, blocked booking and missing
 * credits, booking and cancel results, and an error with a message. The constructor decodes a bit
 * mask so callers pass only the fields they set. BookingResultHandler, SelectSlotCoroutine and
 * ResetEventsCoroutine each build one and write it to DetailServiceViewModel.mutableEventState.
 * equals and hashCode cover all eleven fields, so writing an equal event does not notify
 * collectors.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;

import animation.U_2;

public final class DetailServiceUiEvent {
    /**
     * Never null after construction; its default is false with a null second value.
     */
    public final kotlin.Pair bookedSuccess;
    public final boolean cancelSuccess;
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final boolean showConfirmationBook;
    public final boolean showInsufficientCredits;
    public final boolean showNoWay;
    /**
     * This field and showSubscription are never null after construction; each defaults to false
     * paired with an empty string.
     */
    public final kotlin.Pair showSubOrBuyCreditsPack;
    public final kotlin.Pair showSubscription;
    public final SlotInTime slotService;

    // Each set bit of defaults replaces the matching argument with its default value.
    public DetailServiceUiEvent(boolean loading, boolean showConfirmationBook, SlotInTime slotInTime, kotlin.Pair showSubOrBuyCreditsPack, kotlin.Pair showSubscription, boolean showNoWay, boolean showInsufficientCredits, kotlin.Pair bookedSuccess, boolean cancelSuccess, boolean responseError, String message, int defaults) {
        // Bit values by argument: 1 loading, 2 showConfirmationBook, 4 slot, 8 pack pair, 16
        // subscription pair, 32 showNoWay, 64 insufficient credits, 128 bookedSuccess, 256
        // cancelSuccess, 512 responseError, 1024 message. 2047 sets all eleven. For example, 2041
        // clears 2 and 4, so only showConfirmationBook and the slot are taken from the arguments.
        kotlin.Pair subOrBuyCreditsPack = (defaults & 8) != 0 ? new kotlin.Pair(Boolean.FALSE, "") : showSubOrBuyCreditsPack;
        kotlin.Pair subscription = (defaults & 16) != 0 ? new kotlin.Pair(Boolean.FALSE, "") : showSubscription;
        kotlin.Pair booked = (defaults & 128) != 0 ? new kotlin.Pair(Boolean.FALSE, null) : bookedSuccess;
        // The checks run on the values after default substitution. A null pair passes only when
        // its bit is set; passing null with the bit clear throws.
        Intrinsics.checkNotNullParameter(subOrBuyCreditsPack, "showSubOrBuyCreditsPack");
        Intrinsics.checkNotNullParameter(subscription, "showSubscription");
        Intrinsics.checkNotNullParameter(booked, "bookedSuccess");
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.showConfirmationBook = (defaults & 2) != 0 ? false : showConfirmationBook;
        this.slotService = (defaults & 4) != 0 ? null : slotInTime;
        this.showSubOrBuyCreditsPack = subOrBuyCreditsPack;
        this.showSubscription = subscription;
        this.showNoWay = (defaults & 32) != 0 ? false : showNoWay;
        this.showInsufficientCredits = (defaults & 64) != 0 ? false : showInsufficientCredits;
        this.bookedSuccess = booked;
        this.cancelSuccess = (defaults & 256) != 0 ? false : cancelSuccess;
        this.responseError = (defaults & 512) != 0 ? false : responseError;
        this.responseErrorMessage = (defaults & 1024) != 0 ? null : message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailServiceUiEvent)) {
            return false;
        }
        DetailServiceUiEvent detailServiceUiEvent = (DetailServiceUiEvent) other;
        return this.loading == detailServiceUiEvent.loading && this.showConfirmationBook == detailServiceUiEvent.showConfirmationBook && Intrinsics.areEqual(this.slotService, detailServiceUiEvent.slotService) && Intrinsics.areEqual(this.showSubOrBuyCreditsPack, detailServiceUiEvent.showSubOrBuyCreditsPack) && Intrinsics.areEqual(this.showSubscription, detailServiceUiEvent.showSubscription) && this.showNoWay == detailServiceUiEvent.showNoWay && this.showInsufficientCredits == detailServiceUiEvent.showInsufficientCredits && Intrinsics.areEqual(this.bookedSuccess, detailServiceUiEvent.bookedSuccess) && this.cancelSuccess == detailServiceUiEvent.cancelSuccess && this.responseError == detailServiceUiEvent.responseError && Intrinsics.areEqual(this.responseErrorMessage, detailServiceUiEvent.responseErrorMessage);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        int hash2 = U_2.d(this.showConfirmationBook, hash, 31);
        SlotInTime slotInTime = this.slotService;
        int hash3 = (hash2 + (slotInTime == null ? 0 : slotInTime.hashCode())) * 31;
        // The pairs are never null, so their hashCode is called directly; the slot and the message
        // add 0 when null.
        int hash4 = (this.showSubOrBuyCreditsPack.hashCode() + hash3) * 31;
        int hash5 = (this.showSubscription.hashCode() + hash4) * 31;
        int hash6 = U_2.d(this.showNoWay, hash5, 31);
        int hash7 = U_2.d(this.showInsufficientCredits, hash6, 31);
        int hash8 = (this.bookedSuccess.hashCode() + hash7) * 31;
        int hash9 = U_2.d(this.cancelSuccess, hash8, 31);
        int hash10 = U_2.d(this.responseError, hash9, 31);
        String message = this.responseErrorMessage;
        return hash10 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DetailServiceUiEvent(loading=");
        builder.append(this.loading);
        builder.append(", showConfirmationBook=");
        builder.append(this.showConfirmationBook);
        builder.append(", slotService=");
        builder.append(this.slotService);
        builder.append(", showSubOrBuyCreditsPack=");
        builder.append(this.showSubOrBuyCreditsPack);
        builder.append(", showSubscription=");
        builder.append(this.showSubscription);
        builder.append(", showNoWay=");
        builder.append(this.showNoWay);
        builder.append(", showInsufficientCredits=");
        builder.append(this.showInsufficientCredits);
        builder.append(", bookedSuccess=");
        builder.append(this.bookedSuccess);
        builder.append(", cancelSuccess=");
        builder.append(this.cancelSuccess);
        builder.append(", responseError=");
        builder.append(this.responseError);
        builder.append(", responseErrorMessage=");
        return android.support.v4.media.d_2.o(builder, this.responseErrorMessage, ")");
    }
}
