/*
 * Two shared, field-free WorkoutMessage instances, IDLE and EMPTY, told apart only by identity.
 */
package app.home.viewmodel;

public final class StatelessState extends WorkoutMessage {
    public static final StatelessState IDLE = new StatelessState();
    public static final StatelessState EMPTY = new StatelessState();
}
