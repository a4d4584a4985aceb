/*
 * A WorkoutMessage carrying one WorkoutV2ResumeData, fixed at construction; the constructor does
 * not check it for null.
 */
package app.home.viewmodel;

import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData;

public final class WorkoutV2ResumeState extends WorkoutMessage {
    public final WorkoutV2ResumeData workoutV2ResumeData;

    public WorkoutV2ResumeState(WorkoutV2ResumeData workoutV2ResumeData) {
        this.workoutV2ResumeData = workoutV2ResumeData;
    }
}
