/*
 * Immutable state for a category screen, holding a loading flag, the list of services, and an
 * error flag with a message. equals, hashCode and toString cover all four fields, so a StateFlow
 * holding it notifies only when some field differs.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import animation.U_2;

public final class CategoryUiState {
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final List servicesList;

    // Each set bit of defaults replaces the matching argument with its default value.
    public CategoryUiState(boolean loading, List list, boolean responseError, int defaults) {
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.servicesList = (defaults & 2) != 0 ? null : list;
        this.responseError = (defaults & 4) != 0 ? false : responseError;
        // No argument carries a message, so every instance made by this constructor has a null
        // responseErrorMessage.
        this.responseErrorMessage = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryUiState)) {
            return false;
        }
        CategoryUiState categoryUiState = (CategoryUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so two states that both have no list
        // compare equal.
        return this.loading == categoryUiState.loading && Intrinsics.areEqual(this.servicesList, categoryUiState.servicesList) && this.responseError == categoryUiState.responseError && Intrinsics.areEqual(this.responseErrorMessage, categoryUiState.responseErrorMessage);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        List list = this.servicesList;
        // A null list or a null message adds 0 to the hash.
        int hash2 = (hash + (list == null ? 0 : list.hashCode())) * 31;
        int hash3 = U_2.d(this.responseError, hash2, 31);
        String message = this.responseErrorMessage;
        return hash3 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategoryUiState(loading=" + this.loading + ", servicesList=" + this.servicesList + ", responseError=" + this.responseError + ", responseErrorMessage=" + this.responseErrorMessage + ")";
    }
}
