package ui.workout2;

/**
 * An action on the workout list's elements, handled by BaseWorkoutViewModel.handleAction:
 * ExerciseAction, SuperSerieItemAction (move), ExerciseSuperSerieAction (delete from a super serie),
 * ElementsAction (delete several).
 */
public abstract class WorkoutItemAction {
}
