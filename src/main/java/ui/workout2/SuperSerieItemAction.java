/*
 * Action under the e_2 supertype carrying one WorkoutSuperSerieItem.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

public final class SuperSerieItemAction extends com.bumptech.glide.e_2 {
    public final WorkoutSuperSerieItem superSerie;

    static {
        // Reads the stability flag of the wrapped item type.
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieItemAction(WorkoutSuperSerieItem superSerie2) {
        // A null argument fails with the lowercase name superserie in its message, which differs
        // from the field's spelling.
        Intrinsics.checkNotNullParameter(superSerie2, "superserie");
        this.superSerie = superSerie2;
    }
}
