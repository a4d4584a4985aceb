/*
 * Immutable value describing one update for an active conversation screen: a loading flag, two
 * error flags, an optional file URL, and new-message and scroll-to-end flags. equals, hashCode and
 * toString cover all six fields in the same order, so events with equal fields compare equal and
 * share a hash. The no-argument constructor gives the neutral event with no URL and every flag
 * false.
 */
package app.chat;

import animation.BooleanHash;
import kotlin.jvm.internal.Intrinsics;
import util.DoubleHashUtils;

public final class ConversationActiveUiEvent {
    public final boolean loading;
    public final boolean showGenericError;
    public final boolean showErrorSendFile;
    public final String urlToShowFile;
    public final boolean hasNewMessage;
    public final boolean mustScrollToEnd;

    /**
     * The URL is the first parameter here but the fourth field in equals, hashCode and toString,
     * so positional callers must follow this signature and not the field order.
     */
    public ConversationActiveUiEvent(String urlToShowFile, boolean loading, boolean showGenericError, boolean showErrorSendFile, boolean hasNewMessage, boolean mustScrollToEnd) {
        this.loading = loading;
        this.showGenericError = showGenericError;
        this.showErrorSendFile = showErrorSendFile;
        this.urlToShowFile = urlToShowFile;
        this.hasNewMessage = hasNewMessage;
        this.mustScrollToEnd = mustScrollToEnd;
    }

    public ConversationActiveUiEvent() {
        this(null, false, false, false, false, false);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationActiveUiEvent)) {
            return false;
        }
        ConversationActiveUiEvent conversationActiveUiEvent = (ConversationActiveUiEvent) other;
        if (this.loading != conversationActiveUiEvent.loading) {
            return false;
        }
        if (this.showGenericError != conversationActiveUiEvent.showGenericError) {
            return false;
        }
        if (this.showErrorSendFile != conversationActiveUiEvent.showErrorSendFile) {
            return false;
        }
        // The URL comparison is null-aware, so two events that both lack a URL are equal on this
        // field.
        if (!Intrinsics.areEqual(this.urlToShowFile, conversationActiveUiEvent.urlToShowFile)) {
            return false;
        }
        if (this.hasNewMessage != conversationActiveUiEvent.hasNewMessage) {
            return false;
        }
        return this.mustScrollToEnd == conversationActiveUiEvent.mustScrollToEnd;
    }

    public int hashCode() {
        // mixBoolean(value, acc, 31) folds the value into acc and multiplies by 31
        int hash = Boolean.hashCode(this.loading);
        int withGenericError = BooleanHash.mixBoolean(this.showGenericError, hash * 31, 31);
        int withSendFileError = BooleanHash.mixBoolean(this.showErrorSendFile, withGenericError, 31);
        String str = this.urlToShowFile;

        // A null URL adds 0 at its position before the multiply by 31, and mustScrollToEnd is
        // added last without a further multiply, keeping the same field order as equals.
        return BooleanHash.mixBoolean(this.hasNewMessage, (withSendFileError + (str != null ? str.hashCode() : 0)) * 31, 31) + Boolean.hashCode(this.mustScrollToEnd);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ConversationActiveUiEvent(loading=");
        sb.append(this.loading);
        sb.append(", showGenericError=");
        sb.append(this.showGenericError);
        sb.append(", showErrorSendFile=");
        sb.append(this.showErrorSendFile);
        sb.append(", urlToShowFile=");
        sb.append(this.urlToShowFile);
        sb.append(", hasNewMessage=");
        sb.append(this.hasNewMessage);
        sb.append(", mustScrollToEnd=");

        return DoubleHashUtils.closeWith(sb, this.mustScrollToEnd, ")");
    }
}
