package ui.workout2;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

/**
 * Event naming an exercise together with its superseries.
 */
public final class SuperSerieExercise extends WorkoutUiEvent {
    public final WorkoutSuperSerieItem superSerie;
    public final WorkoutExerciseItem exercise;

    static {
        // Reads the stability flags of the wrapped item types.
        int exerciseStable = WorkoutExerciseItem.$stable;
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    /**
     * Parameters take the exercise first although superSerie is stored first; the distinct types
     * stop swapped arguments compiling.
     */
    public SuperSerieExercise(WorkoutExerciseItem exercise2, WorkoutSuperSerieItem superSerie2) {
        c0_2.q0(superSerie2, "superSerie");
        c0_2.q0(exercise2, "exercise");
        this.superSerie = superSerie2;
        this.exercise = exercise2;
    }
}
