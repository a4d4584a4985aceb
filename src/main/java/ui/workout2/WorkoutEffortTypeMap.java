/*
 * Fills a static table once at class load: VELOCITY_LOSS maps to 1, OTHER to 2, and every other
 * effort type keeps the default 0.
 */
package ui.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType;

// Switch table from WorkoutEffortType ordinals to case numbers.
public abstract class WorkoutEffortTypeMap {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType;

    static {
        int[] table = new int[WorkoutEffortType.values().length];
        // A constant missing at runtime throws NoSuchFieldError; catching it leaves that slot at 0
        // instead of failing class initialisation.
        try {
            table[WorkoutEffortType.VELOCITY_LOSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[WorkoutEffortType.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$workoutlist$WorkoutEffortType = table;
    }
}
