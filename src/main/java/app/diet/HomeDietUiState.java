/*
 * Immutable value holding four home-screen diet flags and an optional DietTodayData, with equals,
 * hashCode and toString over all five fields. The constructor's mask argument picks which
 * arguments are replaced by defaults before the fields are set, so callers can pass placeholders.
 * HomeDietViewModel uses mask 31 to build an all-default starting state.
 */
package app.diet;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

import animation.BooleanHash;

import text.StringBuilderUtils;

public final class HomeDietUiState {
    public final boolean loading;
    public final boolean expiredDiet;
    public final DietTodayData data;
    public final boolean generateDiet;
    public final boolean requestLOPD;

    public HomeDietUiState(boolean loading, boolean expiredDiet, DietTodayData data, boolean generateDiet, boolean requestLOPD, int mask) {
        // Each set bit in mask replaces the matching argument with its default value.
        loading = (mask & 1) != 0 ? false : loading;
        // Bit values are 1, 2, 4, 8 and 16 in field order. Mask 5 (1 + 4), for example, resets
        // loading to false and data to null and keeps the other three arguments.
        expiredDiet = (mask & 2) != 0 ? false : expiredDiet;
        data = (mask & 4) != 0 ? null : data;
        generateDiet = (mask & 8) != 0 ? false : generateDiet;
        requestLOPD = (mask & 16) != 0 ? false : requestLOPD;
        this.loading = loading;
        this.expiredDiet = expiredDiet;
        this.data = data;
        this.generateDiet = generateDiet;
        this.requestLOPD = requestLOPD;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDietUiState)) {
            return false;
        }
        HomeDietUiState homeDietUiState = (HomeDietUiState) obj;
        if (this.loading != homeDietUiState.loading) {
            return false;
        }
        if (this.expiredDiet != homeDietUiState.expiredDiet) {
            return false;
        }
        // areEqual treats two null data values as equal, so an all-default state equals another
        // all-default state.
        if (!Intrinsics.areEqual(this.data, homeDietUiState.data)) {
            return false;
        }
        if (this.generateDiet != homeDietUiState.generateDiet) {
            return false;
        }
        return this.requestLOPD == homeDietUiState.requestLOPD;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, loading first and requestLOPD last, the same
        // fields equals compares. A null data contributes 0 instead of calling hashCode on it.
        int hash = BooleanHash.combineBoolean(this.expiredDiet, Boolean.hashCode(this.loading) * 31, 31);
        DietTodayData dietTodayData = this.data;
        return Boolean.hashCode(this.requestLOPD) + BooleanHash.combineBoolean(this.generateDiet, (hash + (dietTodayData == null ? 0 : dietTodayData.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeDietUiState(loading=");
        sb.append(this.loading);
        sb.append(", expiredDiet=");
        sb.append(this.expiredDiet);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", generateDiet=");
        sb.append(this.generateDiet);
        sb.append(", requestLOPD=");
        return StringBuilderUtils.appendAndClose(sb, this.requestLOPD, ")");
    }
}
