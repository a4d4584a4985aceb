/*
 * Immutable value pairing a loading flag with an optional WorkoutSeries, compared and hashed by
 * both fields. SerieEditViewModel seeds its flow with mask 3, which defaults both fields.
 * UpdateSerieStateCoroutine publishes with mask 1, which resets only loading.
 */
package app.workout.ui4;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries;

import kotlin.jvm.internal.Intrinsics;

public final class CloneSerieUiState {
    public final boolean loading;
    public final WorkoutSeries selectedSerie;

    public CloneSerieUiState(boolean loading, WorkoutSeries selectedSerie, int mask) {
        // Each set bit in mask replaces the matching argument with its default value.
        loading = (mask & 1) != 0 ? false : loading;
        // Bit 2 turns selectedSerie into null even when a series is passed.
        selectedSerie = (mask & 2) != 0 ? null : selectedSerie;
        this.loading = loading;
        this.selectedSerie = selectedSerie;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloneSerieUiState)) {
            return false;
        }
        CloneSerieUiState cloneSerieUiState = (CloneSerieUiState) obj;
        if (this.loading != cloneSerieUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedSerie, cloneSerieUiState.selectedSerie);
    }

    @Override
    public final int hashCode() {
        // With loading false and no series this gives 1237 * 31 + 0 = 38347, since
        // Boolean.hashCode(false) is 1237.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        WorkoutSeries workoutSeries = this.selectedSerie;
        return hashCode + (workoutSeries == null ? 0 : workoutSeries.hashCode());
    }

    @Override
    public final String toString() {
        return "CloneSerieUiState(loading=" + this.loading + ", selectedSerie=" + this.selectedSerie + ")";
    }
}
