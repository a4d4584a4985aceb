/*
 * Immutable state for the new-chat screen: the professionals to list and an optional
 * conversationNav pair, with value-based equals, hashCode and toString. The constructor's defaults
 * mask lets callers leave out either part.
 */
package app.chat;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfessionalForNewChatState {

    public final List professionalList;

    public final kotlin.Pair conversationNav;

    /**
     * Bit 1 replaces the list with an empty list and bit 2 sets conversationNav to null. Mask 2
     * keeps the given list and clears navigation, and mask 3 clears both.
     */
    public ProfessionalForNewChatState(List professionals, kotlin.Pair navigation, int defaults) {
        if ((defaults & 1) != 0) {
            professionals = EmptyList.INSTANCE;
        }
        kotlin.Pair navigationValue = navigation;
        navigation = (defaults & 2) != 0 ? null : navigationValue;

        // The list must be non-null after defaulting; conversationNav may be null and then adds 0
        // to the hash.
        Intrinsics.checkNotNullParameter(professionals, "professionalList");
        this.professionalList = professionals;
        this.conversationNav = navigation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfessionalForNewChatState)) {
            return false;
        }
        ProfessionalForNewChatState professionalForNewChatState = (ProfessionalForNewChatState) other;
        if (Intrinsics.areEqual(this.professionalList, professionalForNewChatState.professionalList)) {
            return Intrinsics.areEqual(this.conversationNav, professionalForNewChatState.conversationNav);
        }
        return false;
    }

    public int hashCode() {
        int hash = this.professionalList.hashCode() * 31;
        kotlin.Pair navigation = this.conversationNav;
        return hash + (navigation != null ? navigation.hashCode() : 0);
    }

    public String toString() {
        return "ProfessionalForNewChatState(professionalList=" + this.professionalList + ", conversationNav=" + this.conversationNav + ")";
    }
}
