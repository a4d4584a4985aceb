/*
 * Immutable state for the services screen, holding a loading flag, the list of service categories,
 * and an error flag with a message. All four fields take part in equals, hashCode and toString.
 */
package diary;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import animation.U_2;

public final class ServicesUiState {
    public final List categoriesServiceList;
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;

    // Each set bit of defaults replaces the matching argument with its default value.
    public ServicesUiState(boolean loading, List list, boolean responseError, int defaults) {
        // Mask 15, as passed by ServicesViewModel, gives not loading, a null list and no error.
        this.loading = (defaults & 1) != 0 ? false : loading;
        this.categoriesServiceList = (defaults & 2) != 0 ? null : list;
        this.responseError = (defaults & 4) != 0 ? false : responseError;
        // No argument carries a message, so it is null on every instance this constructor makes.
        this.responseErrorMessage = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicesUiState)) {
            return false;
        }
        ServicesUiState servicesUiState = (ServicesUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so two states without a list compare
        // equal.
        return this.loading == servicesUiState.loading && Intrinsics.areEqual(this.categoriesServiceList, servicesUiState.categoriesServiceList) && this.responseError == servicesUiState.responseError && Intrinsics.areEqual(this.responseErrorMessage, servicesUiState.responseErrorMessage);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.loading) * 31;
        List list = this.categoriesServiceList;
        // A null list or a null message adds 0 to the hash.
        int hash2 = (hash + (list == null ? 0 : list.hashCode())) * 31;
        int hash3 = U_2.d(this.responseError, hash2, 31);
        String message = this.responseErrorMessage;
        return hash3 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ServicesUiState(loading=" + this.loading + ", categoriesServiceList=" + this.categoriesServiceList + ", responseError=" + this.responseError + ", responseErrorMessage=" + this.responseErrorMessage + ")";
    }
}
