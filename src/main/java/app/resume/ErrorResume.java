/*
 * Error case of the home resume state, shared as one instance.
 */
package app.resume;

public final class ErrorResume extends HomeResumeState {
    public static final ErrorResume INSTANCE = new ErrorResume();
}
