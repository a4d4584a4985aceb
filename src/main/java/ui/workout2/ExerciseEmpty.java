package ui.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

/**
 * Payload-free event, distinct from ExerciseNone; tell them apart by type.
 */
public final class ExerciseEmpty extends WorkoutUiEvent {
    static {
        // Reads the stability flag of the exercise item type.
        int exerciseStable = WorkoutExerciseItem.$stable;
    }
}
