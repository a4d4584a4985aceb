/*
 * Holds the six navigation arguments for the workout screen and rebuilds them from a Bundle.
 * fromBundle checks the keys in a fixed order: title, subtitle, objective, urlWorkout, numberWeek,
 * numberDay. It throws IllegalArgumentException at the first missing key, or at a null value for
 * any of the first three strings. equals, hashCode and toString all cover the same six fields, so
 * two instances built from equal bundles compare and hash alike.
 */
package app.trainingsession.ui;

import kotlin.jvm.internal.Intrinsics;

import app.common.repository.ComposeRuntimeKt;

import android.os.Bundle;

import animation.BooleanHash;

import app.screens.IntHash;
import app.workout.ui.ObjectUtils;

import androidx.navigation.NavArgs;

public final class WorkoutFragmentArgs implements NavArgs {
    public final String objective;
    public final int numberDay;
    public final int numberWeek;
    public final String subtitle;
    public final String title;
    /**
     * The one string that may be null: fromBundle does not null-check it, and hashCode treats null
     * as 0.
     */
    public final String urlWorkout;

    /**
     * Parameter order differs from field order: numberWeek comes before numberDay, and objective
     * and urlWorkout come last.
     */
    public WorkoutFragmentArgs(String title, String subtitle, int numberWeek, int numberDay, String objective, String urlWorkout) {
        this.title = title;
        this.subtitle = subtitle;
        this.objective = objective;
        this.urlWorkout = urlWorkout;
        this.numberWeek = numberWeek;
        this.numberDay = numberDay;
    }

    public static final WorkoutFragmentArgs fromBundle(Bundle bundle) {
        // Title presence is checked through BooleanHash.checkContainsKey, while every later key
        // uses Bundle.containsKey directly.
        if (!BooleanHash.checkContainsKey(bundle, "bundle", WorkoutFragmentArgs.class, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("subtitle")) {
            throw new IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue");
        } else {
            String subtitle = bundle.getString("subtitle");
            if (subtitle == null) {
                throw new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("objective")) {
                throw new IllegalArgumentException("Required argument \"objective\" is missing and does not have an android:defaultValue");
            } else {
                String objective = bundle.getString("objective");
                if (objective == null) {
                    throw new IllegalArgumentException("Argument \"objective\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("urlWorkout")) {
                    throw new IllegalArgumentException("Required argument \"urlWorkout\" is missing and does not have an android:defaultValue");
                } else {
                    // A present key holding null is accepted here, unlike the three strings before
                    // it.
                    String urlWorkout = bundle.getString("urlWorkout");
                    if (!bundle.containsKey("numberWeek")) {
                        throw new IllegalArgumentException("Required argument \"numberWeek\" is missing and does not have an android:defaultValue");
                    } else if (!bundle.containsKey("numberDay")) {
                        throw new IllegalArgumentException("Required argument \"numberDay\" is missing and does not have an android:defaultValue");
                    } else {
                        // The ints are read only after both keys are known to exist, so getInt's
                        // default of 0 never stands in for a missing key.
                        return new WorkoutFragmentArgs(title, subtitle, bundle.getInt("numberWeek"), bundle.getInt("numberDay"), objective, urlWorkout);
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutFragmentArgs)) {
            return false;
        }
        WorkoutFragmentArgs workoutFragmentArgs = (WorkoutFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.title, workoutFragmentArgs.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, workoutFragmentArgs.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objective, workoutFragmentArgs.objective)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlWorkout, workoutFragmentArgs.urlWorkout)) {
            return false;
        }
        if (this.numberWeek != workoutFragmentArgs.numberWeek) {
            return false;
        }
        return this.numberDay == workoutFragmentArgs.numberDay;
    }

    @Override
    public int hashCode() {
        // title must be non-null here, since its hashCode is called directly. Each field is folded
        // in with multiplier 31, starting from title's hash times 31, and urlWorkout adds 0 when
        // null. numberDay is added last without multiplication via Integer.hashCode, which returns
        // the int itself, so numberDay 3 adds exactly 3.
        int hash = ObjectUtils.combineHash(this.objective, ObjectUtils.combineHash(this.subtitle, this.title.hashCode() * 31, 31), 31);
        String urlWorkout = this.urlWorkout;
        return Integer.hashCode(this.numberDay) + IntHash.combineHash(this.numberWeek, (hash + (urlWorkout == null ? 0 : urlWorkout.hashCode())) * 31, 31);
    }

    @Override
    public String toString() {
        // Fields appear as title, subtitle, objective, urlWorkout, numberWeek, numberDay, with
        // ComposeRuntimeKt.appendTail finishing the string from numberDay and ")".
        StringBuilder builder = new StringBuilder("WorkoutFragmentArgs(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", objective=");
        builder.append(this.objective);
        builder.append(", urlWorkout=");
        builder.append(this.urlWorkout);
        builder.append(", numberWeek=");
        builder.append(this.numberWeek);
        builder.append(", numberDay=");
        return ComposeRuntimeKt.appendTail(builder, this.numberDay, ")");
    }
}
