/*
 * Home resume state that carries a WorkoutResumeData payload, set once in the constructor and
 * exposed as a field.
 */
package app.resume;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

public final class WorkoutResume extends HomeResumeState {
    public final WorkoutResumeData workoutResumeData;

    public WorkoutResume(WorkoutResumeData workoutResumeData) {
        this.workoutResumeData = workoutResumeData;
    }
}
