/*
 * Immutable state for the professional-category screen: a loading flag, the categories to show,
 * and notCategoriesFilter, which is set when a search found nothing. The constructor's defaults
 * mask lets callers give only some fields; equals, hashCode and toString use all three.
 */
package app.chat;

import animation.BooleanHash;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.DoubleHashUtils;

import java.util.ArrayList;
import java.util.List;

public final class ProfessionalCategoriesUiState {

    public final boolean loading;

    public final List professionalCategories;

    public final boolean notCategoriesFilter;

    /**
     * Bit 1 forces loading false, bit 2 replaces the list with an empty list and bit 4 forces
     * notCategoriesFilter false. Mask 7 from ProfessionalCategoriesViewModel gives the all-default
     * state, and mask 1 from FilterProfessionalCategories keeps the list and the flag.
     */
    public ProfessionalCategoriesUiState(boolean loading, ArrayList categories, boolean notCategoriesFilter, int defaults) {
        boolean loadingValue = (defaults & 1) != 0 ? false : loading;
        List professionalCategories = (defaults & 2) != 0 ? EmptyList.INSTANCE : categories;

        // The check runs on the defaulted value, so a null list passes only when bit 2 is set.
        Intrinsics.checkNotNullParameter(professionalCategories, "professionalCategories");
        this.loading = loadingValue;
        this.professionalCategories = professionalCategories;
        this.notCategoriesFilter = (defaults & 4) != 0 ? false : notCategoriesFilter;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfessionalCategoriesUiState)) {
            return false;
        }
        ProfessionalCategoriesUiState professionalCategoriesUiState = (ProfessionalCategoriesUiState) other;
        if (this.loading != professionalCategoriesUiState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.professionalCategories, professionalCategoriesUiState.professionalCategories) && this.notCategoriesFilter == professionalCategoriesUiState.notCategoriesFilter;
    }

    public int hashCode() {
        int hash = Boolean.hashCode(this.loading);
        // Folds loading and then the list with factor 31, adding notCategoriesFilter last without
        // a further multiply.
        return Boolean.hashCode(this.notCategoriesFilter) + BooleanHash.mixObject(this.professionalCategories, hash * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProfessionalCategoriesUiState(loading=");
        sb.append(this.loading);
        sb.append(", professionalCategories=");
        sb.append(this.professionalCategories);
        sb.append(", notCategoriesFilter=");

        return DoubleHashUtils.closeWith(sb, this.notCategoriesFilter, ")");
    }
}
