/*
 * Snapshot of the detail screen, made of a loading flag and the current WorkoutItemUi, published
 * through the view model's uiState flow. The int argument masks loading (bit 1) and data (bit 2)
 * back to false and null.
 */
package app.workout.item;

import kotlin.jvm.internal.Intrinsics;

public final class DetailEventUiState {
    public final boolean loading;
    public final WorkoutItemUi data;

    public DetailEventUiState(boolean loading, WorkoutItemUi data, int defaults) {
        // Each set bit in defaults resets the matching argument to its default
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.data = (defaults & 2) != 0 ? null : data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DetailEventUiState)) return false;

        return loading == ((DetailEventUiState) o).loading &&
               Intrinsics.areEqual(data, ((DetailEventUiState) o).data);
    }

    @Override
    public int hashCode() {
        // Example: with loading false and null data, the hash is 1237 * 31 + 0 = 38347.
        int result = Boolean.hashCode(loading);
        result *= 31;
        result += data != null ? data.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "DetailEventUiState(" +
               "loading=" + loading + ", " +
               "data=" + data +
               ")";
    }
}
