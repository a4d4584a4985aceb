package ui.workout2;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

/**
 * Event carrying the picked exercise; SuperSerieExercise also names its superseries.
 */
public final class ExerciseSelected extends WorkoutUiEvent {
    public final WorkoutExerciseItem exercise;

    static {
        // Reads the stability flag of the wrapped item type.
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseSelected(WorkoutExerciseItem exercise2) {
        c0_2.q0(exercise2, "exercise");
        this.exercise = exercise2;
    }
}
