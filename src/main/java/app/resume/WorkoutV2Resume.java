/*
 * Home resume state that carries a WorkoutV2ResumeData payload, set once in the constructor and
 * exposed as a field.
 */
package app.resume;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

public final class WorkoutV2Resume extends HomeResumeState {
    public final WorkoutV2ResumeData workoutV2ResumeData;

    public WorkoutV2Resume(WorkoutV2ResumeData workoutV2ResumeData) {
        this.workoutV2ResumeData = workoutV2ResumeData;
    }
}
