/*
 * Immutable UI state for the assistants list: the full list, the selected assistant and an
 * optional index to scroll to. Equality and hashing use all three fields, with null treated as a
 * value, so a state flow emits only when one of them changes.
 */
package app.assistants;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OtherAssistantsUiState {
    /**
     * Must not be null; the constructor checks it.
     */
    public final List listAssistants;
    public final MemberPublicProfile assistantSelected;
    /**
     * Null when there is no position to scroll to, as in the initial state.
     */
    public final Integer indexToScroll;

    public OtherAssistantsUiState(List list, MemberPublicProfile memberPublicProfile, Integer num) {
        Intrinsics.checkNotNullParameter(list, "listAssistants");
        this.listAssistants = list;
        this.assistantSelected = memberPublicProfile;
        this.indexToScroll = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherAssistantsUiState)) {
            return false;
        }
        OtherAssistantsUiState otherAssistantsUiState = (OtherAssistantsUiState) obj;
        return Intrinsics.areEqual(this.listAssistants, otherAssistantsUiState.listAssistants) && Intrinsics.areEqual(this.assistantSelected, otherAssistantsUiState.assistantSelected) && Intrinsics.areEqual(this.indexToScroll, otherAssistantsUiState.indexToScroll);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.listAssistants.hashCode() * 31;
        MemberPublicProfile memberPublicProfile = this.assistantSelected;
        // A null selection adds 0. For example, an empty list with no selection and no index
        // hashes to emptyHash * 31 * 31.
        int hashCode2 = (hashCode + (memberPublicProfile == null ? 0 : memberPublicProfile.hashCode())) * 31;
        Integer num = this.indexToScroll;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OtherAssistatsUiState(listAssistants=" + this.listAssistants + ", assistantSelected=" + this.assistantSelected + ", indexToScroll=" + this.indexToScroll + ")";
    }
}
