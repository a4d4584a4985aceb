package app.resume;

/**
 * What the home screen's workout-resume card shows: loading, nothing, an error, or the program /
 * workout summary.
 */
public abstract class HomeResumeState {
}
