/*
 * Immutable value holding a loading flag and optional weight data, with value-based equality: two
 * states with the same flag and equal data compare, hash and print alike.
 */
package weight;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.home.CurrentWeightData;

public final class LastWeightUiState {
    public final CurrentWeightData currentWeightData;
    public final boolean loading;

    // Each set bit of defaults replaces the matching argument with its default value.
    public LastWeightUiState(boolean loading, CurrentWeightData currentWeightData, int defaults) {
        // Bit 1 forces loading to false whatever was passed; for example, defaults 3 gives false
        // even for a true argument.
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.currentWeightData = (defaults & 2) != 0 ? null : currentWeightData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastWeightUiState)) {
            return false;
        }

        LastWeightUiState lastWeightUiState = (LastWeightUiState) obj;
        if (this.loading != lastWeightUiState.loading) {
            return false;
        }
        // Null-safe comparison: two states with null data are equal whenever their loading flags
        // match.
        return Intrinsics.areEqual(this.currentWeightData, lastWeightUiState.currentWeightData);
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier chain; a null currentWeightData adds 0, which matches the
        // null-equal rule in equals.
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        CurrentWeightData currentWeightData = this.currentWeightData;
        return iHashCode + (currentWeightData == null ? 0 : currentWeightData.hashCode());
    }

    @Override
    public String toString() {
        return "LastWeightUiState(loading=" + this.loading + ", currentWeightData=" + this.currentWeightData + ")";
    }
}
