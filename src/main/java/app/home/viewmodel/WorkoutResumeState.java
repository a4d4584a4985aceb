/*
 * A WorkoutMessage carrying one WorkoutResumeData, fixed at construction; the constructor does not
 * check it for null.
 */
package app.home.viewmodel;

import com.zalnerix.common.entities.api.home.WorkoutResumeData;

public final class WorkoutResumeState extends WorkoutMessage {
    public final WorkoutResumeData workoutResumeData;

    public WorkoutResumeState(WorkoutResumeData workoutResumeData) {
        this.workoutResumeData = workoutResumeData;
    }
}
