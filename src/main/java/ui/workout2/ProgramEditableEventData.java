/*
 * Immutable Parcelable value holding a program id, a program details object and two flags, with
 * equals, hashCode and toString built over all four fields. writeToParcel writes the id, the edit
 * flag, the details, then the active flag, and the ParcelCreator behind CREATOR must read them
 * back in that order.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

import app.qr.ParcelCreator;

import animation.BooleanHash;

public final class ProgramEditableEventData implements Parcelable {
    public static final Parcelable.Creator<ProgramEditableEventData> CREATOR;
    public final String idProgram;
    public final boolean isActiveEvent;
    public final boolean isEditAvailable;
    public final ProgramItemDetailsDto programDetails;

    @Override
    public int describeContents() {
        return 0;
    }

    static {
        // Reads the stability flag of the details type.
        int programDetailsStable = ProgramItemDetailsDto.$stable;
        CREATOR = new ParcelCreator(5);
    }

    public ProgramEditableEventData(String idProgram2, boolean isEditAvailable2, ProgramItemDetailsDto programDetails2, boolean isActiveEvent2) {
        Intrinsics.checkNotNullParameter(idProgram2, "idProgram");
        // programDetails must be non-null, which hashCode relies on when it calls
        // programDetails.hashCode().
        Intrinsics.checkNotNullParameter(programDetails2, "programDetails");
        this.idProgram = idProgram2;
        this.isEditAvailable = isEditAvailable2;
        this.programDetails = programDetails2;
        this.isActiveEvent = isActiveEvent2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramEditableEventData)) {
            return false;
        }
        ProgramEditableEventData programEditableEventData = (ProgramEditableEventData) other;
        if (!Intrinsics.areEqual(this.idProgram, programEditableEventData.idProgram) || this.isEditAvailable != programEditableEventData.isEditAvailable || !Intrinsics.areEqual(this.programDetails, programEditableEventData.programDetails) || this.isActiveEvent != programEditableEventData.isActiveEvent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // idProgram's hash times 31 is folded with the edit flag through the helper, the details
        // hash is added, that sum is multiplied by 31, and the active flag's Boolean hash (1231
        // for true, 1237 for false) is added last.
        return Boolean.hashCode(this.isActiveEvent) + ((this.programDetails.hashCode() + BooleanHash.combineHash(this.isEditAvailable, this.idProgram.hashCode() * 31, 31)) * 31);
    }

    @Override
    public String toString() {
        String str = this.idProgram;
        boolean editAvailable = this.isEditAvailable;
        ProgramItemDetailsDto programItemDetailsDto = this.programDetails;
        boolean activeEvent = this.isActiveEvent;
        // The output is labelled EditableEventData rather than the class name, so log searches
        // must use that text.
        return "EditableEventData(idProgram=" + str + ", isEditAvailable=" + editAvailable + ", programDetails=" + programItemDetailsDto + ", isActiveEvent=" + activeEvent + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.idProgram);
        out.writeInt(this.isEditAvailable ? 1 : 0);
        // Written with writeParcelable, which needs ProgramItemDetailsDto to be Parcelable and
        // records its class so the reader can recreate it.
        out.writeParcelable(this.programDetails, flags);
        out.writeInt(this.isActiveEvent ? 1 : 0);
    }
}
