package ui.workout2;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

/**
 * Action carrying a single superseries and no exercise, unlike ExerciseSuperSerieAction.
 */
public final class SuperSerieAction2 extends com.bumptech.glide.e_2 {
    public final WorkoutSuperSerieItem superSerie;

    static {
        // Reads the stability flag of the wrapped item type.
        int superSerieStable = WorkoutSuperSerieItem.$stable;
    }

    public SuperSerieAction2(WorkoutSuperSerieItem superSerie2) {
        c0_2.q0(superSerie2, "superserie");
        this.superSerie = superSerie2;
    }
}
