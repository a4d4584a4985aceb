/*
 * Immutable Parcelable value holding two ids, a detail type and an edit flag, with equals,
 * hashCode and toString built over all four fields. writeToParcel serialises them as idEvent,
 * idProgram, detailType, then the flag, and the ParcelCreator behind CREATOR must read them back
 * in that same order.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.qr.ParcelCreator;

import app.workout.ui.ObjectUtils;

import app.screens.IntHash;

public final class CalendarEditableEventData implements Parcelable {
    public static final Parcelable.Creator<CalendarEditableEventData> CREATOR = new ParcelCreator(4);
    public final int detailType;
    public final String idEvent;
    public final String idProgram;
    public final boolean isEditAvailable;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameters arrive in a different order from the write order; both id strings are rejected if
     * null, while detailType accepts any int.
     */
    public CalendarEditableEventData(int detailType2, String idEvent2, String idProgram2, boolean isEditAvailable2) {
        Intrinsics.checkNotNullParameter(idEvent2, "idEvent");
        Intrinsics.checkNotNullParameter(idProgram2, "idProgram");
        this.idEvent = idEvent2;
        this.idProgram = idProgram2;
        this.detailType = detailType2;
        this.isEditAvailable = isEditAvailable2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEditableEventData)) {
            return false;
        }
        CalendarEditableEventData calendarEditableEventData = (CalendarEditableEventData) other;
        if (!Intrinsics.areEqual(this.idEvent, calendarEditableEventData.idEvent) || !Intrinsics.areEqual(this.idProgram, calendarEditableEventData.idProgram) || this.detailType != calendarEditableEventData.detailType || this.isEditAvailable != calendarEditableEventData.isEditAvailable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from idEvent's hash times 31, folds in idProgram and then detailType through the
        // helpers with multiplier 31, and adds the edit flag's Boolean hash last: 1231 for true,
        // 1237 for false, so flipping only that flag shifts the result by 6.
        return Boolean.hashCode(this.isEditAvailable) + IntHash.combineHash(this.detailType, ObjectUtils.combineHash(this.idProgram, this.idEvent.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        String str = this.idEvent;
        String str2 = this.idProgram;
        int detail = this.detailType;
        boolean editAvailable = this.isEditAvailable;
        return "CalendarEditableEventData(idEvent=" + str + ", idProgram=" + str2 + ", detailType=" + detail + ", isEditAvailable=" + editAvailable + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.idEvent);
        out.writeString(this.idProgram);
        out.writeInt(this.detailType);
        // The boolean is stored as int 1 or 0, so the reading side must take it back as an int.
        out.writeInt(this.isEditAvailable ? 1 : 0);
    }
}
