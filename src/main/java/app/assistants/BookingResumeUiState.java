/*
 * Holds the booking summary screen state: the list of schedules, optional booking permissions,
 * whether a filter and the favorites view are active, and the filter text. Only schedules and
 * textFilter must be non-null. Equality compares the five fields in declaration order, stopping at
 * the first difference.
 */
package app.assistants;

import com.zalnerix.common.entities.api.booking.BookingPermissions;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BookingResumeUiState {

    public final List schedules;
    public final BookingPermissions permission;
    public final boolean filterActive;
    public final boolean isFavoriteActive;
    public final String textFilter;

    public BookingResumeUiState(
        List schedules,
        BookingPermissions permission,
        boolean filterActive,
        boolean isFavoriteActive,
        String textFilter
    ) {
        // Throws for a null schedules list or a null filter text before any field is set. An empty
        // textFilter is accepted.
        Intrinsics.checkNotNullParameter(schedules, "schedules");
        Intrinsics.checkNotNullParameter(textFilter, "textFilter");
        this.schedules = schedules;
        // permission is not checked, so a missing BookingPermissions is stored as null and
        // contributes 0 to the hash.
        this.permission = permission;
        this.filterActive = filterActive;
        this.isFavoriteActive = isFavoriteActive;
        this.textFilter = textFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingResumeUiState)) {
            return false;
        } else {
            BookingResumeUiState state = (BookingResumeUiState)other;
            if (!Intrinsics.areEqual(this.schedules, state.schedules)) {
                return false;
            } else if (!Intrinsics.areEqual(this.permission, state.permission)) {
                return false;
            } else if (this.filterActive != state.filterActive) {
                return false;
            } else if (this.isFavoriteActive != state.isFavoriteActive) {
                return false;
            } else {
                return Intrinsics.areEqual(this.textFilter, state.textFilter);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields with a multiplier of 31 in declaration order. textFilter is added last,
        // with no trailing multiply.
        int result = this.schedules.hashCode() * 31;
        BookingPermissions permission = this.permission;
        result = (result + (permission == null ? 0 : permission.hashCode())) * 31;
        result = animation.U_2.d(this.filterActive, result, 31);
        result = animation.U_2.d(this.isFavoriteActive, result, 31);
        return this.textFilter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.d_2.o(new StringBuilder("BookingResumeUiState(schedules=").append(this.schedules)
                .append(", permission=").append(this.permission).append(", filterActive=").append(this.filterActive)
                .append(", isFavoriteActive=").append(this.isFavoriteActive).append(", textFilter="), this.textFilter, ")");
    }
}
