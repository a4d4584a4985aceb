/*
 * Holds the single navigation argument of the exercise details screen, an
 * ObsaLinExerciseDetailsInfo, and reads it back from a Bundle. fromBundle checks three things and
 * throws if any fails: the key is present, the type can be stored in a Bundle, and the stored
 * value is non-null. Equality and hashing depend only on that one value.
 */
package app.obsalin;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import animation.BooleanHash;

import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo;

import java.io.Serializable;

public final class ExerciseDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final ObsaLinExerciseDetailsInfo exerciseInfo;

    static {
        int stable = ObsaLinExerciseDetailsInfo.$stable;
    }

    public ExerciseDetailsFragmentArgs(ObsaLinExerciseDetailsInfo obsaLinExerciseDetailsInfo) {
        this.exerciseInfo = obsaLinExerciseDetailsInfo;
    }

    public static final ExerciseDetailsFragmentArgs fromBundle(Bundle bundle) {
        ObsaLinExerciseDetailsInfo obsaLinExerciseDetailsInfo;
        if (BooleanHash.hasArgument(bundle, "bundle", ExerciseDetailsFragmentArgs.class, "exerciseInfo")) {
            // The check tests the class, not the value, so in a given build it either always
            // passes or always throws.
            if (!Parcelable.class.isAssignableFrom(ObsaLinExerciseDetailsInfo.class) && !Serializable.class.isAssignableFrom(ObsaLinExerciseDetailsInfo.class)) {
                throw new UnsupportedOperationException(ObsaLinExerciseDetailsInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // bundle.get returns the stored object as is, so the cast throws ClassCastException if
            // the key holds a different type.
            obsaLinExerciseDetailsInfo = (ObsaLinExerciseDetailsInfo) bundle.get("exerciseInfo");
            if (obsaLinExerciseDetailsInfo == null) {
                throw new IllegalArgumentException("Argument \"exerciseInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"exerciseInfo\" is missing and does not have an android:defaultValue");
        }
        return new ExerciseDetailsFragmentArgs(obsaLinExerciseDetailsInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.exerciseInfo, ((ExerciseDetailsFragmentArgs) obj).exerciseInfo);
    }

    @Override
    public final int hashCode() {
        // This relies on exerciseInfo being non-null. fromBundle guarantees that, but the public
        // constructor does not check it.
        return this.exerciseInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name keeps the ObsaLin prefix and differs from the class name, so search
        // logs for that text.
        return "ObsaLinExerciseDetailsFragmentArgs(exerciseInfo=" + this.exerciseInfo + ')';
    }
}
