/*
 * Extends ExerciseListener with callbacks that add, remove, replace or update a given Exercise,
 * plus a clear callback that takes no argument.
 */
package training;

import com.zalnerix.common.entities.api.training.Exercise;

public interface ExerciseEditListener extends ExerciseListener {
    void onExerciseAdded(Exercise exercise);

    void onExerciseClear();

    void onExerciseRemoved(Exercise exercise);

    void onExerciseReplaced(Exercise exercise);

    void onExerciseUpdated(Exercise exercise);
}
