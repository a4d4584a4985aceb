/*
 * Immutable value holding three boolean event flags for a rate-and-save flow, with value equality,
 * hashing and a readable string form.
 */
package app.workout.ui4;

import animation.BooleanHash;
import app.common.text.DoubleHashUtils;

public final class RateAndSaveEvents {
    public final boolean loading;
    public final boolean onConfirmProcessSuccess;
    public final boolean onSaveError;

    /**
     * Bits of defaults force a flag to false regardless of its argument: 1 for loading, 2 for
     * onConfirmProcessSuccess, 4 for onSaveError. Example: defaults 5 with all arguments true
     * leaves only onConfirmProcessSuccess true.
     */
    public RateAndSaveEvents(boolean loading, boolean onConfirmProcessSuccess, boolean onSaveError, int defaults) {
        boolean loadingValue = (defaults & 1) != 0 ? false : loading;
        boolean successValue = (defaults & 2) != 0 ? false : onConfirmProcessSuccess;
        boolean errorValue = (defaults & 4) != 0 ? false : onSaveError;
        this.loading = loadingValue;
        this.onConfirmProcessSuccess = successValue;
        this.onSaveError = errorValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateAndSaveEvents)) {
            return false;
        }
        RateAndSaveEvents events = (RateAndSaveEvents) other;
        boolean loading = events.loading;
        if (this.loading != loading) {
            return false;
        }
        if (onConfirmProcessSuccess != events.onConfirmProcessSuccess) {
            return false;
        }
        return onSaveError == events.onSaveError;
    }

    @Override
    public final int hashCode() {
        // Each flag is folded in with multiplier 31, in field order, so objects that equals treats
        // as equal always hash equally.
        int result = Boolean.hashCode(loading) * 31;
        int combined = BooleanHash.combine(onConfirmProcessSuccess, result, 31);
        return Boolean.hashCode(onSaveError) + combined;
    }

    @Override
    public final String toString() {
        return DoubleHashUtils.appendAndClose(new StringBuilder("RateAndSaveEvents(loading=").append(loading).append(", onConfirmProcessSuccess=")
                .append(onConfirmProcessSuccess).append(", onSaveError="), onSaveError, ")");
    }
}
