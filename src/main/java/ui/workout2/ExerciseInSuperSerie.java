/*
 * List item pairing an exercise with its super-serie item; both constructor arguments are rejected
 * if null, exercise first, so when both are null the failure names exercise. Both references are
 * stored as given and stay fixed.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class ExerciseInSuperSerie extends WorkoutListItem {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    static {
        // Reads the stability flags of the wrapped item types.
        int superSerieStable = WorkoutSuperSerieItem.$stable;
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseInSuperSerie(WorkoutExerciseItem exercise2, WorkoutSuperSerieItem superSerie2) {
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        Intrinsics.checkNotNullParameter(superSerie2, "superSerie");
        this.exercise = exercise2;
        this.superSerie = superSerie2;
    }
}
