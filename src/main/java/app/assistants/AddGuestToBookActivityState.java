/*
 * Holds an immutable snapshot of the add-guest-to-booking screen. It keeps the name, last name and
 * selection id being entered, the chosen BookingTab, error and loading flags, and an optional
 * guest id. Equality, hashing and the text form each cover all seven fields, so two snapshots
 * built from the same values are equal and hash alike.
 */
package app.assistants;

import kotlin.jvm.internal.Intrinsics;

public final class AddGuestToBookActivityState {
    public final String currentName;
    public final String currentLastName;
    public final String currentSelectionId;
    public final BookingTab currentTab;
    public final boolean error;
    /**
     * The only reference field the constructor does not check, so it may be null; equals, hashCode
     * and toString each handle that case.
     */
    public final String idGuest;
    public final boolean loading;

    /**
     * Throws from the Intrinsics checks if any of the first four arguments is null. Fields are
     * assigned only after every check passes.
     */
    public AddGuestToBookActivityState(String currentName, String currentLastName, String currentSelectionId, BookingTab currentTab, boolean error, String idGuest, boolean loading) {
        super();
        Intrinsics.checkNotNullParameter(currentName, "currentName");
        Intrinsics.checkNotNullParameter(currentLastName, "currentLastName");
        Intrinsics.checkNotNullParameter(currentSelectionId, "currentSelectionId");
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        this.currentName = currentName;
        this.currentLastName = currentLastName;
        this.currentSelectionId = currentSelectionId;
        this.currentTab = currentTab;
        this.error = error;
        this.idGuest = idGuest;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddGuestToBookActivityState)) {
            return false;
        } else {
            AddGuestToBookActivityState state = (AddGuestToBookActivityState)other;
            if (!Intrinsics.areEqual(this.currentName, state.currentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentLastName, state.currentLastName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentSelectionId, state.currentSelectionId)) {
                return false;
            } else if (this.currentTab != state.currentTab) {
                return false;
            } else if (this.error != state.error) {
                return false;
            } else if (!Intrinsics.areEqual(this.idGuest, state.idGuest)) {
                return false;
            } else {
                return this.loading == state.loading;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field enters in declaration order, and the running value is multiplied by 31
        // between steps, so reordering these lines changes every hash. A field added to equals
        // must also be added here, or equal states could hash differently.
        int result = this.currentName.hashCode() * 31;
        result = A.a_2.b(this.currentLastName, result, 31);
        result = A.a_2.b(this.currentSelectionId, result, 31);
        result = (this.currentTab.hashCode() + result) * 31;
        result = animation.U_2.d(this.error, result, 31);
        String idGuest = this.idGuest;
        // A null idGuest contributes 0 at this step.
        result = (result + (idGuest == null ? 0 : idGuest.hashCode())) * 31;
        return Boolean.hashCode(this.loading) + result;
    }

    @Override
    public final String toString() {
        return h.d_2.q(new StringBuilder("AddGuestToBookActivityState(currentName=").append(this.currentName)
                .append(", currentLastName=").append(this.currentLastName).append(", currentSelectionId=").append(this.currentSelectionId)
                .append(", currentTab=").append(this.currentTab).append(", error=").append(this.error).append(", idGuest=").append(this.idGuest)
                .append(", loading="), this.loading, ")");
    }
}
