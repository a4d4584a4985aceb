/*
 * NoResume case of the home resume state, shared through its single INSTANCE.
 */
package app.resume;

public final class NoResume extends HomeResumeState {
    public static final NoResume INSTANCE = new NoResume();
}
