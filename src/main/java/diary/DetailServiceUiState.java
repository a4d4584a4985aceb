/*
 * Immutable state for the slot and professional data of the service detail screen, with loading
 * and error fields beside it. Only slotAndProfessionals can be set through the constructor, and
 * equals and hashCode cover all four fields.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import animation.U_2;

public final class DetailServiceUiState {
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final SlotsAndProfessionals slotAndProfessionals;

    // The loading argument is not used; the state always starts with loading, error and message unset.
    public DetailServiceUiState(boolean loading, SlotsAndProfessionals slotsAndProfessionals, int defaults) {
        this.loading = false;
        // The 2 bit of defaults nulls the data even when an argument is given. The view model
        // passes 15, which sets that bit.
        this.slotAndProfessionals = (defaults & 2) != 0 ? null : slotsAndProfessionals;
        this.responseError = false;
        this.responseErrorMessage = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailServiceUiState)) {
            return false;
        }
        DetailServiceUiState detailServiceUiState = (DetailServiceUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so two states without data compare equal.
        return this.loading == detailServiceUiState.loading && Intrinsics.areEqual(this.slotAndProfessionals, detailServiceUiState.slotAndProfessionals) && this.responseError == detailServiceUiState.responseError && Intrinsics.areEqual(this.responseErrorMessage, detailServiceUiState.responseErrorMessage);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        SlotsAndProfessionals slotsAndProfessionals = this.slotAndProfessionals;
        // Null data or a null message adds 0 to the hash.
        int hash2 = (hash + (slotsAndProfessionals == null ? 0 : slotsAndProfessionals.hashCode())) * 31;
        int hash3 = U_2.d(this.responseError, hash2, 31);
        String message = this.responseErrorMessage;
        return hash3 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DetailServiceUiState(loading=" + this.loading + ", slotAndProfessionals=" + this.slotAndProfessionals + ", responseError=" + this.responseError + ", responseErrorMessage=" + this.responseErrorMessage + ")";
    }
}
