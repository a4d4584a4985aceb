/*
 * Holds the single navigation argument of the exercise list screen, an ObsaLinWorkoutInfo, and
 * reads it from a Bundle. fromBundle throws when the key is missing, when the type cannot be
 * stored in a Bundle, or when the stored value is null. equals and hashCode compare only that
 * value.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import animation.BooleanHash;

import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;

import java.io.Serializable;

public final class ExerciseListFragmentArgs implements androidx.navigation.NavArgs {
    public final ObsaLinWorkoutInfo workoutInfo;

    static {
        int stable = ObsaLinWorkoutInfo.$stable;
    }

    public ExerciseListFragmentArgs(ObsaLinWorkoutInfo obsaLinWorkoutInfo) {
        this.workoutInfo = obsaLinWorkoutInfo;
    }

    public static final ExerciseListFragmentArgs fromBundle(Bundle bundle) {
        ObsaLinWorkoutInfo obsaLinWorkoutInfo;
        if (BooleanHash.hasArgument(bundle, "bundle", ExerciseListFragmentArgs.class, "workoutInfo")) {
            // The check tests the class, not the value, so within one build it always gives the
            // same outcome.
            if (!Parcelable.class.isAssignableFrom(ObsaLinWorkoutInfo.class) && !Serializable.class.isAssignableFrom(ObsaLinWorkoutInfo.class)) {
                throw new UnsupportedOperationException(ObsaLinWorkoutInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the raw object, so a value of another type under this key fails
            // the cast with ClassCastException.
            obsaLinWorkoutInfo = (ObsaLinWorkoutInfo) bundle.get("workoutInfo");
            if (obsaLinWorkoutInfo == null) {
                throw new IllegalArgumentException("Argument \"workoutInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"workoutInfo\" is missing and does not have an android:defaultValue");
        }
        return new ExerciseListFragmentArgs(obsaLinWorkoutInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.workoutInfo, ((ExerciseListFragmentArgs) obj).workoutInfo);
    }

    @Override
    public final int hashCode() {
        // This relies on a non-null workoutInfo. fromBundle ensures that, but the public
        // constructor does not.
        return this.workoutInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name carries the ObsaLin prefix and does not match the class name.
        return "ObsaLinExerciseListFragmentArgs(workoutInfo=" + this.workoutInfo + ')';
    }
}
