/*
 * Converts an activity item in a program into the WorkoutItemUi for the detail screen. It copies
 * the name, notes, description, annotations and image URL, and derives the date and hour fields
 * through WorkoutItemInProgramKt helpers for the given time zone.
 */
package app.workout.item;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.TimeZone;

public abstract class ActivityUiMapper {
    public static WorkoutItemUi map(
            WorkoutItemInProgram.ActivityInProgram workoutItemInProgram,
            boolean completed,
            TimeZone timeZone
    ) {
        // Both arguments must be non-null; the receiver check reports the name "<this>".
        Intrinsics.checkNotNullParameter(workoutItemInProgram, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // A null duration becomes 0, and the fourth flag is always false. The URL, image,
        // thumbnail and type slots that VirtualEventUiMapper fills are left null here.
        return new WorkoutItemUi(
                2131952914,
                workoutItemInProgram.getName(),
                completed,
                false,
                WorkoutItemInProgramKt.setDate(workoutItemInProgram, timeZone),
                WorkoutItemInProgramKt.getDate(workoutItemInProgram, timeZone),
                WorkoutItemInProgramKt.getHour(workoutItemInProgram, timeZone),
                workoutItemInProgram.getDuration() != null ? workoutItemInProgram.getDuration() : 0,
                WorkoutItemInProgramKt.setDuration(workoutItemInProgram),
                null, null, null,
                workoutItemInProgram.getTechnicalNotes(),
                workoutItemInProgram.getDescription(),
                workoutItemInProgram.getAnotations(),
                workoutItemInProgram.getImgUrl(),
                null,
                null,
                null,
                null,
                1973760
        );
    }
}
