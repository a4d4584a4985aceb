/*
 * Memberless abstract base for ItemsList, SuperSerie, ExerciseInSuperSerie and WorkoutPosition.
 */
package ui.workout2;

public abstract class WorkoutListItem {
}
