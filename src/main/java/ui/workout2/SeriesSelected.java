package ui.workout2;

import Df.c0_2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

/**
 * Carries one series; only the type separates this from SeriesChanged.
 */
public final class SeriesSelected extends WorkoutUiEvent {
    public final WorkoutSeries serie;

    static {
        // Reads the stability flag of the wrapped series type.
        int serieStable = WorkoutSeries.$stable;
    }

    public SeriesSelected(WorkoutSeries serie2) {
        c0_2.q0(serie2, "serie");
        this.serie = serie2;
    }
}
