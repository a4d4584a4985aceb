package ui.workout2;

/**
 * An action on the workout list's elements, handled by BaseWorkoutViewModel.handleAction:
 * ExerciseAction, SuperSerieAction2 (move), ExerciseSuperSerieAction (delete from a super serie),
 * ElementsAction (delete several).
 */
public abstract class WorkoutItemAction {
}
