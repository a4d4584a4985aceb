package app.workout.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import app.qr.ParcelCreator;

/**
 * A workout of the member's list as a screen opens it: its id, whether it can be edited and
 * whether it is the active one; type 3 of the shared creator rebuilds it.
 */
public final class WorkoutItemData implements Parcelable {
    public static final Parcelable.Creator<WorkoutItemData> CREATOR = new ParcelCreator(3);
    public final String idWorkout;
    public final boolean isEditAvailable;
    public final boolean isActiveEvent;

    public WorkoutItemData(String idWorkout, boolean isEditAvailable, boolean isActiveEvent) {
        this.idWorkout = idWorkout;
        this.isEditAvailable = isEditAvailable;
        this.isActiveEvent = isActiveEvent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // string, boolean, boolean: the read order of ParcelCreator case 3.
        out.writeString(this.idWorkout);
        out.writeInt(this.isEditAvailable ? 1 : 0);
        out.writeInt(this.isActiveEvent ? 1 : 0);
    }
}
