/*
 * Value for the details screen state: a loading flag and the activity or sport detail shown,
 * compared by value, with a mask constructor that resets arguments to their defaults.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData;

public final class RegisterDetailActivityUiState {
    public final ActivityOrSportDetailsData activityOrSportDetail;
    public final boolean loading;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDetailActivityUiState)) {
            return false;
        }
        RegisterDetailActivityUiState registerDetailActivityUiState = (RegisterDetailActivityUiState) obj;
        return this.loading == registerDetailActivityUiState.loading && Intrinsics.areEqual(this.activityOrSportDetail, registerDetailActivityUiState.activityOrSportDetail);
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        ActivityOrSportDetailsData activityOrSportDetailsData = this.activityOrSportDetail;
        // A null detail hashes as 0, so the result is then Boolean.hashCode(loading) times 31.
        return hashCode + (activityOrSportDetailsData == null ? 0 : activityOrSportDetailsData.hashCode());
    }

    @Override
    public String toString() {
        boolean loading = this.loading;
        ActivityOrSportDetailsData activityOrSportDetailsData = this.activityOrSportDetail;
        return "RegisterDetailActivityUiState(loading=" + loading + ", activityOrSportDetail=" + activityOrSportDetailsData + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value
    public RegisterDetailActivityUiState(boolean loading, ActivityOrSportDetailsData activityOrSportDetailsData, int mask) {
        // Masks used in this package: 3 gives loading off and no detail, 2 keeps loading and
        // clears the detail, and 1 forces loading off and keeps the detail.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.activityOrSportDetail = (mask & 2) != 0 ? null : activityOrSportDetailsData;
    }
}
