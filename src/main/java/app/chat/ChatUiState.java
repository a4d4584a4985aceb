/*
 * Immutable snapshot of the conversation-list screen: a loading flag, the conversations to show
 * and two empty-result flags, with value-based equals, hashCode and toString. The constructor
 * takes a bit mask whose set bits replace arguments with defaults, so ChatViewModel passes mask 15
 * for an all-default state and FilterConversations passes mask 5.
 */
package app.chat;

import animation.BooleanHash;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.DoubleHashUtils;

import java.util.List;

public final class ChatUiState {

    public final boolean loading;

    public final List<ConversationActive> conversationList;

    public final boolean conversationEmpty;

    public final boolean filterEmpty;

    /**
     * Bit 1 forces loading false, bit 2 gives an empty list, bit 4 forces conversationEmpty false
     * and bit 8 forces filterEmpty false; mask 5 (1+4) keeps the passed list and filterEmpty but
     * sets loading and conversationEmpty to false.
     */
    public ChatUiState(int defaults, List conversations, boolean loading, boolean conversationEmpty, boolean filterEmpty) {
        boolean loadingValue = (defaults & 1) != 0 ? false : loading;
        List conversationList = (defaults & 2) != 0 ? EmptyList.INSTANCE : conversations;

        // The check runs after defaulting, so a null list is accepted only when bit 2 is set.
        Intrinsics.checkNotNullParameter(conversationList, "conversationList");
        this.loading = loadingValue;
        this.conversationList = conversationList;
        this.conversationEmpty = (defaults & 4) != 0 ? false : conversationEmpty;
        this.filterEmpty = (defaults & 8) != 0 ? false : filterEmpty;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState chatUiState = (ChatUiState) other;
        if (this.loading != chatUiState.loading) {
            return false;
        }
        if (Intrinsics.areEqual(this.conversationList, chatUiState.conversationList) && this.conversationEmpty == chatUiState.conversationEmpty) {
            return this.filterEmpty == chatUiState.filterEmpty;
        }
        return false;
    }

    public int hashCode() {
        // Folds loading, the list, conversationEmpty and filterEmpty in that order with factor 31,
        // the same fields that equals compares.
        return Boolean.hashCode(this.filterEmpty) + BooleanHash.mixBoolean(this.conversationEmpty, BooleanHash.mixObject(this.conversationList, Boolean.hashCode(this.loading) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChatUiState(loading=");
        sb.append(this.loading);
        sb.append(", conversationList=");
        sb.append(this.conversationList);
        sb.append(", conversationEmpty=");
        sb.append(this.conversationEmpty);
        sb.append(", filterEmpty=");

        return DoubleHashUtils.closeWith(sb, this.filterEmpty, ")");
    }
}
