/*
 * List item holding one int position, stored without any range check.
 */
package ui.workout2;

public final class WorkoutPosition extends WorkoutListItem {
    public final int position;

    public WorkoutPosition(int position2) {
        this.position = position2;
    }
}
