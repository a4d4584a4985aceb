/*
 * Value holding the registration screen state: a loading flag, the selected activity or sport
 * detail, and the center whose lists are shown, compared by value over all three. Its constructor
 * takes a bit mask whose set bits reset arguments to their defaults. The view models and
 * coroutines use it to write partial states.
 */
package activity.calendar;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;

public final class RegisterActivityUiState {
    public final RegisterInCalendarDetailsData activityOrSportData;
    /**
     * May hold either the full center or a filtered copy published by
     * FilterActivitiesAndSportsCoroutine.
     */
    public final GetActivitiesAndSportsCenter filterdActivitiesAndSports;
    public final boolean loading;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterActivityUiState)) {
            return false;
        }
        RegisterActivityUiState registerActivityUiState = (RegisterActivityUiState) obj;
        return this.loading == registerActivityUiState.loading && Intrinsics.areEqual(this.activityOrSportData, registerActivityUiState.activityOrSportData) && Intrinsics.areEqual(this.filterdActivitiesAndSports, registerActivityUiState.filterdActivitiesAndSports);
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        RegisterInCalendarDetailsData registerInCalendarDetailsData = this.activityOrSportData;
        int i = 0;
        // Null fields hash as 0, so a state with both objects null hashes to
        // Boolean.hashCode(loading) times 31 times 31. For loading true that is 1231 times 961,
        // which is 1182991.
        int hashCode2 = (hashCode + (registerInCalendarDetailsData == null ? 0 : registerInCalendarDetailsData.hashCode())) * 31;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.filterdActivitiesAndSports;
        if (getActivitiesAndSportsCenter != null) {
            i = getActivitiesAndSportsCenter.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        boolean loading = this.loading;
        RegisterInCalendarDetailsData registerInCalendarDetailsData = this.activityOrSportData;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.filterdActivitiesAndSports;
        return "RegisterActivityUiState(loading=" + loading + ", activityOrSportData=" + registerInCalendarDetailsData + ", filterdActivitiesAndSports=" + getActivitiesAndSportsCenter + ")";
    }

    // Each set bit of mask replaces the matching argument with its default value
    public RegisterActivityUiState(boolean loading, RegisterInCalendarDetailsData registerInCalendarDetailsData, GetActivitiesAndSportsCenter getActivitiesAndSportsCenter, int mask) {
        // For example, mask 6 keeps loading and clears both objects, giving the plain loading
        // state. Mask 3 keeps only the center, and mask 7 resets everything.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.activityOrSportData = (mask & 2) != 0 ? null : registerInCalendarDetailsData;
        this.filterdActivitiesAndSports = (mask & 4) != 0 ? null : getActivitiesAndSportsCenter;
    }
}
