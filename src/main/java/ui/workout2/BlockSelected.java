/*
 * Event that carries one non-null WorkoutBlockItem; the constructor rejects null, and the final
 * field keeps that block for the object's lifetime.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;

public final class BlockSelected extends WorkoutUiEvent {
    public final WorkoutBlockItem block;

    static {
        // Reads the stability flag of the wrapped item type.
        int blockStable = WorkoutBlockItem.$stable;
    }

    public BlockSelected(WorkoutBlockItem block2) {
        Intrinsics.checkNotNullParameter(block2, "block");
        this.block = block2;
    }
}
