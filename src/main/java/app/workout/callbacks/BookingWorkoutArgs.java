/*
 * Carries one navigation argument, an AccessToWorkout. fromBundle rebuilds it from a Bundle and
 * rejects a missing or null value, and equals, hashCode and toString each depend on that one
 * field.
 */
package app.workout.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import java.io.Serializable;

import animation.U_2;

public final class BookingWorkoutArgs implements NavArgs {
    public final AccessToWorkout accessToWorkout;

    public BookingWorkoutArgs(AccessToWorkout accessToWorkout) {
        this.accessToWorkout = accessToWorkout;
    }

    public static final BookingWorkoutArgs fromBundle(Bundle bundle) {
        AccessToWorkout accessToWorkout;
        // When U_2.x returns false for the "accessToWorkout" key, the argument counts as missing
        // and parsing stops, because it has no default to fall back on.
        if (!U_2.x(bundle, "bundle", BookingWorkoutArgs.class, "accessToWorkout")) {
            throw new IllegalArgumentException("Required argument \"accessToWorkout\" is missing and does not have an android:defaultValue");
        }
        // This test looks only at the AccessToWorkout class and not at the bundle, so every call
        // gets the same answer; the else branch runs only if that class implements neither
        // interface.
        if (Parcelable.class.isAssignableFrom(AccessToWorkout.class) || Serializable.class.isAssignableFrom(AccessToWorkout.class)) {
            // If the bundle holds a value of another type under this key, the cast throws
            // ClassCastException.
            accessToWorkout = (AccessToWorkout) bundle.get("accessToWorkout");
            if (accessToWorkout == null) {
                throw new IllegalArgumentException("Argument \"accessToWorkout\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(AccessToWorkout.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new BookingWorkoutArgs(accessToWorkout);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BookingWorkoutArgs) && Intrinsics.areEqual(this.accessToWorkout, ((BookingWorkoutArgs) obj).accessToWorkout);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal instances hash alike because equals and hashCode both rest on accessToWorkout
        // alone.
        return this.accessToWorkout.hashCode();
    }

    @Override
    public final String toString() {
        return "BookingWorkoutActivityArgs(accessToWorkout=" + this.accessToWorkout + ")";
    }
}
