/*
 * Concrete, memberless base class for the workout events such as SeriesSelected.
 */
package ui.workout2;

public class WorkoutUiEvent {
}
