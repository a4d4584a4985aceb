package ui.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

/**
 * Payload-free event; only its type carries meaning.
 */
public final class ExerciseNone extends WorkoutUiEvent {
    static {
        // Reads the stability flag of the exercise item type.
        int exerciseStable = WorkoutExerciseItem.$stable;
    }
}
