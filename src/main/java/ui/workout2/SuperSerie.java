/*
 * List item wrapping one WorkoutSuperSerieItem; the constructor rejects null, so the final
 * superSerie field always holds an item, kept by reference rather than copied.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerie extends WorkoutListItem {
    public final WorkoutSuperSerieItem superSerie;

    static {
        // Reads the stability flag of the wrapped item type.
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerie(WorkoutSuperSerieItem superSerie2) {
        Intrinsics.checkNotNullParameter(superSerie2, "superSerie");
        this.superSerie = superSerie2;
    }
}
