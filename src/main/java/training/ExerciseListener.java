/*
 * Callback contract for cancelling, dismissing, or selecting a given Exercise.
 */
package training;

import com.zalnerix.common.entities.api.training.Exercise;

public interface ExerciseListener {
    void onCancel();

    void onExerciseDismissed();

    void onExerciseSelected(Exercise exercise);
}
