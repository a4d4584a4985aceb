/*
 * Action under the e_2 supertype pairing an exercise with a super-serie item.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class ExerciseSuperSerieAction extends com.bumptech.glide.e_2 {
    public final WorkoutExerciseItem exercise;
    public final WorkoutSuperSerieItem superSerie;

    static {
        // Reads the stability flags of the wrapped item types.
        int superSerieStable = WorkoutSuperSerieItem.$stable;
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseSuperSerieAction(WorkoutExerciseItem exercise2, WorkoutSuperSerieItem superSerie2) {
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        // Only exercise is null-checked; superSerie is stored as given and may be null, so code
        // reading it must allow for that.
        this.exercise = exercise2;
        this.superSerie = superSerie2;
    }
}
