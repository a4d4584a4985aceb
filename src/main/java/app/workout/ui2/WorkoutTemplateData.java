package app.workout.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import app.qr.ParcelCreator;

/**
 * The workout a workout's detail screen opens: its id, whether it can be edited, the program it
 * belongs to and whether it is the program's active one; type 2 of the shared creator rebuilds it.
 */
public final class WorkoutTemplateData implements Parcelable {
    public static final Parcelable.Creator<WorkoutTemplateData> CREATOR = new ParcelCreator(2);
    public final String idWorkout;
    public final boolean isEditAvailable;
    public final String idProgram;
    public final boolean isActiveEvent;

    public WorkoutTemplateData(String idWorkout, boolean isEditAvailable, String idProgram, boolean isActiveEvent) {
        this.idWorkout = idWorkout;
        this.isEditAvailable = isEditAvailable;
        this.idProgram = idProgram;
        this.isActiveEvent = isActiveEvent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // string, boolean, string, boolean: the read order of ParcelCreator case 2.
        out.writeString(this.idWorkout);
        out.writeInt(this.isEditAvailable ? 1 : 0);
        out.writeString(this.idProgram);
        out.writeInt(this.isActiveEvent ? 1 : 0);
    }
}
