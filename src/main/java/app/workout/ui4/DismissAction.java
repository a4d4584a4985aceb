/*
 * Data-free WorkoutAction with one shared instance in the static field.
 */
package app.workout.ui4;

public final class DismissAction extends WorkoutAction {
    public static final DismissAction instance = new DismissAction();

    public DismissAction() {
        super();
    }
}
