/*
 * Immutable Parcelable value holding seven waiting-list settings for a schedule, with
 * field-by-field equality, a matching hash and a readable toString. The constructor rejects a null
 * name. writeToParcel emits the fields in declaration order, so whatever reads the parcel through
 * CREATOR must consume them in that same order.
 */
package app.icebreaker;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.repository.ComposeRuntimeKt;
import kotlin.jvm.internal.Intrinsics;
import app.screens.IntHash;
import app.workout.ui.ObjectUtils;
import animation.BooleanHash;
import parcel.IndexedCreator;

public final class WaitingListOptionsData implements Parcelable {

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<WaitingListOptionsData> CREATOR = new IndexedCreator(23);
    public final int idSchedule;
    public final String name;
    public final boolean isPayment;
    public final int amountCredits;
    public final boolean sendNotification;
    public final boolean automaticBooking;
    public final int minutes;

    public WaitingListOptionsData(int idSchedule, String name, boolean isPayment, int amountCredits, boolean sendNotification, boolean automaticBooking, int minutes) {
        // Fails at construction when name is null, so the other members never see a null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.idSchedule = idSchedule;
        this.name = name;
        this.isPayment = isPayment;
        this.amountCredits = amountCredits;
        this.sendNotification = sendNotification;
        this.automaticBooking = automaticBooking;
        this.minutes = minutes;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WaitingListOptionsData)) return false;
        WaitingListOptionsData other = (WaitingListOptionsData) obj;
        if (this.idSchedule != other.idSchedule) return false;
        // Intrinsics.areEqual is a null-tolerant equals; the other six fields are primitives
        // compared directly.
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.isPayment != other.isPayment) return false;
        if (this.amountCredits != other.amountCredits) return false;
        if (this.sendNotification != other.sendNotification) return false;
        if (this.automaticBooking != other.automaticBooking) return false;
        if (this.minutes != other.minutes) return false;
        return true;
    }

    public int hashCode() {
        int hashCode = Integer.hashCode(this.idSchedule);
        // Folds the fields in declaration order with multiplier 31, starting from idSchedule and
        // adding minutes last; any field added to this hash must also be compared in equals, or
        // equal objects could hash differently.
        return Integer.hashCode(this.minutes) + BooleanHash.addHash(this.automaticBooking, BooleanHash.addHash(this.sendNotification, IntHash.addHash(this.amountCredits, BooleanHash.addHash(this.isPayment, ObjectUtils.addHash(this.name, hashCode * 31, 31), 31), 31), 31), 31);
    }

    public String toString() {
        return ComposeRuntimeKt.finishWith(
                new StringBuilder("WaitingListOptionsData(idSchedule=").append(this.idSchedule)
                        .append(", name=").append(this.name)
                        .append(", isPayment=").append(this.isPayment)
                        .append(", amountCredits=").append(this.amountCredits)
                        .append(", sendNotification=").append(this.sendNotification)
                        .append(", automaticBooking=").append(this.automaticBooking)
                        .append(", minutes=")
                , this.minutes, ")");
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the wire format: idSchedule, name, isPayment, amountCredits,
        // sendNotification, automaticBooking, minutes.
        out.writeInt(this.idSchedule);
        out.writeString(this.name);
        // Booleans travel as ints, 1 for true and 0 for false.
        out.writeInt(this.isPayment ? 1 : 0);
        out.writeInt(this.amountCredits);
        out.writeInt(this.sendNotification ? 1 : 0);
        out.writeInt(this.automaticBooking ? 1 : 0);
        out.writeInt(this.minutes);
    }

}
