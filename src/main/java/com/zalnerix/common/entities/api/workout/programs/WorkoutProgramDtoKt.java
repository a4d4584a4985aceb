/*
 * Maps a workout program DTO to the UI WorkoutProgram, copying its description, image URL, name
 * and staff id, and expanding its details into a full week-by-week, seven-day schedule through
 * toWorkoutProgramWeek.
 */
package com.zalnerix.common.entities.api.workout.programs;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;

public final class WorkoutProgramDtoKt {
    public static final WorkoutProgram toWorkoutProgram(WorkoutProgramDto workoutProgramDto) {
        Intrinsics.checkNotNullParameter(workoutProgramDto, "<this>");
        return new WorkoutProgram(workoutProgramDto.getDescription(), workoutProgramDto.getImageUrl(), workoutProgramDto.getName(), workoutProgramDto.getIdStaff(), ProgramDetailsDtoKt.toWorkoutProgramWeek(workoutProgramDto.getDetails()));
    }
}
