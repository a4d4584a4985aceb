/*
 * Event pairing an exercise with its super-serie item, both required to be non-null.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerieExercise extends WorkoutUiEvent {
    public final WorkoutSuperSerieItem superSerie;
    public final WorkoutExerciseItem exercise;

    static {
        // Reads the stability flags of the wrapped item types.
        int exerciseStable = WorkoutExerciseItem.$stable;
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieExercise(WorkoutExerciseItem exercise2, WorkoutSuperSerieItem superSerie2) {
        // superSerie is checked before exercise although it comes second in the parameter list, so
        // if both are null the failure names superSerie.
        Intrinsics.checkNotNullParameter(superSerie2, "superSerie");
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        this.superSerie = superSerie2;
        this.exercise = exercise2;
    }
}
