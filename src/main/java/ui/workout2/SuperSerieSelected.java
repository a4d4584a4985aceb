/*
 * Event carrying one WorkoutSuperSerieItem; the constructor rejects null, so the final superSerie
 * field always holds the item given, stored by reference.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerieSelected extends WorkoutUiEvent {
    public final WorkoutSuperSerieItem superSerie;

    static {
        // Reads the stability flag of the wrapped item type.
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieSelected(WorkoutSuperSerieItem superSerie2) {
        Intrinsics.checkNotNullParameter(superSerie2, "superSerie");
        this.superSerie = superSerie2;
    }
}
