package app.home.viewmodel;

/**
 * What the training card of the diary shows: a workout resume (v1 or v2) or one of the shared
 * stateless values.
 */
public abstract class WorkoutMessage {
}
