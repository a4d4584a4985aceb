/*
 * Event reporting a changed WorkoutSeries; the constructor rejects null, so the final serie field
 * always holds the series passed in.
 */
package ui.workout2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

public final class SeriesChanged extends WorkoutUiEvent {
    public final WorkoutSeries serie;

    static {
        // Reads the stability flag of the wrapped series type.
        int serieStable = WorkoutSeries.$stable;
    }

    public SeriesChanged(WorkoutSeries serie2) {
        Intrinsics.checkNotNullParameter(serie2, "serie");
        this.serie = serie2;
    }
}
