/*
 * Immutable state for an active conversation screen: whether a message send is in progress, the
 * current ChatAction, paging and token values, the conversation's basic data and a file-action
 * pair. The constructor takes a defaults mask whose set bits replace arguments with false or null.
 * nextPages and token have no constructor parameter and are always null. equals, hashCode and
 * toString use all six fields.
 */
package app.chat;

import com.zalnerix.common.entities.uimodel.chat.ConversationBasicData;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationActiveUiState {
    public final boolean sendMessageLoading;
    public final ChatAction chatAction;
    public final Integer nextPages;
    public final String token;
    public final ConversationBasicData conversationBasicData;
    public final kotlin.Pair fileAction;

    /**
     * Only bits 1 (sendMessageLoading false), 2 (chatAction null), 16 (conversationBasicData null)
     * and 32 (fileAction null) are read. For example, mask 33 keeps chatAction and
     * conversationBasicData but sets the loading flag to false and clears the file action.
     */
    public ConversationActiveUiState(boolean sendMessageLoading, ChatAction chatAction, ConversationBasicData conversationBasicData, kotlin.Pair fileAction, int defaults) {
        this.sendMessageLoading = (defaults & 1) != 0 ? false : sendMessageLoading;
        this.chatAction = (defaults & 2) != 0 ? null : chatAction;
        this.nextPages = null;
        this.token = null;
        this.conversationBasicData = (defaults & 16) != 0 ? null : conversationBasicData;
        this.fileAction = (defaults & 32) != 0 ? null : fileAction;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationActiveUiState)) {
            return false;
        }
        ConversationActiveUiState conversationActiveUiState = (ConversationActiveUiState) other;
        if (this.sendMessageLoading != conversationActiveUiState.sendMessageLoading) {
            return false;
        }
        // chatAction is compared by reference, while the other object fields go through null-aware
        // equals.
        if (this.chatAction != conversationActiveUiState.chatAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPages, conversationActiveUiState.nextPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, conversationActiveUiState.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationBasicData, conversationActiveUiState.conversationBasicData)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileAction, conversationActiveUiState.fileAction);
    }

    public int hashCode() {
        // Each nullable field adds 0 when null, and the running sum is multiplied by 31 before
        // each next field is added.
        int hash = Boolean.hashCode(this.sendMessageLoading) * 31;
        ChatAction chatAction = this.chatAction;
        int withChatAction = (hash + (chatAction != null ? chatAction.hashCode() : 0)) * 31;
        Integer num = this.nextPages;
        int withNextPages = (withChatAction + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.token;
        int withToken = (withNextPages + (str != null ? str.hashCode() : 0)) * 31;
        ConversationBasicData conversationBasicData = this.conversationBasicData;

        int hashCode = (withToken + (conversationBasicData != null ? conversationBasicData.hashCode() : 0)) * 31;
        kotlin.Pair fileAction = this.fileAction;
        return hashCode + (fileAction != null ? fileAction.hashCode() : 0);
    }

    public String toString() {
        return "ConversationActiveUiState(sendMessageLoading=" + this.sendMessageLoading + ", chatAction=" + this.chatAction + ", nextPages=" + this.nextPages + ", token=" + this.token + ", conversationBasicData=" + this.conversationBasicData + ", fileAction=" + this.fileAction + ")";
    }
}
