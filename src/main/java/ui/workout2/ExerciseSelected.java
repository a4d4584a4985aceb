/*
 * Event carrying one WorkoutExerciseItem; the constructor rejects null, so the final exercise
 * field always holds an item once constructed.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public final class ExerciseSelected extends WorkoutUiEvent {
    public final WorkoutExerciseItem exercise;

    static {
        // Reads the stability flag of the wrapped item type.
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseSelected(WorkoutExerciseItem exercise2) {
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        this.exercise = exercise2;
    }
}
