/*
 * Immutable state for assigning a workout program: the loading, permission-error, replacing and
 * notify flags, the optional program, and the successAssignedProgram pair. Its constructor
 * resolves defaults from a bit mask.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AssignProgramState {
    public final boolean errorNotPermission;
    public final boolean isReplacing;
    public final boolean loading;
    public final boolean notifyUser;
    public final WorkoutProgram program;
    public final Pair successAssignedProgram;

    // Each set bit of the mask replaces the matching argument with its default value
    public AssignProgramState(boolean loading, WorkoutProgram program, Pair chatSession, boolean errorNotPermission, boolean isReplacing, boolean notifyUser, int i) {
        Pair chatSession1;
        boolean loading2 = (i & 1) != 0 ? false : loading;
        WorkoutProgram program2 = (i & 2) != 0 ? null : program;
        // Bit 4 supplies a new Pair whose first value is Boolean.FALSE in place of the chatSession
        // argument, and that value ends up in successAssignedProgram.
        if ((i & 4) != 0) {
            chatSession1 = new Pair(Boolean.FALSE, "");
        } else {
            chatSession1 = chatSession;
        }
        Intrinsics.checkNotNullParameter(chatSession1, "successAssignedProgram");
        // Bits 8, 16 and 32 force errorNotPermission, isReplacing and notifyUser to false. For
        // example, i = 6 gives a null program and the default pair but keeps loading and all the
        // other flags as passed.
        boolean errorNotPermission2 = (i & 8) != 0 ? false : errorNotPermission;
        boolean isReplacing2 = (i & 16) != 0 ? false : isReplacing;
        boolean notifyUser1 = (i & 32) != 0 ? false : notifyUser;
        this.loading = loading2;
        this.program = program2;
        this.successAssignedProgram = chatSession1;
        this.errorNotPermission = errorNotPermission2;
        this.isReplacing = isReplacing2;
        this.notifyUser = notifyUser1;
    }
}
