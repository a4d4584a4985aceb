/*
 * Action under the e_2 supertype that carries one WorkoutExerciseItem; a null exercise is rejected
 * in the constructor, so the final field always holds an item.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

public final class ExerciseAction extends com.bumptech.glide.e_2 {
    public final WorkoutExerciseItem exercise;

    static {
        // Reads the stability flag of the wrapped item type.
        int exerciseStable = WorkoutExerciseItem.$stable;
    }

    public ExerciseAction(WorkoutExerciseItem exercise2) {
        Intrinsics.checkNotNullParameter(exercise2, "exercise");
        this.exercise = exercise2;
    }
}
