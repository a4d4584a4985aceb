/*
 * Wraps a single workoutId navigation argument. fromBundle reads it from a Bundle and rejects both
 * a missing key and a null value, and equality, hashing and printing all use that field alone.
 */
package app.workout.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class WorkoutDetailsInCalendarArgs implements NavArgs {
    public final String workoutId;

    public WorkoutDetailsInCalendarArgs(String workoutId) {
        this.workoutId = workoutId;
    }

    /**
     * The presence check comes first, so an absent key and a key mapped to null produce different
     * messages.
     */
    public static final WorkoutDetailsInCalendarArgs fromBundle(Bundle bundle) {
        if (!U_2.x(bundle, "bundle", WorkoutDetailsInCalendarArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("workoutId");
        if (string != null) {
            return new WorkoutDetailsInCalendarArgs(string);
        }
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WorkoutDetailsInCalendarArgs) && Intrinsics.areEqual(this.workoutId, ((WorkoutDetailsInCalendarArgs) obj).workoutId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // workoutId must be non-null here, or this throws NullPointerException; an instance from
        // fromBundle always meets that.
        return this.workoutId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.o(new StringBuilder("WorkoutDetailsInCalendarActivityArgs(workoutId="), this.workoutId, ")");
    }
}
