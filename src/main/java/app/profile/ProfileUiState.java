/*
 * Immutable snapshot of the profile tab: loading and error flags, the latest weight, the tab's
 * customization and the fit data. ProfileViewModel keeps it in a MutableStateFlow. Its value-based
 * equals decides whether a new value counts as a change, since a state flow does not emit a value
 * equal to the current one.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.home.CurrentWeightData;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.profile.AppFitData;

public final class ProfileUiState {
    public final boolean loading;
    public final boolean errorRequest;
    public final CurrentWeightData lastWeightData;
    public final ProfileTabCustomization tabProfile;
    public final AppFitData googleAppFitData;

    /**
     * The three object fields may be null; equals, hashCode and toString all accept null for them.
     */
    public ProfileUiState(boolean loading, boolean errorRequest, CurrentWeightData lastWeightData, ProfileTabCustomization tabProfile, AppFitData googleAppFitData) {
        this.loading = loading;
        this.errorRequest = errorRequest;
        this.lastWeightData = lastWeightData;
        this.tabProfile = tabProfile;
        this.googleAppFitData = googleAppFitData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState other2 = (ProfileUiState) other;
        // Flags are compared first, then each object field with null-safe equality; any difference
        // makes the states unequal.
        if (this.loading != other2.loading || this.errorRequest != other2.errorRequest || !Intrinsics.areEqual(this.lastWeightData, other2.lastWeightData) || !Intrinsics.areEqual(this.tabProfile, other2.tabProfile) || !Intrinsics.areEqual(this.googleAppFitData, other2.googleAppFitData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over all five fields, so equal states hash equally; a null
        // field contributes 0.
        int result = (Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.errorRequest)) * 31;
        CurrentWeightData thisLastWeightData = this.lastWeightData;
        int hashCode = (result + (thisLastWeightData == null ? 0 : thisLastWeightData.hashCode())) * 31;
        ProfileTabCustomization thisTabProfile = this.tabProfile;
        int hashCode2 = (hashCode + (thisTabProfile == null ? 0 : thisTabProfile.hashCode())) * 31;
        AppFitData thisGoogleAppFitData = this.googleAppFitData;
        return hashCode2 + (thisGoogleAppFitData != null ? thisGoogleAppFitData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "State(loading=" + this.loading + ", errorRequest=" + this.errorRequest + ", lastWeightData=" + this.lastWeightData + ", tabProfile=" + this.tabProfile + ", googleAppFitData=" + this.googleAppFitData + ")";
    }

    // Bit 0 of the mask replaces the given loading flag with its default.
    public ProfileUiState(boolean loading, int defaultsMask) {
        // Only the loading flag can be chosen; errorRequest is always false and the object fields
        // are null. Example: (true, 30) keeps loading true because 30 is even, while (false, 31)
        // yields false either way.
        this((defaultsMask & 1) != 0 ? false : loading, false, null, null, null);
    }
}
