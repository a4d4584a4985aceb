/*
 * Converts a virtual event in a program into a WorkoutItemUi. It fills the same common fields as
 * ActivityUiMapper, plus the event URL, image, thumbnail and type, and picks its title constant
 * from the event type.
 */
package app.workout.item;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.TimeZone;

public abstract class VirtualEventUiMapper {
    public static WorkoutItemUi map(
            WorkoutItemInProgram.VirtualEventInProgram program,
            boolean completed,
            TimeZone timeZone
    ) {
        // Only timeZone is null-checked; program is dereferenced directly, so a null program
        // throws NullPointerException at getType.
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // CATALOG events take the first title constant; any other type, including null, takes the
        // second.
        int title = program.getType() == VirtualEventType.CATALOG
                ? 2131953753
                : 2131953754;

        // A null duration becomes 0, and the fourth flag is always false.
        return new WorkoutItemUi(
                title,
                program.getName(),
                completed,
                false,
                WorkoutItemInProgramKt.setDate(program, timeZone),
                WorkoutItemInProgramKt.getDate(program, timeZone),
                WorkoutItemInProgramKt.getHour(program, timeZone),
                program.getDuration() != null ? program.getDuration() : 0,
                WorkoutItemInProgramKt.setDuration(program),
                null,
                null,
                null,
                program.getTechnicalNotes(),
                program.getDescription(),
                program.getAnotations(),
                program.getImgUrl(),
                program.getUrl(),
                program.getImage(),
                program.getImageThumbnail(),
                program.getType(),
                7680
        );
    }
}
