/*
 * Holds six navigation arguments: a required workoutId and destination, plus four boolean flags
 * that have defaults. fromBundle checks and reads them from a Bundle in a fixed order. equals
 * compares all six fields and hashCode takes all six as inputs, so instances can be compared by
 * value.
 */
package app.workout.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import animation.U_2;

public final class SeeWorkoutActivityArgs implements NavArgs {
    public final int destination;
    public final boolean finalizeAvailable;
    public final boolean isActiveEvent;
    public final boolean isEditAvailable;
    public final boolean reassignActiveTraining;
    public final String workoutId;

    public SeeWorkoutActivityArgs(String workoutId, int destination, boolean finalizeAvailable, boolean isActiveEvent, boolean reassignActiveTraining, boolean isEditAvailable) {
        this.workoutId = workoutId;
        this.destination = destination;
        this.finalizeAvailable = finalizeAvailable;
        this.isActiveEvent = isActiveEvent;
        this.reassignActiveTraining = reassignActiveTraining;
        this.isEditAvailable = isEditAvailable;
    }

    /**
     * Checks run in a fixed order: the workoutId key, then its non-null value, then destination,
     * so a bundle missing both reports workoutId. Example: a bundle with only workoutId "w1" and
     * destination 3 yields (w1, 3, finalizeAvailable true, isActiveEvent true,
     * reassignActiveTraining false, isEditAvailable true).
     */
    public static final SeeWorkoutActivityArgs fromBundle(Bundle bundle) {
        boolean editAvailable;
        if (!U_2.x(bundle, "bundle", SeeWorkoutActivityArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        // The key can be present and still map to null, and that case gets its own message below.
        String string = bundle.getString("workoutId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
        } else if (bundle.containsKey("destination")) {
            // Bundle.getInt returns 0 for a missing key, so presence is checked first and an
            // absent destination is not read as 0.
            int destination = bundle.getInt("destination");
            // Only reassignActiveTraining defaults to false when its key is absent; the other
            // three optional flags default to true. A key that is present keeps its stored value,
            // even false.
            boolean finalizeAvailable = bundle.containsKey("finalizeAvailable") ? bundle.getBoolean("finalizeAvailable") : true;
            boolean activeEvent = bundle.containsKey("isActiveEvent") ? bundle.getBoolean("isActiveEvent") : true;
            boolean reassignActiveTraining = bundle.containsKey("reassignActiveTraining") ? bundle.getBoolean("reassignActiveTraining") : false;
            if (bundle.containsKey("isEditAvailable")) {
                editAvailable = bundle.getBoolean("isEditAvailable");
            } else {
                editAvailable = true;
            }
            return new SeeWorkoutActivityArgs(string, destination, finalizeAvailable, activeEvent, reassignActiveTraining, editAvailable);
        } else {
            throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Two instances are equal only when all six fields match, with workoutId compared through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SeeWorkoutActivityArgs) && Intrinsics.areEqual(this.workoutId, ((SeeWorkoutActivityArgs) obj).workoutId) && this.destination == ((SeeWorkoutActivityArgs) obj).destination && this.finalizeAvailable == ((SeeWorkoutActivityArgs) obj).finalizeAvailable && this.isActiveEvent == ((SeeWorkoutActivityArgs) obj).isActiveEvent && this.reassignActiveTraining == ((SeeWorkoutActivityArgs) obj).reassignActiveTraining && this.isEditAvailable == ((SeeWorkoutActivityArgs) obj).isEditAvailable;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash, starting from workoutId.hashCode() times 31, with
        // Boolean.hashCode(isEditAvailable) added last. workoutId must be non-null, as fromBundle
        // ensures, or this throws NullPointerException.
        return Boolean.hashCode(this.isEditAvailable) + U_2.d(this.reassignActiveTraining, U_2.d(this.isActiveEvent, U_2.d(this.finalizeAvailable, u.k_2.c(this.destination, this.workoutId.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String workoutId = this.workoutId;
        int destination = this.destination;
        boolean finalizeAvailable = this.finalizeAvailable;
        boolean activeEvent = this.isActiveEvent;
        boolean reassignActiveTraining = this.reassignActiveTraining;
        boolean editAvailable = this.isEditAvailable;
        // The builder already holds every field except isEditAvailable, which is passed to h.d_2.q
        // together with the closing parenthesis.
        return h.d_2.q(new StringBuilder("SeeWorkoutActivityArgs(workoutId=").append(workoutId).append(", destination=")
                .append(destination).append(", finalizeAvailable=").append(finalizeAvailable).append(", isActiveEvent=").append(activeEvent)
                .append(", reassignActiveTraining=").append(reassignActiveTraining).append(", isEditAvailable="), editAvailable, ")");
    }
}
