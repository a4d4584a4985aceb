/*
 * Builds a table from WorkoutEffortType ordinal to a small case number once, at class load: OTHER
 * maps to 1, REPS_IN_RESERVE to 2 and RATE_OF_PERCEIVE_EFFORT to 3.
 */
package app.workout.config;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;

public abstract class WorkoutEffortTypeMapping {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType;

    static {
        // Sized from values() so every ordinal has a slot; constants not listed here, or skipped
        // by a catch, keep 0.
        int[] mapping = new int[WorkoutEffortType.values().length];
        try {
            mapping[WorkoutEffortType.OTHER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            mapping[WorkoutEffortType.REPS_IN_RESERVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            mapping[WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType = mapping;
    }
}
