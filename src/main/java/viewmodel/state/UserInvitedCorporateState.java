/*
 * Immutable screen state for the invited corporate users: a loading flag, the user list and an
 * error flag. Equality includes the list contents, so a StateFlow holding it treats a new state
 * with an equal list and flags as unchanged.
 */
package viewmodel.state;

import kotlin.jvm.internal.Intrinsics;

import animation.BooleanHash;

import text.DoubleHashUtils;

import java.util.List;

public final class UserInvitedCorporateState {
    public final boolean loading;
    public final List userInvitedList;
    public final boolean error;

    /**
     * Argument order is list, loading, error, unlike the field and toString order of loading,
     * list, error; a null list is rejected.
     */
    public UserInvitedCorporateState(List userInvitedList, boolean loading, boolean error) {
        Intrinsics.checkNotNullParameter(userInvitedList, "userInvitedList");
        this.loading = loading;
        this.userInvitedList = userInvitedList;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInvitedCorporateState)) {
            return false;
        }
        UserInvitedCorporateState userInvitedCorporateState = (UserInvitedCorporateState) obj;
        if (this.loading != userInvitedCorporateState.loading) {
            return false;
        }
        // The lists are compared through Intrinsics.areEqual, not by reference.
        if (!Intrinsics.areEqual(this.userInvitedList, userInvitedCorporateState.userInvitedList)) {
            return false;
        }
        return this.error == userInvitedCorporateState.error;
    }

    public final int hashCode() {
        // Starts from Boolean.hashCode(loading) * 31, which is 1231 * 31 = 38161 when loading,
        // then combines the list and adds Boolean.hashCode(error).
        return Boolean.hashCode(this.error) + BooleanHash.combineHash(this.userInvitedList, Boolean.hashCode(this.loading) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserInvitedCorporateState(loading=");
        builder.append(this.loading);
        builder.append(", userInvitedList=");
        builder.append(this.userInvitedList);
        builder.append(", error=");
        return DoubleHashUtils.appendWithSuffix(builder, this.error, ")");
    }
}
