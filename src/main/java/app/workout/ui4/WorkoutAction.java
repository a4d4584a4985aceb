/*
 * Empty abstract base type extended by the action classes in this package.
 */
package app.workout.ui4;

public abstract class WorkoutAction {

}
