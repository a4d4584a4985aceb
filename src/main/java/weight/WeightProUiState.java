/*
 * Immutable state for the weight detail screen: a loading flag, optional measurement data, two
 * lists and two error flags. The constructor takes a bit mask that picks defaults per argument.
 * equals, hashCode and toString all cover the same six fields, so states with equal content are
 * interchangeable in a state flow.
 */
package weight;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.util.List;

public final class WeightProUiState {
    public final List healthData;
    public final List healthStatus;
    public final boolean loading;
    public final boolean showError;
    public final boolean showErrorDelete;
    public final WeightDataPro weightDataPro;

    // Each set bit of defaults replaces the matching argument with its default value.
    public WeightProUiState(boolean loading, WeightDataPro weightDataPro, List healthData, List healthStatus, boolean showError, boolean showErrorDelete, int defaults) {
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            weightDataPro = null;
        }
        // Both list defaults share one empty-list instance, so defaulted states equal each other
        // and any state holding another empty list.
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if ((defaults & 4) != 0) {
            healthData = emptyList;
        }
        if ((defaults & 8) != 0) {
            healthStatus = emptyList;
        }
        // Nulls are rejected only after defaults are applied, so a null list passes when its bit
        // (4 or 8) is set. For example, mask 63 with null lists succeeds.
        Intrinsics.checkNotNullParameter(healthData, "healthData");
        Intrinsics.checkNotNullParameter(healthStatus, "healthStatus");
        this.loading = loading;
        this.weightDataPro = weightDataPro;
        this.healthData = healthData;
        this.healthStatus = healthStatus;
        // Bit 16 resets showError and bit 32 resets showErrorDelete. A mask of 48 keeps the first
        // four arguments but clears both flags.
        this.showError = (defaults & 16) != 0 ? false : showError;
        this.showErrorDelete = (defaults & 32) != 0 ? false : showErrorDelete;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightProUiState)) {
            return false;
        }

        WeightProUiState weightProUiState = (WeightProUiState) obj;
        // Fields are checked in declaration order and the first mismatch returns false; the data
        // and both lists use null-safe equality.
        if (this.loading != weightProUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weightDataPro, weightProUiState.weightDataPro)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthData, weightProUiState.healthData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthStatus, weightProUiState.healthStatus)) {
            return false;
        }
        if (this.showError != weightProUiState.showError) {
            return false;
        }

        return this.showErrorDelete == weightProUiState.showErrorDelete;
    }

    @Override
    public int hashCode() {
        // loading and the nullable data form the seed, with null data adding 0, before the
        // remaining four fields are combined on the next line.
        int iHashCode = ((Boolean.hashCode(this.loading) * 31) + (this.weightDataPro == null ? 0 : this.weightDataPro.hashCode())) * 31;
        return Boolean.hashCode(this.showErrorDelete) + animation.U_2.d(this.showError, animation.U_2.c(this.healthStatus, animation.U_2.c(this.healthData, iHashCode, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("WeightProUiState(loading=");
        sb2.append(this.loading);
        sb2.append(", weightDataPro=");
        sb2.append(this.weightDataPro);
        sb2.append(", healthData=");
        sb2.append(this.healthData);
        sb2.append(", healthStatus=");
        sb2.append(this.healthStatus);
        sb2.append(", showError=");
        sb2.append(this.showError);
        sb2.append(", showErrorDelete=");
        return h.d_2.q(sb2, this.showErrorDelete, ")");
    }
}
