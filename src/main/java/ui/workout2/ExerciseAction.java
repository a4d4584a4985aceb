package ui.workout2;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

/**
 * Action carrying one exercise, with no superseries unlike ExerciseSuperSerieAction.
 */
public final class ExerciseAction extends com.bumptech.glide.e_2 {
    public final WorkoutExerciseItem exercise;

    static {
        // Reads the stability flag of the wrapped item type.
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseAction(WorkoutExerciseItem exercise2) {
        c0_2.q0(exercise2, "exercise");
        this.exercise = exercise2;
    }
}
