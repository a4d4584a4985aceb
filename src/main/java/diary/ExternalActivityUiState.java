/*
 * Holder for the data of an external activity and a loading flag, with value equality over both
 * fields.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;

public final class ExternalActivityUiState {
    public final GetSheduleTaskService externalActivityData;
    public final boolean loading;

    public ExternalActivityUiState(GetSheduleTaskService getSheduleTaskService, boolean loading) {
        this.externalActivityData = getSheduleTaskService;
        this.loading = loading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalActivityUiState)) {
            return false;
        }
        ExternalActivityUiState externalActivityUiState = (ExternalActivityUiState) other;
        return Intrinsics.areEqual(this.externalActivityData, externalActivityUiState.externalActivityData) && this.loading == externalActivityUiState.loading;
    }

    @Override
    public int hashCode() {
        GetSheduleTaskService getSheduleTaskService = this.externalActivityData;
        // Null data hashes as 0, and the result is that hash times 31 plus the loading hash. With
        // null data, for example, the result is just Boolean.hashCode(loading).
        return ((getSheduleTaskService == null ? 0 : getSheduleTaskService.hashCode()) * 31) + Boolean.hashCode(this.loading);
    }

    @Override
    public String toString() {
        // The printed name is UiState rather than the class name, so log output reads
        // UiState(externalActivityData=..., loading=...).
        StringBuilder builder = new StringBuilder("UiState(externalActivityData=");
        builder.append(this.externalActivityData);
        builder.append(", loading=");
        return h.d_2.q(builder, this.loading, ")");
    }
}
