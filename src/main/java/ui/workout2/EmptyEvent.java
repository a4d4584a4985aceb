/*
 * Data-free workout event; callers share INSTANCE rather than creating new objects.
 */
package ui.workout2;

public final class EmptyEvent extends WorkoutUiEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
