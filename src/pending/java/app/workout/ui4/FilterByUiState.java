/*
 * Immutable screen state for filtering by tags. It holds a loading flag, the tag data, the
 * fitness-goal filter config, the selected tags and whether the screen opened with a filter, and
 * value equality covers all five fields.
 */
package app.workout.ui4;

import app.common.state.SelectionMap;
import app.common.text.DoubleHashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData;

import java.util.Map;

public final class FilterByUiState {
    public final boolean loading;
    public final TagList data;
    public final FilterConfigData fitnessGoals;
    public final Map selectedTags;
    public final boolean isInitWithFilter;

    /**
     * Bits of defaults replace arguments: 1 sets loading to false, 2 substitutes a new empty
     * TagList, and 4 makes fitnessGoals null. isInitWithFilter is always taken as passed.
     */
    public FilterByUiState(boolean loading, TagList data, FilterConfigData fitnessGoals, boolean isInitWithFilter, int defaults) {
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            data = new TagList();
        }
        // selectedTags has no parameter, so every instance starts with its own new SelectionMap.
        // Two states are equal only if those maps compare equal.
        SelectionMap selection = new SelectionMap();
        FilterConfigData goals = (defaults & 4) != 0 ? null : fitnessGoals;
        this.loading = loading;
        this.data = data;
        this.fitnessGoals = goals;
        this.selectedTags = selection;
        this.isInitWithFilter = isInitWithFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterByUiState)) {
            return false;
        }
        FilterByUiState state = (FilterByUiState) other;
        boolean loading = state.loading;
        if (this.loading != loading) {
            return false;
        }
        if (!Intrinsics.areEqual(data, state.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(fitnessGoals, state.fitnessGoals)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedTags, state.selectedTags)) {
            return false;
        }
        return isInitWithFilter == state.isInitWithFilter;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null fitnessGoals
        // contributes 0.
        int result = Boolean.hashCode(loading) * 31;
        int withData = (data.hashCode() + result) * 31;
        FilterConfigData fitnessGoals = this.fitnessGoals;
        int withGoals = (withData + (fitnessGoals == null ? 0 : fitnessGoals.hashCode())) * 31;
        int withTags = (selectedTags.hashCode() + withGoals) * 31;
        return Boolean.hashCode(isInitWithFilter) + withTags;
    }

    @Override
    public final String toString() {
        return DoubleHashUtils.appendAndClose(new StringBuilder("FilterByUiState(loading=").append(loading).append(", data=").append(data)
                .append(", fitnessGoals=").append(fitnessGoals).append(", selectedTags=").append(selectedTags).append(", isInitWithFilter="),
                isInitWithFilter, ")");
    }
}
