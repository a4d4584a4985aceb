/*
 * Immutable screen state that pairs a loading flag with optional progress data. Equality, hashing
 * and the text form all use both fields.
 */
package app.dataloaders;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

public final class YourAssistantState {
    public final AssistantProgressData data;
    public final boolean loading;

    /**
     * The int is a bit mask of defaulted arguments. Bit 1 forces loading to false and bit 2 forces
     * data to null, whatever was passed. For example, mask 2 with (true, x) gives loading true and
     * data null.
     */
    public YourAssistantState(boolean loading, AssistantProgressData data, int i) {
        if ((i & 1) != 0) {
            loading = false;
        }
        data = (i & 2) != 0 ? null : data;
        this.loading = loading;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YourAssistantState)) {
            return false;
        }
        YourAssistantState yourAssistantState = (YourAssistantState) other;
        if (this.loading != yourAssistantState.loading) {
            return false;
        }
        return Intrinsics.areEqual(this.data, yourAssistantState.data);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the flag's hash plus the data hash, with 0 for null data. It matches
        // equals, which compares the same two fields.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        AssistantProgressData assistantProgressData = this.data;
        return hashCode + (assistantProgressData == null ? 0 : assistantProgressData.hashCode());
    }

    @Override
    public final String toString() {
        return "YourAssistantState(loading=" + this.loading + ", data=" + this.data + ")";
    }
}
