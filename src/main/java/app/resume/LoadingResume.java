/*
 * Loading case of the home resume state, and the view model's starting value.
 */
package app.resume;

public final class LoadingResume extends HomeResumeState {
    public static final LoadingResume INSTANCE = new LoadingResume();
}
